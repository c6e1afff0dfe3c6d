/*
 * Shows nearby Wi-Fi networks in a pull-to-refresh list, and swaps the list for a status panel
 * when GPS, location permission or Wi-Fi itself is missing. initView first creates the Wi-Fi
 * manager and registers this fragment as its list, connection and state listener, then sets up the
 * list and picks a starting view state. Each scan result arrives in onWifiChanged, which sorts it,
 * inserts header, expand-button and placeholder entries, and hands either the short or the full
 * list to the adapter. Tapping a saved network opens the connect screen directly; any other
 * network asks for a password first. The connected entry, or null, is pushed to wifiCallBack.
 */
package com.app.wlanpass.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wlanpass.BR
import com.app.wlanpass.R
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.activity.WifiConnectActivity
import com.app.wlanpass.adapter.WifiAdapter
import com.app.wlanpass.databinding.DialogWifiPasswordBinding
import com.app.wlanpass.databinding.FragmentWifiBinding
import com.app.wlanpass.extends_.checkLocalPermission
import com.app.wlanpass.extends_.toGpsLocationSetting
import com.app.wlanpass.utils.LogUtils
import com.app.wlanpass.utils.NetworkUtils
import com.lib.wifimanager.IWifi
import com.lib.wifimanager.IWifiManager
import com.lib.wifimanager.OnWifiChangeListener
import com.lib.wifimanager.OnWifiConnectListener
import com.lib.wifimanager.OnWifiStateChangeListener
import com.lib.wifimanager.State
import com.lib.wifimanager.Wifi
import com.lib.wifimanager.WifiHelper
import com.lib.wifimanager.WifiManager
import com.zenronix.commonlib.BaseDialog
import com.zenronix.commonlib.BaseFragment
import com.zenronix.commonlib.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiFragment : BaseFragment<FragmentWifiBinding, BaseViewModel>(R.layout.fragment_wifi), OnWifiChangeListener,
    OnWifiConnectListener, OnWifiStateChangeListener {

    /**
     * Created in initWifiManager, so it must run before refresh() or onDestroy touch it.
     */
    lateinit var wifiManager: IWifiManager
    private lateinit var wifiAdapter: WifiAdapter
    var wifiList: MutableList<IWifi> = mutableListOf()
    /**
     * Starts as DISABLED, so until onStateChanged reports ENABLED, onWifiChanged falls back to
     * checking the active network type.
     */
    private var wifiState: State = State.DISABLED
    private var lastSpeedTime = 0L
    /**
     * Running sum of vertical scroll deltas, in pixels, used to fade the title in.
     */
    private var totalScrollY = 0

    // 减少item折叠
    var shortWifiList: MutableList<IWifi> = mutableListOf()
    /**
     * Must always be the same list the adapter is showing, because item clicks look up their entry
     * here by position.
     */
    private var shownWifiList: List<IWifi> = listOf()

    /**
     * Receives the connected network after each scan, or null whenever a non-normal view state is
     * shown.
     */
    var wifiCallBack:((IWifi?)->Unit)?=null

    override fun initView(savedInstanceState: Bundle?) {
        initWifiManager()
        initRefresh()
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefresh() {
        dataBinding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh ends only when onWifiChanged clears this flag after the scan result arrives.
            dataBinding.swipeRefreshLayout.isRefreshing = true
            refresh()
        }


        // Starts with one placeholder entry so the adapter has data before the first scan; clicks
        // index into the list shown.
        wifiAdapter = WifiAdapter(requireContext(), R.layout.item_wifi, BR.wifi, listOf(Wifi.create())) { _, pos ->
            shownWifiList.get(pos).let {
                // Saved networks connect without asking for a password; every other network goes
                // through the password dialog.
                if (it.isSaved()) {
                    WifiConnectActivity.start(requireContext(), it)
                } else {
                    showInputPswDialog(it)
                }
            }
        }
        dataBinding.wifiRycView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.wifiRycView.adapter = wifiAdapter
        dataBinding.wifiRycView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrollY += dy
                // The title becomes opaque once the total scroll passes 40dp converted to pixels;
                // on a density-3 screen that is 120px.
                if (totalScrollY > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        40f,Resources.getSystem().displayMetrics)) {
                    dataBinding.wifiTitle.alpha = 1f;
                } else {
                    dataBinding.wifiTitle.alpha = 0f;
                }
            }
        })

        // 初始页面显示,刷列表
        when {
            // GPS is checked before permission, so a device with GPS off shows NOT_GPS even if the
            // permission is also missing.
            !WifiHelper.isGPSEnabled(requireContext()) -> {
                changeViewState(ViewState.NOT_GPS)
            }
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> {
                changeViewState(ViewState.NOT_LOCATION)
            }
            else -> {
                changeViewState(ViewState.LOADING)
                // The first scan is posted 100 ms later instead of being run inline.
                Handler().postDelayed({ refresh() }, 100)
            }
        }
    }

    fun refresh() {
        wifiManager.scanWifi()
    }

    private fun initWifiManager() {
        // 创建一个wifi管理器
        wifiManager = WifiManager.create(requireContext());
        // 添加wifi列表改监听
        wifiManager.setOnWifiChangeListener(this);
        // 添加wifi链接状态监听
        wifiManager.setOnWifiConnectListener(this);
        // 添加wifi状态变化,开启关闭wifi
        wifiManager.setOnWifiStateChangeListener(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        wifiManager.destroy()
    }

    private fun bindViewData(wifis: List<IWifi>?) {
        wifis?.let {
            // compareBy sorts ascending, and reversed() turns that descending, so the connected
            // network comes first, then saved ones, then by password and finally by stronger
            // level.
            wifiList = it.sortedWith(
                compareBy({ it.isConnected() }, { it.isSaved() }, { it.psw() }, { it.level() })
            ).reversed().toMutableList()
            val connectWifi = wifiList.firstOrNull { it.isConnected() }
            wifiCallBack?.invoke(connectWifi)

            // 添加免费wifi title
            val freeIndex = wifiList.indexOfFirst { !it.isConnected() && (it.isSaved() || !TextUtils.isEmpty(it.psw())) }
            freeIndex.let {
                if (it != -1) {
                    val wifi = Wifi.create()
                    wifi.setType("title")
                    wifi.setName("免费WiFi")
                    wifiList.add(it, wifi)
                }
            }

            // 添加附近wifi title
            wifiList.indexOfFirst { !it.isConnected() && !it.isSaved() && TextUtils.isEmpty(it.psw()) && it.type() == "wifi" }.let {
                if (it != -1) {
                    val wifi = Wifi.create()
                    wifi.setType("title")
                    wifi.setName("附近WiFi")
                    wifiList.add(it, wifi)

                    // 添加 展开全部附近wifi按钮
                    if (freeIndex != -1) {
                        val btn = Wifi.create()
                        btn.setType("display_all")
                        // Inserted at the same index as the title, so the button lands just before
                        // it: A, title, B, C, button, title, D. It is added only when the first
                        // group exists.
                        wifiList.add(it, btn)
                    }
                }
            }

            // 添加当前wifi没有网络的item
            if (connectWifi == null) {
                val item = Wifi.create()
                wifiList.add(0, item)
            }

            shortWifiList.clear()
            wifiList.forEachIndexed { index, wifi ->
                if (wifi.isSaved().not() || index < 5) {
                    shortWifiList.add(wifi)
                }
            }
            displayAll(shortWifiList)
            LogUtils.d("bindViewData ${wifiList.toString()}")
        }
    }

    /**
     * The adapter's callback reports true to show the full list and false for the short one, and
     * calling displayAll again registers the same callback for the next toggle.
     */
    private fun displayAll(finalWifiList: List<IWifi>) {
        shownWifiList = finalWifiList
        wifiAdapter.setDataList(finalWifiList) {
            val list =if (it){
                wifiList
            }else{
                shortWifiList
            }
            displayAll(list)
        }

    }

    override fun onWifiChanged(wifis: List<IWifi>?) {
        // Clears the spinner on every scan result, including a null one, so a pull-to-refresh
        // never stays spinning.
        dataBinding.swipeRefreshLayout.isRefreshing = false
        wifis?.let {
            bindViewData(wifis)
        }

        // When Wi-Fi is off but the active network is still Wi-Fi, the current view is left as it
        // is.
        if (wifiState == State.ENABLED){
            changeViewState(ViewState.WIFI_NORMAL)
        }else if (NetworkUtils.hasNetwork(requireContext()) &&
                NetworkUtils.getNetworkType(requireContext()) == ConnectivityManager.TYPE_WIFI) {
            // 已通过wifi联网,保持当前页面
        }else{
            changeViewState(ViewState.WIFI_DISABLE)
        }
    }

    override fun onConnectChanged(status: Boolean) {
        LogUtils.d("onConnectChanged $status")
    }

    override fun onStateChanged(state: State) {
        LogUtils.d("onStateChanged $state")
        wifiState = state
        if (state == State.DISABLED){
            // The 1500 ms delay runs in lifecycleScope, so it is cancelled if the fragment's
            // lifecycle ends first.
            lifecycleScope.launch {
                delay(1500)
                changeViewState(ViewState.WIFI_DISABLE)
            }
        }
    }

    /**
     * @param wifi 需要输入密码的wifi
     */
    private fun showInputPswDialog(wifi: IWifi) {
        val dialog = BaseDialog<DialogWifiPasswordBinding>(requireContext(), R.layout.dialog_wifi_password)
        dialog.dialogBinding.wifiName.text = wifi.name()
        dialog.dialogBinding.wifiDialogCancel.setOnClickListener { dialog.dismiss() }
        dialog.dialogBinding.wifiDialogOk.setOnClickListener {
            dialog.dialogBinding.wifiPassword.text.toString().let {
                // An empty password shows a toast and keeps the dialog open; only a non-empty one
                // dismisses it and starts the connect screen.
                if (!TextUtils.isEmpty(it)) {
                    dialog.dismiss()
                    WifiConnectActivity.start(requireContext(), wifi, it)
                } else {
                    Toast.makeText(
                        requireContext().applicationContext,
                        R.string.wifi_wifi_psw_empty, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        dialog.show()
    }

    fun setWifiCallback(callback:((IWifi?)->Unit)?){
        this.wifiCallBack = callback
    }

    /**
     * Every state except WIFI_NORMAL first resets the status panel to the exception layout, hides
     * the network name and clears wifiCallBack, and only then applies the details for that state.
     */
    fun changeViewState(viewState: ViewState) {
        dataBinding.wifiWait.let { waitLayout ->
            waitLayout.layoutWifiTop.let { top ->
                when (viewState) {
                    ViewState.WIFI_NORMAL -> {
                        dataBinding.swipeRefreshLayout.visibility = View.VISIBLE
                        waitLayout.root.visibility = View.GONE
                    }
                    else -> {
                        dataBinding.swipeRefreshLayout.visibility = View.GONE
                        waitLayout.root.visibility = View.VISIBLE
                        top.wifiName.visibility = View.GONE
                        top.itemLay.visibility = View.GONE
                        wifiCallBack?.invoke(null)
                        waitLayout.waitingProcessLay.visibility = View.GONE
                        waitLayout.waitExceptionLay.visibility = View.VISIBLE

                        when (viewState) {
                            ViewState.LOADING -> {
                                // 加载wifi加载中布局显示
                                top.wifiStatus.text = getString(R.string.wifi_loading)
                                waitLayout.waitingProcessLay.visibility = View.VISIBLE
                                waitLayout.waitExceptionLay.visibility = View.GONE
                            }
                            ViewState.NOT_GPS -> {
                                top.wifiStatus.text = getString(R.string.not_location_permission)
                                waitLayout.waitExceptionText.text = "定位尚未开启"
                                waitLayout.waitExceptionBtn.setOnClickListener {
                                    toGpsLocationSetting()
                                }
                            }
                            ViewState.WIFI_DISABLE -> {
                                // If some other network is active, the panel reports a mobile-data
                                // connection. The cast below requires the fragment to be hosted in
                                // MainActivity.
                                if (NetworkUtils.hasNetwork(requireContext())){
                                    top.wifiConnectedIcon.setBackgroundResource(R.drawable.four_g_icon)
                                    top.wifiStatus.text = "网络已连接"
                                    top.wifiName.text = "4G数据流量"
                                    (context as MainActivity).initFunctionView(top,2)
                                }else {
                                    top.wifiStatus.text = getString(R.string.current_not_network)
                                    (context as MainActivity).initFunctionView(top,0)
                                }
                                waitLayout.waitExceptionText.text = getString(R.string.wifi_disable)
                                waitLayout.waitExceptionBtn.setOnClickListener {
                                    wifiManager.openWifi()
                                }
                            }
                            ViewState.NOT_LOCATION -> {
                                // 下面结果异常显示
                                top.wifiStatus.text = getString(R.string.not_location_permission)
                                waitLayout.waitExceptionText.text =
                                    getString(R.string.location_permission_disallow)
                                waitLayout.waitExceptionBtn.setOnClickListener {
                                    // Once permission is granted, the view switches to LOADING and
                                    // a new scan starts, so onWifiChanged can then bring the list
                                    // back.
                                    requireContext().checkLocalPermission(toNext = {
                                        changeViewState(ViewState.LOADING)
                                        refresh()
                                    })
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }


    /**
     * WIFI_NORMAL shows the list; every other value shows the status panel with its own message
     * and button action.
     */
    enum class ViewState {
        WIFI_NORMAL, WIFI_DISABLE, NOT_LOCATION, LOADING, NOT_GPS
    }
}
