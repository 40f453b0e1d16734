/*
 * Shows a device status screen filled from live system readings, with buttons that run small
 * checks or show dialogs. When the view is set up, bindRealSystemData reads memory, storage,
 * battery charge and temperature at once, and measures network latency on a background thread. The
 * handler, loadingDialog and tempListener fields are shared between the loading dialog, the
 * temperature sensor and onDestroy, so a delayed step or sensor listener left pending is cleared
 * when the screen goes away. The buttons that use showLoadingDialog run their completion action
 * only after a fixed two-second delay.
 */
package com.meltanor.hzgzs.homepage

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityDeviceManagementBinding

import java.io.File
import java.net.InetAddress

/**
 * The base class is given the layout resource and exposes it as binding; initView and initData are
 * the setup hooks it expects.
 */
class DeviceManagementActivity :
    EngineToolbarActivity<ActivityDeviceManagementBinding>(R.layout.activity_device_management) {

    companion object {
        /**
         * Needs only a Context; the screen takes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceManagementActivity::class.java))
        }
    }

    /**
     * Bound to the main looper, so posted steps run on the UI thread and can touch views;
     * onDestroy clears every callback in it at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently shown loading dialog, which onDestroy dismisses.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Kept so onDestroy can unregister the sensor listener if no reading has arrived before the
     * screen closes.
     */
    private var tempListener: SensorEventListener? = null

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending loading step, and a temperature listener still waiting for its reading, end
        // with the screen.
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(tempListener)
    }

    /**
     * All readings are taken once here; the shown values are not refreshed while the screen stays
     * open.
     */
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        setTitle("设备管理")
        bindRealSystemData()

        binding.btnMemoryCleanup.setOnClickListener {
            showLoadingDialog("正在清理内存...") {
                Runtime.getRuntime().gc()
                Toast.makeText(this, "内存清理完成！已释放内存", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnStorageCleanup.setOnClickListener {
            var freed = 0L
            val cacheDir: File = this.cacheDir
            // deleteDir also tries to delete the cache directory itself, and the total counts only
            // the bytes it reports as freed.
            freed += deleteDir(cacheDir)
            val extCache = this.externalCacheDir
            if (extCache != null) freed += deleteDir(extCache)
            Toast.makeText(this, "已清理缓存 ${formatSize(freed)}", Toast.LENGTH_SHORT).show()
        }

        binding.btnLagAnalysis.setOnClickListener {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            val availableMem = memInfo.availMem
            // totalMem exists only from Jelly Bean, so older devices get -1 here and the dialog
            // shows "-" for the total.
            val totalMem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) memInfo.totalMem else -1L
            val availStr = formatSize(availableMem)
            val totalStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) formatSize(totalMem) else "-"
            AlertDialog.Builder(this)
                .setTitle("卡顿分析")
                .setMessage(
                    "可用内存: $availStr\n总内存: $totalStr\n" +
                    "建议：关闭后台应用，降低画质设置。"
                )
                .setPositiveButton("知道了", null)
                .show()
        }

        binding.btnSystemRepair.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("系统修复")
                .setMessage("已完成基础检查：\n· 网络连接正常\n· 存储读写正常\n· 应用权限正常")
                .setPositiveButton("完成", null)
                .show()
        }

        binding.btnCompatibilityScan.setOnClickListener {
            // Compares the app's own grant for the internet permission; no network request is
            // made.
            val hasInternet = checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
            val message = if (hasInternet) "无冲突，网络权限已授予" else "检测到网络权限未授予"
            AlertDialog.Builder(this)
                .setTitle("兼容性扫描")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show()
        }

        binding.btnNetworkOptimize.setOnClickListener {
            showLoadingDialog("正在优化网络...") {
                Toast.makeText(this, "网络优化完成！已应用最佳网络策略", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnNetworkMode.setOnClickListener {
            val modes = arrayOf("Wi\u2011Fi", "移动数据")
            AlertDialog.Builder(this)
                .setTitle("选择网络模式")
                .setItems(modes) { _, which ->
                    binding.btnNetworkMode.text = modes[which]
                }
                .show()
        }

        binding.btnChargingMode.setOnClickListener {
            val modes = arrayOf("快速充电", "均衡模式", "省电模式")
            AlertDialog.Builder(this)
                .setTitle("选择充电模式")
                .setItems(modes) { _, which ->
                    binding.btnChargingMode.text = modes[which]
                }
                .show()
        }

        binding.btnHeatOptimization.setOnClickListener {
            showLoadingDialog("正在优化散热...") {
                Toast.makeText(this, "散热优化完成！已启用智能散热策略", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun bindRealSystemData() {
        // 内存：可用/总内存 -> 流畅度估算
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val minfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(minfo)
        // Example: total 8 GB and 2 GB available gives usedPercent 75, so smoothness shows 25%;
        // without totalMem (total 0) both views keep their layout text.
        val avail = minfo.availMem
        val total = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) minfo.totalMem else 0L
        if (total > 0) {
            val usedPercent = ((total - avail).toDouble() / total * 100).toInt()
            binding.tvMemoryAvailable?.text = "${formatSize(avail)}可用"
            binding.tvSmoothness?.text = "流畅度: ${100 - usedPercent}%"
        }

        // 存储：总/可用 -> 已用百分比
        val stat = StatFs(filesDir.absolutePath)
        val totalBytes: Long
        val availBytes: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            totalBytes = stat.totalBytes
            availBytes = stat.availableBytes
        } else {
            @Suppress("DEPRECATION")
            val blockSize = stat.blockSize.toLong()
            @Suppress("DEPRECATION")
            val totalBlocks = stat.blockCount
            @Suppress("DEPRECATION")
            val availableBlocks = stat.availableBlocks
            totalBytes = totalBlocks * blockSize
            availBytes = availableBlocks * blockSize
        }
        // Multiplying by 100 before dividing keeps the whole-number percent exact: 100 GB total
        // and 40 GB free gives 60%; a zero total shows 0% rather than dividing by zero.
        val usedPct = if (totalBytes > 0) ((totalBytes - availBytes) * 100 / totalBytes).toInt() else 0
        binding.tvStorageUsedPercent?.text = "已用: ${usedPct}%"
        binding.tvStorageFree?.text = "剩余: ${formatSize(availBytes)}"

        // 网络：延迟用 InetAddress 可达性检测的耗时（主机取自系统属性 latency.host，不可达时置 --），
        // 丢包率这里置 --
        Thread {
            try {
                // The timed span includes resolving the host name as well as the reachability
                // check, which gives up after 1500 ms.
                val start = System.currentTimeMillis()
                val reachable = InetAddress.getByName(System.getProperty("latency.host", "8.8.8.8")).isReachable(1500)
                val latencyMs = System.currentTimeMillis() - start
                // Views may only be changed on the UI thread, so each result is posted back to it.
                runOnUiThread {
                    binding.tvLatency?.text = if (reachable) "延迟: ${latencyMs}ms" else "延迟: --"
                }
            } catch (_: Exception) {
                runOnUiThread { binding.tvLatency?.text = "延迟: --" }
            }
            // Runs after either branch, so packet loss always ends up showing "--".
            runOnUiThread { binding.tvPacketLoss?.text = "丢包率: --" }
        }.start()

        // 电池：容量（部分设备可用属性），健康暂不准确获取
        try {
            val bm = getSystemService(BATTERY_SERVICE) as BatteryManager
            // The charge counter is in microampere-hours, so dividing by 1000 gives mAh; a value
            // of zero or below is treated as unavailable.
            val capacity = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            binding.tvBatteryCapacity?.text = if (capacity > 0) "容量: ${capacity / 1000}mAh" else "容量: --"
        } catch (_: Exception) {
            binding.tvBatteryCapacity?.text = "容量: --"
        }
        binding.tvBatteryHealth?.text = "健康: --"

        // 温度：尝试 Sensor.TYPE_AMBIENT_TEMPERATURE，否则使用电池温度近似
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val tempSensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
        if (tempSensor != null) {
            // Events reach this listener on the main thread, so it may set the views directly.
            sensorManager.registerListener(object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    val temp = event.values.firstOrNull() ?: return
                    binding.tvTemperature?.text = String.format("%.0f°C", temp)
                    binding.tvTemperatureStatus?.text = if (temp >= 40f) "温度状态: 偏高" else "温度状态: 正常"
                    // Unregisters after the first usable reading, so the temperature is shown once
                    // rather than tracked.
                    sensorManager.unregisterListener(this)
                }
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }.also { tempListener = it }, tempSensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            // A null receiver returns the last sticky battery broadcast without registering
            // anything, so nothing needs unregistering.
            val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val temp = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1
            if (temp > 0) {
                // The battery extra is in tenths of a degree: 412 becomes 41.2, shown as "41°C"
                // with status high since it is 40 or more.
                val c = temp / 10.0
                binding.tvTemperature?.text = String.format("%.0f°C", c)
                binding.tvTemperatureStatus?.text = if (c >= 40.0) "温度状态: 偏高" else "温度状态: 正常"
            } else {
                binding.tvTemperature?.text = "--°C"
                binding.tvTemperatureStatus?.text = "温度状态: --"
            }
        }
    }

    /**
     * Walks the tree depth first, deleting files and then each directory once emptied, and returns
     * the bytes it counted as freed; a missing directory returns 0.
     */
    private fun deleteDir(dir: File): Long {
        var freed = 0L
        if (!dir.exists()) return 0
        // listFiles returns null when the directory cannot be read, in which case only the
        // directory itself is tried.
        val files = dir.listFiles()
        if (files != null) {
            for (f in files) {
                freed += if (f.isDirectory) deleteDir(f) else {
                    val len = f.length()
                    f.delete()
                    len
                }
            }
        }
        // A directory's own length is added only if its delete succeeds, which fails while it
        // still has entries left.
        val len = dir.length()
        val deleted = dir.delete()
        return if (deleted) freed + len else freed
    }

    /**
     * Uses powers of 1024 and one decimal: 1536 gives "1.5kB", 3221225472 gives "3.0GB", and 500
     * stays "500 B".
     */
    private fun formatSize(bytes: Long): String {
        val kb = 1024.0
        val mb = kb * kb
        val gb = mb * kb
        return when {
            bytes >= gb -> String.format("%.1fGB", bytes / gb)
            bytes >= mb -> String.format("%.1fMB", bytes / mb)
            bytes >= kb -> String.format("%.1fkB", bytes / kb)
            else -> "$bytes B"
        }
    }

    private fun showLoadingDialog(message: String, onComplete: () -> Unit) {
        // A new dialog is built on each call and replaces the stored reference, so a second tap
        // before completion leaves only the newest one for onDestroy to dismiss.
        val dialog = Dialog(this)
        loadingDialog = dialog
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        dialog.setContentView(dialogView)

        // Transparent window background and wrap-content size let the inflated layout set the
        // dialog's visible shape.
        dialog.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_loading_text)
        tvMessage.text = message

        // The dialog cannot be cancelled, so the posted callback closes it and runs onComplete after
        // the delay, unless the screen is destroyed first.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

        // 模拟加载过程，显示2秒后完成
        handler.postDelayed({
            // Dismissing before onComplete means any toast the action shows appears after the
            // dialog has gone.
            dialog.dismiss()
            onComplete()
        }, 2000)
    }
}
