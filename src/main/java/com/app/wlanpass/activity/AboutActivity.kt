/*
 * Shows the about screen. It has a title bar, the installed version name read from the package
 * manager, and two rows that each open a bundled HTML page from the app's assets in WebActivity.
 */
package com.app.wlanpass.activity

import android.os.Bundle
import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityAboutBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.permissionlib.WebActivity

class AboutActivity : BaseActivity<ActivityAboutBinding, BaseViewModel>(R.layout.activity_about) {

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityAboutTitleBar, getString(R.string.about))
        // Flag 0 asks for no extra package data; only versionName is needed, and it is formatted
        // into the version string resource on the next line.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val text = getString(R.string.activity_about_app_version_text, packageInfo.versionName)
        dataBinding.activityAboutAppVersion.text = text
        setupItem(
            dataBinding.serviceAgreement,
            R.drawable.ic_fuwuxieyi20,
            getString(R.string.service_agreement_text)) {
            // The page is loaded from the APK's assets through a file URL; both rows pass the same
            // third argument to WebActivity.start.
            WebActivity.start(this, "file:///android_asset/service.html", 300)
        }
        setupItem(
            dataBinding.privacyPolicy,
            R.drawable.ic_yinsizhengce2345,
            getString(R.string.privacy_policy_text)) {
            WebActivity.start(this, "file:///android_asset/privacy.html", 300)
        }
    }
}
