/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, for
 * the androidx data binding library. A layout resource id first becomes a small local id from 1 to
 * 23 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable id into its name through
 * InnerBrLookup. All tables are static and filled in static initializers, so lookups need no setup
 * call beforehand.
 */
package com.branono.memeshorts.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.databinding.ProfileActivityCoinDetailLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileApplyCancelAccountLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityCoinStoreLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityContactUsLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityDeleteAccountActivityBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityLanguageSettingLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemBenefitsItemLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemBenefitsLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemTipsLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemVipOpenedLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileActivitySettingBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileCoinEntranceLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileDialogDeleteAccontSuccessLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileFragmentMainBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileItemCoinDetailLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileItemCoinStoreLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileItemLanguageSettingLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileItemRecentlyWatchedLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileMemberEntranceLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileMemberVipShortsItemLayoutBindingImpl;
import com.branono.memeshorts.profile.databinding.ProfileNormalConfirmLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it, by layout id or by tag, for a
 * binding; it holds no instance state, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 with no gaps and never use 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder reads 0 as "not a layout of this module"; each value must
   * also be unique, since it serves as a switch label.
   */
  private static final int LAYOUT_PROFILEACTIVITYCOINDETAILLAYOUT = 1;

  private static final int LAYOUT_PROFILEACTIVITYCOINSTORELAYOUT = 2;

  private static final int LAYOUT_PROFILEACTIVITYCONTACTUSLAYOUT = 3;

  private static final int LAYOUT_PROFILEACTIVITYDELETEACCOUNTACTIVITY = 4;

  private static final int LAYOUT_PROFILEACTIVITYLANGUAGESETTINGLAYOUT = 5;

  private static final int LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSITEMLAYOUT = 6;

  private static final int LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSLAYOUT = 7;

  private static final int LAYOUT_PROFILEACTIVITYMEMBERITEMTIPSLAYOUT = 8;

  private static final int LAYOUT_PROFILEACTIVITYMEMBERITEMVIPOPENEDLAYOUT = 9;

  private static final int LAYOUT_PROFILEACTIVITYMEMBERLAYOUT = 10;

  private static final int LAYOUT_PROFILEACTIVITYSETTING = 11;

  private static final int LAYOUT_PROFILECOINENTRANCELAYOUT = 12;

  private static final int LAYOUT_PROFILECOMMONMENULAYOUT = 13;

  private static final int LAYOUT_PROFILEDIALOGDELETEACCONTSUCCESSLAYOUT = 14;

  private static final int LAYOUT_PROFILEFRAGMENTMAIN = 15;

  private static final int LAYOUT_PROFILEITEMCOINDETAILLAYOUT = 16;

  private static final int LAYOUT_PROFILEITEMCOINSTORELAYOUT = 17;

  private static final int LAYOUT_PROFILEITEMLANGUAGESETTINGLAYOUT = 18;

  private static final int LAYOUT_PROFILEITEMRECENTLYWATCHEDLAYOUT = 19;

  private static final int LAYOUT_PROFILEMEMBERENTRANCELAYOUT = 20;

  private static final int LAYOUT_PROFILEMEMBERVIPSHORTSITEMLAYOUT = 21;

  private static final int LAYOUT_PROFILENORMALCONFIRMLAYOUT = 22;

  private static final int LAYOUT_PROFILEAPPLYCANCELACCOUNTLAYOUT = 23;

  /**
   * Sized to 23 so the 23 entries below fit. Adding a layout needs a constant, an entry here, a
   * switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // In a library module R.layout fields are not compile-time constants, so they cannot be case
    // labels; this table turns them into the constant local ids the switch needs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_coin_detail_layout, LAYOUT_PROFILEACTIVITYCOINDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_coin_store_layout, LAYOUT_PROFILEACTIVITYCOINSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_contact_us_layout, LAYOUT_PROFILEACTIVITYCONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_delete_account_activity, LAYOUT_PROFILEACTIVITYDELETEACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_language_setting_layout, LAYOUT_PROFILEACTIVITYLANGUAGESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_member_item_benefits_item_layout, LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_member_item_benefits_layout, LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_member_item_tips_layout, LAYOUT_PROFILEACTIVITYMEMBERITEMTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_member_item_vip_opened_layout, LAYOUT_PROFILEACTIVITYMEMBERITEMVIPOPENEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_member_layout, LAYOUT_PROFILEACTIVITYMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_setting, LAYOUT_PROFILEACTIVITYSETTING);
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_coin_entrance_layout, LAYOUT_PROFILECOINENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_common_menu_layout, LAYOUT_PROFILECOMMONMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dialog_delete_accont_success_layout, LAYOUT_PROFILEDIALOGDELETEACCONTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_main, LAYOUT_PROFILEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_coin_detail_layout, LAYOUT_PROFILEITEMCOINDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_coin_store_layout, LAYOUT_PROFILEITEMCOINSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_language_setting_layout, LAYOUT_PROFILEITEMLANGUAGESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_recently_watched_layout, LAYOUT_PROFILEITEMRECENTLYWATCHEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_member_entrance_layout, LAYOUT_PROFILEMEMBERENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_member_vip_shorts_item_layout, LAYOUT_PROFILEMEMBERVIPSHORTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_normal_confirm_layout, LAYOUT_PROFILENORMALCONFIRMLAYOUT);
    // Put last but numbered 23, the highest local id; its tag entry and switch case also come last
    // in their lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_apply_cancel_account_layout, LAYOUT_PROFILEAPPLYCANCELACCOUNTLAYOUT);
  }

  /**
   * Builds a new list and new mapper instances on each call, so a caller may keep or change the
   * result without touching later calls; the capacity of 8 equals the eight adds, so the list
   * never grows.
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
   * Resolves one root view to its binding by going from resource id to local id, then checking the
   * tag, then calling the constructor; the view and component go straight to the BindingImpl
   * constructor, and this method keeps no reference to either.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.profile_fragment_main yields 15 and leads to case
    // LAYOUT_PROFILEFRAGMENTMAIN, while a layout id of another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because unknown ids skip the tag read, a view from another module is never inspected here
    // and the method falls through to null.
    if(localizedLayoutId > 0) {
      // Data binding marks each layout root with this tag; reading it before the switch lets one
      // null check serve all 23 cases.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to any layout, so this throws instead of returning
      // null, which callers would take to mean an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILEACTIVITYCOINDETAILLAYOUT: {
          // The tag must equal the string exactly; equals is called on the literal, so a tag that
          // is not a String fails the test and reaches the exception below rather than a
          // ClassCastException.
          if("layout/profile_activity_coin_detail_layout_0".equals(tag)) {
            return new ProfileActivityCoinDetailLayoutBindingImpl(component, view);
          }
          // A wrong tag under a known layout id means the view and the layout id disagree, for
          // example a view inflated from profile_activity_coin_store_layout passed with the coin
          // detail id; the message carries the received tag to show which.
          throw new IllegalArgumentException("The tag for profile_activity_coin_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYCOINSTORELAYOUT: {
          if("layout/profile_activity_coin_store_layout_0".equals(tag)) {
            return new ProfileActivityCoinStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_coin_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYCONTACTUSLAYOUT: {
          if("layout/profile_activity_contact_us_layout_0".equals(tag)) {
            return new ProfileActivityContactUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_contact_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYDELETEACCOUNTACTIVITY: {
          if("layout/profile_activity_delete_account_activity_0".equals(tag)) {
            return new ProfileActivityDeleteAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_delete_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYLANGUAGESETTINGLAYOUT: {
          if("layout/profile_activity_language_setting_layout_0".equals(tag)) {
            return new ProfileActivityLanguageSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_language_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSITEMLAYOUT: {
          if("layout/profile_activity_member_item_benefits_item_layout_0".equals(tag)) {
            return new ProfileActivityMemberItemBenefitsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_member_item_benefits_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYMEMBERITEMBENEFITSLAYOUT: {
          if("layout/profile_activity_member_item_benefits_layout_0".equals(tag)) {
            return new ProfileActivityMemberItemBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_member_item_benefits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYMEMBERITEMTIPSLAYOUT: {
          if("layout/profile_activity_member_item_tips_layout_0".equals(tag)) {
            return new ProfileActivityMemberItemTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_member_item_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYMEMBERITEMVIPOPENEDLAYOUT: {
          if("layout/profile_activity_member_item_vip_opened_layout_0".equals(tag)) {
            return new ProfileActivityMemberItemVipOpenedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_member_item_vip_opened_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITYMEMBERLAYOUT: {
          if("layout/profile_activity_member_layout_0".equals(tag)) {
            return new ProfileActivityMemberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_member_layout is invalid. Received: " + tag);
        }
        // Local id 11 accepts only the tag layout/profile_activity_setting_0; any other tag throws
        // below.
        case  LAYOUT_PROFILEACTIVITYSETTING: {
          if("layout/profile_activity_setting_0".equals(tag)) {
            return new ProfileActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECOINENTRANCELAYOUT: {
          if("layout/profile_coin_entrance_layout_0".equals(tag)) {
            return new ProfileCoinEntranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_coin_entrance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECOMMONMENULAYOUT: {
          if("layout/profile_common_menu_layout_0".equals(tag)) {
            return new ProfileCommonMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_common_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOGDELETEACCONTSUCCESSLAYOUT: {
          if("layout/profile_dialog_delete_accont_success_layout_0".equals(tag)) {
            return new ProfileDialogDeleteAccontSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog_delete_accont_success_layout is invalid. Received: " + tag);
        }
        // Local id 15 accepts only the tag layout/profile_fragment_main_0; any other tag throws
        // below.
        case  LAYOUT_PROFILEFRAGMENTMAIN: {
          if("layout/profile_fragment_main_0".equals(tag)) {
            return new ProfileFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMCOINDETAILLAYOUT: {
          if("layout/profile_item_coin_detail_layout_0".equals(tag)) {
            return new ProfileItemCoinDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_coin_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMCOINSTORELAYOUT: {
          if("layout/profile_item_coin_store_layout_0".equals(tag)) {
            return new ProfileItemCoinStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_coin_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMLANGUAGESETTINGLAYOUT: {
          if("layout/profile_item_language_setting_layout_0".equals(tag)) {
            return new ProfileItemLanguageSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_language_setting_layout is invalid. Received: " + tag);
        }
        // Local id 19 accepts only the tag layout/profile_item_recently_watched_layout_0.
        case  LAYOUT_PROFILEITEMRECENTLYWATCHEDLAYOUT: {
          if("layout/profile_item_recently_watched_layout_0".equals(tag)) {
            return new ProfileItemRecentlyWatchedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_recently_watched_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMEMBERENTRANCELAYOUT: {
          if("layout/profile_member_entrance_layout_0".equals(tag)) {
            return new ProfileMemberEntranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_member_entrance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMEMBERVIPSHORTSITEMLAYOUT: {
          if("layout/profile_member_vip_shorts_item_layout_0".equals(tag)) {
            return new ProfileMemberVipShortsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_member_vip_shorts_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILENORMALCONFIRMLAYOUT: {
          if("layout/profile_normal_confirm_layout_0".equals(tag)) {
            return new ProfileNormalConfirmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_normal_confirm_layout is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so no case falls through into the next; a new case
        // must keep that shape.
        case  LAYOUT_PROFILEAPPLYCANCELACCOUNTLAYOUT: {
          if("layout/profile_apply_cancel_account_layout_0".equals(tag)) {
            return new ProfileApplyCancelAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_apply_cancel_account_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 23 above.
    return null;
  }

  /**
   * Maps a root view tag back to its resource id, the reverse of the tag checks in getDataBinder;
   * 0 stands for both a null tag and a tag this module does not own, so a caller cannot tell those
   * two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Example: "layout/profile_activity_setting_0" returns R.layout.profile_activity_setting, but
    // "layout/profile_activity_setting" without the _0 suffix is not a key and gives 0; the
    // Integer is unboxed only after the null check, so a miss never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is several views, and reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local mapping and the same 0 rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a bindable id into its property name; SparseArray.get returns null for ids that were
   * never put, so only 0 and 1 give a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder, its table is built the first time convertBrIdToString touches it, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag, since a null tag returns before
   * sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 23 rounds up to a table of 32 with a threshold of 24 at the default 0.75 load
     * factor, so the 23 tags fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the tag string that getDataBinder compares against, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a tag goes to a resource
      // id here, then to a local id there, then to the tag check in the switch.
      sKeys.put("layout/profile_activity_coin_detail_layout_0", R.layout.profile_activity_coin_detail_layout);
      sKeys.put("layout/profile_activity_coin_store_layout_0", R.layout.profile_activity_coin_store_layout);
      sKeys.put("layout/profile_activity_contact_us_layout_0", R.layout.profile_activity_contact_us_layout);
      sKeys.put("layout/profile_activity_delete_account_activity_0", R.layout.profile_activity_delete_account_activity);
      sKeys.put("layout/profile_activity_language_setting_layout_0", R.layout.profile_activity_language_setting_layout);
      sKeys.put("layout/profile_activity_member_item_benefits_item_layout_0", R.layout.profile_activity_member_item_benefits_item_layout);
      sKeys.put("layout/profile_activity_member_item_benefits_layout_0", R.layout.profile_activity_member_item_benefits_layout);
      sKeys.put("layout/profile_activity_member_item_tips_layout_0", R.layout.profile_activity_member_item_tips_layout);
      sKeys.put("layout/profile_activity_member_item_vip_opened_layout_0", R.layout.profile_activity_member_item_vip_opened_layout);
      sKeys.put("layout/profile_activity_member_layout_0", R.layout.profile_activity_member_layout);
      sKeys.put("layout/profile_activity_setting_0", R.layout.profile_activity_setting);
      sKeys.put("layout/profile_coin_entrance_layout_0", R.layout.profile_coin_entrance_layout);
      sKeys.put("layout/profile_common_menu_layout_0", R.layout.profile_common_menu_layout);
      sKeys.put("layout/profile_dialog_delete_accont_success_layout_0", R.layout.profile_dialog_delete_accont_success_layout);
      sKeys.put("layout/profile_fragment_main_0", R.layout.profile_fragment_main);
      sKeys.put("layout/profile_item_coin_detail_layout_0", R.layout.profile_item_coin_detail_layout);
      sKeys.put("layout/profile_item_coin_store_layout_0", R.layout.profile_item_coin_store_layout);
      sKeys.put("layout/profile_item_language_setting_layout_0", R.layout.profile_item_language_setting_layout);
      sKeys.put("layout/profile_item_recently_watched_layout_0", R.layout.profile_item_recently_watched_layout);
      sKeys.put("layout/profile_member_entrance_layout_0", R.layout.profile_member_entrance_layout);
      sKeys.put("layout/profile_member_vip_shorts_item_layout_0", R.layout.profile_member_vip_shorts_item_layout);
      sKeys.put("layout/profile_normal_confirm_layout_0", R.layout.profile_normal_confirm_layout);
      // HashMap.put overwrites on a repeated key, so a tag listed twice would keep only the later
      // resource id, with no error.
      sKeys.put("layout/profile_apply_cancel_account_layout_0", R.layout.profile_apply_cancel_account_layout);
    }
  }
}
