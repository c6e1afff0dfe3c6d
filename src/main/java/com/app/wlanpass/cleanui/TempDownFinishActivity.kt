/*
 * Shows the result screen after cooling the phone. start packs a temperature, a charging flag, a
 * battery level and a showTemp switch into the launch intent. initView reads them back under the
 * same keys to fill the title bar, the temperature text, the charging status and the
 * remaining-power line.
 */
package com.app.wlanpass.cleanui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.app.wlanpass.R
import com.app.wlanpass.databinding.ActivityTempDownFinishBinding
import com.zenronix.commonlib.BaseActivity
import com.zenronix.commonlib.BaseViewModel

class TempDownFinishActivity : BaseActivity<ActivityTempDownFinishBinding, BaseViewModel>(R.layout.activity_temp_down_finish) {
    companion object{
        /**
         * The extra keys written here must match the ones initView reads; showTemp defaults to
         * true, so callers may leave it out.
         */
        fun start(context: Context, temp: Float,status:Boolean,power:Int,showTemp:Boolean = true) {
            val intent = Intent(context, TempDownFinishActivity::class.java)
            intent.putExtra("temp",temp)
            intent.putExtra("status",status )
            intent.putExtra("power",power )
            intent.putExtra("showTemp",showTemp )
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(dataBinding.activityTempDownFinishTitle, getString(  R.string.phone_down_temp))
        val temp= intent.getFloatExtra("temp",0f)
        val status= intent.getBooleanExtra("status",false)
        // A missing power extra reads as 100, which is shown as "100%".
        val power= intent.getIntExtra("power",100)
        val showTemp= intent.getBooleanExtra("showTemp",true)
        dataBinding.activityTempDownFinishTemp.text= temp.toString()
        // When showTemp is false, the icon is hidden and the number set just above is replaced by
        // the finished text.
        if (showTemp==true){
            dataBinding.activityTempDownFinishTempIcon.visibility= View.VISIBLE
        }else{
            dataBinding.activityTempDownFinishTempIcon.visibility= View.GONE
            dataBinding.activityTempDownFinishTemp.text= getString(  R.string.finish_down_temp)
        }
        dataBinding.activityTempDownFinishBatteryStatus.setText(if (status)  R.string.charging_status_yes else  R.string.charging_status_no )
        dataBinding.activityTempDownFinishBatteryLeft.text= getString(R.string.power_left,"$power%")
    }
}
