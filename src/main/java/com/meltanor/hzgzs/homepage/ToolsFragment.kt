/*
 * Runs a tools page whose buttons open picker, confirm and loading dialogs, with some actions
 * first routed through ads when SerialConfig.adFlag is 1. A single click listener sends each
 * button id either to a reward-ad step (showPop, or AdUtil.requestRewardAd directly) or straight
 * to a dialog. The picker dialogs build a two-column button grid from a list of labels. A choice
 * then runs showConfirmDialog (for some tools) and always ends in showLoadingDialog, which waits
 * two seconds before running a callback that shows a toast. The shared main-thread handler and the
 * loadingDialog field connect those delayed callbacks to onDestroy, which cancels and dismisses
 * them.
 */
package com.meltanor.hzgzs.homepage

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.ComRoundButton
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.databinding.FragmentToolsBinding
import com.meltanor.hzgzs.dial.CustomDialog
import com.meltanor.hzgzs.splash.SerialConfig

class ToolsFragment : EngineFragment<FragmentToolsBinding>(R.layout.fragment_tools) {

    /**
     * Main-looper handler used only for the two-second delays in showLoadingDialog, so the
     * completion callbacks run on the UI thread where dialogs and toasts can be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently shown loading dialog; each showLoadingDialog call overwrites
     * it, and it is never reset to null after the dialog is dismissed.
     */
    private var loadingDialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed completions are dropped first so their callbacks, which call
        // requireContext, cannot run after the fragment is gone; passing null removes every
        // callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    override fun initView() {
        // One listener serves all nine views and chooses the action by view id; an id not listed
        // in the when does nothing.
        val clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btn_xiaolong -> {
                    // With adFlag 1 the chip picker is not opened here; showPop(0) shows an ad
                    // prompt, and the picker only opens if the reward ad succeeds. Index 0 must
                    // match the branch in showPop that uses R.array.chip_snapdragon.
                    if (SerialConfig.adFlag==1){
                        showPop(0)
                    }else{
                        showChipDialog("骁龙工具", R.array.chip_snapdragon)
                    }
                }
                R.id.btn_qilin -> {
                    if (SerialConfig.adFlag==1){
                        showPop(1)
                    }else{
                        showChipDialog("麒麟工具", R.array.chip_kirin)
                    }

                }
                R.id.btn_lianfake -> {  // 联发科
                    if (SerialConfig.adFlag==1){
                        showPop(2)
                    }else{
                        showChipDialog("联发科工具", R.array.chip_mtk)
                    }
                }
                R.id.btn_yinzhiquehuan -> {  // 音质切换
                    showAudioQualityDialog()
                }
                R.id.btn_biancq -> {  // 变声器
                    showVoiceChangerDialog()
                }
                R.id.btn_zhunxing -> {  // 准星
                    CrosshairActivity.start(requireContext())
                }
                R.id.card_fix_crash -> {  // 修复闪退
                    showFixCrashDialog()
                }
                R.id.card_unlock_fps -> {  // 解锁帧率
                    if (SerialConfig.adFlag==1){
                        // The FPS confirm dialog opens only from onSuccess; onFailure is empty, so
                        // a failed or skipped ad leaves the screen unchanged with no message.
                        AdUtil.requestRewardAd(requireActivity(),object : AdUtil.AdListener{
                            override fun onSuccess() {
                                showUnlockFpsDialog()
                            }
                            override fun onFailure() {

                            }
                        })
                    }else{
                        showUnlockFpsDialog()
                    }

                }
                R.id.card_unlock_ultra -> {  // 解锁超高清
                    showUnlockUltraDialog()
                }
            }
        }

        // Each id must exist in the inflated layout, because setOnClickListener is called directly
        // on the findViewById result with no null check.
        binding.root.findViewById<View>(R.id.btn_xiaolong).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.btn_qilin).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.btn_lianfake).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.btn_yinzhiquehuan).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.btn_biancq).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.btn_zhunxing).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.card_fix_crash).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.card_unlock_fps).setOnClickListener(clickListener)
        binding.root.findViewById<View>(R.id.card_unlock_ultra).setOnClickListener(clickListener)
        // The feed ad is placed into binding.feedContainer only in ad mode; otherwise that
        // container is left untouched.
        if (SerialConfig.adFlag==1){
            AdUtil.requestFeedsAd(requireActivity(),binding.feedContainer)
        }
    }

    override fun initData() {
    }

    // 显示芯片优化弹窗（通用），如联发科/骁龙/麒麟
    fun showChipDialog(title: String, arrayRes: Int) {
        // Builds a bottom-anchored, full-width dialog; the transparent window background lets the
        // inflated layout's own background show, and setLayout sets the window size because the
        // view is inflated with a null parent.
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_chip_select, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置标题
        view.findViewById<TextView>(R.id.tv_title).text = title

        // 关闭按钮
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 获取容器
        val container = view.findViewById<LinearLayout>(R.id.container_grid)

        // 获取数据
        val items: Array<String> = resources.getStringArray(arrayRes)

        // 布局参数
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        // spacing is the vertical gap between rows and horizontalSpacing is the gap between the
        // two buttons in a row; both use the same dp_12 dimension.
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.dp_48)

        // 动态生成按钮，每行两个
        for (i in items.indices step 2) {
            // One horizontal row per pair of items, since i steps 0, 2, 4 and so on; for example,
            // 5 labels give rows at i = 0, 2 and 4.
            val rowLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the first row has no top margin, so the gap appears between rows and
                    // not above the grid.
                    topMargin = if (i == 0) 0 else spacing
                }
            }

            // 添加两个按钮或一个按钮+一个空项
            for (j in 0..1) {
                val buttonIndex = i + j
                // When the list has an odd length, the last row's second slot gets null; with 5
                // labels, i = 4 and j = 1 give index 5, which is past the end.
                val text: String? = if (buttonIndex < items.size) items[buttonIndex] else null

                // 创建按钮
                val button = ComRoundButton(requireContext()).apply {
                    // Width 0 with weight 1 splits the row evenly between the two buttons; a blank
                    // second button is still added, which keeps a lone first button at half width
                    // instead of stretching it.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        buttonHeight,
                        1f
                    ).apply {
                        // Only the right-hand button gets a left margin, so the gap sits between
                        // the pair and not at the row's edge.
                        if (j == 1) {
                            leftMargin = horizontalSpacing
                        }
                    }

                    this.text = text ?: ""
                    setTextColor(resources.getColor(R.color.white))
                    textSize = 16f
                    setBackground(resources.getDrawable(R.drawable.btn_bg_blue))
                    gravity = Gravity.CENTER

                    // The picker is dismissed before the loading dialog appears, so the two are
                    // never shown together.
                    setOnClickListener {
                        // 处理点击事件
                        dialog.dismiss()
                        // The title is compared with literal strings, so it must match exactly the
                        // titles passed from initView and showPop; any other title falls back to
                        // the generic message.
                        val message = when (title) {
                            "联发科工具" -> "正在应用联发科${text}优化..."
                            "骁龙工具" -> "正在应用骁龙${text}优化..."
                            "麒麟工具" -> "正在应用麒麟${text}优化..."
                            else -> "正在应用${text}优化..."
                        }
                        // The toast below runs only after showLoadingDialog's two-second delay,
                        // and it picks its wording by the same title match as the loading message.
                        showLoadingDialog(message) {
                            val successText = when (title) {
                                "麒麟工具" -> "麒麟${text}优化完成！"
                                "骁龙工具" -> "骁龙${text}优化完成！"
                                "联发科工具" -> "联发科${text}优化完成！"
                                else -> "${text}优化完成！"
                            }
                            Toast.makeText(requireContext(), successText, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                rowLayout.addView(button)
            }

            container.addView(rowLayout)
        }

        dialog.show()
    }

    // 显示音质切换弹窗
    private fun showAudioQualityDialog() {
        // Uses the same picker layout and grid-building steps as showChipDialog, but with a fixed
        // list of six labels, which gives three full rows and no blank slot.
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_chip_select, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置标题
        view.findViewById<TextView>(R.id.tv_title).text = "音质切换"

        // 关闭按钮
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 获取容器
        val container = view.findViewById<LinearLayout>(R.id.container_grid)

        // 获取数据
        val items = arrayOf("高清音质", "标准音质", "低延迟音质", "环绕音效", "立体声增强", "低音炮音效")

        // 布局参数
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.dp_48)

        // 动态生成按钮，每行两个
        for (i in items.indices step 2) {
            val rowLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = if (i == 0) 0 else spacing
                }
            }

            // 添加两个按钮或一个按钮+一个空项
            for (j in 0..1) {
                val buttonIndex = i + j
                val text: String? = if (buttonIndex < items.size) items[buttonIndex] else null

                // 创建按钮
                val button = ComRoundButton(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        buttonHeight,
                        1f
                    ).apply {
                        if (j == 1) {
                            leftMargin = horizontalSpacing
                        }
                    }

                    this.text = text ?: ""
                    setTextColor(resources.getColor(R.color.white))
                    textSize = 16f
                    setBackground(resources.getDrawable(R.drawable.btn_bg_blue))
                    gravity = Gravity.CENTER

                    // The confirm dialog is a separate Dialog, so dismissing the picker right
                    // after opening it leaves the confirm dialog on screen.
                    setOnClickListener {
                        // The chain is confirm, then a two-second loading dialog, then a toast; if
                        // the user cancels, nothing after the confirm step runs.
                        showConfirmDialog("音质切换", "确定要切换到${text}吗?") {
                            showLoadingDialog("正在切换音质...") {
                                Toast.makeText(requireContext(), "音质切换成功: $text", Toast.LENGTH_SHORT).show()
                            }
                        }
                        dialog.dismiss()
                    }
                }

                rowLayout.addView(button)
            }

            container.addView(rowLayout)
        }

        dialog.show()
    }

    // 显示变声器弹窗
    private fun showVoiceChangerDialog() {
        // Follows the same pattern as showAudioQualityDialog with six voice labels, so the grid
        // also has three full rows.
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_chip_select, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置标题
        view.findViewById<TextView>(R.id.tv_title).text = "变声器"

        // 关闭按钮
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        // 获取容器
        val container = view.findViewById<LinearLayout>(R.id.container_grid)

        // 获取数据
        val items = arrayOf("男声变女声", "女声变男声", "童声", "老人声", "机器人声", "怪兽声")

        // 布局参数
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.dp_48)

        // 动态生成按钮，每行两个
        for (i in items.indices step 2) {
            val rowLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = if (i == 0) 0 else spacing
                }
            }

            // 添加两个按钮或一个按钮+一个空项
            for (j in 0..1) {
                val buttonIndex = i + j
                val text: String? = if (buttonIndex < items.size) items[buttonIndex] else null

                // 创建按钮
                val button = ComRoundButton(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        buttonHeight,
                        1f
                    ).apply {
                        if (j == 1) {
                            leftMargin = horizontalSpacing
                        }
                    }

                    this.text = text ?: ""
                    setTextColor(resources.getColor(R.color.white))
                    textSize = 16f
                    setBackground(resources.getDrawable(R.drawable.btn_bg_blue))
                    gravity = Gravity.CENTER

                    // As in the audio picker, the confirm dialog opens before this picker is
                    // dismissed, and only the confirm button continues the chain.
                    setOnClickListener {
                        showConfirmDialog("变声器", "确定要使用${text}效果吗?") {
                            showLoadingDialog("正在应用变声效果...") {
                                Toast.makeText(requireContext(), "变声效果应用成功: $text", Toast.LENGTH_SHORT).show()
                            }
                        }
                        dialog.dismiss()
                    }
                }

                rowLayout.addView(button)
            }

            container.addView(rowLayout)
        }

        dialog.show()
    }

    // 显示修复闪退确认弹窗
    private fun showFixCrashDialog() {
        // The chain is confirm, then a two-second loading dialog, then a success toast; the code
        // does no other work between those steps.
        showConfirmDialog("修复闪退", "确定要修复游戏闪退问题吗?") {
            showLoadingDialog("正在修复闪退问题...") {
                Toast.makeText(requireContext(), "闪退问题修复成功！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 显示解锁帧率确认弹窗
     fun showUnlockFpsDialog() {
        showConfirmDialog("解锁帧率", "确定要解锁90-120帧吗?") {
            showLoadingDialog("正在解锁帧率...") {
                Toast.makeText(
                    requireContext(),
                    "帧率解锁成功！现在可以享受90-120帧游戏体验",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // 显示解锁超高清确认弹窗
    private fun showUnlockUltraDialog() {
        // Not gated by adFlag, unlike the FPS card; it always goes straight to the confirm dialog.
        showConfirmDialog("解锁超高清", "确定要解锁超高清画质吗?") {
            showLoadingDialog("正在解锁超高清画质...") {
                Toast.makeText(requireContext(), "超高清画质解锁成功！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 通用确认弹窗
    private fun showConfirmDialog(title: String, message: String, onConfirm: () -> Unit) {
        // Centered dialog. The wrap-content size set first is replaced a few lines below by a
        // width based on the screen.
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_confirm_unlock, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置宽度为屏幕宽度的85%
        val displayMetrics = resources.displayMetrics
        // The width is 85% of the screen width in pixels, truncated; for example, 1080 px gives
        // 918 and 720 px gives 612.
        val width = (displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 设置内容
        view.findViewById<TextView>(R.id.tv_content).text = message

        // 取消按钮
        view.findViewById<View>(R.id.btn_cancel_1).setOnClickListener {
            // Cancel only closes the dialog; onConfirm is never called on this path.
            dialog.dismiss()
        }

        // 确认按钮
        view.findViewById<View>(R.id.btn_unlock).setOnClickListener {
            // The dialog is dismissed before onConfirm runs, so the loading dialog that onConfirm
            // usually opens is not stacked over this one.
            dialog.dismiss()
            onConfirm()
        }

        dialog.show()
    }


    // 显示加载弹窗
    fun showLoadingDialog(message: String, onComplete: () -> Unit) {
        // Each call creates a new dialog; nothing stops two loading dialogs from overlapping if
        // the method is called twice within two seconds.
        val dialog = Dialog(requireContext())
        // Stored so that onDestroy can dismiss it; only the latest dialog is kept here.
        loadingDialog = dialog
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null)
        dialog.setContentView(view)
        dialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置加载文本
        dialog.findViewById<TextView>(R.id.tv_loading_text).text = message

        // 设置不可取消
        dialog.setCancelable(false)
        // Back-press and outside taps cannot close it, so it closes only through the delayed
        // runnable below or through onDestroy.
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

        // 模拟2秒加载完成
        handler.postDelayed({
            dialog.dismiss()
            onComplete()
        }, 2000)
    }

    // 观看广告解锁芯片配置的提示弹窗
    private fun showPop(chipIndex: Int) {
        // chipIndex picks which chip picker opens after the reward ad: 0 Snapdragon, 1 Kirin, 2
        // MediaTek.
        val customDialog = CustomDialog(requireActivity(), R.style.customDialog, R.layout.medium_pop_with_title)
        customDialog.show()
        // The views are read after show(). Setting their text fails if medium_pop_with_title lacks
        // any of these ids.
        val cancelView = customDialog.findViewById<TextView>(R.id.cancel)
        val okView = customDialog.findViewById<TextView>(R.id.ok)
        val tvContent = customDialog.findViewById<TextView>(R.id.tv_content)
        // The transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.findViewById<TextView>(R.id.tv_title).text = "系统提示"
        tvContent.text = "观看1次广告可解锁此配置"
        okView.text = "确定"
        cancelView.text = "取消"
        // The prompt is dismissed before the ad request, so the ad does not open over it.
        okView.setOnClickListener {
            customDialog.dismiss()
            AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    // Only indices 0, 1 and 2 open a picker; any other value lets the ad finish
                    // without opening anything.
                    when(chipIndex){
                        0->showChipDialog("骁龙工具", R.array.chip_snapdragon)
                        1->showChipDialog("麒麟工具", R.array.chip_kirin)
                        2->showChipDialog("联发科工具", R.array.chip_mtk)
                    }

                }
                // A failed ad shows nothing and does not reopen the prompt; the user has to tap
                // the chip button again.
                override fun onFailure() {

                }
            })
        }
        // Cancel only closes the prompt; no ad is requested.
        cancelView.setOnClickListener {
            customDialog.dismiss()
        }
    }
}
