package com.quatetix.admanger;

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

  public static final class drawable {
    private drawable() {}

    public static int ad_default = 2131165313;

    public static int bg_ad_vertical = 2131165372;

    public static int ic_block_ad = 2131165666;

    public static int ic_block_ad_left_top = 2131165667;

    public static int ic_block_ad_player = 2131165668;

    public static int ic_block_ad_report = 2131165669;

    public static int ic_block_ad_vip = 2131165670;

    public static int ic_close = 2131165679;

    public static int ic_close_read_ad = 2131165680;

    public static int shape_round_rect_stroke_ad_button = 2131166041;

    public static int shape_self_render_icon = 2131166042;

    public static int shape_self_render_tv = 2131166043;

    public static int shape_stroke_white = 2131166044;
  }

  public static final class id {
    private id() {}

    public static int ad_options_view = 2131296385;

    public static int advertiser_textView = 2131296396;

    public static int body_text_view = 2131296510;

    public static int btn_horizontal_ad_block = 2131296548;

    public static int btn_horizontal_ad_close = 2131296549;

    public static int btn_horizontal_ad_creative = 2131296550;

    public static int btn_vertical_ad_block = 2131296560;

    public static int btn_vertical_ad_close = 2131296561;

    public static int cl_ad_clickView = 2131296591;

    public static int cl_horizontal_ad = 2131296602;

    public static int cl_horizontal_ad_block = 2131296603;

    public static int cl_vertical_ad = 2131296617;

    public static int cl_vertical_ad_block = 2131296618;

    public static int cta_button = 2131296697;

    public static int express_ad_container = 2131296775;

    public static int fl_horizontal_ad_container = 2131296791;

    public static int fl_horizontal_ad_video_container = 2131296792;

    public static int fl_vertical_ad_container = 2131296794;

    public static int fl_vertical_ad_video_container = 2131296795;

    public static int icon_image_view = 2131296836;

    public static int iv_ad_cover = 2131297081;

    public static int iv_horizontal_ad_app_icon = 2131297101;

    public static int iv_horizontal_ad_block_close = 2131297102;

    public static int iv_horizontal_ad_cover = 2131297103;

    public static int iv_horizontal_ad_source = 2131297104;

    public static int iv_icon_close_ad = 2131297106;

    public static int iv_vertical_ad_block_close = 2131297127;

    public static int iv_vertical_ad_cover = 2131297128;

    public static int iv_vertical_ad_source = 2131297129;

    public static int media_view_ad_video = 2131297422;

    public static int media_view_container = 2131297423;

    public static int native_ad_container = 2131297468;

    public static int native_ad_separate_line = 2131297469;

    public static int read_bottom_ad_root_layout = 2131297588;

    public static int star_rating_view = 2131297756;

    public static int title_text_view = 2131297836;

    public static int tv_ad_creative = 2131297962;

    public static int tv_ad_desc = 2131297963;

    public static int tv_ad_title = 2131297964;

    public static int tv_horizontal_ad_block_open_vip = 2131298010;

    public static int tv_horizontal_ad_block_remove = 2131298011;

    public static int tv_horizontal_ad_block_report = 2131298012;

    public static int tv_horizontal_ad_block_watch_video = 2131298013;

    public static int tv_horizontal_ad_desc = 2131298014;

    public static int tv_horizontal_ad_title = 2131298015;

    public static int tv_logo = 2131298024;

    public static int tv_vertical_ad_block_open_vip = 2131298076;

    public static int tv_vertical_ad_block_remove = 2131298077;

    public static int tv_vertical_ad_block_report = 2131298078;

    public static int tv_vertical_ad_block_watch_video = 2131298079;

    public static int tv_vertical_ad_desc = 2131298080;

    public static int tv_vertical_ad_title = 2131298081;
  }

  public static final class layout {
    private layout() {}

    public static int al_native_ad = 2131492896;

    public static int mediation_banner_native_ad = 2131493248;

    public static int mediation_draw_ad = 2131493256;

    public static int mediation_feed_ad = 2131493257;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_close_ad = 2131689499;

    public static int ic_remove_ad = 2131689511;

    public static int self_render_ic_bottom_ad = 2131689608;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 2131820549;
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

  public static final class style {
    private style() {}

    public static int AdManager = 2131951616;

    public static int AdManager_AdAttribution = 2131951617;
  }

  public static final class xml {
    private xml() {}

    public static int alex_tt_file_path = 2132082690;

    public static int anythink_bk_gdt_file_path = 2132082691;

    public static int anythink_bk_tt_file_path = 2132082692;

    public static int bd_file_paths = 2132082694;

    public static int gdt_file_path = 2132082698;

    public static int pangle_file_paths = 2132082701;
  }
}
