/*
 * Shows a timed, animated three-step speed-up for the chosen Wi-Fi, or for mobile data when there
 * is none, then navigates to the finish screen. initView reads the network from the nav graph and
 * calls setViews. setViews labels three process rows and moves their icons through spinning and
 * done states in a lifecycle-bound coroutine. The row helpers are extension functions on the
 * shared row binding.
 */
package com.app.wlanpass.fragment

import android.os.Bundle
import android.view.View
import com.app.wlanpass.R
import com.app.wlanpass.databinding.FragmentWifiSpeedUpBinding
import com.app.wlanpass.databinding.WifiProcessItemBinding
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel
import com.zenronix.commonlib.rotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiSpeedUpFragment :
    BaseFragment<FragmentWifiSpeedUpBinding, BaseViewModel>(R.layout.fragment_wifi_speed_up) {

    var wifi: IWifi? = null

    override fun initView(savedInstanceState: Bundle?) {
        val navController = findNavController()
        val navGraph = navController.graph
        // Reads the default value of the graph-level wifi_key argument. The safe cast gives null
        // when that value is absent or not an IWifi, and null makes the screen use the fallback
        // name and the mobile prefix.
        wifi = navGraph.arguments["wifi_key"]?.defaultValue as? IWifi
        setViews()
    }

    private fun setViews() {
        // Running in lifecycleScope means the delays and the final navigation are cancelled if the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            dataBinding.speedIconCircle.rotateAnimation()
            dataBinding.wifiName.text = wifi?.name() ?: "移动网络"
            val prefix = if (wifi != null) "WiFi" else "移动"

            dataBinding.speedCleanMemory.initItems(
                getString(R.string.clean_memory),
                getString(R.string.clean_memory_sub)
            )
            dataBinding.speedSignalEnhance.initItems(
                prefix + getString(R.string.signal_enhance),
                getString(R.string.signal_enhance_sub)
            )
            dataBinding.speedIntelligent.initItems(
                getString(R.string.speed_intelligent),
                getString(R.string.speed_intelligent_sub)
            )

            // Each row spins for 2000 ms and is marked done before the next row starts, so the
            // whole sequence takes about 6 seconds before navigating.
            dataBinding.speedCleanMemory.processStatusIcon(1)
            delay(2000)
            dataBinding.speedCleanMemory.processStatusIcon(2)
            dataBinding.speedSignalEnhance.processStatusIcon(1)
            delay(2000)
            dataBinding.speedSignalEnhance.processStatusIcon(2)
            dataBinding.speedIntelligent.processStatusIcon(1)
            delay(2000)
            dataBinding.speedIntelligent.processStatusIcon(2)
            dataBinding.speedIconCircle.clearAnimation()
            findNavController().navigate(R.id.wifi_speed_finish_fragment)
        }
    }

    private fun WifiProcessItemBinding.initItems(mainTitle: String, subTitle: String) {
        this.wifiStatusMaintitle.text = mainTitle
        this.wifiStatusItemSubtitle.text = subTitle
        this.wifiStatusItemSubtitle.visibility = View.VISIBLE
    }

    // 0 = hidden, 1 = in progress (spinning), 2 = done
    private fun WifiProcessItemBinding.processStatusIcon(state: Int) {
        // Any value other than 0, 1 or 2 leaves the icon unchanged because the when has no else
        // branch. States 0 and 2 clear the rotation so a row that is hidden or done stops
        // spinning.
        when (state) {
            0 -> {
                this.wifiStatusIcon.visibility = View.INVISIBLE
                this.wifiStatusIcon.clearAnimation()
            }

            1 -> {
                this.wifiStatusIcon.visibility = View.VISIBLE
                this.wifiStatusIcon.setImageResource(R.drawable.ic_jiazaiing49rf)
                this.wifiStatusIcon.rotateAnimation()
            }

            2 -> {
                this.wifiStatusIcon.visibility = View.VISIBLE
                this.wifiStatusIcon.setImageResource(R.drawable.ic_gouimks)
                this.wifiStatusIcon.clearAnimation()
            }
        }
    }
}
