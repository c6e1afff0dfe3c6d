/*
 * Shows the completion screen after the speed-up sequence and fills two labels with the same
 * randomly picked percentage.
 */
package com.app.wlanpass.fragment

import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.FragmentWifiSpeedFinishBinding
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel

class WifiSpeedFinishFragment :
    BaseFragment<FragmentWifiSpeedFinishBinding, BaseViewModel>(R.layout.fragment_wifi_speed_finish) {

    override fun initView(savedInstanceState: Bundle?) {
        // The range is inclusive, so the value runs from 80 to 99; for 87, both labels show "87%".
        val random = (80..99).random()
        dataBinding.apply {
            speedFinishRatio.text = "$random%"
            speedFinishHintRatio.text =
                String.format(getString(R.string.speed_finish_hint_ratio), "$random%")
        }
    }
}
