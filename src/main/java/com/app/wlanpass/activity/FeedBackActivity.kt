/*
 * Shows a feedback screen whose commit button requires both the feedback text and the contact
 * field, then pauses one second, reports success and closes the activity.
 */
package com.app.wlanpass.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityFeedBackBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding, BaseViewModel>(R.layout.activity_feed_back){

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题栏
        setupTitleBar(dataBinding.activityFeedbackTitleBar, getString(R.string.feedback))
        dataBinding.activityFeedbackCommit.setOnClickListener {
            // TextUtils.isEmpty treats null and zero-length text alike, so either field left blank
            // only shows the error toast.
            if (TextUtils.isEmpty(dataBinding.activityFeedbackInput.text)
                || TextUtils.isEmpty(dataBinding.activityFeedbackContact.text)
            ) {
                Toast.makeText(this, "反馈内容不能为空！", Toast.LENGTH_SHORT).show()
            } else {
                // If the activity is destroyed during the delay, this lifecycle-bound coroutine is
                // cancelled, so neither the toast nor finish runs.
                lifecycleScope.launch {
                    delay(1000)
                    Toast.makeText(this@FeedBackActivity, "反馈成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

}
