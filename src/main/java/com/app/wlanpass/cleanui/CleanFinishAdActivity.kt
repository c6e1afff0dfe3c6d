/*
 * Shows the finish screen with a title bar whose back action calls onBackPressed. The companion
 * start method packs its arguments into intent extras and launches the activity, though initView
 * reads none of them.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityCleanFinishAdBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel

class CleanFinishAdActivity :
    BaseActivity<ActivityCleanFinishAdBinding, BaseViewModel>(R.layout.activity_clean_finish_ad) {
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.cleanuilibCleanFinishBack, getString(R.string.phone_speed)) {
            onBackPressed()
        }
    }

    companion object {
        fun start(
            context: Context,
            size: String?,
            fromCleanGarbage: Boolean = false,
            noGarbage: Boolean = false,
            fromCharge: Boolean = false
        ) {
            val intent = Intent(context, CleanFinishAdActivity::class.java)
            intent.putExtra("size", size)
            intent.putExtra("fromCleanGarbage", fromCleanGarbage)
            intent.putExtra("fromCharge", fromCharge)
            // The key is spelled noGrabage, so a reader of this extra must use that exact key.
            intent.putExtra("noGrabage", noGarbage)
            context.startActivity(intent)
        }
    }
}
