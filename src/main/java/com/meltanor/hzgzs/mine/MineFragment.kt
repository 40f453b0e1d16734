/*
 * Wires each row of the mine tab to a screen: two rows open local activities, and two load fixed
 * pages in WebViewActivity.
 */
package com.meltanor.hzgzs.mine

import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.base.throttleClick
import com.meltanor.hzgzs.databinding.FragmentMineBinding
import com.meltanor.hzgzs.splash.WebViewActivity

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        // requireContext is called at click time, so these handlers rely on the fragment still
        // being attached when tapped.
        binding.rlAbout.throttleClick { AboutUsActivity.start(requireContext()) }
        binding.rlMessage.throttleClick { ContactActivity.start(requireContext()) }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.example/privacy.html")
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.example/user.html")
        }
        // feedContainer is nullable in the binding; when it is present its children are cleared,
        // and otherwise nothing happens.
        binding.feedContainer?.removeAllViews()
    }

    override fun initData() {
    }

}
