/*
 * Hosts the app's three tab pages and fills the feature rows and network figures of a top section
 * that is passed in. A ViewPager2 serves the fragments held in the fields, and a TabLayoutMediator
 * links it to the bottom tabs; changeTabView restyles a tab each time its selection changes. The
 * Wi-Fi page reports the current connection through a callback, which stores it, forwards it to
 * the discover page and shows or hides the speed button. initFunctionView wires the cleaning rows
 * and the check buttons by netType, shows random figures, and fills the delay label with an
 * average ping time read from a shell in the background.
 */
package com.app.wlanpass.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.wlanpass.R
import com.app.wlanpass.cleanui.ImageDetailActivity
import com.app.wlanpass.cleanui.NetworkSpeedActivity
import com.app.wlanpass.cleanui.ScanGarbageActivity
import com.app.wlanpass.cleanui.WechatDetailActivity
import com.app.wlanpass.databinding.ActivityMainBinding
import com.app.wlanpass.databinding.LayoutWifiTopBinding
import com.app.wlanpass.databinding.MainListItemBinding
import com.app.wlanpass.extends_.getColorById
import com.app.wlanpass.fragment.DiscoverFragment
import com.app.wlanpass.fragment.MineFragment
import com.app.wlanpass.fragment.WifiFragment
import com.app.wlanpass.utils.SpeedTestServer
import com.app.wlanpass.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.wifimanager.IWifi
import com.zenronix.commonlib.BaseActivity
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main) {

    private val wifiFragment = WifiFragment()
    private val discoverFragment = DiscoverFragment()
    /**
     * The adapter returns these stored instances rather than creating new ones, which lets the
     * callback in initView reach the fragments it shows. Position i of this list must match
     * position i of both icon lists and of the tabs string array.
     */
    private val fragments = mutableListOf<Fragment>(wifiFragment, discoverFragment, MineFragment())
    private val selectedIcons = mutableListOf<Int>(R.drawable.tab_wifi_on, R.drawable.tab_discover_on, R.drawable.tab_wode893d9_on)
    private val unSelectedIcons = mutableListOf<Int>(R.drawable.tab_wifi_off, R.drawable.tab_discover_off, R.drawable.tab_wode893d9_off)

    /**
     * Lazy, so the resources are read on first use, after the activity exists.
     */
    private val tabsName by lazy { resources.getStringArray(R.array.tabs) }
    /**
     * Last connection reported by the Wi-Fi page; null until one is reported or after a null
     * report.
     */
    private var currentWifi: IWifi? = null

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // A limit equal to the page count keeps every page created instead of dropping off-screen
        // ones.
        dataBinding.mainViewpager.offscreenPageLimit = fragments.size
        // Swiping is disabled, so pages change only through the tabs.
        dataBinding.mainViewpager.isUserInputEnabled = false
        // The two false arguments turn off automatic tab refresh and smooth scrolling. Each tab
        // gets the custom layout before it is styled, since changeTabView looks up views inside
        // it.
        TabLayoutMediator(dataBinding.bottomTab, dataBinding.mainViewpager, false, false, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setCustomView(R.layout.main_tab_layout)
                changeTabView(tab, position)
                if (position == 0) {
                    dataBinding.bottomTab.selectTab(tab)
                }
            }
        }).attach()

        // Both the newly selected and the previously selected tab are restyled, so exactly one tab
        // shows the selected icon and colour. A null tab is ignored by changeTabView, so the
        // fallback position 0 never indexes anything.
        dataBinding.bottomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTabView(tab, tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabView(tab, tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        dataBinding.mainViewpager.setCurrentItem(0)

        // A null connection hides the speed button, and the button passes whatever currentWifi
        // holds at click time.
        wifiFragment.setWifiCallback {
            currentWifi = it
            discoverFragment.refreshWifi(it)
            dataBinding.wifiSpeed.isVisible = it != null
        }
        dataBinding.wifiSpeed.setOnClickListener { WifiSpeedUpActivity.start(this, currentWifi) }
    }

    /**
     * Does nothing for a null tab. Otherwise it picks the on or off icon and colour from
     * isSelected, and hides the title when the name at that position is empty. The position must
     * be a valid index into both icon lists and tabsName.
     */
    fun changeTabView(tab: TabLayout.Tab?, position: Int) {

        tab?.apply {
            val titleView = this.view.findViewById<TextView>(R.id.title)
            this.view.findViewById<ImageView>(R.id.icon)
                    .setImageResource(if (this.isSelected) selectedIcons[position] else unSelectedIcons[position])
            titleView.text = tabsName[position]
            titleView.setTextColor(getColorById(if (this.isSelected) R.color.colorPrimary else R.color.normal_text_color))
            titleView.isGone = TextUtils.isEmpty(titleView.text)
        }
    }

    /**
     * With netType 1 the three check buttons get no click listener here. With 2 they open the
     * speed and protection screens, and with any other value they show a toast. The "more" button
     * shows its toast for every value except 1.
     */
    fun initFunctionView(topBinding: LayoutWifiTopBinding, netType: Int) {
        topBinding.itemLay.isVisible = true
        setupItem(
            binding = topBinding.phoneClean,
            mipmap = R.drawable.shoujilajiqingli,
            mainTitle = "手机垃圾清理",
            subTitle = "清理手机垃圾,释放手机内存"
        ){
            ScanGarbageActivity.start(this)
        }
        setupItem(
            binding = topBinding.wechatClean,
            mipmap = R.drawable.weixinqingli,
            mainTitle = "微信清理",
            subTitle = "一键清理微信垃圾,解决卡顿问题"
        ){
            WechatDetailActivity.start(this)
        }
        setupItem(
            binding = topBinding.imageClean,
            mipmap = R.drawable.tupianqingli,
            mainTitle = "图片清理",
            subTitle = "清理手机缓存图片,解决图片杂乱问题"
        ){
            ImageDetailActivity.start(this)
        }

        if (netType != 1) {
            topBinding.connectedCheckNet.setOnClickListener {
                if (netType == 2) {
                    NetworkSpeedActivity.start(this)
                } else {
                    Toast.makeText(this, "请连接网络进行测速", Toast.LENGTH_LONG).show()
                }
            }

            topBinding.connectedMore.setOnClickListener {
                Toast.makeText(this, "请连接WiFi查看详情", Toast.LENGTH_LONG).show()
            }

            topBinding.connectedProtect.setOnClickListener {
                when (netType) {
                    2 -> CheckProtectActivity.start(this, null)
                    else -> Toast.makeText(this, "请连接网络进行检测", Toast.LENGTH_LONG).show()
                }
            }
        }

        // netType 0 shows "--" in place of a random number. This text stays only until the ping
        // result below replaces it.
        topBinding.wifiDelay.text = "优化延时：${if (netType != 0) (10..30).random() else "--"}ms"
        try {
            // The coroutine starts on the main thread. withContext moves the shell work to the IO
            // pool and returns its string, so the label is set back on the main thread. The job is
            // cancelled with the activity's lifecycle.
            lifecycleScope.launch {
                // Average the ping round-trip times read from a shell
                topBinding.wifiDelay.text = "网络延时：" + withContext(Dispatchers.IO) {
                    val process = Runtime.getRuntime().exec("sh")

                    var sum = 0
                    var len = 0
                    var line: String
                    val inputStream = process.inputStream
                    val dos = DataOutputStream(process.outputStream)
                    // The commands go to the shell's stdin. The trailing newlines make the shell
                    // run them, exit ends the shell once ping is done, and flush pushes them out
                    // of the stream buffer.
                    dos.writeBytes("ping -c 5 ${SpeedTestServer.pingHost}\nexit\n")
                    dos.flush()

                    // Reads up to five output lines, one for each requested reply, through one
                    // reader, and stops early when the output ends. Lines without both "time="
                    // and "ms" are skipped and do not count toward len, so the average uses only
                    // the samples that were parsed.
                    val reader = BufferedReader(
                        InputStreamReader(inputStream)
                    )
                    for (i in 0 until 5) {
                        // For a line such as "time=12.7 ms" the text between "time=" and "ms" is
                        // "12.7", which becomes 12. Replies of 12.7 and 20.4 give sum 32 and len
                        // 2, so the label shows 16ms, because both truncation and integer division
                        // drop the fractions.
                        if ((reader.readLine() ?: break).trim().also { line = it }.contains("time=") && line.contains("ms")) {
                            (line.indexOf("time=") + 5
                                    ).let {
                                (line.indexOf("ms")).let { end ->
                                    line.substring(it, end)
                                            .trim().toDouble().toInt().also {
                                                sum += it
                                                len++
                                            }
                                }
                            }
                        }
                    }
                    // The shell is ended after reading even if fewer than five lines arrived.
                    process.destroy()
                    // With no reply parsed there is no average, as with no network.
                    if (len == 0) "--" else (sum / len).toString()
                } + "ms"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // As with the delay label, a netType of 0 shows "--" in place of a random percentage.
        topBinding.wifiOptimizeDelay.text = "优化延时：${if (netType != 0) (20..40).random() else "--"}%"
        topBinding.wifiAdvance.text = "提高稳定性：${if (netType != 0) (20..50).random() else "--"}%"
    }

    /**
     * Fills one feature row and routes its click to the given action, passing the clicked view.
     * The visibility defaults to visible and the subtitle to empty.
     */
    private fun setupItem(
        binding: MainListItemBinding,
        mipmap: Int,
        mainTitle: String,
        subTitle: String = "",
        itemVisibility: Int = View.VISIBLE,
        onItemClick: (View) -> Unit
    ) {
        binding.root.visibility = itemVisibility

        binding.itemIcon.setImageResource(mipmap)
        binding.itemMaintitle.text = mainTitle
        binding.itemSubtitle.text = subTitle

        binding.root.setOnClickListener {
            onItemClick.invoke(it)
        }
    }
}
