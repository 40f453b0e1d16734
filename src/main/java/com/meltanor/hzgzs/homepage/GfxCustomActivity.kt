/*
 * Shows a fixed list of graphics options as a vertical list, lets the user pick values, and echoes
 * each pick in a toast. initView fills the settings list, hands a mutable copy to
 * GfxSettingsAdapter with a selection callback, and wires the save button. Pressing save opens a
 * loading dialog that cannot be cancelled, and a main-thread Handler closes it after two seconds.
 * onDestroy clears that Handler and dismisses the dialog, so nothing fires after the screen is
 * gone. The shown code stores no chosen option anywhere.
 */
package com.meltanor.hzgzs.homepage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityGfxCustomBinding
import com.meltanor.hzgzs.homepage.gfx.GfxSetting
import com.meltanor.hzgzs.homepage.gfx.GfxSettingsAdapter

/**
 * GFX自定义画质页面
 */
class GfxCustomActivity : EngineToolbarActivity<ActivityGfxCustomBinding>(R.layout.activity_gfx_custom) {

    /**
     * Assigned only in initView, so any access before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GfxSettingsAdapter
    /**
     * Starts empty and is replaced once in initView. The selection callback reads titles and
     * options from this list, not from the adapter's copy.
     */
    private var settings = listOf<GfxSetting>()
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where dismiss and
     * Toast are allowed. onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until save is first pressed, then holds the most recently shown dialog so onDestroy can
     * dismiss it.
     */
    private var loadingDialog: Dialog? = null

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        setTitle("GFX自定义画质")

        // 初始化设置列表
        settings = listOf(
            GfxSetting(
                title = "选择版本",
                currentSelection = "0.13.5x (国际服)",
                options = listOf("1.2.9x (国服)", "0.13.5x (国际服)"),
                selectedIndex = 1
            ),
            GfxSetting(
                title = "分辨率",
                currentSelection = "960×540",
                options = listOf("720×480", "960×540", "1280×720", "1920×1080"),
                selectedIndex = 1,
                description = "为游戏设置最佳分辨率"
            ),
            GfxSetting(
                title = "游戏帧数",
                currentSelection = "30FPS",
                options = listOf("30FPS", "60FPS", "90FPS", "120FPS"),
                selectedIndex = 0,
                description = "解锁最大FPS限制"
            ),
            GfxSetting(
                title = "修复游戏闪退",
                currentSelection = "禁用",
                options = listOf("启用", "禁用"),
                selectedIndex = 1,
                description = "游戏闪退问题"
            ),
            GfxSetting(
                title = "品质",
                currentSelection = "流畅",
                options = listOf("流畅", "均衡", "高清", "超高清"),
                selectedIndex = 0,
                description = "为您的游戏选择最佳图形"
            ),
            GfxSetting(
                title = "抗锯齿倍数",
                currentSelection = "禁用",
                options = listOf("禁用", "2x", "4x", "8x"),
                selectedIndex = 0,
                description = "减少游戏锯齿"
            ),
            GfxSetting(
                title = "风格",
                currentSelection = "经典",
                options = listOf("经典", "鲜艳", "写实", "柔和"),
                selectedIndex = 0,
                description = "选择你喜欢的风格"
            ),
            GfxSetting(
                title = "阴影",
                currentSelection = "禁用",
                options = listOf("启用", "禁用"),
                selectedIndex = 1,
                description = "启用或禁用阴影"
            ),
            GfxSetting(
                title = "渲染质量",
                currentSelection = "禁用",
                options = listOf("低", "中", "高", "禁用"),
                selectedIndex = 3,
                description = "调整渲染质量"
            ),
            GfxSetting(
                title = "阴影距离",
                currentSelection = "近",
                options = listOf("近", "中", "远"),
                selectedIndex = 0,
                description = "调整阴影渲染距离"
            ),
            GfxSetting(
                title = "纹理质量",
                currentSelection = "中等",
                options = listOf("低", "中等", "高", "超高"),
                selectedIndex = 1,
                description = "调整游戏纹理质量"
            ),
            GfxSetting(
                title = "灯光效果",
                currentSelection = "标准",
                options = listOf("低", "标准", "高", "超高"),
                selectedIndex = 1,
                description = "调整游戏灯光效果"
            ),
            GfxSetting(
                title = "音质",
                currentSelection = "高质量",
                options = listOf("低质量", "中等", "高质量", "超高"),
                selectedIndex = 2,
                description = "调整游戏音频质量"
            ),
            GfxSetting(
                title = "GPU优化",
                currentSelection = "开启",
                options = listOf("关闭", "开启"),
                selectedIndex = 1,
                description = "优化GPU性能"
            )
        )

        // The list position of each entry is the index the adapter reports back, so reordering the
        // entries above changes what the callback looks up.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // toMutableList gives the adapter its own list. The callback uses index into settings and
        // optionIndex into that entry's options, so both must be in range. For example, index 2
        // with optionIndex 1 shows "已选择: 游戏帧数 - 60FPS". Each entry's selectedIndex points at its
        // currentSelection, e.g. 渲染质量 index 3 is 禁用.
        adapter = GfxSettingsAdapter(settings.toMutableList()) { index, optionIndex ->
            // 处理设置更改
            val setting = settings[index]
            val selectedOption = setting.options[optionIndex]
            Toast.makeText(this, "已选择: ${setting.title} - $selectedOption", Toast.LENGTH_SHORT).show()
        }
        binding.recycler.adapter = adapter

        // Every click calls showLoadingDialog, which builds a new dialog each time.
        binding.btnSave.setOnClickListener {
            showLoadingDialog()
        }
    }

    /** 显示加载动画弹窗 */
    private fun showLoadingDialog() {
        // A fresh Dialog is created per call and overwrites loadingDialog, so only the latest one
        // is tracked for onDestroy.
        val dialog = Dialog(this)
        loadingDialog = dialog
        // Inflated with a null parent, so the size comes from the WRAP_CONTENT layout set on the
        // window below.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        //修改加载显示文本
        val loadingText = dialog.findViewById<TextView>(R.id.tv_loading_text)
        // findViewById only finds the view after setContentView. If dialog_loading lacks
        // tv_loading_text, the result is null and setting text throws.
        loadingText.text = "保存配置中..."   // 自定义显示的内容
        // 透明背景
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 禁止返回键取消
        dialog.setCancelable(false)
        // 禁止点击外部 dismiss
        dialog.setCanceledOnTouchOutside(false)
        // 显示
        dialog.show()
        // 2秒后关闭（模拟请求）
        handler.postDelayed({
            // With back and outside touch disabled, this delayed call 2000 ms later closes the
            // dialog, unless the screen is destroyed first. The save button writes nothing; it only
            // shows the dialog and then this toast.
            dialog.dismiss()
            // Runs on the main thread via handler, using the activity as the toast context.
            Toast.makeText(this, "配置已保存", Toast.LENGTH_SHORT).show()
        }, 2000)
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message of this handler, so the delayed
        // dismiss and toast cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        // Closes a dialog still on screen so its window is not left attached after the activity
        // goes away.
        loadingDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with an explicit intent that carries no extras or flags.
            val intent = Intent(context, GfxCustomActivity::class.java)
            context.startActivity(intent)
        }
    }
}
