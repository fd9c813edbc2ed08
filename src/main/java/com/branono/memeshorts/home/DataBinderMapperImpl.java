/*
 * Resolves the layout resource ids and view tags of this module's 35 data-bound layouts to their
 * binding classes, so inflate and bind calls can create the matching binding object.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local constant. The switch in
 * getDataBinder then checks the root view's tag and constructs the matching binding. getLayoutId
 * does the reverse lookup from tag to layout id through InnerLayoutIdLookup. Layouts not listed
 * here yield null or 0, and collectDependencies names two further mappers that can cover them. All
 * lookup tables are static and filled once, when each class is initialised.
 */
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
import com.branono.memeshorts.home.databinding.HomeFragmentDiscoverBindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionBannerLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemBannerBindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemGridLayout102BindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionLayout101BindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemHorizontalScrollLayout101BindingImpl;
import com.branono.memeshorts.home.databinding.HomeItemHorizontalScrollLayout104BindingImpl;
import com.branono.memeshorts.home.databinding.HomeSectionLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentLibraryBindingImpl;
import com.branono.memeshorts.home.databinding.HomeFragmentRewardBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardCheckInSectionLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardListSectionLayoutBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardListItemNormalBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardListItemTaskBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardItemNormalBindingImpl;
import com.branono.memeshorts.home.databinding.HomeRewardListItemTaskProgressBindingImpl;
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
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module". Each constant must appear once in INTERNAL_LAYOUT_ID_LOOKUP and
   * once as a switch case in getDataBinder. The values run from 1 to 35 without gaps.
   */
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

  /**
   * The numbering does not group layouts by screen: fragment layouts such as this one sit between
   * item and section layouts, so the value means nothing beyond being a unique switch label.
   */
  private static final int LAYOUT_HOMEFRAGMENTDISCOVER = 20;

  private static final int LAYOUT_HOMESECTIONBANNERLAYOUT = 21;

  private static final int LAYOUT_HOMEITEMBANNER = 22;

  private static final int LAYOUT_HOMEITEMGRIDLAYOUT102 = 23;

  private static final int LAYOUT_HOMESECTIONLAYOUT101 = 24;

  private static final int LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT101 = 25;

  private static final int LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT104 = 26;

  private static final int LAYOUT_HOMESECTIONLAYOUT = 27;

  private static final int LAYOUT_HOMEFRAGMENTLIBRARY = 28;

  private static final int LAYOUT_HOMEFRAGMENTREWARD = 29;

  private static final int LAYOUT_HOMEREWARDCHECKINSECTIONLAYOUT = 30;

  private static final int LAYOUT_HOMEREWARDLISTSECTIONLAYOUT = 31;

  private static final int LAYOUT_HOMEREWARDLISTITEMNORMAL = 32;

  private static final int LAYOUT_HOMEREWARDLISTITEMTASK = 33;

  private static final int LAYOUT_HOMEREWARDITEMNORMAL = 34;

  /**
   * This is the highest local id, matching the capacity of 35 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_HOMEREWARDLISTITEMTASKPROGRESS = 35;

  /**
   * Maps R.layout ids, which are large resource integers, onto the dense local constants above so
   * that getDataBinder can switch on them. The capacity of 35 is only an initial size hint; the
   * array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its constant. Adding a layout to this module needs a
    // new constant, a put here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_channel_layout, LAYOUT_HOMEFRAGMENTCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_common_head_layout, LAYOUT_HOMESECTIONCOMMONHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_302_layout, LAYOUT_HOMESECTIONITEM302LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_311_layout, LAYOUT_HOMESECTIONITEM311LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_layout_305, LAYOUT_HOMESECTIONITEMLAYOUT305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_item_308_book_layout, LAYOUT_HOMESECTIONITEM308BOOKLAYOUT);
    // home_section_item_layout_308 and home_section_item_308_book_layout are separate resources
    // with separate constants (8 and 7), even though their names share the number.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_discover, LAYOUT_HOMEFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_banner_layout, LAYOUT_HOMESECTIONBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_grid_layout102, LAYOUT_HOMEITEMGRIDLAYOUT102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_layout101, LAYOUT_HOMESECTIONLAYOUT101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_scroll_layout101, LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_horizontal_scroll_layout104, LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT104);
    // home_section_layout gets its own constant, 27, distinct from home_section_layout101 at 24.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_section_layout, LAYOUT_HOMESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_library, LAYOUT_HOMEFRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_reward, LAYOUT_HOMEFRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_check_in_section_layout, LAYOUT_HOMEREWARDCHECKINSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_list_section_layout, LAYOUT_HOMEREWARDLISTSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_list_item_normal, LAYOUT_HOMEREWARDLISTITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_list_item_task, LAYOUT_HOMEREWARDLISTITEMTASK);
    // home_reward_item_normal (34) differs from home_reward_list_item_normal (32). Both need
    // entries because each has its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_item_normal, LAYOUT_HOMEREWARDITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_list_item_task_progress, LAYOUT_HOMEREWARDLISTITEMTASKPROGRESS);
  }

  /**
   * Used when a layout is inflated or bound by resource id. It returns a new binding for the given
   * root view, or null when the layout is not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table, the lookup yields 0, which skips the whole block and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.home_item_banner gives 22, so the check passes and the switch reaches the
    // LAYOUT_HOMEITEMBANNER case.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it is the value each case below compares
      // against its one accepted string.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so for every layout of this module a
      // missing tag is reported with RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: accept only the exact tag string for its layout and
      // construct that binding, otherwise throw IllegalArgumentException naming the layout and the
      // tag received. No case falls through to the final return.
      switch(localizedLayoutId) {
        // Local id 1. The tag literal is the layout name wrapped as layout/..._0, the same string
        // stored for this layout in InnerLayoutIdLookup.
        case  LAYOUT_HOMEFRAGMENTHOME: {
          // The comparison calls equals on the literal, so a tag that is not a String fails the
          // check and leads to the exception below rather than a ClassCastException.
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag is any other string. The message
          // includes the received tag, which shows which view was passed.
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
        // This case and the next accept different tags, home_section_item_308_book_layout_0 and
        // home_section_item_layout_308_0. Swapping their bodies would make every view of either
        // layout throw.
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
        // home_layout_connection and home_item_connect_layout are distinct resources, and each
        // case accepts only its own tag.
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
        case  LAYOUT_HOMEFRAGMENTDISCOVER: {
          if ("layout/home_fragment_discover_0".equals(tag)) {
            return new HomeFragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONBANNERLAYOUT: {
          if ("layout/home_section_banner_layout_0".equals(tag)) {
            return new HomeSectionBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_banner_layout is invalid. Received: " + tag);
        }
        // Tracing the earlier example: local id 22 lands here, the tag layout/home_item_banner_0
        // matches, and a new HomeItemBannerBindingImpl is built on the passed view with the given
        // component.
        case  LAYOUT_HOMEITEMBANNER: {
          if ("layout/home_item_banner_0".equals(tag)) {
            return new HomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMGRIDLAYOUT102: {
          if ("layout/home_item_grid_layout102_0".equals(tag)) {
            return new HomeItemGridLayout102BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_grid_layout102 is invalid. Received: " + tag);
        }
        // home_section_layout101 is separate from home_section_layout, which is handled further
        // down. Their tags differ only by the 101 part, and equals tells them apart exactly.
        case  LAYOUT_HOMESECTIONLAYOUT101: {
          if ("layout/home_section_layout101_0".equals(tag)) {
            return new HomeSectionLayout101BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_layout101 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT101: {
          if ("layout/home_item_horizontal_scroll_layout101_0".equals(tag)) {
            return new HomeItemHorizontalScrollLayout101BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_horizontal_scroll_layout101 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHORIZONTALSCROLLLAYOUT104: {
          if ("layout/home_item_horizontal_scroll_layout104_0".equals(tag)) {
            return new HomeItemHorizontalScrollLayout104BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_horizontal_scroll_layout104 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONLAYOUT: {
          if ("layout/home_section_layout_0".equals(tag)) {
            return new HomeSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIBRARY: {
          if ("layout/home_fragment_library_0".equals(tag)) {
            return new HomeFragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTREWARD: {
          if ("layout/home_fragment_reward_0".equals(tag)) {
            return new HomeFragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDCHECKINSECTIONLAYOUT: {
          if ("layout/home_reward_check_in_section_layout_0".equals(tag)) {
            return new HomeRewardCheckInSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_check_in_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDLISTSECTIONLAYOUT: {
          if ("layout/home_reward_list_section_layout_0".equals(tag)) {
            return new HomeRewardListSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_list_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDLISTITEMNORMAL: {
          if ("layout/home_reward_list_item_normal_0".equals(tag)) {
            return new HomeRewardListItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_list_item_normal is invalid. Received: " + tag);
        }
        // Task and task-progress list items are separate layouts with separate tags, so a view
        // inflated from one cannot be bound as the other.
        case  LAYOUT_HOMEREWARDLISTITEMTASK: {
          if ("layout/home_reward_list_item_task_0".equals(tag)) {
            return new HomeRewardListItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_list_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDITEMNORMAL: {
          if ("layout/home_reward_item_normal_0".equals(tag)) {
            return new HomeRewardItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDLISTITEMTASKPROGRESS: {
          if ("layout/home_reward_list_item_task_progress_0".equals(tag)) {
            return new HomeRewardListItemTaskProgressBindingImpl(component, view);
          }
          // This is the last case. The lookup cannot produce a local id outside 1 to 35, so the
          // switch has no default branch; any other value would fall to the null return.
          throw new IllegalArgumentException("The tag for home_reward_list_item_task_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper does not handle the layout, so another mapper can be asked.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. It applies the same module filter
   * and tag-presence check but never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-id filter as the single-view overload. For a known layout it still requires the
    // first view to carry a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is handled as a multi-view binding, so after the tag check every
    // call ends here with null, including calls for known layouts.
    return null;
  }

  /**
   * Turns a root view's tag back into the layout resource id it names. A caller holding only a
   * view can then find the layout id to pass to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers must treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer values, so a miss yields null. The next line turns that null into
    // 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/home_item_banner_0" returns R.layout.home_item_banner, while
    // "layout/home_item_banner_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, mapping to "_all". SparseArray.get returns null for any other
    // id, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, so lookups that return null or 0 here can also be tried
   * against them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. A fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the common package's mapper, so layouts from that module can be resolved alongside this
    // module's own.
    result.add(new com.branono.memeshorts.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table from BR ids to names. Because it is a nested class, the table is
   * filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It is initialised lazily, on the first getLayoutId call
   * with a non-null tag, because the null check returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against, so the two must stay
     * identical. A tag edited in one place but not the other would let getLayoutId resolve a view
     * that getDataBinder then rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each entry reverses one put in INTERNAL_LAYOUT_ID_LOOKUP at the level of resource ids: the
      // tag string leads to the R.layout id, which that table then turns into a local constant.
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
      sKeys.put("layout/home_fragment_discover_0", R.layout.home_fragment_discover);
      sKeys.put("layout/home_section_banner_layout_0", R.layout.home_section_banner_layout);
      sKeys.put("layout/home_item_banner_0", R.layout.home_item_banner);
      sKeys.put("layout/home_item_grid_layout102_0", R.layout.home_item_grid_layout102);
      sKeys.put("layout/home_section_layout101_0", R.layout.home_section_layout101);
      sKeys.put("layout/home_item_horizontal_scroll_layout101_0", R.layout.home_item_horizontal_scroll_layout101);
      sKeys.put("layout/home_item_horizontal_scroll_layout104_0", R.layout.home_item_horizontal_scroll_layout104);
      sKeys.put("layout/home_section_layout_0", R.layout.home_section_layout);
      sKeys.put("layout/home_fragment_library_0", R.layout.home_fragment_library);
      sKeys.put("layout/home_fragment_reward_0", R.layout.home_fragment_reward);
      sKeys.put("layout/home_reward_check_in_section_layout_0", R.layout.home_reward_check_in_section_layout);
      sKeys.put("layout/home_reward_list_section_layout_0", R.layout.home_reward_list_section_layout);
      sKeys.put("layout/home_reward_list_item_normal_0", R.layout.home_reward_list_item_normal);
      sKeys.put("layout/home_reward_list_item_task_0", R.layout.home_reward_list_item_task);
      sKeys.put("layout/home_reward_item_normal_0", R.layout.home_reward_item_normal);
      // Last of the 35 entries, matching the capacity given above and the number of local
      // constants.
      sKeys.put("layout/home_reward_list_item_task_progress_0", R.layout.home_reward_list_item_task_progress);
    }
  }
}
