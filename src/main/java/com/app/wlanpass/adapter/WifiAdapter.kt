/*
 * Shows a list of IWifi entries as RecyclerView rows of four kinds: position 0 is always a header,
 * and each later row's kind comes from its entry's type() string, with a plain wifi row when it is
 * neither "title" nor "display_all". The header shows connection state using the first connected
 * entry, or NetworkUtils when no entry is connected, and its buttons open speed, detail and
 * protection screens. The expand toggle keeps its state in the adapter and reports each flip
 * through the callback passed to setDataList. The header casts context to MainActivity, so the
 * adapter must be built with that activity.
 */
package com.app.wlanpass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.wlanpass.R
import com.app.wlanpass.activity.CheckProtectActivity
import com.app.wlanpass.activity.MainActivity
import com.app.wlanpass.activity.WifiDetailActivity
import com.app.wlanpass.cleanui.NetworkSpeedActivity
import com.app.wlanpass.databinding.ItemDisplayAllBinding
import com.app.wlanpass.databinding.ItemTitleBinding
import com.app.wlanpass.databinding.ItemWifiBinding
import com.app.wlanpass.databinding.LayoutWifiTopBinding
import com.app.wlanpass.utils.NetworkUtils
import com.lib.wifimanager.IWifi
import com.lib.wifimanager.WifiHelper
import com.zenronix.commonlib.CommonAdapter

class WifiAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: List<IWifi>,
    onItemClick: ((View, Int) -> Unit)?
) : CommonAdapter<IWifi>(context, itemLayout, brId, list.toMutableList(), onItemClick) {

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
        const val TYPE_DISPLAY_ALL = 3
    }

    private var displayAllCallback: ((Boolean) -> Unit)? = null
    private var isDisplayAllExpanding = false

    /**
     * Position 0 maps to the header whatever list[0] holds, so the first entry never appears as
     * its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEAD
        } else if (list[position].type() == "title") {
            TYPE_TITLE
        } else if (list[position].type() == "display_all") {
            TYPE_DISPLAY_ALL
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return when (viewType) {
            TYPE_HEAD -> {
                val headBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.layout_wifi_top, parent, false
                )
                HeadViewHolder(headBinding)
            }

            TYPE_TITLE -> {
                val titleBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.item_title, parent, false
                )
                TitleViewHolder(titleBinding)
            }

            TYPE_DISPLAY_ALL -> {
                val displayAllBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.item_display_all, parent, false
                )
                DisplayAllViewHolder(displayAllBinding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            val binding = holder.dataBinding as LayoutWifiTopBinding
            // If several entries report connected, the earliest in the list wins.
            val connectedWifi = list.firstOrNull { it.isConnected() }
            if (connectedWifi != null) {
                binding.wifiName.text = connectedWifi.name()
                binding.connectedCheckNet.setOnClickListener {
                    NetworkSpeedActivity.start(context)
                }
                binding.connectedMore.setOnClickListener {
                    // The speed is read when the button is tapped, not at bind time; a link speed
                    // of 72 is stored as "72Mbps" before the detail screen opens.
                    connectedWifi.setSpeed("${WifiHelper.getWiFiInfo(context).linkSpeed}Mbps")
                    WifiDetailActivity.start(context, connectedWifi)
                }
                binding.connectedProtect.setOnClickListener {
                    CheckProtectActivity.start(context, connectedWifi)
                }
                (context as MainActivity).initFunctionView(binding, 1)
            } else {
                // This branch runs when no list entry is connected but NetworkUtils still reports
                // a network.
                if (NetworkUtils.hasNetwork(context)) {
                    binding.wifiConnectedIcon.setBackgroundResource(R.drawable.four_g_icon)
                    binding.wifiStatus.text = "网络已连接"
                    binding.wifiName.text = "4G数据流量"
                    // 4g
                    (context as MainActivity).initFunctionView(binding, 2)
                } else {
                    // 无网络
                    binding.wifiStatus.text = context.getString(R.string.current_not_network)
                    binding.wifiName.visibility = View.GONE
                    (context as MainActivity).initFunctionView(binding, 0)

                }
            }
        } else if (holder is TitleViewHolder) {
            val binding = holder.dataBinding as ItemTitleBinding
            binding.title.text = list[position].name()
        } else if (holder is DisplayAllViewHolder) {
            val binding = holder.dataBinding as ItemDisplayAllBinding
            binding.displayAll.setOnClickListener {
                // The flag starts false, so the first tap turns the arrow to 180 and reports true,
                // and the next tap sets it back to 0 and reports false.
                isDisplayAllExpanding = if (isDisplayAllExpanding) {
                    binding.allImage.rotation = 0f
                    false
                } else {
                    binding.allImage.rotation = 180f
                    true
                }
                // Before setDataList has run, the callback is null and the flip is not reported.
                displayAllCallback?.invoke(isDisplayAllExpanding)
            }
        } else {
            // The base class binds the row first, and the click listeners below are then added on
            // top.
            super.onBindViewHolder(holder, position)
            val binding = holder.dataBinding as ItemWifiBinding
            binding.apply {
                binding.wifiConnect.setOnClickListener {
                    // The position passed on is the one captured when this row was bound.
                    onItemClick?.invoke(it, position)
                }
                binding.wifiConfig.setOnClickListener {
                    WifiDetailActivity.start(context, list[position])
                }
            }
        }
    }

    /**
     * The list is copied into a new mutable list, and the whole view is refreshed instead of just
     * the changed rows.
     */
    fun setDataList(list: List<IWifi>, displayAllCallback: ((Boolean) -> Unit)) {
        this.list = list.toMutableList()
        this.displayAllCallback = displayAllCallback
        notifyDataSetChanged()
    }

    /**
     * These subclasses add no behaviour; they exist so onBindViewHolder can tell row kinds apart
     * with is-checks.
     */
    class HeadViewHolder(headBinding: ViewDataBinding) : MyViewHolder(headBinding)
    class TitleViewHolder(titleBinding: ViewDataBinding) : MyViewHolder(titleBinding)
    class DisplayAllViewHolder(displayAllBinding: ViewDataBinding) : MyViewHolder(displayAllBinding)
}
