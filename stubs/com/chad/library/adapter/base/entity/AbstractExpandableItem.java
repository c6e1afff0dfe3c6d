// Stand-in for com.chad.library.adapter.base.entity.AbstractExpandableItem (BRVAH 2.x, not served here).
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A row with sub items that BaseMultiItemQuickAdapter.expand shows after it and collapse hides. */
public abstract class AbstractExpandableItem<T> {
    /**
     * Starts empty here; BRVAH's getSubItems returns null until the first addSubItem.
     */
    private final List<T> mSubItems = new ArrayList<>();
    private boolean mExpanded;

    public abstract int getLevel();

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return !mSubItems.isEmpty();
    }

    public void addSubItem(T subItem) {
        mSubItems.add(subItem);
    }
}
