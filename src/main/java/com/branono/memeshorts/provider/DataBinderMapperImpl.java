/*
 * Maps layouts and tags to bindings for this module, but both of its lookup tables are empty. As a
 * result, getDataBinder returns null and getLayoutId returns 0 for every input.
 * collectDependencies names the mappers of other modules, which the data binding library can then
 * consult for layouts this one does not know. The only binding variable name it can turn back into
 * text is id 0, "_all".
 */
package com.branono.memeshorts.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAX_ID = 0;

  /**
   * Empty table. SparseIntArray.get returns 0 for a missing key, so every lookup below yields 0.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(LAYOUT_MAX_ID);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draledor.base.DataBinderMapperImpl());
    result.add(new com.draledor.player.view.DataBinderMapperImpl());
    result.add(new com.quatetix.ad.tradplus.DataBinderMapperImpl());
    result.add(new com.quatetix.admanger.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of this module's. With the empty table that is
    // every layoutId, so the tag check is skipped.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read.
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
    // A null tag and a tag absent from the map both give 0, meaning no known layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for 0 and null for any other id.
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
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
