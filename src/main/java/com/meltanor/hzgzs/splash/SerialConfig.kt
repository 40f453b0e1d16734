package com.meltanor.hzgzs.splash

/**
 * Switches read across the app. adFlag 1 puts some features behind ads; 0, the default, shows none.
 */
object SerialConfig {
    var adFlag = 0
}
