// Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter (BRVAH 2.x, not served here).
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A RecyclerView adapter over mData whose rows take the layout added for their item type and are
 * filled by convert. Expandable rows show their sub items right after them while expanded.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final SparseIntArray mLayouts = new SparseIntArray();
    protected List<T> mData;
    protected Context mContext;

    public BaseMultiItemQuickAdapter(List<T> data) {
        // A null list is kept as null here, so getItemCount throws; BRVAH puts an empty ArrayList
        // in its place.
        mData = data;
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // Counts data rows only; BRVAH also counts header, footer, empty and loading rows.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    /** Holders are plain BaseViewHolders, which is what K is for every adapter in the app. */
    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Inserts the sub items of the expandable row at position after it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(position);
        if (item.isExpanded()) {
            return 0;
        }
        List<T> subItems = item.getSubItems();
        mData.addAll(position + 1, subItems);
        item.setExpanded(true);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
        return subItems.size();
    }

    /** Removes the sub items that expand inserted after the row at position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) mData.get(position);
        if (!item.isExpanded()) {
            return 0;
        }
        int count = item.getSubItems().size();
        // Only the direct sub items are removed; BRVAH first collapses expanded sub items, so
        // their own children go too.
        mData.subList(position + 1, position + 1 + count).clear();
        item.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }
}
