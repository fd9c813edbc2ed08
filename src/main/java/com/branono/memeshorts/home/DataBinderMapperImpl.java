package com.branono.memeshorts.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.databinding.HomeActivityHistoryLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentChannelLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentHomeBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutChildBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutChildItemBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemConnectLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemHistoryLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemHorizontalWatchRecordLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemLikeLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemRecommendLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemVerticalLayout103BindingImpl;
import com.branono.memeshorts.home.databinding.HomeLayoutConnectionBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionCommonHeadLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionItem302LayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionItem308BookLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionItem311LayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionItemLayout305BindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionItemLayout308BindingImpl;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEFRAGMENTHOME = 1;

  private static final int LAYOUT_HOMEFRAGMENTCHANNELLAYOUT = 2;

  private static final int LAYOUT_HOMESECTIONCOMMONHEADLAYOUT = 3;

  private static final int LAYOUT_HOMESECTIONITEM302LAYOUT = 4;

  private static final int LAYOUT_HOMESECTIONITEM311LAYOUT = 5;

  private static final int LAYOUT_HOMESECTIONITEMLAYOUT305 = 6;

  private static final int LAYOUT_HOMESECTIONITEM308BOOKLAYOUT = 7;

  private static final int LAYOUT_HOMESECTIONITEMLAYOUT308 = 8;

  private static final int LAYOUT_HOMEFRAGMENTRANKLISTLAYOUT = 9;

  private static final int LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILD = 10;

  private static final int LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILDITEM = 11;

  private static final int LAYOUT_HOMEACTIVITYHISTORYLAYOUT = 12;

  private static final int LAYOUT_HOMEITEMHISTORYLAYOUT = 13;

  private static final int LAYOUT_HOMELAYOUTCONNECTION = 14;

  private static final int LAYOUT_HOMEITEMCONNECTLAYOUT = 15;

  private static final int LAYOUT_HOMEITEMHORIZONTALWATCHRECORDLAYOUT = 16;

  private static final int LAYOUT_HOMEITEMLIKELAYOUT = 17;

  private static final int LAYOUT_HOMEITEMRECOMMENDLAYOUT = 18;

  private static final int LAYOUT_HOMEITEMVERTICALLAYOUT103 = 19;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_channel_layout, LAYOUT_HOMEFRAGMENTCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_common_head_layout, LAYOUT_HOMESECTIONCOMMONHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_302_layout, LAYOUT_HOMESECTIONITEM302LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_311_layout, LAYOUT_HOMESECTIONITEM311LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_layout_305, LAYOUT_HOMESECTIONITEMLAYOUT305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_308_book_layout, LAYOUT_HOMESECTIONITEM308BOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_layout_308, LAYOUT_HOMESECTIONITEMLAYOUT308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_rank_list_layout, LAYOUT_HOMEFRAGMENTRANKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_rank_list_layout_child, LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_rank_list_layout_child_item, LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_history_layout, LAYOUT_HOMEACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_history_layout, LAYOUT_HOMEITEMHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_connection, LAYOUT_HOMELAYOUTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_connect_layout, LAYOUT_HOMEITEMCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_watch_record_layout, LAYOUT_HOMEITEMHORIZONTALWATCHRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_like_layout, LAYOUT_HOMEITEMLIKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_recommend_layout, LAYOUT_HOMEITEMRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_vertical_layout_103, LAYOUT_HOMEITEMVERTICALLAYOUT103);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCHANNELLAYOUT: {
          if ("layout/home_fragment_channel_layout_0".equals(tag)) {
            return new HomeFragmentChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONCOMMONHEADLAYOUT: {
          if ("layout/home_section_common_head_layout_0".equals(tag)) {
            return new HomeSectionCommonHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_common_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONITEM302LAYOUT: {
          if ("layout/home_section_item_302_layout_0".equals(tag)) {
            return new HomeSectionItem302LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_item_302_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONITEM311LAYOUT: {
          if ("layout/home_section_item_311_layout_0".equals(tag)) {
            return new HomeSectionItem311LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_item_311_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONITEMLAYOUT305: {
          if ("layout/home_section_item_layout_305_0".equals(tag)) {
            return new HomeSectionItemLayout305BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_item_layout_305 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONITEM308BOOKLAYOUT: {
          if ("layout/home_section_item_308_book_layout_0".equals(tag)) {
            return new HomeSectionItem308BookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_item_308_book_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONITEMLAYOUT308: {
          if ("layout/home_section_item_layout_308_0".equals(tag)) {
            return new HomeSectionItemLayout308BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_item_layout_308 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANKLISTLAYOUT: {
          if ("layout/home_fragment_rank_list_layout_0".equals(tag)) {
            return new HomeFragmentRankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILD: {
          if ("layout/home_fragment_rank_list_layout_child_0".equals(tag)) {
            return new HomeFragmentRankListLayoutChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_list_layout_child is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANKLISTLAYOUTCHILDITEM: {
          if ("layout/home_fragment_rank_list_layout_child_item_0".equals(tag)) {
            return new HomeFragmentRankListLayoutChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_list_layout_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHISTORYLAYOUT: {
          if ("layout/home_activity_history_layout_0".equals(tag)) {
            return new HomeActivityHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHISTORYLAYOUT: {
          if ("layout/home_item_history_layout_0".equals(tag)) {
            return new HomeItemHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCONNECTION: {
          if ("layout/home_layout_connection_0".equals(tag)) {
            return new HomeLayoutConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCONNECTLAYOUT: {
          if ("layout/home_item_connect_layout_0".equals(tag)) {
            return new HomeItemConnectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_connect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHORIZONTALWATCHRECORDLAYOUT: {
          if ("layout/home_item_horizontal_watch_record_layout_0".equals(tag)) {
            return new HomeItemHorizontalWatchRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_horizontal_watch_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLIKELAYOUT: {
          if ("layout/home_item_like_layout_0".equals(tag)) {
            return new HomeItemLikeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_like_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRECOMMENDLAYOUT: {
          if ("layout/home_item_recommend_layout_0".equals(tag)) {
            return new HomeItemRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMVERTICALLAYOUT103: {
          if ("layout/home_item_vertical_layout_103_0".equals(tag)) {
            return new HomeItemVerticalLayout103BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_vertical_layout_103 is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_channel_layout_0", R.layout.home_fragment_channel_layout);
      sKeys.put("layout/home_section_common_head_layout_0", R.layout.home_section_common_head_layout);
      sKeys.put("layout/home_section_item_302_layout_0", R.layout.home_section_item_302_layout);
      sKeys.put("layout/home_section_item_311_layout_0", R.layout.home_section_item_311_layout);
      sKeys.put("layout/home_section_item_layout_305_0", R.layout.home_section_item_layout_305);
      sKeys.put("layout/home_section_item_308_book_layout_0", R.layout.home_section_item_308_book_layout);
      sKeys.put("layout/home_section_item_layout_308_0", R.layout.home_section_item_layout_308);
      sKeys.put("layout/home_fragment_rank_list_layout_0", R.layout.home_fragment_rank_list_layout);
      sKeys.put("layout/home_fragment_rank_list_layout_child_0", R.layout.home_fragment_rank_list_layout_child);
      sKeys.put("layout/home_fragment_rank_list_layout_child_item_0", R.layout.home_fragment_rank_list_layout_child_item);
      sKeys.put("layout/home_activity_history_layout_0", R.layout.home_activity_history_layout);
      sKeys.put("layout/home_item_history_layout_0", R.layout.home_item_history_layout);
      sKeys.put("layout/home_layout_connection_0", R.layout.home_layout_connection);
      sKeys.put("layout/home_item_connect_layout_0", R.layout.home_item_connect_layout);
      sKeys.put("layout/home_item_horizontal_watch_record_layout_0", R.layout.home_item_horizontal_watch_record_layout);
      sKeys.put("layout/home_item_like_layout_0", R.layout.home_item_like_layout);
      sKeys.put("layout/home_item_recommend_layout_0", R.layout.home_item_recommend_layout);
      sKeys.put("layout/home_item_vertical_layout_103_0", R.layout.home_item_vertical_layout_103);
    }
  }
}
