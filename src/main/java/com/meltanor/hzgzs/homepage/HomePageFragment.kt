/*
 * Builds a page that shows the device's model, brand and hardware name, lets the user pick one of
 * four device tiers, and opens bottom-aligned dialogs that list named presets. A tier button
 * stores four label strings, redraws the settings text and opens that tier's preset list. Every
 * preset, unlock or restore choice then goes through one confirm dialog, then a timed loading
 * dialog, then a toast. When SerialConfig.adFlag is 1, three of the tiers and the optimize button
 * first request a rewarded ad from AdUtil and continue only from onSuccess. A main-thread handler
 * and the loadingDialog field are shared with onDestroy, which cancels the pending close and
 * dismisses that dialog.
 */
package com.meltanor.hzgzs.homepage

import android.widget.TextView
import android.widget.Toast
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.databinding.FragmentHomepageBinding
import com.meltanor.hzgzs.dial.CustomDialog
import com.meltanor.hzgzs.splash.SerialConfig
import android.os.Build

class HomePageFragment: EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {
    
    /**
     * Fills only the three device labels; the Build values are fixed for the running device, so
     * reading them once is enough.
     */
    override fun initData() {
        showDeviceInfo()
    }
    
    /**
     * Wires all listeners, then writes the settings labels from the field defaults, so before any
     * tier is chosen they read 中等, 开启, 中等 and 标准.
     */
    override fun initView() {
        setupPerformanceButtons()
        setupActionButtons()
        updateCurrentSettings()
    }
    
    private fun showDeviceInfo() {
        binding.tvDeviceModel.text = "型号: ${Build.MODEL}"
        binding.tvDeviceBrand.text = "设备品牌: ${Build.BRAND}"
        binding.tvDeviceProcessor.text = "处理器: ${Build.HARDWARE}"
    }
    /**
     * These four strings are the only source for updateCurrentSettings and change only through
     * updateQualitySettings.
     */
    private var currentQualityLevel="中等"
    private var currentAntiAliasing="开启"
    private var currentShadowQuality="中等"
    private var currentEffectsQuality="标准"
    private var selectedPerformanceLevel="中高端机"
    /**
     * Bound to the main looper so the delayed runnable in showLoadingDialog touches dialogs and
     * Toast on the UI thread; its queue is cleared in onDestroy.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Holds only the most recently created loading dialog; each showLoadingDialog call overwrites
     * it.
     */
    private var loadingDialog: android.app.Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so a 2000 ms close-and-toast posted by
        // showLoadingDialog never runs after destroy.
        handler.removeCallbacksAndMessages(null)
        // The loading dialog cannot be cancelled by the user and its timer was just removed, so
        // this dismiss is the only thing left that closes it.
        loadingDialog?.dismiss()
    }

    private fun setupPerformanceButtons() {
        // The low tier never checks adFlag; it is always applied at once.
        binding.btnLow.setOnClickListener {
            setSelectedPerformanceLevel("低端机")
            updateQualitySettings("低端机", "低", "关闭", "低", "低")
            showLowEndQualityDialog()
        }
        binding.btnMidLow.setOnClickListener {
            // With adFlag 1 this tier is applied only after a successful ad inside showPop, where
            // index 0 stands for it; any other adFlag value applies it immediately.
            if(SerialConfig.adFlag==1){
                showPop(0)
            }else{
                setSelectedPerformanceLevel("中低端机")
                updateQualitySettings("中低端机", "中低", "开启", "中低", "中低")
                showMidLowEndQualityDialog()
            }
        }
        binding.btnMidHigh.setOnClickListener {
            // Index 1 in showPop maps back to the 中高端机 branch below.
            if(SerialConfig.adFlag==1){
                showPop(1)
            }else{
                setSelectedPerformanceLevel("中高端机")
                updateQualitySettings("中高端机", "中高", "开启", "中高", "中高")
                showMidHighEndQualityDialog()
            }
        }
        binding.btnHigh.setOnClickListener {
            // Index 2 in showPop maps back to the 高端机 branch below.
            if(SerialConfig.adFlag==1){
                showPop(2)
            }else{
                setSelectedPerformanceLevel("高端机")
                updateQualitySettings("高端机", "高", "开启", "高", "高")
                showHighEndQualityDialog()
            }
        }
    }
    
    private fun setupActionButtons() {
        // Opens the one-click unlock list; when adFlag is 1 it opens only from the ad's onSuccess
        // callback.
        binding.btnOptimize.setOnClickListener {
            if(SerialConfig.adFlag==1){
                AdUtil.requestRewardAd(requireActivity(),object : AdUtil.AdListener{
                    override fun onSuccess() {
                        showOneClickUnlockDialog()
                    }

                    // A failed or skipped ad leaves the page unchanged and shows no message.
                    override fun onFailure() {
                    }

                })
            }else{
                showOneClickUnlockDialog()
            }
        }
        binding.btnRestore.setOnClickListener {
            showOneClickRestoreDialog()
        }
        binding.btnCustom.setOnClickListener {
            showCustomAdjustDialog()
        }
    }
    
    /**
     * Bottom sheet of ten custom presets, each leading to the confirm dialog with the "unlock"
     * scene.
     */
    private fun showCustomAdjustDialog() {


        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_custom_adjust, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            // Full width, pinned to the bottom, with a transparent window so only the layout's own
            // background is drawn; every sheet below repeats this setup.
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置自定义按钮点击事件
        val customButtons = listOf(
            R.id.btn_custom_1, R.id.btn_custom_2, R.id.btn_custom_3, R.id.btn_custom_4, R.id.btn_custom_5,
            R.id.btn_custom_6, R.id.btn_custom_7, R.id.btn_custom_8, R.id.btn_custom_9, R.id.btn_custom_10
        )

        // Parallel to customButtons by index, e.g. btn_custom_3 sits at index 2 and passes
        // "均衡画质钢枪". Both lists must stay the same length, or a tap on a button past the end of the
        // names throws IndexOutOfBoundsException.
        val customNames = listOf(
            "低端机专用", "流畅画质钢枪", "均衡画质钢枪", "中端机专用", "高清画质钢枪",
            "高清-高纹理-中反光", "HDR高清看风景", "高端机专用", "HDR高清阴影反光设置高级选项", "流畅-高纹理"
        )

        // withIndex pairs each id with its position, which is the key into customNames.
        for ((index, buttonId) in customButtons.withIndex()) {
            // Each id must exist in dialog_custom_adjust; a missing one yields null, and the
            // setOnClickListener call then throws.
            dialogView.findViewById<android.view.View>(buttonId).setOnClickListener {
                // The sheet is closed before the confirm dialog opens, so only one dialog is on
                // screen at a time.
                dialog.dismiss()
                showConfirmUnlockDialog(customNames[index],"unlock")
            }
        }


        dialog.show()
    }
    
    /**
     * Resets all four buttons to the plain background and then highlights one. A level string
     * outside the four listed cases leaves every button unselected.
     */
    fun setSelectedPerformanceLevel(level: String) {
        // 重置所有按钮背景
        listOf(binding.btnLow, binding.btnMidLow, binding.btnMidHigh, binding.btnHigh).forEach { button ->
            button.setBackgroundResource(R.drawable.btn_bg_blue)
        }
        
        // 设置选中按钮背景
        when(level) {
            "低端机" -> binding.btnLow.setBackgroundResource(R.drawable.btn_bg_blue_selected)
            "中低端机" -> binding.btnMidLow.setBackgroundResource(R.drawable.btn_bg_blue_selected)
            "中高端机" -> binding.btnMidHigh.setBackgroundResource(R.drawable.btn_bg_blue_selected)
            "高端机" -> binding.btnHigh.setBackgroundResource(R.drawable.btn_bg_blue_selected)
        }
    }
    
    /**
     * Example: ("高端机", "高", "开启", "高", "高") sets the labels to "画质等级: 高", "抗锯齿: 开启", "阴影质量: 高" and
     * "特效质量: 高", then toasts "已设置为高端机配置". deviceType is used only in the toast.
     */
    fun updateQualitySettings(deviceType: String, qualityLevel: String, antiAliasing: String, shadowQuality: String, effectsQuality: String) {
        currentQualityLevel = qualityLevel
        currentAntiAliasing = antiAliasing
        currentShadowQuality = shadowQuality
        currentEffectsQuality = effectsQuality
        
        // Redraws only after all four fields are assigned, so the labels never show a mix of old
        // and new values.
        updateCurrentSettings()
        Toast.makeText(context, "已设置为${deviceType}配置", Toast.LENGTH_SHORT).show()
    }
    
    /**
     * Reads only the four fields; the same method sets the initial text in initView.
     */
    private fun updateCurrentSettings() {
        binding.tvQualityLevel.text = "画质等级: $currentQualityLevel"
        binding.tvAntiAliasing.text = "抗锯齿: $currentAntiAliasing"
        binding.tvShadowQuality.text = "阴影质量: $currentShadowQuality"
        binding.tvEffectsQuality.text = "特效质量: $currentEffectsQuality"
    }
    
    /**
     * Low-tier sheet; dialog_low_end_quality must hold btn_close and btn_quality_1 to
     * btn_quality_8.
     */
    private fun showLowEndQualityDialog() {

        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_low_end_quality, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置画质选项按钮点击事件
        setupQualityOptionButtons(dialogView, dialog)

        dialog.show()
    }
    /**
     * Same structure as the low-tier sheet with a different layout and name list; also called from
     * showPop after a successful ad.
     */
    fun showMidLowEndQualityDialog() {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_mid_low_end_quality, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置画质选项按钮点击事件
        setupMidLowEndQualityOptionButtons(dialogView, dialog)
        dialog.show()
    }
    /**
     * Mid-high sheet, opened from the tier button or from showPop index 1.
     */
    fun showMidHighEndQualityDialog() {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_mid_high_end_quality, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置画质选项按钮点击事件
        setupMidHighEndQualityOptionButtons(dialogView, dialog)
        dialog.show()
    }
    
    /**
     * The quality button ids are the same across all four tier layouts; only the inflated layout
     * and the name list differ between the four setup methods.
     */
    private fun setupQualityOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val qualityButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_quality_1),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_2),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_3),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_4),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_5),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_6),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_7),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_8)
        )
        
        // Eight names matching the eight buttons by position, e.g. btn_quality_1 passes "流畅钢枪".
        val qualityNames = listOf(
            "流畅钢枪", "电影 - 中纹理 - 均衡 - 低反光", "画质丝滑 - 流畅无比", "流畅鲜艳 - 看人清楚", 
            "4x4抗锯齿 - 鲜艳风格", "流畅画质 - 低端机专属", "马赛克 - 八倍不卡 - 纵享丝滑", "无任何特效 - 远视距 - 超级流畅"
        )
        
        // Button at index i passes qualityNames[i] with scene "quality", which sets the confirm
        // text to "确定使用此画质吗?".
        qualityButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                showConfirmUnlockDialog(qualityNames[index],"quality")
            }
        }
    }

    /**
     * Mid-low list; a tap on btn_quality_2 passes "基本40-60帧流畅运行".
     */
    private fun setupMidLowEndQualityOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val qualityButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_quality_1),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_2),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_3),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_4),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_5),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_6),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_7),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_8)
        )

        val qualityNames = listOf(
            "电竞丝滑 - 钢枪必备", "基本40-60帧流畅运行", "鲜艳 - 看人清楚 - 去狗牙丝滑", "电竞体验 - 高清鲜艳 - 高分辨率",
            "无抗齿距 - 鲜艳丝滑", "压缩画质 - 电竞钢枪风格 - 钢枪流畅", "电影级别画质 - 略卡", "低端机流畅 - 中高端机特效好"
        )

        qualityButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                showConfirmUnlockDialog(qualityNames[index],"quality")
            }
        }
    }
    /**
     * Mid-high list; a tap on btn_quality_1 passes "1k分辨率-超远视距-HDR渲染".
     */
    private fun setupMidHighEndQualityOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val qualityButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_quality_1),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_2),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_3),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_4),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_5),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_6),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_7),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_8)
        )

        val qualityNames = listOf(
            "1k分辨率-超远视距-HDR渲染", "低清画质钢枪", "写实极限画质", "电竞风格-低抗锯齿-去狗牙",
            "低清-低纹理-中反光", "电影级特效-屏幕亮度130-低配", "600米内树木可见-特效基本全开", "HDR全程风景专用"
        )

        qualityButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                showConfirmUnlockDialog(qualityNames[index],"quality")
            }
        }
    }
    
    /**
     * Opened from btnOptimize, either directly or after a rewarded ad when adFlag is 1.
     */
    fun showOneClickUnlockDialog() {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_one_click_unlock, null)
        dialog.setContentView(dialogView)
        
        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        
        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }
        
        // 设置解锁按钮点击事件
        setupOneClickUnlockOptionButtons(dialogView, dialog)
        
        dialog.show()
    }

    /**
     * High-tier sheet, opened from the tier button or from showPop index 2.
     */
    fun showHighEndQualityDialog() {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_high_end_quality, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置画质选项按钮点击事件
        setupHighEndQualityOptionButtons(dialogView, dialog)

        dialog.show()
    }

    /**
     * Restore sheet; unlike the optimize path it never checks adFlag.
     */
    private fun showOneClickRestoreDialog() {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_one_click_restore, null)
        dialog.setContentView(dialogView)

        // 设置对话框样式
        dialog.window?.apply {
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 关闭按钮点击事件
        dialogView.findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 设置还原按钮点击事件
        setupOneClickRestoreOptionButtons(dialogView, dialog)

        dialog.show()
    }
    
    /**
     * Seven buttons and seven names; a tap on btn_unlock_7 passes "修复闪退".
     */
    private fun setupOneClickUnlockOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val unlockButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_1),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_2),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_3),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_4),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_5),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_6),
            dialogView.findViewById<android.view.View>(R.id.btn_unlock_7)
        )
        
        val unlockNames = listOf(
            "解锁通用画质", "解锁备用画质1", "解锁备用画质2", "解锁极限帧", "解锁通用抗锯齿", "解锁超音质", "修复闪退"
        )
        
        unlockButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                // The "unlock" scene sets the confirm button text to "解锁".
                showConfirmUnlockDialog(unlockNames[index],"unlock")
            }
        }
    }

    /**
     * Five restore buttons, each paired by index with the name below.
     */
    private fun setupOneClickRestoreOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val restoreButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_restore_1),
            dialogView.findViewById<android.view.View>(R.id.btn_restore_2),
            dialogView.findViewById<android.view.View>(R.id.btn_restore_3),
            dialogView.findViewById<android.view.View>(R.id.btn_restore_4),
            dialogView.findViewById<android.view.View>(R.id.btn_restore_5)
        )

        val restoreNames = listOf(
            "还原所有画质", "还原所有帧数", "还原所有包", "还原音质", "还原SG"
        )

        restoreButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                // The "restore" scene sets the confirm text to "确定还原吗?".
                showConfirmUnlockDialog(restoreNames[index],"restore")
            }
        }
    }

    /**
     * High-tier list; a tap on btn_quality_4 passes "2K极致-高分辨率-火力全开".
     */
    private fun setupHighEndQualityOptionButtons(dialogView: android.view.View, dialog: android.app.Dialog) {
        val qualityButtons = listOf(
            dialogView.findViewById<android.view.View>(R.id.btn_quality_1),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_2),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_3),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_4),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_5),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_6),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_7),
            dialogView.findViewById<android.view.View>(R.id.btn_quality_8)
        )

        val qualityNames = listOf(
            "HDR高清钢枪", "HDR高清最高画质", "HDR高清-高纹理-高阴影-高反光", "2K极致-高分辨率-火力全开",
            "超强粒子特效-鲜艳强大画质", "画质超级细腻-顶级处理器使用", "鲜艳极限帧- 超强特效", "极限画质- 顶级处理器使用"
        )

        qualityButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                dialog.dismiss()
                showConfirmUnlockDialog(qualityNames[index], "quality")
            }
        }
    }
    
    /**
     * Shared confirm step for every list. scene picks the prompt and button text; qualityName is
     * carried on to the loading step.
     */
    private fun showConfirmUnlockDialog(qualityName: String, scene: String = "quality") {
        val dialog = android.app.Dialog(requireContext())
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_confirm_unlock, null)
        dialog.setContentView(dialogView)
        dialog.window?.apply {
            setLayout(
                android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(android.view.Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Example: a 1080 px wide screen gives (1080 * 0.85).toInt() = 918 px.
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        // Replaces the WRAP_CONTENT width set just above; the height stays WRAP_CONTENT.
        dialog.window?.setLayout(
            (screenWidth * 0.85).toInt(), // 屏幕宽度的85%
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Swaps the resource background for a ColorDrawable that is also transparent, so the
        // visible result is unchanged.
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        // 设置内容和按钮文字
        val contentView = dialogView.findViewById<TextView>(R.id.tv_content)
        val unlockBtn = dialogView.findViewById<TextView>(R.id.btn_unlock)

        // A scene string other than these three leaves whatever text the layout already defines.
        when (scene) {
            "unlock" -> {
                contentView.text = "确定要解锁吗?"
                unlockBtn.text = "解锁"
            }
            "quality" -> {
                contentView.text = "确定使用此画质吗?"
                unlockBtn.text = "确定"
            }
            "restore" -> {
                contentView.text = "确定还原吗?"
                unlockBtn.text = "确定"
            }
        }

        // 取消按钮
        dialogView.findViewById<android.view.View>(R.id.btn_cancel_1).setOnClickListener {
            dialog.dismiss()
        }

        // 解锁按钮
        dialogView.findViewById<android.view.View>(R.id.btn_unlock).setOnClickListener {
            dialog.dismiss()
            // Only qualityName is passed on; scene is dropped, so the loading dialog and the final
            // toast are the same for every scene.
            showLoadingDialog(qualityName)
        }

        dialog.show()
    }
    
    /**
     * Loading step with a fixed delay. It has no progress source and always ends after the same
     * 2000 ms, unless the page is destroyed first.
     */
    private fun showLoadingDialog(qualityName: String) {
        val dialog = android.app.Dialog(requireContext())
        // Stored so onDestroy can dismiss it if the 2000 ms timer has not fired yet.
        loadingDialog = dialog
        val dialogView = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null)
        dialog.setContentView(dialogView)
        dialog.window?.apply {
            setLayout(
                android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(android.view.Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        // 设置对话框不可取消，点击外部不会关闭
        dialog.setCancelable(false)
        // With both flags off, back presses and outside taps do nothing; only the posted runnable
        // or onDestroy closes this dialog.
        dialog.setCanceledOnTouchOutside(false)

        // The dialog is shown before the timer is posted, so the 2000 ms runs from the moment it
        // appears.
        dialog.show()

        // 2秒后关闭弹窗并显示解锁成功信息
        handler.postDelayed({
            // Closes the dialog captured by this lambda, not the field, so an earlier dialog still
            // closes even after the field points to a newer one.
            dialog.dismiss()
            unlockQuality(qualityName)
        }, 2000)
    }
    
    private fun unlockQuality(qualityName: String) {
        // The only effect is a toast such as "已解锁: 流畅钢枪"; none of the settings fields or labels
        // change.
        Toast.makeText(context, "已解锁: $qualityName", Toast.LENGTH_SHORT).show()
    }
    /**
     * levelIndex selects which level the reward ad unlocks: 0 is 中低端机, 1 is 中高端机 and 2 is 高端机. Any other
     * value makes a successful ad do nothing.
     */
    private fun showPop(levelIndex:Int) {
        // Ad prompt shown before a tier is applied when adFlag is 1.
        val pop =
            CustomDialog(requireActivity(), R.style.customDialog, R.layout.medium_pop_with_title)
        // The title, content and button views are looked up and filled only after show(), so the
        // text is set on a dialog already on screen.
        pop.show()
        val customCancel = pop.findViewById<TextView>(R.id.cancel)
        val customOK = pop.findViewById<TextView>(R.id.ok)
        val content = pop.findViewById<TextView>(R.id.tv_content)
        pop.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        pop.findViewById<TextView>(R.id.tv_title).text ="系统提示"
        content.text="观看1次广告可解锁此配置"
        customOK.text = "确定"
        customCancel.text = "取消"
        // Confirming closes the prompt and then requests the rewarded ad; the tier is applied only
        // if the ad succeeds.
        customOK.setOnClickListener {
            pop.dismiss()
            //发广告
            AdUtil.requestRewardAd(requireActivity(),object : AdUtil.AdListener {
                override fun onSuccess() {
                    // Each branch repeats the matching tier button's direct path exactly:
                    // highlight, store the labels, then open that tier's preset sheet.
                    when(levelIndex){
                        0->{
                            setSelectedPerformanceLevel("中低端机")
                            updateQualitySettings("中低端机", "中低", "开启", "中低", "中低")
                            showMidLowEndQualityDialog()
                        }
                        1->{
                            setSelectedPerformanceLevel("中高端机")
                            updateQualitySettings("中高端机", "中高", "开启", "中高", "中高")
                            showMidHighEndQualityDialog()
                        }
                        2->{
                            setSelectedPerformanceLevel("高端机")
                            updateQualitySettings("高端机", "高", "开启", "高", "高")
                            showHighEndQualityDialog()
                        }
                    }


                }

                // On failure the prompt is already closed, so the user is back on the page with
                // the earlier tier still shown.
                override fun onFailure() {
                }

            })
        }
        // Cancel only closes the prompt; no ad is requested and nothing changes.
        customCancel.setOnClickListener {
            pop.dismiss()
        }
    }

}
