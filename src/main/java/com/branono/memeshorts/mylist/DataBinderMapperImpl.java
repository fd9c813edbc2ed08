/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder first translates
 * a layout id through layoutIdMap to a local id from 1 to 13, then switches on it. It checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * implementation. getLayoutId goes the other way, from such a tag string to the layout id, through
 * InnerLayoutIdLookup. Layout ids not in layoutIdMap yield null, and collectDependencies lists
 * seven mappers from other modules and libraries.
 */
package com.branono.memeshorts.mylist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.HomeSearchSectionHistoryLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBindingImpl;
import com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistActivitySearchLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistChannelItemLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistFragmentChannelLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistFragmentLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistSearchAssociateItemLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistSearchResultEmptyLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistSearchResultItemLayoutBindingImpl;
import com.branono.memeshorts.mylist.databinding.MylistSearchSimilarItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the 13 layouts. Each must be distinct and above zero, because layoutIdMap
   * returns 0 for a missing key and getDataBinder treats 0 as not handled; their order in this
   * list does not matter.
   */
  private static final int mylistFragmentLayoutId = 8;

  private static final int mylistFragmentChannelLayoutId = 7;

  private static final int mylistChannelItemLayoutId = 6;

  private static final int mylistActivitySearchLayoutId = 5;

  private static final int homeSearchSectionLayoutMostPopularItemBgId = 4;

  private static final int homeSearchSectionLayoutMostPopularItemId = 3;

  private static final int mylistSearchSimilarItemLayoutId = 13;

  private static final int homeSearchSectionHistoryLayoutId = 2;

  private static final int mylistSearchResultItemLayoutId = 12;

  private static final int mylistSearchResultEmptyLayoutId = 11;

  private static final int homeSearchSectionHeadLayoutId = 1;

  private static final int mylistSearchListLayoutId = 10;

  private static final int mylistSearchAssociateItemLayoutId = 9;

  /**
   * Translates a layout id to its local id; the capacity of 13 matches the entries put in the
   * static block.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(13);

  static {
    // Each layout is registered once. Adding a layout needs an entry here, a local id constant, a
    // switch case and a tag in InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.home_search_section_head_layout, homeSearchSectionHeadLayoutId);
    layoutIdMap.put(R.layout.home_search_section_history_layout, homeSearchSectionHistoryLayoutId);
    layoutIdMap.put(R.layout.home_search_section_layout_most_popular_item, homeSearchSectionLayoutMostPopularItemId);
    layoutIdMap.put(R.layout.home_search_section_layout_most_popular_item_bg, homeSearchSectionLayoutMostPopularItemBgId);
    layoutIdMap.put(R.layout.mylist_activity_search_layout, mylistActivitySearchLayoutId);
    layoutIdMap.put(R.layout.mylist_channel_item_layout, mylistChannelItemLayoutId);
    layoutIdMap.put(R.layout.mylist_fragment_channel_layout, mylistFragmentChannelLayoutId);
    layoutIdMap.put(R.layout.mylist_fragment_layout, mylistFragmentLayoutId);
    layoutIdMap.put(R.layout.mylist_search_associate_item_layout, mylistSearchAssociateItemLayoutId);
    layoutIdMap.put(R.layout.mylist_search_list_layout, mylistSearchListLayoutId);
    layoutIdMap.put(R.layout.mylist_search_result_empty_layout, mylistSearchResultEmptyLayoutId);
    layoutIdMap.put(R.layout.mylist_search_result_item_layout, mylistSearchResultItemLayoutId);
    layoutIdMap.put(R.layout.mylist_search_similar_item_layout, mylistSearchSimilarItemLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the mappers added below, and every call creates fresh instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draledor.base.DataBinderMapperImpl());
    result.add(new com.draledor.player.view.DataBinderMapperImpl());
    result.add(new com.quatetix.ad.tradplus.DataBinderMapperImpl());
    result.add(new com.quatetix.admanger.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.common.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.provider.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and any other id, such as 1, gets null from
    // SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, so the check below skips layouts this
    // mapper does not own and the method falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from, and a binding is built only
      // when that tag matches the string expected for the layout id.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException for every known layout, before the switch
      // is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layout id equal to R.layout.mylist_fragment_layout maps to local id 8 and
      // selects the mylistFragmentLayoutId case. A view tagged "layout/mylist_fragment_layout_0"
      // then yields MylistFragmentLayoutBindingImpl, while any other tag throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  homeSearchSectionHeadLayoutId: {
          if ("layout/home_search_section_head_layout_0".equals(tag)) {
            return new HomeSearchSectionHeadLayoutBindingImpl(component, view);
          }
          // Each case throws instead of returning null, so a known layout with a wrong tag is an
          // error, not a miss.
          throw new IllegalArgumentException("The tag for home_search_section_head_layout is invalid. Received: " + tag);
        }
        case  homeSearchSectionHistoryLayoutId: {
          if ("layout/home_search_section_history_layout_0".equals(tag)) {
            return new HomeSearchSectionHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_section_history_layout is invalid. Received: " + tag);
        }
        case  homeSearchSectionLayoutMostPopularItemId: {
          if ("layout/home_search_section_layout_most_popular_item_0".equals(tag)) {
            return new HomeSearchSectionLayoutMostPopularItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_section_layout_most_popular_item is invalid. Received: " + tag);
        }
        case  homeSearchSectionLayoutMostPopularItemBgId: {
          if ("layout/home_search_section_layout_most_popular_item_bg_0".equals(tag)) {
            return new HomeSearchSectionLayoutMostPopularItemBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_section_layout_most_popular_item_bg is invalid. Received: " + tag);
        }
        case  mylistActivitySearchLayoutId: {
          if ("layout/mylist_activity_search_layout_0".equals(tag)) {
            return new MylistActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_activity_search_layout is invalid. Received: " + tag);
        }
        case  mylistChannelItemLayoutId: {
          if ("layout/mylist_channel_item_layout_0".equals(tag)) {
            return new MylistChannelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_channel_item_layout is invalid. Received: " + tag);
        }
        case  mylistFragmentChannelLayoutId: {
          if ("layout/mylist_fragment_channel_layout_0".equals(tag)) {
            return new MylistFragmentChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_fragment_channel_layout is invalid. Received: " + tag);
        }
        case  mylistFragmentLayoutId: {
          if ("layout/mylist_fragment_layout_0".equals(tag)) {
            return new MylistFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_fragment_layout is invalid. Received: " + tag);
        }
        case  mylistSearchAssociateItemLayoutId: {
          if ("layout/mylist_search_associate_item_layout_0".equals(tag)) {
            return new MylistSearchAssociateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_search_associate_item_layout is invalid. Received: " + tag);
        }
        case  mylistSearchListLayoutId: {
          if ("layout/mylist_search_list_layout_0".equals(tag)) {
            return new MylistSearchListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_search_list_layout is invalid. Received: " + tag);
        }
        case  mylistSearchResultEmptyLayoutId: {
          if ("layout/mylist_search_result_empty_layout_0".equals(tag)) {
            return new MylistSearchResultEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_search_result_empty_layout is invalid. Received: " + tag);
        }
        case  mylistSearchResultItemLayoutId: {
          if ("layout/mylist_search_result_item_layout_0".equals(tag)) {
            return new MylistSearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_search_result_item_layout is invalid. Received: " + tag);
        }
        case  mylistSearchSimilarItemLayoutId: {
          if ("layout/mylist_search_similar_item_layout_0".equals(tag)) {
            return new MylistSearchSimilarItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mylist_search_similar_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIdMap; a local id from 1 to 13 always returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result as any tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mylist_search_list_layout_0" returns R.layout.mylist_search_list_layout,
    // while "layout/mylist_search_list_layout_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout this mapper owns, only the first view's tag is checked and a null tag throws;
    // every path that does not throw returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: sKeys is built when InnerBrLookup is first used, which happens on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class built on the first getLayoutId call with a non-null tag. Its 13 keys are the same
   * tag strings getDataBinder compares against, each mapped to its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/home_search_section_head_layout_0", R.layout.home_search_section_head_layout);
      sKeys.put("layout/home_search_section_history_layout_0", R.layout.home_search_section_history_layout);
      sKeys.put("layout/home_search_section_layout_most_popular_item_0", R.layout.home_search_section_layout_most_popular_item);
      sKeys.put("layout/home_search_section_layout_most_popular_item_bg_0", R.layout.home_search_section_layout_most_popular_item_bg);
      sKeys.put("layout/mylist_activity_search_layout_0", R.layout.mylist_activity_search_layout);
      sKeys.put("layout/mylist_channel_item_layout_0", R.layout.mylist_channel_item_layout);
      sKeys.put("layout/mylist_fragment_channel_layout_0", R.layout.mylist_fragment_channel_layout);
      sKeys.put("layout/mylist_fragment_layout_0", R.layout.mylist_fragment_layout);
      sKeys.put("layout/mylist_search_associate_item_layout_0", R.layout.mylist_search_associate_item_layout);
      sKeys.put("layout/mylist_search_list_layout_0", R.layout.mylist_search_list_layout);
      sKeys.put("layout/mylist_search_result_empty_layout_0", R.layout.mylist_search_result_empty_layout);
      sKeys.put("layout/mylist_search_result_item_layout_0", R.layout.mylist_search_result_item_layout);
      sKeys.put("layout/mylist_search_similar_item_layout_0", R.layout.mylist_search_similar_item_layout);
    }
  }
}
