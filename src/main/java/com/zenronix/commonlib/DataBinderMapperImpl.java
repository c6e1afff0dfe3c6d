/*
 * Maps the library's two layouts to their binding classes. A layout resource id becomes a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal
 * "layout/<name>_0" before the binding is made. Layouts not in the table return null, so the
 * mapper from collectDependencies can handle them. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag to layout id and from variable id to name.
 */
package com.zenronix.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenronix.commonlib.databinding.NormalListItemBindingImpl;
import com.zenronix.commonlib.databinding.TitleBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NORMALLISTITEM = 1;

  private static final int LAYOUT_TITLEBARLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_list_item, LAYOUT_NORMALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and falls through to the null return.
    if(localizedLayoutId > 0) {
      // A known layout's root must carry a tag; a missing tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NORMALLISTITEM: {
          // The tag must match exactly; for example "layout/normal_list_item_1" throws
          // IllegalArgumentException.
          if("layout/normal_list_item_0".equals(tag)) {
            return new NormalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table, like a null tag, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper as this mapper's single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/normal_list_item_0", com.zenronix.commonlib.R.layout.normal_list_item);
      sKeys.put("layout/title_bar_layout_0", com.zenronix.commonlib.R.layout.title_bar_layout);
    }
  }
}
