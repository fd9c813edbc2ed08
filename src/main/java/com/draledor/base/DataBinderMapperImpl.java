/*
 * Resolves data binding classes for five layouts. A layout resource id is first translated into a
 * small local constant, then the root view's tag is checked against the expected tag string before
 * the matching binding class is built. getLayoutId goes the opposite way, from tag string back to
 * layout resource id, using a separate map. The static tables are filled once when the class loads
 * and are only read afterward. The mapper also reports one dependency mapper and one
 * binding-variable name.
 */
package com.draledor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.base.databinding.CommonEmptyLayoutBindingImpl;
import com.draledor.base.databinding.CommonLoadingLayoutBindingImpl;
import com.draledor.base.databinding.CommonWebActivityBindingImpl;
import com.draledor.base.databinding.LayoutSmartRefreshBindingImpl;
import com.draledor.base.databinding.RootLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONEMPTYLAYOUT = 1;

  private static final int LAYOUT_COMMONLOADINGLAYOUT = 2;

  private static final int LAYOUT_COMMONWEBACTIVITY = 3;

  private static final int LAYOUT_LAYOUTSMARTREFRESH = 4;

  private static final int LAYOUT_ROOTLAYOUT = 5;

  /**
   * Maps layout resource ids to the local constants 1 to 5. SparseIntArray.get returns 0 for a
   * missing key, which is why 0 is never used as a constant and why callers test for a value above
   * zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_layout, LAYOUT_COMMONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_layout, LAYOUT_COMMONLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_refresh, LAYOUT_LAYOUTSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0, so the method skips every check and returns
    // null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". For example, a
      // common_loading_layout root carrying the empty-layout tag throws IllegalArgumentException
      // instead of building the wrong binding. A null tag has already failed above with a
      // RuntimeException.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONEMPTYLAYOUT: {
          if ("layout/common_empty_layout_0".equals(tag)) {
            return new CommonEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGLAYOUT: {
          if ("layout/common_loading_layout_0".equals(tag)) {
            return new CommonLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBACTIVITY: {
          if ("layout/common_web_activity_0".equals(tag)) {
            return new CommonWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSMARTREFRESH: {
          if ("layout/layout_smart_refresh_0".equals(tag)) {
            return new LayoutSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLAYOUT: {
          if ("layout/root_layout_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. A null or unknown tag gives 0, the
   * same "not found" value used by the other lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For multi-view roots, the only work done is the tag check on the first view for known layouts.
   * Every path returns null, whether the layout is known or not, and a null or empty array returns
   * null before any check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 maps to "_all". SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/common_empty_layout_0", R.layout.common_empty_layout);
      sKeys.put("layout/common_loading_layout_0", R.layout.common_loading_layout);
      sKeys.put("layout/common_web_activity_0", R.layout.common_web_activity);
      sKeys.put("layout/layout_smart_refresh_0", R.layout.layout_smart_refresh);
      sKeys.put("layout/root_layout_0", R.layout.root_layout);
    }
  }
}
