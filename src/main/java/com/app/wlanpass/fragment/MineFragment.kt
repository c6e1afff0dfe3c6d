/*
 * Builds the profile screen. Each of the two menu rows gets an icon, a title and a click action
 * that opens a separate activity. A text line shows the install-day count read through SPHelper.
 * All of this setup runs once in initView on the generated data binding.
 */
package com.app.wlanpass.fragment

import android.content.Intent
import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.activity.AboutActivity
import com.app.wlanpass.activity.SettingActivity
import com.app.wlanpass.databinding.FragmentMineBinding
import com.app.wlanpass.utils.SPHelper
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel

class MineFragment : BaseFragment<FragmentMineBinding, BaseViewModel>(R.layout.fragment_mine) {
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.mineFragmentItemAbout.apply {
            setupItem(
                this,
                R.drawable.ic_guanyu838,
                getString(R.string.about)
            ) {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
        }

        dataBinding.mineFragmentItemSetting.apply {
            setupItem(
                this,
                R.drawable.ic_shezhi399d89,
                getString(R.string.setting)
            ) {
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            }
        }

        // The value from SPHelper.getFirstDays() is placed into the install_days format string.
        dataBinding.installDays.text = getString(R.string.install_days, SPHelper.getFirstDays())
    }
}
