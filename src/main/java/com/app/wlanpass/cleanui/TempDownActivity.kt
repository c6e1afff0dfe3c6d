/*
 * Shows a cooling countdown. The values passed to start travel as string extras and are parsed
 * back with defaults. A coroutine then counts a displayed temperature down from a random higher
 * value, opens TempDownFinishActivity with the same values and closes this screen.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityTempDownBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.upDownAnimation

import java.util.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TempDownActivity :
        BaseActivity<ActivityTempDownBinding, BaseViewModel>(R.layout.activity_temp_down){
    companion object{
        fun start(context: Context,temp:Float,status:Boolean,power:Int){
            val intent = Intent(context,TempDownActivity::class.java)
            // All three values are stored as strings and parsed back in initView.
            intent.putExtra("temp",temp.toString())
            intent.putExtra("status",status.toString())
            intent.putExtra("power",power.toString())
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activityTempScanBrush.upDownAnimation()

        // Missing extras fall back to 30, false and 100.
        val temp = intent.getStringExtra("temp")?.toFloat() ?: 30f
        val status = intent.getStringExtra("status")?.toBoolean() ?: false
        val power = intent.getStringExtra("power")?.toInt() ?: 100
        // Start a few degrees above the real temperature and count down to it
        var currentTemp = Random().nextInt(5) + temp + 5
        lifecycleScope.launch {
            // Since temp is a Float, currentTemp is a Float from temp+5 to temp+9. With temp 30
            // and nextInt giving 2 it starts at 37, shows 36 down to 31 at 500 ms steps, and stops
            // when the gap reaches 1. lifecycleScope cancels the loop if the activity is
            // destroyed.
            while (currentTemp - temp > 1) {
                currentTemp--
                delay(500)
                dataBinding.activityTempScanTemp.text = currentTemp.toString()
            }
            // The final value shown is the exact temp, such as 30.0, not the last counted number.
            dataBinding.activityTempScanTemp.text = temp.toString()
            dataBinding.activityTempScanBrush.clearAnimation()
            TempDownFinishActivity.start(this@TempDownActivity, temp,status,power)
            finish()
        }
    }

    // Back is ignored while the cooling countdown runs
    override fun onBackPressed() {
    }
}
