package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.meltanor.hzgzs.R

/** Views of activity_device_management, by id. */
class ActivityDeviceManagementBinding(val root: View) {
    val btnMemoryCleanup: Button = root.findViewById(R.id.btn_memory_cleanup)!!
    val btnStorageCleanup: Button = root.findViewById(R.id.btn_storage_cleanup)!!
    val btnLagAnalysis: Button = root.findViewById(R.id.btn_lag_analysis)!!
    val btnSystemRepair: Button = root.findViewById(R.id.btn_system_repair)!!
    val btnCompatibilityScan: Button = root.findViewById(R.id.btn_compatibility_scan)!!
    val btnNetworkOptimize: Button = root.findViewById(R.id.btn_network_optimize)!!
    val btnNetworkMode: Button = root.findViewById(R.id.btn_network_mode)!!
    val btnChargingMode: Button = root.findViewById(R.id.btn_charging_mode)!!
    val btnHeatOptimization: Button = root.findViewById(R.id.btn_heat_optimization)!!
    val tvMemoryAvailable: TextView? = root.findViewById(R.id.tv_memory_available)
    val tvSmoothness: TextView? = root.findViewById(R.id.tv_smoothness)
    val tvStorageUsedPercent: TextView? = root.findViewById(R.id.tv_storage_used_percent)
    val tvStorageFree: TextView? = root.findViewById(R.id.tv_storage_free)
    val tvLatency: TextView? = root.findViewById(R.id.tv_latency)
    val tvPacketLoss: TextView? = root.findViewById(R.id.tv_packet_loss)
    val tvBatteryCapacity: TextView? = root.findViewById(R.id.tv_battery_capacity)
    val tvBatteryHealth: TextView? = root.findViewById(R.id.tv_battery_health)
    val tvTemperature: TextView? = root.findViewById(R.id.tv_temperature)
    val tvTemperatureStatus: TextView? = root.findViewById(R.id.tv_temperature_status)

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityDeviceManagementBinding(view)
    }
}
