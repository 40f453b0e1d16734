/*
 * Binds four entry buttons to the DIY, GFX, device-management and profile activities. It requests
 * a feed ad into feedContainer only when SerialConfig.adFlag equals 1.
 */
package com.meltanor.hzgzs.homepage

import android.view.View
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.databinding.FragmentCustomBinding
import com.meltanor.hzgzs.mine.ProfileCenterActivity
import com.meltanor.hzgzs.splash.SerialConfig

/**
 * 功能入口Fragment
 * - DIY自定义/GFX自定义/设备管理/个人中心
 * - 原生信息流广告（feed_container，按需开通）
 */
class CustomFragment : EngineFragment<FragmentCustomBinding>(R.layout.fragment_custom) {

    override fun initView() {
        // Buttons are found with findViewById on the binding root rather than through binding
        // fields; each click calls requireContext, which throws if the fragment is detached.
        binding.root.findViewById<View>(R.id.btn_diy).setOnClickListener {
            DiyOptionsActivity.start(requireContext())
        }

        binding.root.findViewById<View>(R.id.btn_gfx).setOnClickListener {
            GfxCustomActivity.start(requireContext())
        }

        binding.root.findViewById<View>(R.id.btn_device).setOnClickListener {
            DeviceManagementActivity.start(requireContext())
        }

        binding.root.findViewById<View>(R.id.btn_profile).setOnClickListener {
            ProfileCenterActivity.start(requireContext())
        }

        // 广告：仅当 ad_flag==1 才加载
        if (SerialConfig.adFlag == 1) {
            // No ad is requested for any other adFlag value; the ad call gets the host activity,
            // not this fragment.
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {

    }
}
