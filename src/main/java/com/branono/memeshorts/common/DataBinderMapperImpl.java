/*
 * Maps a layout resource id and its inflated root view to the generated binding class for each of
 * the fifteen layouts of this module. A static SparseIntArray first turns the resource id into a
 * small internal id. A switch then checks the root view's tag string and builds the matching
 * binding, while a resource id outside the table yields null. Two lazily built tables turn tag
 * strings back into resource ids and binding variable ids into names. The mappers of dependent
 * modules are also listed, so lookups this class cannot answer can be handled by them.
 */
package com.branono.memeshorts.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.databinding.AccountBasicConfirmationDialogBindingImpl;
import com.branono.memeshorts.common.databinding.AccountFragmentOpenNotificationDialogBindingImpl;
import com.branono.memeshorts.common.databinding.CommonDialogCancelOrConfirmBindingImpl;
import com.branono.memeshorts.common.databinding.CommonDialogEpisodeRecommendLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonDialogExitRecommendLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonDialogLoadingLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonDisableNotificationTipLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonItemChargeCoinLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonItemChargeMemberLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonLimitedEdittextLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonSearchHeaderLayoutBindingImpl;
import com.branono.memeshorts.common.databinding.CommonWebActivityBindingImpl;
import com.branono.memeshorts.common.databinding.DialogRateStarsBindingImpl;
import com.branono.memeshorts.common.databinding.MainEpisodeItemRecommendBindingImpl;
import com.branono.memeshorts.common.databinding.RootLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder relies on that 0 to tell unknown layouts apart from known ones.
   */
  private static final int LAYOUT_ACCOUNTBASICCONFIRMATIONDIALOG = 1;

  private static final int LAYOUT_ACCOUNTFRAGMENTOPENNOTIFICATIONDIALOG = 2;

  private static final int LAYOUT_COMMONDIALOGCANCELORCONFIRM = 3;

  private static final int LAYOUT_COMMONDIALOGEPISODERECOMMENDLAYOUT = 4;

  private static final int LAYOUT_COMMONDIALOGEXITRECOMMENDLAYOUT = 5;

  private static final int LAYOUT_COMMONDIALOGLOADINGLAYOUT = 6;

  private static final int LAYOUT_COMMONDISABLENOTIFICATIONTIPLAYOUT = 7;

  private static final int LAYOUT_COMMONITEMCHARGECOINLAYOUT = 8;

  private static final int LAYOUT_COMMONITEMCHARGEMEMBERLAYOUT = 9;

  private static final int LAYOUT_COMMONLIMITEDEDITTEXTLAYOUT = 10;

  private static final int LAYOUT_COMMONSEARCHHEADERLAYOUT = 11;

  private static final int LAYOUT_COMMONWEBACTIVITY = 12;

  private static final int LAYOUT_DIALOGRATESTARS = 13;

  private static final int LAYOUT_MAINEPISODEITEMRECOMMEND = 14;

  private static final int LAYOUT_ROOTLAYOUT = 15;

  /**
   * Filled once by the static block below with one entry per layout; the capacity of 15 matches
   * the fifteen puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id maps to exactly one internal constant. Adding a layout means adding a
    // constant, an entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_basic_confirmation_dialog, LAYOUT_ACCOUNTBASICCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_open_notification_dialog, LAYOUT_ACCOUNTFRAGMENTOPENNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_cancel_or_confirm, LAYOUT_COMMONDIALOGCANCELORCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_episode_recommend_layout, LAYOUT_COMMONDIALOGEPISODERECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_exit_recommend_layout, LAYOUT_COMMONDIALOGEXITRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_loading_layout, LAYOUT_COMMONDIALOGLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_disable_notification_tip_layout, LAYOUT_COMMONDISABLENOTIFICATIONTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_charge_coin_layout, LAYOUT_COMMONITEMCHARGECOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_charge_member_layout, LAYOUT_COMMONITEMCHARGEMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_limited_edittext_layout, LAYOUT_COMMONLIMITEDEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_header_layout, LAYOUT_COMMONSEARCHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_stars, LAYOUT_DIALOGRATESTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_episode_item_recommend, LAYOUT_MAINEPISODEITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draledor.base.DataBinderMapperImpl());
    result.add(new com.draledor.player.view.DataBinderMapperImpl());
    result.add(new com.quatetix.ad.tradplus.DataBinderMapperImpl());
    result.add(new com.quatetix.admanger.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, which skips the switch and returns null without reading
    // the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and all fifteen internal ids have a case,
      // so a known layout never reaches the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTBASICCONFIRMATIONDIALOG: {
          // equals compares String content, so a tag of any other type never matches and leads to
          // the throw below.
          if ("layout/account_basic_confirmation_dialog_0".equals(tag)) {
            return new AccountBasicConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_basic_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTOPENNOTIFICATIONDIALOG: {
          if ("layout/account_fragment_open_notification_dialog_0".equals(tag)) {
            return new AccountFragmentOpenNotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_open_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCANCELORCONFIRM: {
          if ("layout/common_dialog_cancel_or_confirm_0".equals(tag)) {
            return new CommonDialogCancelOrConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_cancel_or_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGEPISODERECOMMENDLAYOUT: {
          if ("layout/common_dialog_episode_recommend_layout_0".equals(tag)) {
            return new CommonDialogEpisodeRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_episode_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGEXITRECOMMENDLAYOUT: {
          if ("layout/common_dialog_exit_recommend_layout_0".equals(tag)) {
            return new CommonDialogExitRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_exit_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLOADINGLAYOUT: {
          if ("layout/common_dialog_loading_layout_0".equals(tag)) {
            return new CommonDialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDISABLENOTIFICATIONTIPLAYOUT: {
          if ("layout/common_disable_notification_tip_layout_0".equals(tag)) {
            return new CommonDisableNotificationTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_disable_notification_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCHARGECOINLAYOUT: {
          if ("layout/common_item_charge_coin_layout_0".equals(tag)) {
            return new CommonItemChargeCoinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_charge_coin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCHARGEMEMBERLAYOUT: {
          if ("layout/common_item_charge_member_layout_0".equals(tag)) {
            return new CommonItemChargeMemberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_charge_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIMITEDEDITTEXTLAYOUT: {
          if ("layout/common_limited_edittext_layout_0".equals(tag)) {
            return new CommonLimitedEdittextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_limited_edittext_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHHEADERLAYOUT: {
          if ("layout/common_search_header_layout_0".equals(tag)) {
            return new CommonSearchHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBACTIVITY: {
          if ("layout/common_web_activity_0".equals(tag)) {
            return new CommonWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATESTARS: {
          if ("layout/dialog_rate_stars_0".equals(tag)) {
            return new DialogRateStarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_stars is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEPISODEITEMRECOMMEND: {
          if ("layout/main_episode_item_recommend_0".equals(tag)) {
            return new MainEpisodeItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_episode_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLAYOUT: {
          if ("layout/root_layout_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, an unknown id skips the tag check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps straight to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0 mapped to "_all", so any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class: the JVM initializes it on first use, so its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-resource-id table, built when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are the same tag strings that getDataBinder compares, and values are the resource ids
      // keyed in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore resolves to a layout that
      // getDataBinder accepts for that same tag; changing one literal without the other breaks
      // that agreement.
      sKeys.put("layout/account_basic_confirmation_dialog_0", R.layout.account_basic_confirmation_dialog);
      sKeys.put("layout/account_fragment_open_notification_dialog_0", R.layout.account_fragment_open_notification_dialog);
      sKeys.put("layout/common_dialog_cancel_or_confirm_0", R.layout.common_dialog_cancel_or_confirm);
      sKeys.put("layout/common_dialog_episode_recommend_layout_0", R.layout.common_dialog_episode_recommend_layout);
      sKeys.put("layout/common_dialog_exit_recommend_layout_0", R.layout.common_dialog_exit_recommend_layout);
      sKeys.put("layout/common_dialog_loading_layout_0", R.layout.common_dialog_loading_layout);
      sKeys.put("layout/common_disable_notification_tip_layout_0", R.layout.common_disable_notification_tip_layout);
      sKeys.put("layout/common_item_charge_coin_layout_0", R.layout.common_item_charge_coin_layout);
      sKeys.put("layout/common_item_charge_member_layout_0", R.layout.common_item_charge_member_layout);
      sKeys.put("layout/common_limited_edittext_layout_0", R.layout.common_limited_edittext_layout);
      sKeys.put("layout/common_search_header_layout_0", R.layout.common_search_header_layout);
      sKeys.put("layout/common_web_activity_0", R.layout.common_web_activity);
      sKeys.put("layout/dialog_rate_stars_0", R.layout.dialog_rate_stars);
      sKeys.put("layout/main_episode_item_recommend_0", R.layout.main_episode_item_recommend);
      sKeys.put("layout/root_layout_0", R.layout.root_layout);
    }
  }
}
