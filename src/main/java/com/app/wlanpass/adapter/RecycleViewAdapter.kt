/*
 * Renders a flat, expandable list of GroupItem headers followed by their ChildItem rows, shown as
 * grid thumbnails or file-name rows. A group checkbox selects or clears all its children. A child
 * checkbox walks back through the data to find its group and recomputes that group's checked flag.
 * Every selection change reports a byte size and a selected flag through mOnCheckboxClick, so the
 * listener can keep a running total.
 */
package com.app.wlanpass.adapter

import android.app.Activity
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.app.wlanpass.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldevel.cleanuilib.ChildItem
import com.daldevel.cleanuilib.GroupItem
import java.io.File

class RecycleViewAdapter(
    dataList: List<MultiItemEntity>,
    private val mActivity: Activity
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * convert() dispatches on these values, so each item's type must be one of the three layouts
     * registered in init.
     */
    companion object {
        val TYPE_GROUP = 1        //Group item
        val TYPE_CHILD_GRID = 2  //grid item
        val TYPE_CHILD_LIST = 3   //List item
    }

    private var mOnChildClickListener: OnChildClickListener? = null
    /**
     * This single flag is overwritten by every group bind and click, so it reflects only the most
     * recently touched group, not any particular one.
     */
    var isExpand: Boolean = true

    init {
        addItemType(TYPE_GROUP, R.layout.item_elv_group)
        addItemType(TYPE_CHILD_GRID, R.layout.item_egv_child)
        addItemType(TYPE_CHILD_LIST, R.layout.item_elv_child)

    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.mOnChildClickListener = listener
    }

    /**
     * Called with a size in bytes and the new selected state; the listener adds the size when
     * selecting and subtracts it when clearing.
     */
    private var mOnCheckboxClick: ((Long, Boolean) -> Unit)? = null
    fun setOnCheckboxClick(onCheckboxClick: (Long, Boolean) -> Unit) {
        this.mOnCheckboxClick = onCheckboxClick
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_GROUP -> {
                val groupItem: GroupItem = item as GroupItem
                holder.setText(R.id.tv_groupName, groupItem.title)
                holder.setChecked(R.id.cb_group, groupItem.checked)
                if (groupItem.isExpanded) {
                    holder.setImageResource(R.id.iv_goToChildLV, R.drawable.arow_down145253)
                    isExpand = true;
                } else {
                    holder.setImageResource(R.id.iv_goToChildLV, R.drawable.arow_right145253)
                    isExpand = false
                }

                //组checkbox 全选或者全取消
                holder.getView<CheckBox>(R.id.cb_group).setOnClickListener {
                    groupItem.checked = !groupItem.checked
                    // When checking, only children not yet selected are summed; when clearing,
                    // every child is summed. For example, children of 10, 20 and 30 with 20
                    // already selected give 40 on check and 60 on uncheck.
                    var totalSize = 0L
                    groupItem.subItems.forEach {
                        if (!groupItem.checked || !it.fileInfo.isSelect) {
                            totalSize += it.fileInfo.size
                        }
                        it.fileInfo.isSelect = groupItem.checked
                    }
                    mOnCheckboxClick?.invoke(totalSize, groupItem.checked)
                    // A full refresh is needed so every child checkbox under this group redraws
                    // with the new state.
                    notifyDataSetChanged()
                }


                //group item点击事件
                holder.itemView.setOnClickListener {
                    // The position is read at click time because expanding or collapsing an
                    // earlier group shifts this row.
                    val groupPosition = holder.adapterPosition
                    if (groupItem.isExpanded) {
                        collapse(groupPosition, false)
                        isExpand = false
                    } else {
                        expand(groupPosition, false)
                        isExpand = true
                    }
                }
                // A group without children hides its checkbox and shows the tv_undiscover label
                // instead.
                if (groupItem.hasSubItem()) {
                    holder.getView<TextView>(R.id.tv_undiscover)?.visibility = View.GONE
                    holder.getView<TextView>(R.id.cb_group)?.visibility = View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.tv_undiscover)?.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.cb_group)?.visibility = View.GONE

                }
            }
            TYPE_CHILD_GRID -> {
                //动态设置宽高
                val childItem = item as ChildItem
                val manager: WindowManager = mActivity.windowManager
                val out = Point()
                val defaultDisplay = manager.defaultDisplay
                defaultDisplay.getSize(out)
                // Thumbnails are square tiles a quarter of the screen width wide, so four fit per
                // row; a 1080 px wide display gives 270 × 270.
                val row_w = out.x / 4
                val row_h = out.x / 4
                val imageView: ImageView = holder.getView(R.id.iv_ev_child)
                val imageParams = imageView.layoutParams
                imageParams.width = row_w
                imageParams.height = row_h
                imageView.layoutParams = imageParams
                //加载图片
                try {

                    // Exceptions thrown while building the request are swallowed; load failures
                    // show the error drawable instead.
                    Glide.with(mContext)
                        .load(
                            Uri.fromFile(
                                File(childItem.fileInfo.path)
                            )
                        )
                        .placeholder(R.drawable.img_weiduqu153)
                        .error(R.drawable.img_weiduqu153)
                        .priority(Priority.LOW)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(imageView)
                } catch (ignored: Exception) {
                }
                setChildView(holder, childItem)
            }
            TYPE_CHILD_LIST -> {
                //显示文件名
                val childItem = item as ChildItem
                val textview: TextView = holder.getView(R.id.tv_ev_childName)
                textview.text = childItem.fileInfo.name
                setChildView(holder, childItem)
            }

        }
    }

    /**
     * Binds the checkbox state and the click handlers shared by grid and list children.
     */
    fun setChildView(holder: BaseViewHolder, childItem: ChildItem) {
        //子list的点击事件
        holder.setChecked(R.id.cb_ev_child, childItem.fileInfo.isSelect)
        holder.getView<CheckBox>(R.id.cb_ev_child).setOnClickListener {
            val isSelect = childItem.fileInfo.isSelect
            childItem.fileInfo.isSelect = !isSelect
            var groupItem: GroupItem? = null
            //向前查找所在的组Item
            for (index in mData.indexOf(childItem) downTo 0) {
                if (mData[index] is GroupItem) {
                    groupItem = mData[index] as GroupItem
                    break
                }
            }

            groupItem?.let { group ->
                val groupPosition = data.indexOf(group)
                if (childItem.fileInfo.isSelect) {
                    // The group becomes checked only once no child is left unselected; only the
                    // group row needs redrawing.
                    group.checked = group.subItems.find { !it.fileInfo.isSelect } == null
                    notifyItemChanged(groupPosition)
                } else {
                    group.checked = false
                    // Clearing a child always unchecks the group, and the whole list is refreshed.
                    notifyDataSetChanged()
                }
                // Only this child's size is reported, and only when its group was found.
                mOnCheckboxClick?.invoke(childItem.fileInfo.size, childItem.fileInfo.isSelect)
            }
        }
        (holder.getView(R.id.img_play) as ImageView?)?.let { play ->
            play.visibility = childItem.playVisibility
        }
        // A tap on the row outside the checkbox goes to the child-click listener and leaves the
        // selection unchanged.
        holder.itemView.setOnClickListener {

            mOnChildClickListener?.onChildClick(childItem)
        }
    }


    interface OnChildClickListener {
        fun onChildClick(childItem: ChildItem)
    }


}
