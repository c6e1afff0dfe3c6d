/*
 * Wraps a FileInfo as a multi-type list entry; getItemType returns the mutable type field, which
 * defaults to the grid child type.
 */
package com.daldevel.cleanuilib

import android.view.View
import com.app.wlanpass.adapter.RecycleViewAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldevel.clean.FileInfo

data class ChildItem(var fileInfo: FileInfo, var groupIndex :Int = 0, var playVisibility :Int = View.VISIBLE, var type :Int = RecycleViewAdapter.TYPE_CHILD_GRID) : MultiItemEntity{
    override fun getItemType() = type
}
