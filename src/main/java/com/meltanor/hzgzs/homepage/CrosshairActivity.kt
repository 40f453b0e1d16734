/*
 * Lets the user show, hide, move and resize a floating crosshair managed by
 * CrosshairOverlayManager. Enabling goes through ensureOverlayPermission: below API 23, or when
 * the permission is already held, show runs at once. Otherwise the system overlay-permission
 * screen opens and pendingOpenOverlay is set. On return, onResume checks that flag and calls show
 * once the permission is granted. The direction buttons step by 5 and the zoom buttons by 4.
 */
package com.meltanor.hzgzs.homepage

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityCrosshairBinding
import com.meltanor.hzgzs.homepage.overlay.CrosshairOverlayManager

/**
 * 辅助准星页面（控制悬浮辅助准星显示/隐藏、微调位置）
 */
class CrosshairActivity : EngineToolbarActivity<ActivityCrosshairBinding>(R.layout.activity_crosshair) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CrosshairActivity::class.java))
        }
    }

    private lateinit var overlayManager: CrosshairOverlayManager

    /**
     * Set just before the settings screen is launched. It is cleared in onResume only after the
     * permission is granted, so it stays true if the user comes back without granting.
     */
    private var pendingOpenOverlay = false

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)

        title = "辅助准星（需要开启悬浮窗权限）"

        // Built from the application context, not from this activity.
        overlayManager = CrosshairOverlayManager(applicationContext)

        binding.btnEnable.setOnClickListener {
            ensureOverlayPermission {
                // If show returns false, the settings screen opens again, which also sets
                // pendingOpenOverlay.
                if (!overlayManager.show()) {
                    // 权限仍不足，跳转设置页
                    openOverlaySettings()
                }
            }
        }
        binding.btnDisable.setOnClickListener {
            overlayManager.hide()
        }

        binding.btnReset.setOnClickListener { overlayManager.resetToCenter() }
        // Each tap shifts the crosshair by 5 on one axis, with negative dy for up and negative dx
        // for left.
        binding.btnUp.setOnClickListener { overlayManager.moveBy(dy = -5) }
        binding.btnLeft.setOnClickListener { overlayManager.moveBy(dx = -5) }
        binding.btnRight.setOnClickListener { overlayManager.moveBy(dx = 5) }
        binding.btnDown.setOnClickListener { overlayManager.moveBy(dy = 5) }
        binding.btnZoomIn.setOnClickListener { overlayManager.zoomBy(4) }
        binding.btnZoomOut.setOnClickListener { overlayManager.zoomBy(-4) }
    }

    override fun initData() {
        // no-op
    }

    private fun ensureOverlayPermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onGranted()
            return
        }
        if (Settings.canDrawOverlays(this)) {
            onGranted()
            return
        }
        openOverlaySettings()
    }

    private fun openOverlaySettings() {
        try {
            // The package: URI points the permission screen at this app's own entry.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            pendingOpenOverlay = true
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // 兜底跳转
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The fallback opens the general overlay-permission screen; if no activity handles
            // that either, the exception is not caught here.
            pendingOpenOverlay = true
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The SDK check means Settings.canDrawOverlays, which exists from API 23, is only called
        // on releases that have it.
        if (pendingOpenOverlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            // 用户从设置页返回后自动启用
            overlayManager.show()
            pendingOpenOverlay = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the page calls hide on the same manager that show used.
        overlayManager.hide()
    }
}
