/*
 * Shows a fixed list of eight graphics presets in a RecyclerView and takes a tap through two
 * dialogs in turn. Tapping any row opens a confirm dialog. Its unlock button closes that dialog
 * and opens a loading dialog that cannot be cancelled. The shared main-thread handler dismisses
 * the loading dialog after 2000 ms and shows a toast. onDestroy clears the handler and dismisses
 * the last loading dialog, so neither runs or shows after the page is gone.
 */
package com.meltanor.hzgzs.homepage

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.databinding.FragmentCodeBinding
import com.meltanor.hzgzs.homepage.adapter.OptimizedQualityAdapter
import com.meltanor.hzgzs.homepage.model.OptimizedQualityItem

/**
 * 画质优化列表页面
 */
class CodeFragment : EngineFragment<FragmentCodeBinding>(R.layout.fragment_code) {

    /**
     * Assigned only in setupRecyclerView, so setupOptimizedQualityList, which initData reaches,
     * throws if it runs before initView has set the adapter.
     */
    private lateinit var adapter: OptimizedQualityAdapter
    /**
     * Bound to the main looper, so delayed dismisses run on the UI thread; onDestroy passes null
     * to remove every pending callback and message at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recent loading dialog; each showLoadingDialog call overwrites it, and
     * onDestroy dismisses just that one.
     */
    private var loadingDialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun initData() {
        setupOptimizedQualityList()
    }

    private fun setupRecyclerView() {
        adapter = OptimizedQualityAdapter()
        binding.rvOptimizedQuality.adapter = adapter

        // The clicked item is not used, so every row opens the same confirm dialog.
        adapter.setOnItemClickListener { item ->
            // 模拟弹窗确认使用
            showConfirmUnlockDialog()
        }
    }

    private fun setupOptimizedQualityList() {
        val list = listOf(
            OptimizedQualityItem(name = "骁龙710专属优化画质", desc = "说明:极限顺,钢枪,流畅"),
            OptimizedQualityItem(name = "骁龙410专属优化画质", desc = "说明:钢枪,鲜艳,无阴影,无抗齿"),
            OptimizedQualityItem(name = "骁龙660专属优化画质", desc = "说明:钢枪,流畅,鲜艳,稳顺"),
            OptimizedQualityItem(name = "骁龙625专属优化画质", desc = "说明:钢枪,流畅"),
            OptimizedQualityItem(name = "骁龙845专属优化画质", desc = "说明:流畅90帧无阴影加优化"),
            OptimizedQualityItem(name = "麒麟970专属优化画质", desc = "说明:稳顺,流畅,写实,阴影质量高"),
            OptimizedQualityItem(name = "P60 专属优化画质", desc = "说明:流畅优化,无阴影,稳定性强"),
            OptimizedQualityItem(name = "渣机专属优化画质", desc = "说明:渣机使用")
        )
        adapter.setData(list)
    }

    private fun showConfirmUnlockDialog() {
        val dialog = Dialog(requireContext())
        // With a null parent, the root's own layout params are dropped, so the dialog's size comes
        // from the window layout set below.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_confirm_unlock, null)
        dialog.setContentView(view)
        
        // 调整弹窗大小
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 强制指定宽度为屏幕宽度的 85%，确保不撑满全屏
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // For example, a 1080-pixel-wide screen gives (1080 * 0.85).toInt() = 918 pixels, and this
        // width replaces the WRAP_CONTENT width set above.
        val targetWidth = (screenWidth * 0.85).toInt()
        
        dialog.window?.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        
        // 设置文字内容
        view.findViewById<TextView>(R.id.tv_content).text = "确定使用此画质吗?"
        
        view.findViewById<View>(R.id.btn_cancel_1).setOnClickListener { dialog.dismiss() }
        // Dismissing first leaves only the loading dialog on screen during the 2000 ms wait.
        view.findViewById<View>(R.id.btn_unlock).setOnClickListener { 
            dialog.dismiss()
            showLoadingDialog()
        }
        dialog.show()
    }

    private fun showLoadingDialog() {
        val dialog = Dialog(requireContext())
        loadingDialog = dialog
        // Inflated with a null parent like the confirm dialog, so the window settings below decide
        // its size and placement.
        dialog.setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null))
        
        // 设置弹窗大小
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        
        // 设置文字内容
        dialog.findViewById<TextView>(R.id.tv_loading_text).text = "正在应用中..."
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // With cancelling turned off here and on outside touch, the delayed dismiss below closes
        // this dialog, unless the page is destroyed first.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // 2秒后自动消失
        handler.postDelayed({
            // This runs 2000 ms after show() on the main thread, unless the page is destroyed in
            // the meantime.
            dialog.dismiss()
            Toast.makeText(context, "使用成功", Toast.LENGTH_SHORT).show()
        }, 2000)
    }

    private fun useQuality(item: OptimizedQualityItem) {
    }
}
