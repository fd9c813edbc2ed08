/*
 * Resolves this module's data-binding layouts into their generated binding classes. getDataBinder
 * turns an R.layout id into a small local constant through layoutIdsByBrId, checks the inflated
 * root view's tag against the one expected tag string, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a variable id into its name. Unknown ids yield null or 0 rather than
 * an error, while a known layout with a wrong or missing tag throws. collectDependencies lists the
 * mappers of the other modules this one relies on.
 */
package com.branono.memeshorts.ellatia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.databinding.MoreVideoOptDlgLayoutMpBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaActivityMainBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaAdInfoBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDetailVideoInfoBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogChargeLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogLimitChargeLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSelectEpisodeBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSelectEpisodeNewBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogShareLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSubGuideLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSuggestReportLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogUnlockEpisodeBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaFragmentSelectEpisodeBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaItemEllatiaVideoBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaItemRecommendBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaItemSelectEpisodeBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaItemSuggestReportLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.EllatiaSubtitleSelectPopLayoutBindingImpl;
import com.branono.memeshorts.ellatia.databinding.SubtitleSelectPopLayoutMpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 19 with no gaps or repeats. They must stay distinct
   * and above 0, because 0 is what a SparseIntArray lookup returns for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_DIALOG_SELECT_EPISODE_NEW = 8;

  private static final int LAYOUT_SUBTITLE_SELECT_POP_MP = 19;

  private static final int LAYOUT_FRAGMENT_SELECT_EPISODE = 13;

  private static final int LAYOUT_DIALOG_LIMIT_CHARGE = 6;

  private static final int LAYOUT_SUBTITLE_SELECT_POP = 18;

  private static final int LAYOUT_ITEM_RECOMMEND = 15;

  private static final int LAYOUT_DIALOG_SHARE = 9;

  private static final int LAYOUT_ITEM_SELECT_EPISODE = 16;

  private static final int LAYOUT_DIALOG_SELECT_EPISODE = 7;

  private static final int LAYOUT_DIALOG_CHARGE = 5;

  private static final int LAYOUT_ACTIVITY_MAIN = 2;

  private static final int LAYOUT_DIALOG_SUB_GUIDE = 10;

  private static final int LAYOUT_ITEM_ELLATIA_VIDEO = 14;

  private static final int LAYOUT_MORE_VIDEO_OPT_DLG = 1;

  private static final int LAYOUT_DETAIL_VIDEO_INFO = 4;

  private static final int LAYOUT_DIALOG_SUGGEST_REPORT = 11;

  private static final int LAYOUT_DIALOG_UNLOCK_EPISODE = 12;

  private static final int LAYOUT_ITEM_SUGGEST_REPORT = 17;

  private static final int LAYOUT_AD_INFO = 3;

  /**
   * Keyed by R.layout resource ids, with the local constant for each as its value; the capacity of
   * 19 matches the entries put in the static block below.
   */
  private static final SparseIntArray layoutIdsByBrId = new SparseIntArray(19);

  static {
    // Each of the 19 layouts gets exactly one entry here and one matching case in getDataBinder. A
    // layout added only here falls out of the switch and returns null, and one added only to the
    // switch is never found.
    layoutIdsByBrId.put(R.layout.more_video_opt_dlg_layout_mp, LAYOUT_MORE_VIDEO_OPT_DLG);
    layoutIdsByBrId.put(R.layout.ellatia_activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutIdsByBrId.put(R.layout.ellatia_ad_info, LAYOUT_AD_INFO);
    layoutIdsByBrId.put(R.layout.ellatia_detail_video_info, LAYOUT_DETAIL_VIDEO_INFO);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_charge_layout, LAYOUT_DIALOG_CHARGE);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_limit_charge_layout, LAYOUT_DIALOG_LIMIT_CHARGE);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_select_episode, LAYOUT_DIALOG_SELECT_EPISODE);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_select_episode_new, LAYOUT_DIALOG_SELECT_EPISODE_NEW);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_share_layout, LAYOUT_DIALOG_SHARE);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_sub_guide_layout, LAYOUT_DIALOG_SUB_GUIDE);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_suggest_report_layout, LAYOUT_DIALOG_SUGGEST_REPORT);
    layoutIdsByBrId.put(R.layout.ellatia_dialog_unlock_episode, LAYOUT_DIALOG_UNLOCK_EPISODE);
    layoutIdsByBrId.put(R.layout.ellatia_fragment_select_episode, LAYOUT_FRAGMENT_SELECT_EPISODE);
    layoutIdsByBrId.put(R.layout.ellatia_item_ellatia_video, LAYOUT_ITEM_ELLATIA_VIDEO);
    layoutIdsByBrId.put(R.layout.ellatia_item_recommend, LAYOUT_ITEM_RECOMMEND);
    layoutIdsByBrId.put(R.layout.ellatia_item_select_episode, LAYOUT_ITEM_SELECT_EPISODE);
    layoutIdsByBrId.put(R.layout.ellatia_item_suggest_report_layout, LAYOUT_ITEM_SUGGEST_REPORT);
    layoutIdsByBrId.put(R.layout.ellatia_subtitle_select_pop_layout, LAYOUT_SUBTITLE_SELECT_POP);
    layoutIdsByBrId.put(R.layout.subtitle_select_pop_layout_mp, LAYOUT_SUBTITLE_SELECT_POP_MP);
  }

  /**
   * Supplies eight mappers from the libraries and sibling modules this one depends on, so bindings
   * for their layouts can be resolved alongside this module's own; the list capacity is sized to
   * exactly those eight.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draledor.base.DataBinderMapperImpl());
    result.add(new com.draledor.player.view.DataBinderMapperImpl());
    result.add(new com.quatetix.ad.tradplus.DataBinderMapperImpl());
    result.add(new com.quatetix.admanger.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.common.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.login.DataBinderMapperImpl());
    result.add(new com.branono.memeshorts.provider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root case. For example, R.layout.ellatia_ad_info maps to 3, so a root tagged
   * "layout/ellatia_ad_info_0" yields an EllatiaAdInfoBindingImpl, whereas the same layout tagged
   * "layout/ellatia_ad_info_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0, which skips straight to the null return and leaves the
    // layout to another mapper.
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so an untagged root of a
      // known layout is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against one tag string, which constructs
      // the binding on a match and throws otherwise, so no case can fall through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MORE_VIDEO_OPT_DLG: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing.
          if("layout/more_video_opt_dlg_layout_mp_0".equals(tag)) {
            return new MoreVideoOptDlgLayoutMpBindingImpl(component, view);
          }
          // The message carries the tag actually received, for comparison with the expected string
          // above.
          throw new IllegalArgumentException("The tag for more_video_opt_dlg_layout_mp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if("layout/ellatia_activity_main_0".equals(tag)) {
            return new EllatiaActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AD_INFO: {
          if("layout/ellatia_ad_info_0".equals(tag)) {
            return new EllatiaAdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_ad_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAIL_VIDEO_INFO: {
          if("layout/ellatia_detail_video_info_0".equals(tag)) {
            return new EllatiaDetailVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_detail_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHARGE: {
          if("layout/ellatia_dialog_charge_layout_0".equals(tag)) {
            return new EllatiaDialogChargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_charge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIMIT_CHARGE: {
          if("layout/ellatia_dialog_limit_charge_layout_0".equals(tag)) {
            return new EllatiaDialogLimitChargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_limit_charge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SELECT_EPISODE: {
          if("layout/ellatia_dialog_select_episode_0".equals(tag)) {
            return new EllatiaDialogSelectEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_select_episode is invalid. Received: " + tag);
        }
        // Kept apart from LAYOUT_DIALOG_SELECT_EPISODE (7): the two are told apart by layout id
        // first, then each checks its own tag.
        case  LAYOUT_DIALOG_SELECT_EPISODE_NEW: {
          if("layout/ellatia_dialog_select_episode_new_0".equals(tag)) {
            return new EllatiaDialogSelectEpisodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_select_episode_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SHARE: {
          if("layout/ellatia_dialog_share_layout_0".equals(tag)) {
            return new EllatiaDialogShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUB_GUIDE: {
          if("layout/ellatia_dialog_sub_guide_layout_0".equals(tag)) {
            return new EllatiaDialogSubGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_sub_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUGGEST_REPORT: {
          if("layout/ellatia_dialog_suggest_report_layout_0".equals(tag)) {
            return new EllatiaDialogSuggestReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_suggest_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_UNLOCK_EPISODE: {
          if("layout/ellatia_dialog_unlock_episode_0".equals(tag)) {
            return new EllatiaDialogUnlockEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_dialog_unlock_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SELECT_EPISODE: {
          if("layout/ellatia_fragment_select_episode_0".equals(tag)) {
            return new EllatiaFragmentSelectEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_fragment_select_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ELLATIA_VIDEO: {
          if("layout/ellatia_item_ellatia_video_0".equals(tag)) {
            return new EllatiaItemEllatiaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_item_ellatia_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RECOMMEND: {
          if("layout/ellatia_item_recommend_0".equals(tag)) {
            return new EllatiaItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SELECT_EPISODE: {
          if("layout/ellatia_item_select_episode_0".equals(tag)) {
            return new EllatiaItemSelectEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_item_select_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SUGGEST_REPORT: {
          if("layout/ellatia_item_suggest_report_layout_0".equals(tag)) {
            return new EllatiaItemSuggestReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_item_suggest_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBTITLE_SELECT_POP: {
          if("layout/ellatia_subtitle_select_pop_layout_0".equals(tag)) {
            return new EllatiaSubtitleSelectPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ellatia_subtitle_select_pop_layout is invalid. Received: " + tag);
        }
        // Last of the 19 cases. The switch has no default, so a constant without a case here falls
        // through to the null return below.
        case  LAYOUT_SUBTITLE_SELECT_POP_MP: {
          if("layout/subtitle_select_pop_layout_mp_0".equals(tag)) {
            return new SubtitleSelectPopLayoutMpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_select_pop_layout_mp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the table, and for any table entry that has no case in the
    // switch.
    return null;
  }

  /**
   * Multi-root variant that receives the root views of one inflated layout; only the first view's
   * tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id. A null or unknown tag gives 0, the same value
   * getDataBinder treats as not found; for example, "layout/ellatia_item_recommend_0" gives
   * R.layout.ellatia_item_recommend.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading the nested holder here is what first initializes LayoutTagMap, so its 19 puts run on
    // the first call and not when this mapper loads.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id, so 1 gives "episode"; SparseArray.get returns null for
   * any id without an entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-layout table. Each key must equal the string getDataBinder compares against for the
   * same layout, or getLayoutId and getDataBinder disagree about a view.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(19);
    static {
      layoutIdsByTag.put("layout/more_video_opt_dlg_layout_mp_0", R.layout.more_video_opt_dlg_layout_mp);
      layoutIdsByTag.put("layout/ellatia_activity_main_0", R.layout.ellatia_activity_main);
      layoutIdsByTag.put("layout/ellatia_ad_info_0", R.layout.ellatia_ad_info);
      layoutIdsByTag.put("layout/ellatia_detail_video_info_0", R.layout.ellatia_detail_video_info);
      layoutIdsByTag.put("layout/ellatia_dialog_charge_layout_0", R.layout.ellatia_dialog_charge_layout);
      layoutIdsByTag.put("layout/ellatia_dialog_limit_charge_layout_0", R.layout.ellatia_dialog_limit_charge_layout);
      layoutIdsByTag.put("layout/ellatia_dialog_select_episode_0", R.layout.ellatia_dialog_select_episode);
      layoutIdsByTag.put("layout/ellatia_dialog_select_episode_new_0", R.layout.ellatia_dialog_select_episode_new);
      layoutIdsByTag.put("layout/ellatia_dialog_share_layout_0", R.layout.ellatia_dialog_share_layout);
      layoutIdsByTag.put("layout/ellatia_dialog_sub_guide_layout_0", R.layout.ellatia_dialog_sub_guide_layout);
      layoutIdsByTag.put("layout/ellatia_dialog_suggest_report_layout_0", R.layout.ellatia_dialog_suggest_report_layout);
      layoutIdsByTag.put("layout/ellatia_dialog_unlock_episode_0", R.layout.ellatia_dialog_unlock_episode);
      layoutIdsByTag.put("layout/ellatia_fragment_select_episode_0", R.layout.ellatia_fragment_select_episode);
      layoutIdsByTag.put("layout/ellatia_item_ellatia_video_0", R.layout.ellatia_item_ellatia_video);
      layoutIdsByTag.put("layout/ellatia_item_recommend_0", R.layout.ellatia_item_recommend);
      layoutIdsByTag.put("layout/ellatia_item_select_episode_0", R.layout.ellatia_item_select_episode);
      layoutIdsByTag.put("layout/ellatia_item_suggest_report_layout_0", R.layout.ellatia_item_suggest_report_layout);
      layoutIdsByTag.put("layout/ellatia_subtitle_select_pop_layout_0", R.layout.ellatia_subtitle_select_pop_layout);
      layoutIdsByTag.put("layout/subtitle_select_pop_layout_mp_0", R.layout.subtitle_select_pop_layout_mp);
    }
  }

  /**
   * Variable-id-to-name table, kept in its own class so it is built only when convertBrIdToString
   * first runs.
   */
  private static class BrIdNameMap {
    static final SparseArray<String> brIdNames = new SparseArray<>(3);
    static {
      // The keys mirror the values of BR._all, BR.episode and BR.model.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "episode");
      brIdNames.put(2, "model");
    }
  }
}
