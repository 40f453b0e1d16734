/*
 * Shows a list of graphics option rows, each with a fixed set of choices and a preset selection,
 * in a RecyclerView fed by DiyOptionsAdapter, and toasts the title and choice a user picks. The
 * apply and restore buttons both open a non-cancelable loading dialog, and a main-thread Handler
 * closes it 1.5 seconds later before finishLoading picks a branch from the dialog text. The save
 * branch shows a toast, while the restore branch rebuilds every row's selection from a title table
 * and hands the new list to the adapter. initView must run before any button tap because it
 * assigns the adapter that restoreToDefaults uses, and onDestroy drops pending Handler callbacks.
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
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityDiyOptionsBinding
import com.meltanor.hzgzs.homepage.diy.DiyOption
import com.meltanor.hzgzs.homepage.diy.DiyOptionsAdapter

class DiyOptionsActivity : EngineToolbarActivity<ActivityDiyOptionsBinding>(R.layout.activity_diy_options) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, DiyOptionsActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * Assigned only in initView, which must run before restoreToDefaults touches it.
     */
    private lateinit var adapter: DiyOptionsAdapter
    /**
     * Built once in initView and not replaced afterwards, so the selection toast keeps reading
     * titles and choices from it even after a restore swaps the adapter's list; this works because
     * a restore changes only selections.
     */
    private var originalData: List<DiyOption> = emptyList() // 保存原始数据

    /**
     * Holds only the most recent dialog; each button tap creates a new Dialog and overwrites this
     * field.
     */
    private var currentLoadingDialog: Dialog? = null // 存储当前加载弹窗
    /**
     * Bound to the main Looper so the delayed callback runs on the UI thread, where dismissing the
     * dialog and updating the adapter are allowed.
     */
    private val handler = Handler(Looper.getMainLooper()) // 主线程Handler

    override fun initData() {
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        // 设置标题
        setTitle("DIY 选项")

        // 初始化数据（保留原始选中值）
        originalData = listOf(
            DiyOption(
                title = "流畅画质帧率",
                options = listOf("低", "中", "高", "超高", "极限", "90", "120"),
                selectedIndex = 1
            ),
            DiyOption(
                title = "均衡画质帧率",
                options = listOf("低", "中", "高", "超高", "极限", "90", "120"),
                selectedIndex = 1
            ),
            DiyOption(
                title = "高清画质帧率",
                options = listOf("低", "中", "高", "超高", "极限", "90", "120"),
                selectedIndex = 1
            ),
            DiyOption(
                title = "HDR高清画质帧率",
                options = listOf("低", "中", "高", "超高", "极限", "90", "120"),
                selectedIndex = 1
            ),
            DiyOption(
                title = "画面品质",
                options = listOf("流畅", "均衡", "高清"),
                selectedIndex = 0
            ),
            DiyOption(
                title = "风格",
                options = listOf("无", "经典", "鲜艳", "写实", "柔和", "电影"),
                selectedIndex = 0
            ),
            DiyOption(
                title = "分辨率（越高越清晰，越消耗性能）",
                options = listOf("低", "中", "高", "超高", "2K"),
                selectedIndex = 0,
                description = "越高越清晰,越消耗性能"
            ),
            DiyOption(
                title = "材质贴图品质",
                options = listOf("无", "低", "中", "高")
            ),
            DiyOption(
                title = "阴影分辨率",
                options = listOf("低", "中", "高"),
                selectedIndex = 0,
                description = "越高越消耗性能"
            ),
            DiyOption(
                title = "动态阴影品质",
                options = listOf("低", "中", "高")
            ),
            DiyOption(
                title = "阴影可视距离",
                options = listOf("低", "中", "高")
            ),
            DiyOption(
                title = "游戏特效级别",
                options = listOf("低", "中", "高"),
                selectedIndex = 0,
                description = "与水面反光之类的有关"
            ),
            DiyOption(
                title = "各异性过滤",
                options = listOf("低", "中", "高"),
                selectedIndex = 0,
                description = "修正贴图显示"
            ),
            DiyOption(
                title = "网格显示距离",
                options = listOf("低", "中", "高"),
                selectedIndex = 0,
                description = "越高远处房子越清晰"
            ),
            DiyOption(
                title = "粒子特效",
                options = listOf("低", "中", "高"),
                selectedIndex = 0
            ),
            DiyOption(
                title = "渲染阴影的动态光源",
                options = listOf("关闭", "开启"),
                selectedIndex = 0
            ),
            DiyOption(
                title = "贴图质量",
                options = listOf("流畅", "均衡", "高清"),
                selectedIndex = 0
            ),
            DiyOption(
                title = "抗锯齿倍数",
                options = listOf("关闭", "一倍", "二倍", "四倍"),
                selectedIndex = 0
            )
        )

        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The adapter gets its own mutable copy, so edits it makes do not reach originalData. The
        // callback indexes originalData by row and choice, so position 4 with optionIndex 2 gives
        // 画面品质 - 高清.
        adapter = DiyOptionsAdapter(originalData.toMutableList()) { position, optionIndex ->
            Toast.makeText(
                this,
                "已选择: ${originalData[position].title} - ${originalData[position].options[optionIndex]}",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.recycler.adapter = adapter

        // 按钮点击处理
        binding.btnApply.setOnClickListener {
            // finishLoading compares against this exact text to take the save branch.
            showLoadingDialog("正在保存设置...")
        }

        binding.btnRestore.setOnClickListener {
            // Any text other than the save message sends finishLoading into the restore branch.
            showLoadingDialog("正在恢复默认设置...")
        }
    }

    private fun restoreToDefaults() {
        // Matching uses the exact title string, so renaming a title in initView without updating
        // this table gives that row -1. 材质贴图品质, 动态阴影品质 and 阴影可视距离 get -1 here, while 画面品质 maps to
        // 0 and 高清画质帧率 maps to 1.
        val defaultSelections = originalData.map { option ->
            // 设置默认选中项，未列出的选项不选中
            val defaultIndex = when (option.title) {
                "流畅画质帧率", "均衡画质帧率", "高清画质帧率", "HDR高清画质帧率" -> 1 // 中
                "画面品质" -> 0 // 流畅
                "风格" -> 0  // 无
                "分辨率（越高越清晰，越消耗性能）" -> 0  // 低
                "阴影分辨率" -> 0  // 低
                "游戏特效级别" -> 0  // 低
                "各异性过滤" -> 0  // 低
                "网格显示距离" -> 0  // 低
                "粒子特效" -> 0  // 低
                "渲染阴影的动态光源" -> 0  // 关闭
                "贴图质量" -> 0  // 流畅
                "抗锯齿倍数" -> 0  // 关闭
                else -> -1
            }
            // copy keeps the title, options and description and replaces only the selection, so
            // row order and count match originalData.
            option.copy(selectedIndex = defaultIndex)
        }
        // Replaces the adapter's whole list with the rebuilt one.
        adapter.updateData(defaultSelections)
    }

    /**
     * message is shown in the dialog and then passed unchanged to finishLoading.
     */
    private fun showLoadingDialog(message: String) {
        // 创建自定义弹窗
        val dialog = Dialog(this).apply {
            // The layout is inflated with no parent and then set as the dialog's content; it must
            // contain tv_loading_text for the lookup below.
            setContentView(LayoutInflater.from(this@DiyOptionsActivity).inflate(R.layout.dialog_loading, null))
            window?.apply {
                // Sizes the window to its content and centers it.
                setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // 设置背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置文本内容
        val textView = dialog.findViewById<TextView>(R.id.tv_loading_text)
        textView.text = message
        // Back and outside taps cannot close it, so the delayed callback, or leaving the screen,
        // dismisses this dialog.
        dialog.setCancelable(false)

        // 禁用点击外部取消
        dialog.setCanceledOnTouchOutside(false)

        // 显示弹窗
        dialog.show()
        // Stored so hideLoadingDialog and onDestroy can reach the dialog after this method
        // returns.
        currentLoadingDialog = dialog

        // 1.5秒后保存或恢复默认
        handler.postDelayed({
            // Dismisses the dialog captured by this callback, not whatever currentLoadingDialog
            // holds at that moment.
            dialog.dismiss()
            // The dialog text doubles as the action key: finishLoading saves only when it equals
            // the save message, and any other text restores defaults. Changing either message
            // string changes which branch runs.
            finishLoading(message)
        }, 1500)
    }

    /**
     * Called only from the delayed callback in showLoadingDialog. The save branch leaves
     * currentLoadingDialog pointing at the already dismissed dialog. The restore branch clears
     * that field, then resets the rows and shows its toast.
     */
    private fun finishLoading(message: String) {
        if (message == "正在保存设置...") {
            Toast.makeText(this, "修改设置已保存", Toast.LENGTH_SHORT).show()
        } else {
            hideLoadingDialog()
            restoreToDefaults()
            Toast.makeText(this, "设置已恢复默认", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when no dialog is stored; otherwise it dismisses the dialog and forgets it.
     */
    private fun hideLoadingDialog() {
        currentLoadingDialog?.dismiss()
        currentLoadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除所有回调
        currentLoadingDialog?.dismiss()
        // Without this, a callback still queued from a recent tap would fire up to 1.5 seconds
        // later and show toasts or update the adapter for a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }
}
