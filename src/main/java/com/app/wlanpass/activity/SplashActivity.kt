package com.app.wlanpass.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.wlanpass.R
import com.app.wlanpass.utils.SPHelper
import com.zenronix.permissionlib.PermissionHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        onJump()
    }

    fun onJump(){
        // Show the usage protocol until the user has agreed to it once
        if (!application.getSharedPreferences("permission_lib", Context.MODE_PRIVATE).getBoolean("permission_agree", false)) {
            PermissionHelper.showUseProtocol(this, false, false,
                onClickAgreeBtn = {

                }, onResult = { _, _ ->
                lifecycleScope.launch {
                    delay(3000)
                    // The first-time flag is written only here, after the protocol is confirmed.
                    SPHelper.putFirstTime()
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

            })
            // Return so the delayed jump below doesn't also run.
            return
        }
        // Already agreed: hold the splash three seconds, then open MainActivity, unless the splash
        // was left first. finish() keeps the splash out of the back stack.
        lifecycleScope.launch {
            delay(3000)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
