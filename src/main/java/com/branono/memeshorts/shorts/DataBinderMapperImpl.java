/*
 * Turns this module's three layouts into their binding classes. The static block maps each layout
 * resource id to a local constant from 1 to 3. getDataBinder switches on that constant, checks the
 * root view's tag and constructs the matching Impl. LayoutIds maps the same tag strings back to
 * resource ids for getLayoutId, so the two tables must name the same layouts. collectDependencies
 * lists seven other mappers, including the provider module's, for layouts outside this module.
 */
package com.branono.memeshorts.shorts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.shorts.databinding.ShortsFragmentMainBindingImpl;
import com.branono.memeshorts.shorts.databinding.ShortsItemVideoBindingImpl;
import com.branono.memeshorts.shorts.databinding.ShortsVideoInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what layoutIndexes.get returns for an unknown layout.
   */
  private static final int LAYOUT_SHORTSFRAGMENTMAIN = 1;

  private static final int LAYOUT_SHORTSITEMVIDEO = 2;

  private static final int LAYOUT_SHORTSVIDEOINFO = 3;

  private static final SparseIntArray layoutIndexes = new SparseIntArray(3);

  static {
    layoutIndexes.put(R.layout.shorts_fragment_main, LAYOUT_SHORTSFRAGMENTMAIN);
    layoutIndexes.put(R.layout.shorts_item_video, LAYOUT_SHORTSITEMVIDEO);
    layoutIndexes.put(R.layout.shorts_video_info, LAYOUT_SHORTSVIDEOINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.shorts_item_video gives 2 and reaches the second case. Any layout not
    // put in the static block gives 0 and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views inflated for these layouts carry a tag of the form "layout/<name>_0". A view without
      // a tag cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHORTSFRAGMENTMAIN: {
          // Only this exact tag is accepted; any other tag on a view of this layout throws rather
          // than building a binding for the wrong view tree.
          if ("layout/shorts_fragment_main_0".equals(tag)) {
            return new ShortsFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shorts_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSITEMVIDEO: {
          if ("layout/shorts_item_video_0".equals(tag)) {
            return new ShortsItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shorts_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTSVIDEOINFO: {
          if ("layout/shorts_video_info_0".equals(tag)) {
            return new ShortsVideoInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shorts_video_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This form takes the views of a layout with several roots. None of the three layouts is
    // handled here, so after the tag check it still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // For example, "layout/shorts_video_info_0" gives R.layout.shorts_video_info; an unknown tag
    // gives 0.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdStrings = new SparseArray<String>(1);
    static {
      brIdStrings.put(0, "_all");
    }
  }

  private static class LayoutIds {
    /**
     * These keys must equal the tag strings compared in getDataBinder, or getLayoutId and
     * getDataBinder disagree on a layout.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);
    static {
      layoutIdMap.put("layout/shorts_fragment_main_0", R.layout.shorts_fragment_main);
      layoutIdMap.put("layout/shorts_item_video_0", R.layout.shorts_item_video);
      layoutIdMap.put("layout/shorts_video_info_0", R.layout.shorts_video_info);
    }
  }
}
