// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity (BRVAH 2.x, not served here).
package com.chad.library.adapter.base.entity;

/** A row whose item type picks its layout (BaseMultiItemQuickAdapter.addItemType). */
public interface MultiItemEntity {
    int getItemType();
}
