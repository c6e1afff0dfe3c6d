/*
 * Titled expandable list header holding ChildItem entries; it reports level 1 and the group view
 * type, and its checked flag starts true.
 */
package com.daldevel.cleanuilib

import com.app.wlanpass.adapter.RecycleViewAdapter
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class GroupItem(var title :String) : AbstractExpandableItem<ChildItem>(), MultiItemEntity {
    var checked = true
    override fun getLevel() = 1
    override fun getItemType() = RecycleViewAdapter.TYPE_GROUP
}
