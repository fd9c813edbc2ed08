package com.quatetix.ad.tradplus;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ad_bg = 2131034140;

    public static int ad_frame = 2131034141;

    public static int b7b7b7 = 2131034165;

    public static int black_alpha_81 = 2131034190;

    public static int color_ad_button = 2131034222;

    public static int color_text_ad_desc = 2131034227;

    public static int color_text_ad_title = 2131034228;

    public static int e3e3e3 = 2131034378;

    public static int self_render_bottom_ad_desc_color = 2131035182;

    public static int self_render_bottom_ad_title_color = 2131035183;

    public static int self_render_bottom_ad_tv_bg_color = 2131035184;

    public static int self_render_bottom_ad_tv_color = 2131035185;

    public static int white = 2131035223;
  }

  public static final class dimen {
    private dimen() {}

    public static int block_ad_first_margin_top = 2131099741;

    public static int block_ad_text_margin_right = 2131099742;

    public static int block_ad_text_margin_top = 2131099743;

    public static int font_10 = 2131099830;

    public static int font_11 = 2131099831;

    public static int font_12 = 2131099832;

    public static int font_13 = 2131099833;

    public static int font_14 = 2131099834;

    public static int font_15 = 2131099835;

    public static int font_16 = 2131099836;

    public static int font_17 = 2131099837;

    public static int font_18 = 2131099838;

    public static int font_20 = 2131099839;

    public static int font_21 = 2131099840;

    public static int font_26 = 2131099841;

    public static int font_30 = 2131099842;

    public static int font_34 = 2131099843;

    public static int font_36 = 2131099844;

    public static int font_8 = 2131099845;

    public static int font_9 = 2131099846;

    public static int line_size_0_5 = 2131099861;

    public static int line_size_0_7 = 2131099863;

    public static int navigation_height = 2131100473;

    public static int spacing_1 = 2131105190;

    public static int spacing_10 = 2131105191;

    public static int spacing_100 = 2131105192;

    public static int spacing_11 = 2131105193;

    public static int spacing_110 = 2131105194;

    public static int spacing_118 = 2131105195;

    public static int spacing_12 = 2131105196;

    public static int spacing_120 = 2131105197;

    public static int spacing_127 = 2131105198;

    public static int spacing_13 = 2131105199;

    public static int spacing_130 = 2131105200;

    public static int spacing_14 = 2131105201;

    public static int spacing_140 = 2131105202;

    public static int spacing_15 = 2131105203;

    public static int spacing_150 = 2131105204;

    public static int spacing_156 = 2131105205;

    public static int spacing_16 = 2131105206;

    public static int spacing_160 = 2131105207;

    public static int spacing_166 = 2131105208;

    public static int spacing_17 = 2131105209;

    public static int spacing_175 = 2131105210;

    public static int spacing_18 = 2131105211;

    public static int spacing_2 = 2131105212;

    public static int spacing_20 = 2131105213;

    public static int spacing_21 = 2131105214;

    public static int spacing_210 = 2131105215;

    public static int spacing_22 = 2131105216;

    public static int spacing_220 = 2131105217;

    public static int spacing_225 = 2131105218;

    public static int spacing_24 = 2131105219;

    public static int spacing_25 = 2131105220;

    public static int spacing_28 = 2131105221;

    public static int spacing_3 = 2131105222;

    public static int spacing_30 = 2131105223;

    public static int spacing_32 = 2131105224;

    public static int spacing_33 = 2131105225;

    public static int spacing_330 = 2131105226;

    public static int spacing_36 = 2131105227;

    public static int spacing_37 = 2131105228;

    public static int spacing_4 = 2131105229;

    public static int spacing_40 = 2131105230;

    public static int spacing_42 = 2131105231;

    public static int spacing_44 = 2131105232;

    public static int spacing_45 = 2131105233;

    public static int spacing_47 = 2131105234;

    public static int spacing_48 = 2131105235;

    public static int spacing_5 = 2131105236;

    public static int spacing_50 = 2131105237;

    public static int spacing_52 = 2131105238;

    public static int spacing_54 = 2131105239;

    public static int spacing_56 = 2131105240;

    public static int spacing_6 = 2131105241;

    public static int spacing_60 = 2131105242;

    public static int spacing_64 = 2131105243;

    public static int spacing_66 = 2131105244;

    public static int spacing_72 = 2131105245;

    public static int spacing_75 = 2131105246;

    public static int spacing_8 = 2131105247;

    public static int spacing_80 = 2131105248;

    public static int spacing_96 = 2131105249;
  }

  public static final class id {
    private id() {}

    public static int native_outer_view = 2131297477;

    public static int tp_ad_choices_container = 2131297849;

    public static int tp_layout_ad = 2131297909;

    public static int tp_mopub_native_main_image = 2131297923;

    public static int tp_native_ad_choice = 2131297924;

    public static int tp_native_cta_btn = 2131297925;

    public static int tp_native_icon_image = 2131297926;

    public static int tp_native_main_image = 2131297927;

    public static int tp_native_text = 2131297929;

    public static int tp_native_title = 2131297930;
  }

  public static final class layout {
    private layout() {}

    public static int common_native_ad_container = 2131493086;

    public static int interstitial_layout = 2131493154;
  }

  public static final class string {
    private string() {}

    public static int ad_attribution = 2131886108;

    public static int close_current_ad = 2131886240;

    public static int desc_report_block_ad = 2131886332;

    public static int desc_vip_block_ad = 2131886333;

    public static int desc_watch_video_block_ad = 2131886334;

    public static int title_mute_video = 2131886911;

    public static int title_pause_video = 2131886912;

    public static int title_play_video = 2131886914;

    public static int title_resume_video = 2131886915;

    public static int title_stop_video = 2131886916;
  }
}
