/*
 * Robolectric tests for DeviceManagementActivity. They seed the readings the screen shows, through
 * system-service shadows, StatFs and a sticky battery broadcast, then check its labels,
 * optimisations, cache clean and dialogs. launch must seed everything before setup, because the
 * labels are checked straight after it. Each loop step clicks one button and then checks
 * latestDialog or latestToast, so the checks always refer to what that click opened.
 */
package com.meltanor.hzgzs.homepage

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.latestDialog
import com.meltanor.hzgzs.latestToast
import com.meltanor.hzgzs.leavingEndsLoadingQuietly
import com.meltanor.hzgzs.textIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeviceManagementTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The screen, on a device with 2 of 8 GiB memory free, 1 of 4 MiB storage free and this battery temperature. */
    private fun launch(temperature: Int): DeviceManagementActivity {
        // 2L shl 30 is 2 GiB and 8L shl 30 is 8 GiB, which shows as 2.0GB available and a
        // smoothness of 2/8 = 25%.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 2L shl 30; totalMem = 8L shl 30 })
        // The counts are in blocks: 1024 total, 256 free and 256 available. With 4 KiB blocks that
        // is 4 MiB in total and 1 MiB free, so used is 768/1024 = 75%.
        ShadowStatFs.registerStats(app.filesDir, 1024, 256, 256)
        // The charge counter is in microampere-hours, so 3,000,000 shows as 3000mAh.
        shadowOf(app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)
        // EXTRA_TEMPERATURE is in tenths of a degree: 352 shows as 35°C with a normal status, and
        // 400 shows as 40°C with a high status.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature))
        // Granting INTERNET is what lets the compatibility scan report the network permission as
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        return Robolectric.buildActivity(DeviceManagementActivity::class.java).setup().get()
    }

    private fun DeviceManagementActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun alert() = latestDialog() as AlertDialog

    @Test
    fun readingsComeFromTheDevice() {
        val activity = launch(352)
        assertEquals("设备管理", activity.text(R.id.actionTitle))
        assertEquals("2.0GB可用", activity.text(R.id.tv_memory_available))
        assertEquals("流畅度: 25%", activity.text(R.id.tv_smoothness))
        assertEquals("已用: 75%", activity.text(R.id.tv_storage_used_percent))
        assertEquals("剩余: 1.0MB", activity.text(R.id.tv_storage_free))
        assertEquals("容量: 3000mAh", activity.text(R.id.tv_battery_capacity))
        assertEquals("35°C", activity.text(R.id.tv_temperature))
        assertEquals("温度状态: 正常", activity.text(R.id.tv_temperature_status))
        // The packet-loss reading arrives later, so the loop sleeps 25 ms and idles, for up to 200
        // rounds, until the label reads --. Latency may end as a number or as --, and the regex
        // accepts both.
        var waits = 0
        while (activity.text(R.id.tv_packet_loss) != "丢包率: --" && waits++ < 200) {
            Thread.sleep(25)
            idle()
        }
        assertEquals("丢包率: --", activity.text(R.id.tv_packet_loss))
        assertTrue(activity.text(R.id.tv_latency).matches(Regex("延迟: (\\d+ms|--)")))

        // A second launch sends a new sticky broadcast, so this screen reads 400.
        val hot = launch(400)
        assertEquals("40°C", hot.text(R.id.tv_temperature))
        assertEquals("温度状态: 偏高", hot.text(R.id.tv_temperature_status))
    }

    @Test
    fun storageCleanDeletesTheCacheAndToastsItsSize() {
        val activity = launch(352)
        val cache = activity.cacheDir
        val files = listOf(File(cache, "a.bin"), File(cache, "sub/b.bin"))
        files[1].parentFile!!.mkdirs()
        // Writes 3000 bytes to a.bin and 6000 to sub/b.bin, so the clean must also reach files in
        // subfolders.
        files.forEachIndexed { index, file -> file.writeBytes(ByteArray(3000 * (index + 1))) }
        // The expected size sums every file in both cache dirs, so it counts whatever else they
        // hold. For only these two files it is 9000 / 1024 = 8.8kB.
        val size = listOfNotNull(cache, activity.externalCacheDir).sumOf { dir -> dir.walk().sumOf { it.length() } }

        activity.findViewById<TextView>(R.id.btn_storage_cleanup).click()
        assertEquals("已清理缓存 %.1fkB".format(size / 1024.0), latestToast())
        assertFalse(files.any { it.exists() })
    }

    @Test
    fun optimizationsLoadThenToast() {
        val activity = launch(352)
        for ((button, loading, toast) in listOf(
            Triple(R.id.btn_memory_cleanup, "正在清理内存...", "内存清理完成！已释放内存"),
            Triple(R.id.btn_network_optimize, "正在优化网络...", "网络优化完成！已应用最佳网络策略"),
            Triple(R.id.btn_heat_optimization, "正在优化散热...", "散热优化完成！已启用智能散热策略"))) {
            activity.findViewById<TextView>(button).click()
            assertEquals(loading, textIn(latestDialog(), R.id.tv_loading_text))
            idle(2000)
            // Each loading dialog must be closed by the time its toast shows.
            assertFalse(latestDialog().isShowing)
            assertEquals(toast, latestToast())
        }
        // Memory cleaning must not clear the app's own user data.
        assertFalse(shadowOf(activity.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }

    @Test
    fun leavingDuringLoadingEndsItQuietly() {
        // Built without launch, because only the quiet end of the loading dialog is checked here.
        val screen = Robolectric.buildActivity(DeviceManagementActivity::class.java).setup()
        screen.get().findViewById<TextView>(R.id.btn_heat_optimization).click()
        leavingEndsLoadingQuietly(screen)
    }

    @Test
    fun checksShowTheirFindings() {
        val activity = launch(352)
        for ((button, title, message) in listOf(
            Triple(R.id.btn_lag_analysis, "卡顿分析", "可用内存: 2.0GB\n总内存: 8.0GB\n建议：关闭后台应用，降低画质设置。"),
            Triple(R.id.btn_system_repair, "系统修复", "已完成基础检查：\n· 网络连接正常\n· 存储读写正常\n· 应用权限正常"),
            Triple(R.id.btn_compatibility_scan, "兼容性扫描", "无冲突，网络权限已授予"))) {
            activity.findViewById<TextView>(button).click()
            // The title id comes from AppCompat's alert layout, and the message id comes from the
            // framework.
            assertEquals(title, textIn(alert(), androidx.appcompat.R.id.alertTitle))
            assertEquals(message, textIn(alert(), android.R.id.message))
        }
    }

    @Test
    fun chosenNetworkAndChargingModesBecomeTheButtonText() {
        val activity = launch(352)
        for ((button, choice, text) in listOf(
            Triple(R.id.btn_network_mode, 1, "移动数据"), Triple(R.id.btn_charging_mode, 2, "省电模式"))) {
            activity.findViewById<TextView>(button).click()
            // Picking an item in the single-choice list closes the dialog, and the picked label
            // becomes the button's text.
            alert().listView.performItemClick(null, choice, choice.toLong())
            idle()
            assertFalse(alert().isShowing)
            assertEquals(text, activity.text(button))
        }
    }
}
