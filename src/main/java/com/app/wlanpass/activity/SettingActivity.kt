/*
 * Builds the settings screen, which has a title bar headed with the settings string and a single
 * feedback row whose click opens FeedBackActivity.
 */
package com.app.wlanpass.activity

import android.content.Intent
import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivitySettingBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel

class SettingActivity :
    BaseActivity<ActivitySettingBinding, BaseViewModel>(R.layout.activity_setting) {

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(
            dataBinding.activityAboutTitleBar, getString(R.string.setting)
        )

        setupItem(
            dataBinding.feedBack,
            R.drawable.ic_yijianfankui28r9,
            getString(R.string.feed_back)
        ) {
            // This screen is not finished here, so pressing Back from the feedback screen comes
            // back to settings.
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
    }

}
