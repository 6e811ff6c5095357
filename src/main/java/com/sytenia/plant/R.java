package com.sytenia.plant;

public final class R {
  private R() {}

  public static final class attr {
    public static int disabledTextColor = 2130903392;

    public static int itemSpacing = 2130903607;

    public static int normalTextColor = 2130903858;

    public static int rcv_bottomLeftRadius = 2130903963;

    public static int rcv_bottomRightRadius = 2130903964;

    public static int rcv_topLeftRadius = 2130903965;

    public static int rcv_topRightRadius = 2130903966;

    public static int selectedColor = 2130903994;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int color_06 = 2131034165;

    public static int color_115a41 = 2131034166;

    public static int color_12 = 2131034167;

    public static int color_14 = 2131034168;

    public static int color_3033 = 2131034169;

    public static int color_3a = 2131034170;

    public static int color_4C = 2131034171;

    public static int color_6166 = 2131034172;

    public static int color_66 = 2131034173;

    public static int color_88 = 2131034174;

    public static int color_8a = 2131034175;

    public static int color_9199 = 2131034176;

    public static int color_99 = 2131034177;

    public static int color_99_theme = 2131034178;

    public static int color_a1 = 2131034179;

    public static int color_bb = 2131034180;

    public static int color_c6ca = 2131034181;

    public static int color_cacti = 2131034182;

    public static int color_cc = 2131034183;

    public static int color_cc12 = 2131034184;

    public static int color_db = 2131034185;

    public static int color_dd = 2131034186;

    public static int color_de3a3a = 2131034187;

    public static int color_ee = 2131034188;

    public static int color_f0f9 = 2131034189;

    public static int color_f1f3 = 2131034190;

    public static int color_f2f3 = 2131034191;

    public static int color_f4f5 = 2131034192;

    public static int color_f53e = 2131034193;

    public static int color_f65456 = 2131034194;

    public static int color_f70004 = 2131034195;

    public static int color_f8f9 = 2131034196;

    public static int color_f8feeb = 2131034197;

    public static int color_f9b837 = 2131034198;

    public static int color_fa = 2131034199;

    public static int color_ferns = 2131034200;

    public static int color_fertilizer_hacks = 2131034201;

    public static int color_ff3b3b = 2131034202;

    public static int color_ff3d3d = 2131034203;

    public static int color_ffaa56 = 2131034204;

    public static int color_flowering = 2131034205;

    public static int color_foliage = 2131034206;

    public static int color_fruit = 2131034207;

    public static int color_herbs = 2131034208;

    public static int color_hot = 2131034209;

    public static int color_introduction = 2131034210;

    public static int color_life_hacks = 2131034211;

    public static int color_note_line = 2131034212;

    public static int color_premium_discount = 2131034213;

    public static int color_shrubs = 2131034214;

    public static int color_soil_hacks = 2131034215;

    public static int color_sub_dark = 2131034216;

    public static int color_sunlight_hacks = 2131034217;

    public static int color_theme = 2131034218;

    public static int color_trees = 2131034219;

    public static int color_vegetable = 2131034220;

    public static int color_water = 2131034221;

    public static int color_water_hacks = 2131034222;

    public static int red = 2131034832;

    public static int text_4d_main_color = 2131034848;

    public static int text_99_main_color = 2131034849;

    public static int text_delete_selector = 2131034850;

    public static int text_done_selector = 2131034851;

    public static int text_evaluate_color_selector = 2131034852;

    public static int text_main_color = 2131034853;

    public static int text_post_color_selector = 2131034854;

    public static int text_quaternary_color = 2131034855;

    public static int text_search_selector = 2131034856;

    public static int text_secondary_color = 2131034857;

    public static int text_sub_main = 2131034858;

    public static int text_submit_selector = 2131034859;

    public static int text_tertiary_color = 2131034860;

    public static int text_theme_color = 2131034861;

    public static int theme_80_color = 2131034862;

    public static int theme_dark = 2131034863;

    public static int theme_end = 2131034864;

    public static int theme_start = 2131034865;

    public static int white = 2131034868;

    public static int white_e6 = 2131034869;

    public static int yellow = 2131034870;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131099730;

    public static int activity_vertical_margin = 2131099731;

    public static int draw_line = 2131099818;

    public static int m108dp = 2131099832;

    public static int m10dp = 2131099833;

    public static int m116dp = 2131099834;

    public static int m11dp = 2131099835;

    public static int m11dp_3 = 2131099836;

    public static int m12dp = 2131099837;

    public static int m12dp_5 = 2131099838;

    public static int m132dp = 2131099839;

    public static int m13dp = 2131099840;

    public static int m13dp_3 = 2131099841;

    public static int m14dp = 2131099842;

    public static int m14sp = 2131099843;

    public static int m15dp = 2131099844;

    public static int m15sp = 2131099845;

    public static int m15sp_2 = 2131099846;

    public static int m15sp_3 = 2131099847;

    public static int m16dp = 2131099848;

    public static int m16dp_3 = 2131099849;

    public static int m16dp_5 = 2131099850;

    public static int m16sp = 2131099851;

    public static int m16sp_3 = 2131099852;

    public static int m17sp = 2131099853;

    public static int m18sp = 2131099854;

    public static int m20dp = 2131099855;

    public static int m20dp_2 = 2131099856;

    public static int m20dp_3 = 2131099857;

    public static int m20dp_5 = 2131099858;

    public static int m22dp = 2131099859;

    public static int m22sp = 2131099860;

    public static int m23sp = 2131099861;

    public static int m24dp = 2131099862;

    public static int m24dp_3 = 2131099863;

    public static int m28dp = 2131099864;

    public static int m28dp_5 = 2131099865;

    public static int m30dp = 2131099866;

    public static int m30sp = 2131099867;

    public static int m32dp = 2131099868;

    public static int m32sp = 2131099869;

    public static int m32sp_3 = 2131099870;

    public static int m33sp = 2131099871;

    public static int m3dp = 2131100031;

    public static int m48dp = 2131100032;

    public static int m50dp = 2131100033;

    public static int m52dp = 2131100034;

    public static int m60dp = 2131100035;

    public static int m65dp = 2131100036;

    public static int m84dp = 2131100037;

    public static int m84dp_5 = 2131100038;

    public static int m8dp = 2131100039;

    public static int m8dp_5 = 2131100040;

    public static int round_progress_border_width = 2131100290;

    public static int round_progress_text_size = 2131100291;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_101_cover = 2131165271;

    public static int bg_article_top_cover = 2131165272;

    public static int bg_cancel = 2131165273;

    public static int bg_common = 2131165274;

    public static int bg_detail = 2131165275;

    public static int bg_detail_top_cover = 2131165276;

    public static int bg_diagnose = 2131165277;

    public static int bg_diagnose_bottom = 2131165278;

    public static int bg_diagnose_cover = 2131165279;

    public static int bg_diagnose_cover2 = 2131165280;

    public static int bg_diagnose_cover3 = 2131165281;

    public static int bg_diagnose_info = 2131165282;

    public static int bg_diagnose_question_normal = 2131165283;

    public static int bg_diagnose_question_selected = 2131165284;

    public static int bg_diagnose_top = 2131165285;

    public static int bg_diagnosis1 = 2131165286;

    public static int bg_diagnosis2 = 2131165287;

    public static int bg_diagnosis3 = 2131165288;

    public static int bg_evaluate = 2131165289;

    public static int bg_fertilizer_hacks = 2131165290;

    public static int bg_fertilizer_hacks_big = 2131165291;

    public static int bg_guide = 2131165292;

    public static int bg_home_item = 2131165293;

    public static int bg_home_tablayout = 2131165294;

    public static int bg_item_most_care_normal = 2131165295;

    public static int bg_item_subscription_normal = 2131165296;

    public static int bg_item_subscription_selected = 2131165297;

    public static int bg_life_hacks = 2131165298;

    public static int bg_life_hacks_big = 2131165299;

    public static int bg_login = 2131165300;

    public static int bg_match_free = 2131165301;

    public static int bg_my_plant_tab = 2131165302;

    public static int bg_organic_cover = 2131165303;

    public static int bg_ph1 = 2131165304;

    public static int bg_ph10 = 2131165305;

    public static int bg_ph11 = 2131165306;

    public static int bg_ph12 = 2131165307;

    public static int bg_ph13 = 2131165308;

    public static int bg_ph14 = 2131165309;

    public static int bg_ph2 = 2131165310;

    public static int bg_ph3 = 2131165311;

    public static int bg_ph4 = 2131165312;

    public static int bg_ph5 = 2131165313;

    public static int bg_ph6 = 2131165314;

    public static int bg_ph7 = 2131165315;

    public static int bg_ph8 = 2131165316;

    public static int bg_ph9 = 2131165317;

    public static int bg_placeholder = 2131165318;

    public static int bg_pot_result = 2131165319;

    public static int bg_premium_free = 2131165320;

    public static int bg_product_normal = 2131165321;

    public static int bg_product_selected = 2131165322;

    public static int bg_question = 2131165323;

    public static int bg_recharge_btn = 2131165324;

    public static int bg_repot_info_card1 = 2131165325;

    public static int bg_repot_info_card2 = 2131165326;

    public static int bg_scan_bottom = 2131165327;

    public static int bg_scan_top = 2131165328;

    public static int bg_schedule = 2131165329;

    public static int bg_schedule_tab = 2131165330;

    public static int bg_search_cover = 2131165331;

    public static int bg_search_header = 2131165332;

    public static int bg_search_history = 2131165333;

    public static int bg_soil_hacks = 2131165334;

    public static int bg_soil_hacks_big = 2131165335;

    public static int bg_sp = 2131165336;

    public static int bg_subscription2 = 2131165337;

    public static int bg_sunlight_hacks = 2131165338;

    public static int bg_sunlight_hacks_big = 2131165339;

    public static int bg_t1 = 2131165340;

    public static int bg_t2 = 2131165341;

    public static int bg_t3 = 2131165342;

    public static int bg_t4 = 2131165343;

    public static int bg_t5 = 2131165344;

    public static int bg_tag_cacti = 2131165345;

    public static int bg_tag_ferns = 2131165346;

    public static int bg_tag_flowering = 2131165347;

    public static int bg_tag_foliage = 2131165348;

    public static int bg_tag_fruit = 2131165349;

    public static int bg_tag_herbs = 2131165350;

    public static int bg_tag_shrubs = 2131165351;

    public static int bg_tag_trees = 2131165352;

    public static int bg_tag_vegetable = 2131165353;

    public static int bg_trending = 2131165354;

    public static int bg_txt_expand = 2131165355;

    public static int bg_water_hacks = 2131165356;

    public static int bg_water_hacks_big = 2131165357;

    public static int circular_progress_bar = 2131165366;

    public static int focus_ring = 2131165417;

    public static int gray_thumb = 2131165420;

    public static int gray_track = 2131165421;

    public static int ic_corner = 2131165429;

    public static int ic_flash_off = 2131165430;

    public static int ic_flash_on = 2131165431;

    public static int ic_select_photo = 2131165440;

    public static int oval_1a21cda9 = 2131165492;

    public static int oval_1fa3becc = 2131165493;

    public static int oval_3321cda9 = 2131165494;

    public static int oval_4dffffff = 2131165495;

    public static int oval_80122121 = 2131165496;

    public static int oval_f8f8f8 = 2131165497;

    public static int oval_ffffff = 2131165498;

    public static int oval_ffffff_s2 = 2131165499;

    public static int oval_light_enough = 2131165500;

    public static int oval_light_no_enough = 2131165501;

    public static int oval_theme = 2131165502;

    public static int oval_theme_gradient = 2131165503;

    public static int rect_0a21cda9_theme_r16_s1_dash = 2131165575;

    public static int rect_0f21b6cd_r32 = 2131165576;

    public static int rect_1424b6ff_r8 = 2131165577;

    public static int rect_14c06e15_r8 = 2131165578;

    public static int rect_1a21cd5d_r100 = 2131165579;

    public static int rect_1a21cda9_r100 = 2131165580;

    public static int rect_1a21cda9_r12 = 2131165581;

    public static int rect_1a21cda9_r16 = 2131165582;

    public static int rect_1a21cda9_r20 = 2131165583;

    public static int rect_1a71fd5e_r12 = 2131165584;

    public static int rect_1a86ee78_r12 = 2131165585;

    public static int rect_1aa3becc_r100 = 2131165586;

    public static int rect_1aa3becc_r16 = 2131165587;

    public static int rect_1aa3becc_r20 = 2131165588;

    public static int rect_1aa3becc_r8 = 2131165589;

    public static int rect_1aff8bbd_r12 = 2131165590;

    public static int rect_1affb1df_r12 = 2131165591;

    public static int rect_1affffff_r100 = 2131165592;

    public static int rect_1fff3d3d_r100 = 2131165593;

    public static int rect_222222_r5 = 2131165594;

    public static int rect_29a3becc_r8 = 2131165595;

    public static int rect_29cfd6da_r16 = 2131165596;

    public static int rect_29cfd6da_r20 = 2131165597;

    public static int rect_29cfd6da_r24 = 2131165598;

    public static int rect_2c2c2c_r100 = 2131165599;

    public static int rect_33cfd6da_r100 = 2131165600;

    public static int rect_33cfd6da_r20 = 2131165601;

    public static int rect_3dcfd6da_r12 = 2131165602;

    public static int rect_3dcfd6da_r20 = 2131165603;

    public static int rect_42cfd6da_r20 = 2131165604;

    public static int rect_4d000000 = 2131165605;

    public static int rect_4d000000_r100 = 2131165606;

    public static int rect_4dcfd6da_r100 = 2131165607;

    public static int rect_4dcfd6da_r8 = 2131165608;

    public static int rect_4dd6dde0_r20 = 2131165609;

    public static int rect_616665_r20 = 2131165610;

    public static int rect_66cfd6da_r20 = 2131165611;

    public static int rect_66ffffff_r100 = 2131165612;

    public static int rect_80000000_lb10 = 2131165613;

    public static int rect_b3ffffff_r20 = 2131165614;

    public static int rect_b3ffffff_r8 = 2131165615;

    public static int rect_b4bcc1_r100 = 2131165616;

    public static int rect_cccccc = 2131165617;

    public static int rect_cccccc_r5_s1 = 2131165618;

    public static int rect_cfd6da_r20_s1 = 2131165619;

    public static int rect_d3efe9_r100 = 2131165620;

    public static int rect_dddddd_r12 = 2131165621;

    public static int rect_dddddd_r20_s1 = 2131165622;

    public static int rect_dddddd_r8 = 2131165623;

    public static int rect_e1eafb_r8 = 2131165624;

    public static int rect_e3e3e3 = 2131165625;

    public static int rect_e3f9f5_r100 = 2131165626;

    public static int rect_ebd88a_ff8f4f_r100 = 2131165627;

    public static int rect_eeeeee_r10 = 2131165628;

    public static int rect_eeeeee_r100 = 2131165629;

    public static int rect_eeeeee_r12 = 2131165630;

    public static int rect_eeeeee_r8 = 2131165631;

    public static int rect_eef0f1_r100 = 2131165632;

    public static int rect_effadb_r8 = 2131165633;

    public static int rect_f0fbff_r8 = 2131165634;

    public static int rect_f1f2f3_r100 = 2131165635;

    public static int rect_f1f3f3_r20 = 2131165636;

    public static int rect_f3f5f9_r8 = 2131165637;

    public static int rect_f4f4f4_r20 = 2131165638;

    public static int rect_f70004_r100_s1_dash = 2131165639;

    public static int rect_fceeee_r100 = 2131165640;

    public static int rect_ff1079_l24 = 2131165641;

    public static int rect_ff1079_lb24 = 2131165642;

    public static int rect_ffc44d_r8 = 2131165643;

    public static int rect_fff3e4_r8 = 2131165644;

    public static int rect_fff5f0_r8 = 2131165645;

    public static int rect_fff9eb_r16 = 2131165646;

    public static int rect_ffffff_lb20 = 2131165647;

    public static int rect_ffffff_r100 = 2131165648;

    public static int rect_ffffff_r100_theme_s1 = 2131165649;

    public static int rect_ffffff_r12 = 2131165650;

    public static int rect_ffffff_r14 = 2131165651;

    public static int rect_ffffff_r20 = 2131165652;

    public static int rect_ffffff_r24 = 2131165653;

    public static int rect_ffffff_r32 = 2131165654;

    public static int rect_ffffff_r5 = 2131165655;

    public static int rect_ffffff_r8 = 2131165656;

    public static int rect_ffffff_tr20 = 2131165657;

    public static int rect_ffffff_tr32 = 2131165658;

    public static int rect_ffffff_tr8 = 2131165659;

    public static int rect_red_r8 = 2131165660;

    public static int rect_theme_gradient = 2131165661;

    public static int rect_theme_gradient_r100 = 2131165662;

    public static int rect_theme_gradient_r12 = 2131165663;

    public static int rect_theme_gradient_r5 = 2131165664;

    public static int rect_theme_lb18 = 2131165665;

    public static int rect_theme_r10 = 2131165666;

    public static int rect_theme_r100 = 2131165667;

    public static int rect_theme_r100_s1 = 2131165668;

    public static int rect_theme_r100_s1_dash = 2131165669;

    public static int rect_theme_r16 = 2131165670;

    public static int rect_theme_r20 = 2131165671;

    public static int rect_theme_r20_s1 = 2131165672;

    public static int rect_theme_r20_s1_dash = 2131165673;

    public static int rect_theme_r8 = 2131165674;

    public static int rect_transparent = 2131165675;

    public static int red_thumb = 2131165676;

    public static int red_track = 2131165677;

    public static int seekbar_progress = 2131165678;

    public static int selector_additional_info_rb = 2131165679;

    public static int selector_cb = 2131165680;

    public static int selector_delete = 2131165681;

    public static int selector_diagnose_question = 2131165682;

    public static int selector_done = 2131165683;

    public static int selector_evaluate_correct = 2131165684;

    public static int selector_evaluate_wrong = 2131165685;

    public static int selector_post = 2131165686;

    public static int selector_save = 2131165687;

    public static int selector_submit = 2131165688;

    public static int tab_indicator = 2131165689;

    public static int thumb = 2131165692;

    public static int thumb_selector = 2131165693;

    public static int track_selector = 2131165696;

    private drawable() {}
  }

  public static final class id {
    public static int appBarLayout = 2131230828;

    public static int blurView1 = 2131230845;

    public static int blurView2 = 2131230846;

    public static int btn_permission_shutter = 2131230864;

    public static int btn_select = 2131230865;

    public static int btn_shutter = 2131230866;

    public static int calendarGrid = 2131230870;

    public static int calendarRecyclerView = 2131230871;

    public static int calendarView = 2131230872;

    public static int cl = 2131230897;

    public static int cl1 = 2131230898;

    public static int cl2 = 2131230899;

    public static int cl3 = 2131230900;

    public static int cl_a1_container = 2131230901;

    public static int cl_a2_container = 2131230902;

    public static int cl_about = 2131230903;

    public static int cl_add_plant = 2131230904;

    public static int cl_after_header = 2131230905;

    public static int cl_all = 2131230906;

    public static int cl_allow = 2131230907;

    public static int cl_analysis = 2131230908;

    public static int cl_base_info = 2131230909;

    public static int cl_before_header = 2131230910;

    public static int cl_bottom = 2131230911;

    public static int cl_category = 2131230912;

    public static int cl_causes = 2131230913;

    public static int cl_city = 2131230914;

    public static int cl_clear_cache = 2131230915;

    public static int cl_collection = 2131230916;

    public static int cl_collection_horizontal = 2131230917;

    public static int cl_common = 2131230918;

    public static int cl_container = 2131230919;

    public static int cl_control = 2131230920;

    public static int cl_copyright = 2131230921;

    public static int cl_copyright_info = 2131230922;

    public static int cl_cover = 2131230923;

    public static int cl_cultivation = 2131230924;

    public static int cl_diagnose = 2131230925;

    public static int cl_diagnose_tips = 2131230926;

    public static int cl_diagnostics = 2131230927;

    public static int cl_difficulty = 2131230928;

    public static int cl_disease = 2131230929;

    public static int cl_end_container = 2131230930;

    public static int cl_expert = 2131230931;

    public static int cl_expert_content = 2131230932;

    public static int cl_family = 2131230933;

    public static int cl_family_horizontal = 2131230934;

    public static int cl_feedback = 2131230935;

    public static int cl_fertilizer = 2131230936;

    public static int cl_first = 2131232238;

    public static int cl_foliage = 2131230937;

    public static int cl_frequency = 2131230938;

    public static int cl_genus = 2131230939;

    public static int cl_genus_horizontal = 2131230940;

    public static int cl_hardiness_zone = 2131230941;

    public static int cl_header = 2131230942;

    public static int cl_height = 2131230943;

    public static int cl_history = 2131230944;

    public static int cl_humidity = 2131230945;

    public static int cl_identify = 2131230946;

    public static int cl_identify_tips = 2131230947;

    public static int cl_in_app = 2131230948;

    public static int cl_indentification = 2131230949;

    public static int cl_info = 2131230950;

    public static int cl_inner = 2131230951;

    public static int cl_input = 2131230952;

    public static int cl_last = 2131230953;

    public static int cl_life_cycle = 2131230954;

    public static int cl_long = 2131230955;

    public static int cl_mist = 2131230956;

    public static int cl_mode = 2131230957;

    public static int cl_non_cultivation = 2131230958;

    public static int cl_non_toxic = 2131230959;

    public static int cl_normal = 2131230960;

    public static int cl_operation = 2131230961;

    public static int cl_order = 2131230962;

    public static int cl_organic = 2131230963;

    public static int cl_passive_healthy = 2131230964;

    public static int cl_permission = 2131230965;

    public static int cl_permission_header = 2131230966;

    public static int cl_ph = 2131230967;

    public static int cl_ph1 = 2131230968;

    public static int cl_ph10 = 2131230969;

    public static int cl_ph11 = 2131230970;

    public static int cl_ph12 = 2131230971;

    public static int cl_ph13 = 2131230972;

    public static int cl_ph14 = 2131230973;

    public static int cl_ph2 = 2131230974;

    public static int cl_ph3 = 2131230975;

    public static int cl_ph4 = 2131230976;

    public static int cl_ph5 = 2131230977;

    public static int cl_ph6 = 2131230978;

    public static int cl_ph7 = 2131230979;

    public static int cl_ph8 = 2131230980;

    public static int cl_ph9 = 2131230981;

    public static int cl_plant_type = 2131230982;

    public static int cl_pointer = 2131230983;

    public static int cl_pointer_container = 2131230984;

    public static int cl_privacy_policy = 2131230985;

    public static int cl_propagation = 2131230986;

    public static int cl_q1_container = 2131230987;

    public static int cl_q2_container = 2131230988;

    public static int cl_q3_container = 2131230989;

    public static int cl_rate = 2131230990;

    public static int cl_reminder = 2131230991;

    public static int cl_reminder_fertilizer = 2131230992;

    public static int cl_reminder_water = 2131230993;

    public static int cl_report = 2131230994;

    public static int cl_repotting = 2131230995;

    public static int cl_result = 2131230996;

    public static int cl_schedule = 2131230997;

    public static int cl_scientific = 2131230998;

    public static int cl_second = 2131232239;

    public static int cl_short = 2131230999;

    public static int cl_sick_info = 2131231000;

    public static int cl_snap_history = 2131231001;

    public static int cl_snooze = 2131231002;

    public static int cl_solution1 = 2131231003;

    public static int cl_solution2 = 2131231004;

    public static int cl_spread = 2131231005;

    public static int cl_start_container = 2131231006;

    public static int cl_subscription = 2131231007;

    public static int cl_subscription_guide = 2131231008;

    public static int cl_subscription_terms = 2131231009;

    public static int cl_summary_info = 2131231010;

    public static int cl_sunlight = 2131231011;

    public static int cl_support = 2131231012;

    public static int cl_switch = 2131231013;

    public static int cl_tag = 2131231014;

    public static int cl_tap = 2131231015;

    public static int cl_tap_to_identify = 2131231016;

    public static int cl_temperature = 2131231017;

    public static int cl_terms_of_use = 2131231018;

    public static int cl_tip_content = 2131231019;

    public static int cl_tips_content = 2131231020;

    public static int cl_top = 2131231021;

    public static int cl_toxic = 2131231022;

    public static int cl_trending = 2131231023;

    public static int cl_try_premium = 2131231024;

    public static int cl_txt_more = 2131231025;

    public static int cl_type = 2131231026;

    public static int cl_version = 2131231027;

    public static int cl_water = 2131231028;

    public static int cl_weather = 2131231029;

    public static int container = 2131231053;

    public static int contentLayout = 2131231055;

    public static int cv = 2131231068;

    public static int cv_ask_expert = 2131231069;

    public static int cv_common_diseases = 2131231070;

    public static int cv_common_pets = 2131231071;

    public static int cv_free = 2131231072;

    public static int cv_history = 2131231073;

    public static int cv_top = 2131231074;

    public static int cv_trending = 2131231075;

    public static int dayContainer = 2131231079;

    public static int dayText = 2131231080;

    public static int et_content = 2131231127;

    public static int et_describe_content = 2131231128;

    public static int et_email = 2131231129;

    public static int et_input = 2131231130;

    public static int et_location = 2131231131;

    public static int et_search = 2131231132;

    public static int et_state_city = 2131231133;

    public static int et_what_happened = 2131231134;

    public static int fl = 2131231153;

    public static int fl_container = 2131231154;

    public static int flash_view = 2131231155;

    public static int guideline = 2131231177;

    public static int guideline2 = 2131231178;

    public static int hsv = 2131231188;

    public static int indexLayout = 2131231200;

    public static int iv = 2131231207;

    public static int iv1 = 2131231208;

    public static int iv1_m = 2131231209;

    public static int iv1_s = 2131231210;

    public static int iv2 = 2131231211;

    public static int iv2_m = 2131231212;

    public static int iv2_s = 2131231213;

    public static int iv3 = 2131231214;

    public static int iv3_m = 2131231215;

    public static int iv3_s = 2131231216;

    public static int iv4 = 2131231217;

    public static int iv5 = 2131231218;

    public static int iv_add = 2131231223;

    public static int iv_allow_close = 2131231224;

    public static int iv_analysis = 2131231225;

    public static int iv_aphids = 2131231226;

    public static int iv_area = 2131231227;

    public static int iv_arrow = 2131231228;

    public static int iv_ask_expert = 2131231229;

    public static int iv_avatar = 2131231230;

    public static int iv_back = 2131231231;

    public static int iv_before_back = 2131231232;

    public static int iv_before_history = 2131231233;

    public static int iv_big_img = 2131231234;

    public static int iv_camera = 2131231235;

    public static int iv_check = 2131231236;

    public static int iv_checked1 = 2131232240;

    public static int iv_checked2 = 2131232241;

    public static int iv_choose = 2131231237;

    public static int iv_clear_context = 2131231238;

    public static int iv_close = 2131231239;

    public static int iv_close_copyright = 2131231240;

    public static int iv_delete = 2131231241;

    public static int iv_diagnose = 2131231242;

    public static int iv_diagnose_tip1 = 2131231243;

    public static int iv_diagnose_tip2 = 2131231244;

    public static int iv_diagnose_tip3 = 2131231245;

    public static int iv_diagnose_tip4 = 2131231246;

    public static int iv_diagnose_top = 2131231247;

    public static int iv_diagnostics_weekly = 2131231248;

    public static int iv_diagnostics_yearly = 2131231249;

    public static int iv_difficulty_arrow = 2131231250;

    public static int iv_disease_indicator = 2131231251;

    public static int iv_done = 2131231252;

    public static int iv_empty = 2131231253;

    public static int iv_exit = 2131231254;

    public static int iv_expert_weekly = 2131231255;

    public static int iv_expert_yearly = 2131231256;

    public static int iv_fertilizer = 2131231257;

    public static int iv_fertilizer_arrow = 2131231258;

    public static int iv_fertilizer_more = 2131231259;

    public static int iv_fertilizer_off = 2131231260;

    public static int iv_flash = 2131231261;

    public static int iv_flip = 2131231262;

    public static int iv_frequency = 2131231263;

    public static int iv_frequency_arrow = 2131231264;

    public static int iv_full_screen = 2131231265;

    public static int iv_go_schedule = 2131231266;

    public static int iv_hardiness_zone_arrow = 2131231267;

    public static int iv_history = 2131231268;

    public static int iv_humidity_arrow = 2131231269;

    public static int iv_icon = 2131231270;

    public static int iv_identify_indicator = 2131231271;

    public static int iv_identify_tip1 = 2131231272;

    public static int iv_identify_tip2 = 2131231273;

    public static int iv_identify_tip3 = 2131231274;

    public static int iv_identify_tip4 = 2131231275;

    public static int iv_img = 2131231276;

    public static int iv_img1 = 2131231277;

    public static int iv_img2 = 2131231278;

    public static int iv_img3 = 2131231279;

    public static int iv_img4 = 2131231280;

    public static int iv_indentification_weekly = 2131231281;

    public static int iv_indentification_yearly = 2131231282;

    public static int iv_last = 2131231283;

    public static int iv_last_arrow = 2131231284;

    public static int iv_location = 2131231285;

    public static int iv_logo = 2131231286;

    public static int iv_mine_img = 2131231287;

    public static int iv_mist_arrow = 2131231288;

    public static int iv_mode = 2131231289;

    public static int iv_more = 2131231290;

    public static int iv_mosaic = 2131231291;

    public static int iv_next = 2131231292;

    public static int iv_no = 2131231293;

    public static int iv_node = 2131231294;

    public static int iv_open = 2131231295;

    public static int iv_passive_healthy = 2131231296;

    public static int iv_photo = 2131231297;

    public static int iv_pic = 2131231298;

    public static int iv_plus = 2131231302;

    public static int iv_point = 2131231303;

    public static int iv_pot_expert = 2131231304;

    public static int iv_preview = 2131231305;

    public static int iv_previous = 2131231306;

    public static int iv_progress_logo = 2131231307;

    public static int iv_reminder_fertilizer = 2131231308;

    public static int iv_reminder_water = 2131231309;

    public static int iv_repot = 2131231310;

    public static int iv_repotting_weekly = 2131231311;

    public static int iv_repotting_yearly = 2131231312;

    public static int iv_result_bg = 2131231313;

    public static int iv_scale = 2131231314;

    public static int iv_schedule = 2131231315;

    public static int iv_select_disease = 2131231316;

    public static int iv_select_identify = 2131231317;

    public static int iv_setting = 2131231318;

    public static int iv_snap = 2131231319;

    public static int iv_snooze = 2131231320;

    public static int iv_snooze_arrow = 2131231321;

    public static int iv_soil = 2131231322;

    public static int iv_soil_arrow = 2131231323;

    public static int iv_status = 2131231324;

    public static int iv_sunlight_arrow = 2131231325;

    public static int iv_support_weekly = 2131231326;

    public static int iv_support_yearly = 2131231327;

    public static int iv_tag = 2131231328;

    public static int iv_tap_to_identify = 2131231329;

    public static int iv_temperature = 2131231330;

    public static int iv_temperature_arrow = 2131231331;

    public static int iv_test = 2131231332;

    public static int iv_tips = 2131231333;

    public static int iv_title = 2131231334;

    public static int iv_top_image = 2131231335;

    public static int iv_top_setting = 2131231336;

    public static int iv_type = 2131231337;

    public static int iv_version_arrow = 2131231338;

    public static int iv_water = 2131231339;

    public static int iv_water_arrow = 2131231340;

    public static int iv_water_more = 2131231341;

    public static int iv_water_off = 2131231342;

    public static int iv_weather = 2131231343;

    public static int iv_wheat_left = 2131231344;

    public static int iv_wheat_right = 2131231345;

    public static int iv_whole = 2131231346;

    public static int iv_wonderful = 2131231347;

    public static int iv_yes = 2131231348;

    public static int lav = 2131231360;

    public static int lav1 = 2131231361;

    public static int lav2 = 2131231362;

    public static int lav3 = 2131231363;

    public static int lav_continue = 2131231364;

    public static int lav_logo = 2131231365;

    public static int layout_answer1 = 2131231367;

    public static int layout_answer2 = 2131231368;

    public static int layout_answer3 = 2131231369;

    public static int layout_diagnose_q1 = 2131231370;

    public static int layout_diagnose_q2 = 2131231371;

    public static int layout_full_screen = 2131231372;

    public static int layout_guide_identify_cover = 2131231373;

    public static int layout_identify_loading = 2131231374;

    public static int layout_loading = 2131231375;

    public static int layout_most_care = 2131231376;

    public static int layout_permission = 2131231377;

    public static int layout_ph = 2131231378;

    public static int layout_question1 = 2131231379;

    public static int layout_question2 = 2131231380;

    public static int layout_question3 = 2131231381;

    public static int layout_question_end = 2131231382;

    public static int layout_question_start = 2131231383;

    public static int layout_snap_tips = 2131231384;

    public static int layout_triple_image = 2131231385;

    public static int line = 2131231390;

    public static int line_header = 2131231393;

    public static int ll_analyzing = 2131231397;

    public static int ll_base_info = 2131231398;

    public static int ll_bottom = 2131231399;

    public static int ll_cacti = 2131231400;

    public static int ll_care = 2131231401;

    public static int ll_characteristics = 2131231402;

    public static int ll_content1 = 2131231403;

    public static int ll_content2 = 2131231404;

    public static int ll_content3 = 2131231405;

    public static int ll_content4 = 2131231406;

    public static int ll_diagnose = 2131231407;

    public static int ll_disease_info = 2131231408;

    public static int ll_feedback = 2131231409;

    public static int ll_ferns = 2131231410;

    public static int ll_fertilizer = 2131231411;

    public static int ll_flowering = 2131231412;

    public static int ll_foliage = 2131231413;

    public static int ll_fruit = 2131231414;

    public static int ll_header = 2131231415;

    public static int ll_herbs = 2131231416;

    public static int ll_light_meter = 2131231417;

    public static int ll_options = 2131231418;

    public static int ll_preparing = 2131231420;

    public static int ll_repot = 2131231421;

    public static int ll_search = 2131231422;

    public static int ll_shrubs = 2131231423;

    public static int ll_star = 2131231424;

    public static int ll_start_diagnose = 2131231425;

    public static int ll_third = 2131232242;

    public static int ll_trees = 2131231426;

    public static int ll_vegetables = 2131231427;

    public static int ll_water = 2131231428;

    public static int ll_water_calculator = 2131231429;

    public static int ll_weeds = 2131231430;

    public static int ll_wild = 2131231431;

    public static int luxTextView = 2131231440;

    public static int nestedScrollView = 2131231514;

    public static int numberPicker = 2131231529;

    public static int overlay = 2131231538;

    public static int previewView = 2131231561;

    public static int progress = 2131231563;

    public static int pv = 2131231583;

    public static int rb_1_month = 2131231586;

    public static int rb_3_months = 2131231587;

    public static int rb_about_2_weeks = 2131231588;

    public static int rb_correct = 2131231589;

    public static int rb_dont_remember = 2131231590;

    public static int rb_every_2_weeks = 2131231591;

    public static int rb_every_day = 2131231592;

    public static int rb_less_2_week = 2131231593;

    public static int rb_less_a_year = 2131231594;

    public static int rb_less_once_2_week = 2131231595;

    public static int rb_more_a_year = 2131231596;

    public static int rb_once_a_week = 2131231597;

    public static int rb_rely_on_rainwater = 2131231598;

    public static int rb_twice_a_week = 2131231599;

    public static int rb_wrong = 2131231600;

    public static int rcv = 2131231601;

    public static int rcv_analysis = 2131231602;

    public static int rcv_articles = 2131231603;

    public static int rcv_content = 2131231604;

    public static int rcv_description_label = 2131231605;

    public static int rcv_free = 2131231606;

    public static int rcv_gallery = 2131231607;

    public static int rcv_hacks = 2131231608;

    public static int rcv_history = 2131231609;

    public static int rcv_img = 2131231610;

    public static int rcv_note = 2131231611;

    public static int rcv_organic = 2131231612;

    public static int rcv_problem = 2131231613;

    public static int rcv_result = 2131231614;

    public static int rcv_today = 2131231615;

    public static int rcv_trending = 2131231616;

    public static int rcv_trending_plants = 2131231617;

    public static int rcv_upcoming = 2131231618;

    public static int regionOverlay = 2131231621;

    public static int rg = 2131231626;

    public static int rl = 2131231631;

    public static int rl_camera = 2131231632;

    public static int rl_care = 2131231633;

    public static int rl_delete = 2131231634;

    public static int rl_diagnose = 2131231635;

    public static int rl_edit_name = 2131231636;

    public static int rl_gallery = 2131231637;

    public static int rl_header = 2131231638;

    public static int rl_identifier = 2131231639;

    public static int rl_identify = 2131231640;

    public static int rl_my_plants = 2131231641;

    public static int rl_plant_setting = 2131231642;

    public static int rl_scanning_bottom = 2131231643;

    public static int rl_scanning_top = 2131231644;

    public static int rl_search = 2131231645;

    public static int rl_tabLayout_container = 2131231646;

    public static int rv1 = 2131231655;

    public static int rv2 = 2131231656;

    public static int rv3 = 2131231657;

    public static int scrollView = 2131231666;

    public static int sharing_help_us = 2131231687;

    public static int smartRefreshLayout = 2131231698;

    public static int srl_trending = 2131231725;

    public static int statusbar_view = 2131231734;

    public static int sv = 2131231741;

    public static int sw = 2131231742;

    public static int tabLayout = 2131231743;

    public static int tl = 2131231788;

    public static int translucent_view = 2131231802;

    public static int tv1 = 2131231804;

    public static int tv2 = 2131231805;

    public static int tv3 = 2131231806;

    public static int tvStep = 2131231809;

    public static int tv_access = 2131231811;

    public static int tv_add = 2131231812;

    public static int tv_add_images = 2131231813;

    public static int tv_add_note = 2131231814;

    public static int tv_add_plant = 2131231815;

    public static int tv_additional_info = 2131231816;

    public static int tv_allow_access = 2131231817;

    public static int tv_analysis = 2131231818;

    public static int tv_app_bugs = 2131231819;

    public static int tv_apply = 2131231820;

    public static int tv_ask_plant_expert = 2131231821;

    public static int tv_back = 2131231823;

    public static int tv_best_care = 2131231824;

    public static int tv_billed = 2131231825;

    public static int tv_botanical_name = 2131231826;

    public static int tv_buy_price = 2131231827;

    public static int tv_cache_size = 2131231828;

    public static int tv_cancel = 2131231829;

    public static int tv_care = 2131231830;

    public static int tv_care_articles = 2131231831;

    public static int tv_care_title = 2131231832;

    public static int tv_causes_info = 2131231833;

    public static int tv_causes_of_disease = 2131231834;

    public static int tv_causes_title = 2131231835;

    public static int tv_chatting = 2131231836;

    public static int tv_check = 2131231837;

    public static int tv_check_now = 2131231838;

    public static int tv_check_result = 2131231839;

    public static int tv_check_txt = 2131231840;

    public static int tv_check_whole_plant = 2131231841;

    public static int tv_city = 2131231842;

    public static int tv_close_up = 2131231843;

    public static int tv_collection = 2131231844;

    public static int tv_collection_title = 2131231845;

    public static int tv_common = 2131231846;

    public static int tv_common_diseases_title = 2131231847;

    public static int tv_common_names = 2131231848;

    public static int tv_common_pets = 2131231849;

    public static int tv_common_pets_title = 2131231850;

    public static int tv_common_problems = 2131231851;

    public static int tv_common_title = 2131231852;

    public static int tv_complete_fertilizer = 2131231853;

    public static int tv_complete_water = 2131231854;

    public static int tv_confirm = 2131231855;

    public static int tv_content = 2131231856;

    public static int tv_content1 = 2131231857;

    public static int tv_content2 = 2131231858;

    public static int tv_content3 = 2131231859;

    public static int tv_content4 = 2131231860;

    public static int tv_content_long = 2131231861;

    public static int tv_content_short = 2131231862;

    public static int tv_continue = 2131231863;

    public static int tv_copyright = 2131231864;

    public static int tv_copyright_info = 2131231865;

    public static int tv_d_summary = 2131231868;

    public static int tv_date = 2131231870;

    public static int tv_days = 2131231871;

    public static int tv_delete = 2131231872;

    public static int tv_desc = 2131231873;

    public static int tv_describe_title = 2131231874;

    public static int tv_description = 2131231875;

    public static int tv_description_info = 2131231876;

    public static int tv_design_your_trial = 2131231877;

    public static int tv_detail = 2131231878;

    public static int tv_dev_name = 2131231879;

    public static int tv_diagnose = 2131231880;

    public static int tv_diagnose_sick_plant = 2131231881;

    public static int tv_difficulty = 2131231882;

    public static int tv_difficulty_info = 2131231883;

    public static int tv_discount = 2131231884;

    public static int tv_discount_description = 2131231885;

    public static int tv_discover_plant_names = 2131231886;

    public static int tv_disease = 2131231887;

    public static int tv_disease_and_causes = 2131231888;

    public static int tv_disease_name = 2131231889;

    public static int tv_diseases = 2131231890;

    public static int tv_diseases_empty = 2131231891;

    public static int tv_do_all = 2131231892;

    public static int tv_do_you_love = 2131231893;

    public static int tv_done = 2131231894;

    public static int tv_email = 2131231896;

    public static int tv_email_incorrect = 2131231897;

    public static int tv_empty_tip = 2131231898;

    public static int tv_evaluate = 2131231899;

    public static int tv_expert = 2131231900;

    public static int tv_expert_content = 2131231901;

    public static int tv_expert_now = 2131231902;

    public static int tv_family = 2131231903;

    public static int tv_family_title = 2131231904;

    public static int tv_features = 2131231905;

    public static int tv_features1 = 2131231906;

    public static int tv_features2 = 2131231907;

    public static int tv_features3 = 2131231908;

    public static int tv_features4 = 2131231909;

    public static int tv_features5 = 2131231910;

    public static int tv_feedback = 2131231911;

    public static int tv_feedback_tip = 2131231912;

    public static int tv_feel_unsure = 2131231913;

    public static int tv_fertilizer = 2131231914;

    public static int tv_fertilizer_frequency = 2131231915;

    public static int tv_fertilizer_quantity = 2131231916;

    public static int tv_fertilizer_snoozed = 2131231917;

    public static int tv_filter = 2131231918;

    public static int tv_folder_name = 2131231919;

    public static int tv_foliage = 2131231920;

    public static int tv_foliage_info = 2131231921;

    public static int tv_free = 2131231922;

    public static int tv_free1 = 2131231923;

    public static int tv_free2 = 2131231924;

    public static int tv_free3 = 2131231925;

    public static int tv_free4 = 2131231926;

    public static int tv_free5 = 2131231927;

    public static int tv_frequency = 2131231928;

    public static int tv_frequency_num = 2131231929;

    public static int tv_gallery = 2131231930;

    public static int tv_genus = 2131231931;

    public static int tv_genus_title = 2131231932;

    public static int tv_get_likes = 2131231933;

    public static int tv_get_professional_care = 2131231934;

    public static int tv_get_subscription = 2131231935;

    public static int tv_google_terms = 2131231936;

    public static int tv_got_it = 2131231937;

    public static int tv_growing_guide = 2131231938;

    public static int tv_hacks = 2131231939;

    public static int tv_hardiness_zone_info = 2131231940;

    public static int tv_health_check = 2131231941;

    public static int tv_health_status = 2131231942;

    public static int tv_height = 2131231943;

    public static int tv_height_info = 2131231944;

    public static int tv_help = 2131231945;

    public static int tv_help_recover = 2131231946;

    public static int tv_here_for_you = 2131231947;

    public static int tv_history = 2131231948;

    public static int tv_history_more = 2131231949;

    public static int tv_home = 2131231950;

    public static int tv_hot = 2131231951;

    public static int tv_how = 2131231952;

    public static int tv_how_long = 2131231953;

    public static int tv_how_to_save_it = 2131231954;

    public static int tv_humidity_info = 2131231955;

    public static int tv_id = 2131231956;

    public static int tv_identification_error = 2131231957;

    public static int tv_identify = 2131231958;

    public static int tv_identify_my_plants = 2131231959;

    public static int tv_identify_plants = 2131231960;

    public static int tv_img_num = 2131231961;

    public static int tv_in_frame = 2131231962;

    public static int tv_incorrect_tip = 2131231963;

    public static int tv_is_helpful = 2131231964;

    public static int tv_is_match = 2131231965;

    public static int tv_is_my_email = 2131231966;

    public static int tv_join_our = 2131231967;

    public static int tv_label = 2131231968;

    public static int tv_less = 2131231969;

    public static int tv_letter = 2131231970;

    public static int tv_lifecycle = 2131231971;

    public static int tv_lifecycle_info = 2131231972;

    public static int tv_light_meter = 2131231973;

    public static int tv_local_species = 2131231974;

    public static int tv_location = 2131231975;

    public static int tv_look_sick = 2131231976;

    public static int tv_look_so_healthy = 2131231977;

    public static int tv_lost_likes = 2131231978;

    public static int tv_matters_to_you_most = 2131231979;

    public static int tv_meet_a_plant = 2131231981;

    public static int tv_million = 2131231982;

    public static int tv_mist_frequency = 2131231983;

    public static int tv_month = 2131231984;

    public static int tv_more = 2131231985;

    public static int tv_my_plant_name_title = 2131231986;

    public static int tv_my_plants = 2131231987;

    public static int tv_name = 2131231988;

    public static int tv_nickname = 2131231989;

    public static int tv_no = 2131231990;

    public static int tv_no_image = 2131231991;

    public static int tv_no_location = 2131231992;

    public static int tv_no_payment = 2131231993;

    public static int tv_no_plant = 2131231994;

    public static int tv_non_cultivated_description = 2131231995;

    public static int tv_non_toxic = 2131231996;

    public static int tv_notes = 2131231997;

    public static int tv_num = 2131231998;

    public static int tv_ok = 2131231999;

    public static int tv_one_species = 2131232000;

    public static int tv_order = 2131232001;

    public static int tv_order_title = 2131232002;

    public static int tv_organic = 2131232003;

    public static int tv_others = 2131232004;

    public static int tv_passive_healthy = 2131232005;

    public static int tv_pay = 2131232006;

    public static int tv_permission = 2131232007;

    public static int tv_permission_content = 2131232008;

    public static int tv_permission_photos = 2131232009;

    public static int tv_permission_tips = 2131232010;

    public static int tv_permission_title = 2131232011;

    public static int tv_personal_care = 2131232012;

    public static int tv_pests = 2131232013;

    public static int tv_pests_empty = 2131232014;

    public static int tv_ph = 2131232015;

    public static int tv_photos = 2131232016;

    public static int tv_plant_count = 2131232017;

    public static int tv_plant_incorrect = 2131232018;

    public static int tv_plant_info = 2131232019;

    public static int tv_plant_kit_premium = 2131232020;

    public static int tv_plant_location = 2131232021;

    public static int tv_plant_name = 2131232022;

    public static int tv_plant_pick = 2131232023;

    public static int tv_plant_recognitions = 2131232024;

    public static int tv_plant_species = 2131232025;

    public static int tv_plant_type = 2131232026;

    public static int tv_popular = 2131232027;

    public static int tv_prepared_plant_for_u = 2131232028;

    public static int tv_prevention_content = 2131232029;

    public static int tv_price = 2131232030;

    public static int tv_privacy_policy = 2131232031;

    public static int tv_problem = 2131232032;

    public static int tv_problem_more = 2131232033;

    public static int tv_propagation_info = 2131232035;

    public static int tv_ratings = 2131232036;

    public static int tv_ready = 2131232037;

    public static int tv_receive_in_3_days = 2131232038;

    public static int tv_recommend = 2131232039;

    public static int tv_remind = 2131232040;

    public static int tv_reminder_fertilizer = 2131232041;

    public static int tv_reminder_water = 2131232042;

    public static int tv_reminders_title = 2131232043;

    public static int tv_repot = 2131232044;

    public static int tv_repotting_check = 2131232045;

    public static int tv_requirements_title = 2131232046;

    public static int tv_restore = 2131232047;

    public static int tv_s_summary = 2131232048;

    public static int tv_save = 2131232049;

    public static int tv_save_plants = 2131232050;

    public static int tv_scientific = 2131232051;

    public static int tv_scientific_title = 2131232052;

    public static int tv_select_all = 2131232053;

    public static int tv_select_content = 2131232054;

    public static int tv_select_issues = 2131232055;

    public static int tv_select_region = 2131232056;

    public static int tv_send = 2131232058;

    public static int tv_set_frequency = 2131232059;

    public static int tv_simple_plant_identifier = 2131232060;

    public static int tv_skip = 2131232061;

    public static int tv_snooze_num = 2131232062;

    public static int tv_snoozed = 2131232063;

    public static int tv_soil = 2131232064;

    public static int tv_soil_info = 2131232065;

    public static int tv_solution1 = 2131232066;

    public static int tv_solution2 = 2131232067;

    public static int tv_solution_content = 2131232068;

    public static int tv_spread = 2131232069;

    public static int tv_spread_info = 2131232070;

    public static int tv_start_add = 2131232071;

    public static int tv_status = 2131232072;

    public static int tv_step1 = 2131232073;

    public static int tv_step2 = 2131232074;

    public static int tv_sub_title = 2131232075;

    public static int tv_submit = 2131232076;

    public static int tv_subscribe = 2131232077;

    public static int tv_subscribe_price = 2131232078;

    public static int tv_subscription_terms = 2131232079;

    public static int tv_suggestions = 2131232080;

    public static int tv_sunlight_level = 2131232081;

    public static int tv_t_max = 2131232082;

    public static int tv_t_min = 2131232083;

    public static int tv_tab = 2131232084;

    public static int tv_tag = 2131232085;

    public static int tv_tap_claim = 2131232086;

    public static int tv_tap_to_identify = 2131232087;

    public static int tv_temperature = 2131232088;

    public static int tv_terms_of_use = 2131232089;

    public static int tv_there_must_be = 2131232090;

    public static int tv_think_about1 = 2131232091;

    public static int tv_think_about2 = 2131232092;

    public static int tv_time = 2131232093;

    public static int tv_tip1 = 2131232094;

    public static int tv_tip2 = 2131232095;

    public static int tv_tip_content1 = 2131232096;

    public static int tv_tip_content2 = 2131232097;

    public static int tv_tip_content2_2 = 2131232098;

    public static int tv_tip_content3 = 2131232099;

    public static int tv_tip_content4 = 2131232100;

    public static int tv_tip_content4_2 = 2131232101;

    public static int tv_tip_title = 2131232102;

    public static int tv_tips = 2131232103;

    public static int tv_title = 2131232104;

    public static int tv_title_long = 2131232105;

    public static int tv_title_short = 2131232106;

    public static int tv_tolerable = 2131232107;

    public static int tv_top_name = 2131232108;

    public static int tv_toxic = 2131232110;

    public static int tv_toxic_info = 2131232111;

    public static int tv_treatment = 2131232112;

    public static int tv_treatment_plan = 2131232113;

    public static int tv_trending_plants = 2131232114;

    public static int tv_try_identifying_to_see = 2131232115;

    public static int tv_try_premium = 2131232116;

    public static int tv_try_we_prepared = 2131232117;

    public static int tv_txt = 2131232118;

    public static int tv_txt_more = 2131232119;

    public static int tv_type = 2131232120;

    public static int tv_type_info = 2131232121;

    public static int tv_unlimited = 2131232122;

    public static int tv_unlimited_access = 2131232123;

    public static int tv_unlock = 2131232124;

    public static int tv_unlock_once = 2131232125;

    public static int tv_user_count = 2131232126;

    public static int tv_user_love_it = 2131232127;

    public static int tv_version = 2131232128;

    public static int tv_want_to_know = 2131232129;

    public static int tv_water = 2131232130;

    public static int tv_water_amount = 2131232131;

    public static int tv_water_calculator = 2131232132;

    public static int tv_water_frequency = 2131232133;

    public static int tv_water_snoozed = 2131232134;

    public static int tv_we_provide = 2131232135;

    public static int tv_weekly_yearly = 2131232136;

    public static int tv_weekly_yearly1 = 2131232137;

    public static int tv_weekly_yearly2 = 2131232138;

    public static int tv_weekly_yearly3 = 2131232139;

    public static int tv_weekly_yearly4 = 2131232140;

    public static int tv_weekly_yearly5 = 2131232141;

    public static int tv_what_happened = 2131232142;

    public static int tv_wild_type = 2131232143;

    public static int tv_yes = 2131232144;

    public static int tv_your_email_address = 2131232145;

    public static int vNormal = 2131232153;

    public static int vSelected = 2131232154;

    public static int v_20to40 = 2131232155;

    public static int v_40to60 = 2131232156;

    public static int v_60to80 = 2131232157;

    public static int v_above80 = 2131232158;

    public static int v_back_bg = 2131232159;

    public static int v_below20 = 2131232160;

    public static int v_bottom = 2131232161;

    public static int v_center = 2131232162;

    public static int v_cover = 2131232163;

    public static int v_history_bg = 2131232164;

    public static int v_indicator = 2131232165;

    public static int v_ph1 = 2131232166;

    public static int v_ph10 = 2131232167;

    public static int v_ph11 = 2131232168;

    public static int v_ph12 = 2131232169;

    public static int v_ph13 = 2131232170;

    public static int v_ph14 = 2131232171;

    public static int v_ph2 = 2131232172;

    public static int v_ph3 = 2131232173;

    public static int v_ph4 = 2131232174;

    public static int v_ph5 = 2131232175;

    public static int v_ph6 = 2131232176;

    public static int v_ph7 = 2131232177;

    public static int v_ph8 = 2131232178;

    public static int v_ph9 = 2131232179;

    public static int v_setting_bg = 2131232180;

    public static int view_bg = 2131232186;

    public static int view_bg1 = 2131232187;

    public static int view_bg2 = 2131232188;

    public static int view_block = 2131232189;

    public static int view_bottom = 2131232190;

    public static int view_bottom_gap = 2131232191;

    public static int view_center = 2131232192;

    public static int view_click = 2131232193;

    public static int view_collection_vertical = 2131232194;

    public static int view_common_diseases_vertical = 2131232195;

    public static int view_common_vertical = 2131232196;

    public static int view_divider = 2131232197;

    public static int view_family_vertical = 2131232198;

    public static int view_gap = 2131232199;

    public static int view_genus_vertical = 2131232200;

    public static int view_guide_bg = 2131232201;

    public static int view_img_cover = 2131232202;

    public static int view_line = 2131232203;

    public static int view_loading_click_cover = 2131232204;

    public static int view_max = 2131232205;

    public static int view_min = 2131232206;

    public static int view_node_gap = 2131232207;

    public static int view_order_vertical = 2131232209;

    public static int view_placeholder = 2131232210;

    public static int view_scientific_vertical = 2131232211;

    public static int view_temp = 2131232212;

    public static int view_top = 2131232213;

    public static int view_top_bg = 2131232214;

    public static int vp = 2131232222;

    public static int vp_copyright = 2131232223;

    public static int vp_img = 2131232224;

    public static int webView = 2131232225;

    public static int zoomSeekBar = 2131232237;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131427356;

    public static int activity_album = 2131427357;

    public static int activity_article_detail = 2131427358;

    public static int activity_camera = 2131427359;

    public static int activity_check_repotting = 2131427360;

    public static int activity_common_problem_detail = 2131427361;

    public static int activity_common_problems = 2131427362;

    public static int activity_diagnose_detail = 2131427363;

    public static int activity_diagnose_history = 2131427364;

    public static int activity_expert_help = 2131427365;

    public static int activity_feedback = 2131427366;

    public static int activity_fragment_container = 2131427367;

    public static int activity_guide_identify = 2131427368;

    public static int activity_home = 2131427369;

    public static int activity_introduction = 2131427370;

    public static int activity_light_meter = 2131427371;

    public static int activity_my_plant_detail = 2131427372;

    public static int activity_organic_detail = 2131427373;

    public static int activity_pest_detail = 2131427374;

    public static int activity_plant_care = 2131427375;

    public static int activity_plant_detail = 2131427376;

    public static int activity_plant_setting = 2131427377;

    public static int activity_pot_detail = 2131427378;

    public static int activity_protocol = 2131427379;

    public static int activity_question = 2131427380;

    public static int activity_repotting_history = 2131427381;

    public static int activity_schedule = 2131427382;

    public static int activity_search = 2131427383;

    public static int activity_setting = 2131427384;

    public static int activity_splash = 2131427385;

    public static int activity_subscription = 2131427386;

    public static int activity_subscription2 = 2131427387;

    public static int activity_subscription3 = 2131427388;

    public static int activity_subscription4 = 2131427389;

    public static int activity_subscription5 = 2131427390;

    public static int activity_temp = 2131427391;

    public static int dialog_add_image = 2131427416;

    public static int dialog_add_note = 2131427417;

    public static int dialog_add_plant = 2131427418;

    public static int dialog_calendar = 2131427419;

    public static int dialog_common = 2131427420;

    public static int dialog_confirm_email = 2131427421;

    public static int dialog_confirm_setting_schedule = 2131427422;

    public static int dialog_delete_plant = 2131427423;

    public static int dialog_diagnose_question = 2131427424;

    public static int dialog_edit_nickname = 2131427425;

    public static int dialog_folder_bottom_sheet = 2131427426;

    public static int dialog_frequency_config = 2131427427;

    public static int dialog_loading = 2131427428;

    public static int dialog_more = 2131427429;

    public static int dialog_no_permission = 2131427430;

    public static int dialog_notes = 2131427431;

    public static int dialog_operation_all = 2131427432;

    public static int dialog_pay_for_expert = 2131427433;

    public static int dialog_plant_detail = 2131427434;

    public static int dialog_repot_tips = 2131427435;

    public static int dialog_retry = 2131427436;

    public static int dialog_retry_identify = 2131427437;

    public static int dialog_select_region = 2131427438;

    public static int dialog_setting_schedule = 2131427439;

    public static int dialog_snap_tips = 2131427440;

    public static int dialog_snooze = 2131427441;

    public static int fragment_diagnose = 2131427442;

    public static int fragment_for_you = 2131427443;

    public static int fragment_more = 2131427444;

    public static int fragment_my_garden = 2131427445;

    public static int fragment_my_plants = 2131427446;

    public static int fragment_pest_info = 2131427447;

    public static int fragment_plant_detail_care = 2131427448;

    public static int fragment_plant_detail_dsn = 2131427449;

    public static int fragment_search = 2131427450;

    public static int fragment_snap_history = 2131427451;

    public static int fragment_today = 2131427452;

    public static int fragment_upcoming = 2131427453;

    public static int item_album = 2131427456;

    public static int item_article_content_img = 2131427457;

    public static int item_article_content_txt = 2131427458;

    public static int item_article_template_four = 2131427459;

    public static int item_article_template_one = 2131427460;

    public static int item_article_template_three = 2131427461;

    public static int item_beginner = 2131427462;

    public static int item_beginner_img_tab = 2131427463;

    public static int item_big_img = 2131427464;

    public static int item_calendar = 2131427465;

    public static int item_calendar_month = 2131427466;

    public static int item_common_img = 2131427467;

    public static int item_common_problem = 2131427468;

    public static int item_common_problem2 = 2131427469;

    public static int item_description_label = 2131427470;

    public static int item_detail_gallery = 2131427471;

    public static int item_detail_img_tab = 2131427472;

    public static int item_detail_tab = 2131427473;

    public static int item_diagnose_history = 2131427474;

    public static int item_diagnose_history2 = 2131427475;

    public static int item_diagnose_img = 2131427476;

    public static int item_feedback_img = 2131427477;

    public static int item_folder = 2131427478;

    public static int item_hack_detail = 2131427479;

    public static int item_home101 = 2131427480;

    public static int item_home_tab = 2131427481;

    public static int item_introduction = 2131427482;

    public static int item_most_care = 2131427483;

    public static int item_my_plant = 2131427484;

    public static int item_note_diy = 2131427485;

    public static int item_note_health = 2131427486;

    public static int item_note_img = 2131427487;

    public static int item_note_normal = 2131427488;

    public static int item_organic_tips = 2131427489;

    public static int item_organic_tips_group = 2131427490;

    public static int item_pets_detail_tab = 2131427491;

    public static int item_photo_info_gallery = 2131427492;

    public static int item_plant_care = 2131427493;

    public static int item_plant_care_detail_common_problems = 2131427494;

    public static int item_plant_care_detail_diagnose = 2131427495;

    public static int item_plant_care_detail_notes = 2131427496;

    public static int item_plant_care_detail_repot = 2131427497;

    public static int item_plant_care_detail_tools = 2131427498;

    public static int item_plant_detail_content = 2131427499;

    public static int item_plant_detail_tab = 2131427500;

    public static int item_plant_dsn_detail_care = 2131427501;

    public static int item_plant_dsn_detail_description = 2131427502;

    public static int item_plant_dsn_detail_diseases = 2131427503;

    public static int item_plant_dsn_detail_evaluate = 2131427504;

    public static int item_plant_dsn_detail_gallery = 2131427505;

    public static int item_plant_dsn_detail_info = 2131427506;

    public static int item_plant_dsn_detail_label = 2131427507;

    public static int item_plant_dsn_detail_my_plant_names = 2131427508;

    public static int item_plant_dsn_detail_names = 2131427509;

    public static int item_plant_dsn_detail_non_cultivated_description = 2131427510;

    public static int item_plant_dsn_detail_pests = 2131427511;

    public static int item_plant_dsn_detail_reminders = 2131427512;

    public static int item_plant_dsn_detail_requirements = 2131427513;

    public static int item_plant_dsn_detail_sick = 2131427514;

    public static int item_plant_dsn_detail_taxonomy = 2131427515;

    public static int item_plant_hacks = 2131427516;

    public static int item_plant_hacks_group = 2131427517;

    public static int item_plant_pick = 2131427518;

    public static int item_post = 2131427519;

    public static int item_region = 2131427520;

    public static int item_repotting_detail_info = 2131427521;

    public static int item_repotting_detail_pic = 2131427522;

    public static int item_repotting_detail_unlock = 2131427523;

    public static int item_repotting_history = 2131427524;

    public static int item_search_history = 2131427525;

    public static int item_search_info = 2131427526;

    public static int item_search_trending = 2131427527;

    public static int item_snap_history = 2131427528;

    public static int item_solution = 2131427529;

    public static int item_sub_pic = 2131427530;

    public static int item_subscribe = 2131427531;

    public static int item_subscribe2 = 2131427532;

    public static int item_subscribe4 = 2131427533;

    public static int item_subscribe5 = 2131427534;

    public static int item_time = 2131427535;

    public static int item_today_header = 2131427536;

    public static int item_today_operation = 2131427537;

    public static int item_upcoming_date = 2131427538;

    public static int item_upcoming_header = 2131427539;

    public static int item_upcoming_info = 2131427540;

    public static int item_water = 2131427541;

    public static int layout_answer1 = 2131427542;

    public static int layout_answer2 = 2131427543;

    public static int layout_answer3 = 2131427544;

    public static int layout_article_footer = 2131427545;

    public static int layout_article_header = 2131427546;

    public static int layout_common_empty = 2131427547;

    public static int layout_diagnose_q1 = 2131427548;

    public static int layout_diagnose_q2 = 2131427549;

    public static int layout_full_screen = 2131427550;

    public static int layout_guide_identify_cover = 2131427551;

    public static int layout_home_empty = 2131427552;

    public static int layout_home_footer = 2131427553;

    public static int layout_home_header = 2131427554;

    public static int layout_identify_loading = 2131427555;

    public static int layout_identify_permission = 2131427556;

    public static int layout_identify_result = 2131427557;

    public static int layout_loading = 2131427558;

    public static int layout_most_care = 2131427559;

    public static int layout_my_plant_detail_header = 2131427560;

    public static int layout_ph = 2131427561;

    public static int layout_plant_detail_header = 2131427562;

    public static int layout_plant_pick_header = 2131427563;

    public static int layout_pointer = 2131427564;

    public static int layout_question1 = 2131427565;

    public static int layout_question2 = 2131427566;

    public static int layout_question3 = 2131427567;

    public static int layout_question_end = 2131427568;

    public static int layout_question_start = 2131427569;

    public static int layout_search_empty = 2131427570;

    public static int layout_snap_tips = 2131427571;

    public static int layout_today_empty = 2131427572;

    public static int layout_triple_image = 2131427573;

    public static int nav_header = 2131427628;

    public static int view_horizontal_calendar = 2131427692;

    private layout() {}
  }

  public static final class mipmap {
    public static int bg_ask_expert = 2131492864;

    public static int bg_beginner = 2131492865;

    public static int bg_beginner_cover = 2131492866;

    public static int bg_beginner_img1 = 2131492867;

    public static int bg_beginner_img2 = 2131492868;

    public static int bg_beginner_img3 = 2131492869;

    public static int bg_cacti = 2131492870;

    public static int bg_care = 2131492871;

    public static int bg_common_card = 2131492872;

    public static int bg_diagnose_illustration = 2131492873;

    public static int bg_diagnose_image = 2131492874;

    public static int bg_diagnose_tip1 = 2131492875;

    public static int bg_diagnose_tip2 = 2131492876;

    public static int bg_diagnose_tip3 = 2131492877;

    public static int bg_diagnose_tip4 = 2131492878;

    public static int bg_ferns = 2131492879;

    public static int bg_flower = 2131492880;

    public static int bg_foliage = 2131492881;

    public static int bg_herbs = 2131492882;

    public static int bg_identify_tip1 = 2131492883;

    public static int bg_identify_tip2 = 2131492884;

    public static int bg_identify_tip3 = 2131492885;

    public static int bg_identify_tip4 = 2131492886;

    public static int bg_identify_tip5 = 2131492887;

    public static int bg_me = 2131492888;

    public static int bg_mine = 2131492889;

    public static int bg_pay_for_expert = 2131492890;

    public static int bg_pot_detail = 2131492891;

    public static int bg_question_start = 2131492892;

    public static int bg_recharge = 2131492893;

    public static int bg_running = 2131492894;

    public static int bg_shrubs = 2131492895;

    public static int bg_splash = 2131492896;

    public static int bg_subscription = 2131492897;

    public static int bg_subscription_top = 2131492898;

    public static int bg_subscription_top2 = 2131492899;

    public static int bg_subscription_top4 = 2131492900;

    public static int bg_subscription_top5 = 2131492901;

    public static int bg_temperature = 2131492902;

    public static int bg_trees = 2131492903;

    public static int bg_vegetables = 2131492904;

    public static int ic_101_hot = 2131492905;

    public static int ic_a1_1 = 2131492906;

    public static int ic_a1_2 = 2131492907;

    public static int ic_a2 = 2131492908;

    public static int ic_a3 = 2131492909;

    public static int ic_add = 2131492910;

    public static int ic_add_camera = 2131492911;

    public static int ic_add_my_plant = 2131492912;

    public static int ic_add_plant = 2131492913;

    public static int ic_add_search = 2131492914;

    public static int ic_additional_info_normal = 2131492915;

    public static int ic_additional_info_selected = 2131492916;

    public static int ic_aloe = 2131492917;

    public static int ic_analysis = 2131492918;

    public static int ic_aphids = 2131492919;

    public static int ic_app_setting = 2131492920;

    public static int ic_arrow = 2131492921;

    public static int ic_article_point = 2131492922;

    public static int ic_ask_expert = 2131492923;

    public static int ic_avatar1 = 2131492924;

    public static int ic_avatar2 = 2131492925;

    public static int ic_avatar3 = 2131492926;

    public static int ic_avatar4 = 2131492927;

    public static int ic_back = 2131492928;

    public static int ic_back_dq = 2131492929;

    public static int ic_basil = 2131492930;

    public static int ic_best_care = 2131492931;

    public static int ic_black_arrow = 2131492932;

    public static int ic_black_back = 2131492933;

    public static int ic_cacti = 2131492934;

    public static int ic_camera = 2131492935;

    public static int ic_care_normal = 2131492936;

    public static int ic_care_schedule_more = 2131492937;

    public static int ic_care_selected = 2131492938;

    public static int ic_chatting_box = 2131492939;

    public static int ic_check_causes = 2131492940;

    public static int ic_checked = 2131492941;

    public static int ic_clear_history = 2131492942;

    public static int ic_clear_search_content = 2131492943;

    public static int ic_close = 2131492944;

    public static int ic_close_article = 2131492945;

    public static int ic_close_copyright = 2131492946;

    public static int ic_close_dialog = 2131492947;

    public static int ic_close_expert_dialog = 2131492948;

    public static int ic_close_subscription = 2131492949;

    public static int ic_community_get_likes = 2131492950;

    public static int ic_community_growing_guide = 2131492951;

    public static int ic_community_identify_plants = 2131492952;

    public static int ic_community_save_plants = 2131492953;

    public static int ic_community_star = 2131492954;

    public static int ic_copy_id = 2131492955;

    public static int ic_crystal_anthurium = 2131492956;

    public static int ic_d_summary = 2131492957;

    public static int ic_daisy = 2131492958;

    public static int ic_default = 2131492959;

    public static int ic_delete_diagnose = 2131492960;

    public static int ic_delete_expert_image = 2131492961;

    public static int ic_delete_history = 2131492962;

    public static int ic_delete_identify_img = 2131492963;

    public static int ic_delete_plant = 2131492964;

    public static int ic_detail_add_plant = 2131492965;

    public static int ic_detail_back = 2131492966;

    public static int ic_detail_dialog_difficulty = 2131492967;

    public static int ic_detail_dialog_fertilizer = 2131492968;

    public static int ic_detail_dialog_hardiness_zone = 2131492969;

    public static int ic_detail_dialog_humidity = 2131492970;

    public static int ic_detail_dialog_mist = 2131492971;

    public static int ic_detail_dialog_soil = 2131492972;

    public static int ic_detail_dialog_sunlight = 2131492973;

    public static int ic_detail_dialog_temperature = 2131492974;

    public static int ic_detail_dialog_toxic = 2131492975;

    public static int ic_detail_dialog_water = 2131492976;

    public static int ic_detail_difficulty = 2131492977;

    public static int ic_detail_fertilizer = 2131492978;

    public static int ic_detail_hardiness_zone = 2131492979;

    public static int ic_detail_humidity = 2131492980;

    public static int ic_detail_mist = 2131492981;

    public static int ic_detail_propagation = 2131492982;

    public static int ic_detail_soil = 2131492983;

    public static int ic_detail_sunlight = 2131492984;

    public static int ic_detail_temperature = 2131492985;

    public static int ic_detail_top_history = 2131492986;

    public static int ic_detail_top_settings = 2131492987;

    public static int ic_detail_toxic = 2131492988;

    public static int ic_detail_water = 2131492989;

    public static int ic_dh_health = 2131492990;

    public static int ic_dh_sick = 2131492991;

    public static int ic_dh_unlock = 2131492992;

    public static int ic_diagnose = 2131492993;

    public static int ic_diagnose_add_plant = 2131492994;

    public static int ic_diagnose_camera = 2131492995;

    public static int ic_diagnose_healthy = 2131492996;

    public static int ic_diagnose_locate_tip = 2131492997;

    public static int ic_diagnose_location = 2131492998;

    public static int ic_diagnose_more = 2131492999;

    public static int ic_diagnose_normal = 2131493000;

    public static int ic_diagnose_selected = 2131493001;

    public static int ic_diagnose_sick = 2131493002;

    public static int ic_diagnose_tip1 = 2131493003;

    public static int ic_diagnose_tip2 = 2131493004;

    public static int ic_diagnose_top = 2131493005;

    public static int ic_disease = 2131493006;

    public static int ic_dislike = 2131493007;

    public static int ic_edit = 2131493008;

    public static int ic_edit_avatar = 2131493009;

    public static int ic_edit_name = 2131493010;

    public static int ic_edit_nickname = 2131493011;

    public static int ic_enough_light = 2131493012;

    public static int ic_exit_meter = 2131493013;

    public static int ic_expert = 2131493014;

    public static int ic_feedback_add = 2131493015;

    public static int ic_ferns = 2131493016;

    public static int ic_fertilizer = 2131493017;

    public static int ic_first_3_days = 2131493018;

    public static int ic_flash_off = 2131493019;

    public static int ic_flash_on = 2131493020;

    public static int ic_flip = 2131493021;

    public static int ic_flower = 2131493022;

    public static int ic_focus = 2131493023;

    public static int ic_foliage = 2131493024;

    public static int ic_frequency = 2131493025;

    public static int ic_fruit = 2131493026;

    public static int ic_go_detail = 2131493027;

    public static int ic_go_schedule = 2131493028;

    public static int ic_golden_pothos = 2131493029;

    public static int ic_gps_enable = 2131493030;

    public static int ic_guide_camera = 2131493031;

    public static int ic_health_check = 2131493032;

    public static int ic_herbs = 2131493033;

    public static int ic_history_health = 2131493034;

    public static int ic_history_selected = 2131493035;

    public static int ic_history_sick = 2131493036;

    public static int ic_history_unselected = 2131493037;

    public static int ic_home_add = 2131493038;

    public static int ic_home_empty = 2131493039;

    public static int ic_home_location = 2131493040;

    public static int ic_home_repotting_check = 2131493041;

    public static int ic_hydrangea = 2131493042;

    public static int ic_identifier = 2131493043;

    public static int ic_identify_and_reminders = 2131493044;

    public static int ic_indicator = 2131493045;

    public static int ic_insightful_plant_info = 2131493046;

    public static int ic_introduction_star = 2131493047;

    public static int ic_introduction_wheat_left = 2131493048;

    public static int ic_introduction_wheat_right = 2131493049;

    public static int ic_iris = 2131493050;

    public static int ic_label_difficulty = 2131493051;

    public static int ic_label_toxic = 2131493052;

    public static int ic_label_water = 2131493053;

    public static int ic_label_wild = 2131493054;

    public static int ic_last_schedule = 2131493055;

    public static int ic_launcher = 2131493056;

    public static int ic_leaf = 2131493057;

    public static int ic_lemon = 2131493058;

    public static int ic_light_meter = 2131493059;

    public static int ic_like = 2131493060;

    public static int ic_loading_plant = 2131493061;

    public static int ic_local_species = 2131493062;

    public static int ic_looks_healthy = 2131493063;

    public static int ic_me_arrow = 2131493064;

    public static int ic_mine = 2131493065;

    public static int ic_mist = 2131493066;

    public static int ic_money_tree = 2131493067;

    public static int ic_monstera = 2131493068;

    public static int ic_monstera_deliciosa = 2131493069;

    public static int ic_more = 2131493070;

    public static int ic_mosaic = 2131493071;

    public static int ic_most_care1 = 2131493072;

    public static int ic_most_care2 = 2131493073;

    public static int ic_most_care3 = 2131493074;

    public static int ic_most_care4 = 2131493075;

    public static int ic_most_care5 = 2131493076;

    public static int ic_my_plant_add = 2131493077;

    public static int ic_next = 2131493078;

    public static int ic_no_payment_check = 2131493079;

    public static int ic_no_payment_normal = 2131493080;

    public static int ic_not_enough_light = 2131493081;

    public static int ic_note_node = 2131493082;

    public static int ic_notice_switch = 2131493083;

    public static int ic_paid = 2131493084;

    public static int ic_passive_healthy = 2131493085;

    public static int ic_pause = 2131493086;

    public static int ic_pay_for_expert = 2131493087;

    public static int ic_pcd_diagnosis_arrow = 2131493088;

    public static int ic_pcd_diagnosis_report = 2131493089;

    public static int ic_pcd_repotting_arrow = 2131493090;

    public static int ic_pcd_repotting_report = 2131493091;

    public static int ic_peace_lily = 2131493092;

    public static int ic_permission_shutter = 2131493093;

    public static int ic_pets_diseases_arrow = 2131493094;

    public static int ic_ph_arrow = 2131493095;

    public static int ic_photos = 2131493096;

    public static int ic_plant_care = 2131493097;

    public static int ic_plant_go_revise = 2131493098;

    public static int ic_plant_normal = 2131493099;

    public static int ic_plant_selected = 2131493100;

    public static int ic_plant_setting_off = 2131493101;

    public static int ic_plus = 2131493102;

    public static int ic_pot = 2131493103;

    public static int ic_pot_expert = 2131493104;

    public static int ic_pot_focus = 2131493105;

    public static int ic_premium_free = 2131493106;

    public static int ic_premium_lock = 2131493107;

    public static int ic_premium_unlock = 2131493108;

    public static int ic_previous = 2131493109;

    public static int ic_price_normal = 2131493110;

    public static int ic_price_selected = 2131493111;

    public static int ic_progress_logo = 2131493112;

    public static int ic_q1 = 2131493113;

    public static int ic_q2 = 2131493114;

    public static int ic_q3 = 2131493115;

    public static int ic_question = 2131493116;

    public static int ic_question_start_logo = 2131493117;

    public static int ic_quick_diagnosis = 2131493118;

    public static int ic_recharge_arrow = 2131493119;

    public static int ic_reduce = 2131493120;

    public static int ic_reminders_fertilizer = 2131493121;

    public static int ic_reminders_setting = 2131493122;

    public static int ic_reminders_temp = 2131493123;

    public static int ic_reminders_water = 2131493124;

    public static int ic_renew_sub = 2131493125;

    public static int ic_repot = 2131493126;

    public static int ic_repot_expert_conent = 2131493127;

    public static int ic_repot_temp_plant = 2131493128;

    public static int ic_repotting_check = 2131493129;

    public static int ic_repotting_recommend = 2131493130;

    public static int ic_repotting_risk = 2131493131;

    public static int ic_repotting_steps = 2131493132;

    public static int ic_repotting_tips = 2131493133;

    public static int ic_resume = 2131493134;

    public static int ic_rose = 2131493135;

    public static int ic_run = 2131493136;

    public static int ic_s_summary = 2131493137;

    public static int ic_scale = 2131493138;

    public static int ic_schedule = 2131493139;

    public static int ic_schedule_arrow = 2131493140;

    public static int ic_schedule_do_fertilize = 2131493141;

    public static int ic_schedule_do_water = 2131493142;

    public static int ic_schedule_fertilizer = 2131493143;

    public static int ic_schedule_finish = 2131493144;

    public static int ic_schedule_water = 2131493145;

    public static int ic_search = 2131493146;

    public static int ic_search_add_plant = 2131493147;

    public static int ic_search_added = 2131493148;

    public static int ic_search_entrance = 2131493149;

    public static int ic_search_history = 2131493150;

    public static int ic_search_normal = 2131493151;

    public static int ic_search_selected = 2131493152;

    public static int ic_select_diagnose = 2131493153;

    public static int ic_select_identify = 2131493154;

    public static int ic_setting = 2131493155;

    public static int ic_setting_edit_name = 2131493156;

    public static int ic_setting_plant = 2131493157;

    public static int ic_shrubs = 2131493158;

    public static int ic_shutter = 2131493159;

    public static int ic_small = 2131493160;

    public static int ic_snake_plant = 2131493161;

    public static int ic_snoozed = 2131493162;

    public static int ic_star = 2131493163;

    public static int ic_step_four = 2131493164;

    public static int ic_step_one = 2131493165;

    public static int ic_step_three = 2131493166;

    public static int ic_step_two = 2131493167;

    public static int ic_stop = 2131493168;

    public static int ic_sub_star = 2131493169;

    public static int ic_tab_class_normal = 2131493170;

    public static int ic_tab_class_selected = 2131493171;

    public static int ic_tab_home_normal = 2131493172;

    public static int ic_tab_home_selected = 2131493173;

    public static int ic_tab_mine_normal = 2131493174;

    public static int ic_tab_mine_selected = 2131493175;

    public static int ic_tab_news_normal = 2131493176;

    public static int ic_tab_news_selected = 2131493177;

    public static int ic_tap_identify_arrow = 2131493178;

    public static int ic_tap_to_identify = 2131493179;

    public static int ic_tip_correct = 2131493180;

    public static int ic_tip_focus = 2131493181;

    public static int ic_tip_title = 2131493182;

    public static int ic_tip_wrong = 2131493183;

    public static int ic_tomato = 2131493184;

    public static int ic_topic = 2131493185;

    public static int ic_toxic_tips = 2131493186;

    public static int ic_trees = 2131493187;

    public static int ic_trending = 2131493188;

    public static int ic_tulip = 2131493189;

    public static int ic_uncheck = 2131493190;

    public static int ic_unlimited_identify = 2131493191;

    public static int ic_upcoming_expand = 2131493192;

    public static int ic_upcoming_fold = 2131493193;

    public static int ic_upcoming_open = 2131493194;

    public static int ic_user = 2131493195;

    public static int ic_vegetables = 2131493196;

    public static int ic_water = 2131493197;

    public static int ic_water_calculator = 2131493198;

    public static int ic_weather_cloudy = 2131493199;

    public static int ic_weather_overcast = 2131493200;

    public static int ic_weather_rain = 2131493201;

    public static int ic_weather_snow = 2131493202;

    public static int ic_weather_sunny = 2131493203;

    public static int ic_weeds = 2131493204;

    public static int ic_wheat_left = 2131493205;

    public static int ic_wheat_right = 2131493206;

    public static int ic_wheat_white_left = 2131493207;

    public static int ic_wheat_white_right = 2131493208;

    public static int ic_wild = 2131493209;

    public static int ic_you_normal = 2131493210;

    public static int ic_you_selected = 2131493211;

    public static int image_bigleaf_hydrangea = 2131493212;

    public static int image_swiss_cheese_plant = 2131493213;

    public static int image_tomato = 2131493214;

    public static int splash_icon = 2131493215;

    public static int text_meter_tip_blank = 2131493216;

    public static int text_meter_tip_four = 2131493217;

    public static int text_meter_tip_one = 2131493218;

    public static int text_meter_tip_three = 2131493219;

    public static int text_meter_tip_two = 2131493220;

    public static int txt_beginner_title1 = 2131493221;

    public static int txt_beginner_title2 = 2131493222;

    public static int txt_beginner_title3 = 2131493223;

    private mipmap() {}
  }

  public static final class raw {
    public static int a1_1 = 2131623936;

    public static int a1_2 = 2131623937;

    public static int a1_3 = 2131623938;

    public static int a2 = 2131623939;

    public static int a3 = 2131623940;

    public static int btn = 2131623941;

    public static int guide_arrow = 2131623945;

    public static int image_loading = 2131623946;

    public static int loading = 2131623947;

    public static int loading_circle = 2131623948;

    public static int q1_1 = 2131623950;

    public static int q1_2 = 2131623951;

    public static int q2_1 = 2131623952;

    public static int q2_2 = 2131623953;

    public static int q2_3 = 2131623954;

    public static int q3 = 2131623955;

    public static int splash_bg = 2131623956;

    public static int splash_logo = 2131623957;

    private raw() {}
  }

  public static final class string {
    public static int a_and_p = 2131689472;

    public static int a_lot_of_people = 2131689473;

    public static int about = 2131689501;

    public static int about_2_week = 2131689502;

    public static int add_3_plant_images = 2131689503;

    public static int add_a_note = 2131689504;

    public static int add_first_plant = 2131689505;

    public static int add_images = 2131689506;

    public static int add_n_plant_images = 2131689507;

    public static int add_now = 2131689508;

    public static int add_plant = 2131689509;

    public static int added_successfully = 2131689510;

    public static int additional_info = 2131689511;

    public static int advantage_tips = 2131689512;

    public static int advice = 2131689513;

    public static int album = 2131689514;

    public static int all_images = 2131689515;

    public static int allow_access = 2131689516;

    public static int allow_camera = 2131689517;

    public static int allow_gallery = 2131689518;

    public static int allow_location = 2131689519;

    public static int allow_notifications = 2131689520;

    public static int allow_to_access = 2131689521;

    public static int analysis = 2131689522;

    public static int analyzing_image = 2131689523;

    public static int aphids = 2131689525;

    public static int app_bugs = 2131689526;

    public static int app_name = 2131689527;

    public static int app_version = 2131689528;

    public static int apply = 2131689530;

    public static int ask_expert_now = 2131689531;

    public static int ask_for_help = 2131689532;

    public static int ask_plant_expert = 2131689533;

    public static int best_care_advice = 2131689534;

    public static int big_weekly = 2131689535;

    public static int big_yearly = 2131689536;

    public static int billed_weekly = 2131689537;

    public static int billed_yearly = 2131689538;

    public static int buy_experts_ticket = 2131689545;

    public static int cancel = 2131689553;

    public static int cancel_anytime = 2131689554;

    public static int cancel_anytime_free = 2131689555;

    public static int care = 2131689556;

    public static int care_articles = 2131689557;

    public static int care_guide_reminder = 2131689558;

    public static int care_guide_reminder_big = 2131689559;

    public static int care_reminders = 2131689560;

    public static int care_schedule = 2131689561;

    public static int care_tools = 2131689562;

    public static int causes_of_disease = 2131689563;

    public static int check_diagnostic_treatment = 2131689567;

    public static int check_for_causes = 2131689568;

    public static int check_its_health = 2131689569;

    public static int check_now = 2131689570;

    public static int check_plant_diagnosis_report = 2131689571;

    public static int check_plant_repotting_report = 2131689572;

    public static int check_result = 2131689573;

    public static int check_whole_plant = 2131689574;

    public static int check_your_plant_health = 2131689575;

    public static int check_your_plant_repot = 2131689576;

    public static int citation = 2131689578;

    public static int city = 2131689579;

    public static int clear_cache = 2131689580;

    public static int collection = 2131689582;

    public static int common = 2131689606;

    public static int common_name = 2131689622;

    public static int common_problems = 2131689624;

    public static int complete = 2131689627;

    public static int confirm = 2131689628;

    public static int confirm_Fertilizer_all = 2131689629;

    public static int confirm_email = 2131689630;

    public static int confirm_water_all = 2131689631;

    public static int content_empty = 2131689632;

    public static int copy_successfully = 2131689633;

    public static int copyright = 2131689634;

    public static int correct = 2131689635;

    public static int correct_disease_id = 2131689636;

    public static int correct_plant_id = 2131689637;

    public static int day = 2131689638;

    public static int days = 2131689639;

    public static int delete = 2131689640;

    public static int delete_confirm = 2131689641;

    public static int delete_plant = 2131689642;

    public static int delete_success = 2131689643;

    public static int description = 2131689644;

    public static int detailed_info = 2131689645;

    public static int diagnose = 2131689646;

    public static int diagnose_history = 2131689647;

    public static int diagnose_now = 2131689648;

    public static int diagnose_plant_disease = 2131689649;

    public static int diagnose_sick_plant = 2131689650;

    public static int diagnose_treat_thrive = 2131689651;

    public static int diagnosis = 2131689652;

    public static int diagnostics_too_high = 2131689653;

    public static int difficulty = 2131689654;

    public static int discover_plant_names = 2131689655;

    public static int disease_and_causes = 2131689656;

    public static int disease_info = 2131689657;

    public static int disease_prevention_ect = 2131689658;

    public static int diseases = 2131689659;

    public static int do_you_feel_unsure = 2131689660;

    public static int do_you_love = 2131689661;

    public static int done = 2131689662;

    public static int dont_remember = 2131689663;

    public static int edit_name = 2131689664;

    public static int email_address = 2131689665;

    public static int email_incorrect = 2131689666;

    public static int encyclopedia = 2131689667;

    public static int enhance_your_plant_care = 2131689668;

    public static int enjoy_your_first3 = 2131689669;

    public static int enjoy_your_trial = 2131689670;

    public static int enough_light = 2131689671;

    public static int enter_city_location = 2131689672;

    public static int evaluate_content1 = 2131689674;

    public static int evaluate_content2 = 2131689675;

    public static int evaluate_content3 = 2131689676;

    public static int evaluate_content4 = 2131689677;

    public static int evaluate_nickname1 = 2131689678;

    public static int evaluate_nickname2 = 2131689679;

    public static int evaluate_nickname3 = 2131689680;

    public static int evaluate_nickname4 = 2131689681;

    public static int evaluate_title1 = 2131689682;

    public static int evaluate_title2 = 2131689683;

    public static int evaluate_title3 = 2131689684;

    public static int evaluate_title4 = 2131689685;

    public static int every_2_weeks = 2131689686;

    public static int every_day = 2131689687;

    public static int every_n_days = 2131689688;

    public static int every_one_day = 2131689689;

    public static int expert_help = 2131689690;

    public static int facebook_app_id = 2131689694;

    public static int facebook_client_token = 2131689695;

    public static int family = 2131689696;

    public static int features = 2131689698;

    public static int feedback = 2131689699;

    public static int feedback_successful = 2131689700;

    public static int ferns = 2131689701;

    public static int fertilize = 2131689702;

    public static int fertilize_all = 2131689703;

    public static int fertilize_frequency = 2131689704;

    public static int fertilizer = 2131689705;

    public static int fertilizer_config = 2131689706;

    public static int fertilizer_reminder = 2131689707;

    public static int finish_all_schedule = 2131689708;

    public static int first_guide = 2131689709;

    public static int five_star_ratings = 2131689710;

    public static int flowering_plants = 2131689711;

    public static int foliage = 2131689712;

    public static int foliage_plants = 2131689713;

    public static int for_more_accurate_diagnosis = 2131689714;

    public static int for_you = 2131689715;

    public static int free = 2131689716;

    public static int frequency = 2131689717;

    public static int fruit = 2131689718;

    public static int full_guidance = 2131689719;

    public static int gallery = 2131689720;

    public static int gcm_defaultSenderId = 2131689721;

    public static int general_settings = 2131689722;

    public static int genus = 2131689723;

    public static int genus_name = 2131689724;

    public static int get_expert_help = 2131689725;

    public static int get_likes = 2131689726;

    public static int get_professional_care = 2131689727;

    public static int get_unlimited_access = 2131689728;

    public static int go_continue = 2131689729;

    public static int google_api_key = 2131689730;

    public static int google_app_id = 2131689731;

    public static int google_crash_reporting_api_key = 2131689732;

    public static int google_storage_bucket = 2131689733;

    public static int google_subscription_terms = 2131689734;

    public static int got_it = 2131689735;

    public static int grow_plants_fruits_veggies_herbs = 2131689736;

    public static int growing_guide = 2131689737;

    public static int growing_with_easy = 2131689738;

    public static int growingio_project_id = 2131689739;

    public static int growingio_url_scheme = 2131689740;

    public static int guide_desc_1 = 2131689741;

    public static int guide_desc_2 = 2131689742;

    public static int guide_desc_3 = 2131689743;

    public static int hardiness_zone = 2131689744;

    public static int health = 2131689745;

    public static int health_care = 2131689746;

    public static int health_check = 2131689747;

    public static int height = 2131689748;

    public static int help = 2131689749;

    public static int help_support = 2131689750;

    public static int help_your_plants = 2131689751;

    public static int help_your_plants_recover = 2131689752;

    public static int herbs = 2131689753;

    public static int here_for_you = 2131689754;

    public static int highly_accurate = 2131689756;

    public static int home = 2131689757;

    public static int hot = 2131689758;

    public static int how_2_care = 2131689759;

    public static int how_long_cared_this_plant = 2131689760;

    public static int how_often_water = 2131689761;

    public static int how_to_care = 2131689762;

    public static int how_to_do = 2131689763;

    public static int how_to_save_it = 2131689764;

    public static int humidity = 2131689765;

    public static int identification_error = 2131689767;

    public static int identification_too_high = 2131689768;

    public static int identify = 2131689769;

    public static int identify_and_diagnose = 2131689770;

    public static int identify_and_reminders = 2131689771;

    public static int identify_any_plant = 2131689772;

    public static int identify_any_plant_auto = 2131689773;

    public static int identify_any_plant_big = 2131689774;

    public static int identify_by_photo = 2131689775;

    public static int identify_my_plants = 2131689776;

    public static int identify_need_permission = 2131689777;

    public static int identify_plants = 2131689778;

    public static int identifying = 2131689779;

    public static int identifying_characteristics = 2131689780;

    public static int identifying_pot = 2131689781;

    public static int is_article_helpful = 2131689782;

    public static int is_diagnostic_helpful = 2131689783;

    public static int is_match_plant = 2131689784;

    public static int is_verify_helpful = 2131689785;

    public static int its_name_how_grow = 2131689787;

    public static int join_our = 2131689788;

    public static int lack_of_permissions = 2131689790;

    public static int last_fertilize = 2131689791;

    public static int last_watering = 2131689792;

    public static int less_than_2_weeks = 2131689793;

    public static int less_than_a_year = 2131689794;

    public static int less_than_once_2_weeks = 2131689795;

    public static int let_identifying_plant = 2131689796;

    public static int let_me_try = 2131689797;

    public static int lets_know_each_other = 2131689798;

    public static int lets_start_first_plant = 2131689799;

    public static int lets_try_to_identify = 2131689800;

    public static int lifecycle = 2131689801;

    public static int light_meter = 2131689802;

    public static int location_helps_identify = 2131689803;

    public static int look_so_healthy = 2131689804;

    public static int looks_sick = 2131689805;

    public static int love_your_plants = 2131689806;

    public static int make_sure_in_frame = 2131689822;

    public static int make_sure_one_species = 2131689823;

    public static int matters_to_you_most = 2131689844;

    public static int me = 2131689845;

    public static int measuring_lux = 2131689846;

    public static int medium = 2131689847;

    public static int meet_a_plant = 2131689848;

    public static int meter_tip_content1 = 2131689850;

    public static int meter_tip_content2_1 = 2131689851;

    public static int meter_tip_content2_2 = 2131689852;

    public static int meter_tip_content3 = 2131689853;

    public static int meter_tip_content4_1 = 2131689854;

    public static int meter_tip_content4_2 = 2131689855;

    public static int meter_tip_title = 2131689856;

    public static int mist = 2131689857;

    public static int more = 2131689858;

    public static int more_than_a_year = 2131689859;

    public static int most_care1 = 2131689860;

    public static int most_care2 = 2131689861;

    public static int most_care3 = 2131689862;

    public static int most_care4 = 2131689863;

    public static int multi_species = 2131689900;

    public static int my_garden = 2131689901;

    public static int my_plants = 2131689902;

    public static int n_day_free = 2131689903;

    public static int n_every_week = 2131689904;

    public static int n_every_week2 = 2131689905;

    public static int n_every_year = 2131689906;

    public static int n_every_year2 = 2131689907;

    public static int n_expert_tickets = 2131689908;

    public static int n_one_year_auto_renewable = 2131689909;

    public static int n_per_ticket = 2131689910;

    public static int name_change_successful = 2131689911;

    public static int names = 2131689912;

    public static int need_repotting = 2131689913;

    public static int network_error = 2131689914;

    public static int nickname_to_long = 2131689915;

    public static int no = 2131689916;

    public static int no_commitment_cancel_anytime = 2131689917;

    public static int no_filled_images = 2131689918;

    public static int no_garden = 2131689919;

    public static int no_identified = 2131689920;

    public static int no_payment_now = 2131689921;

    public static int no_plants_found = 2131689922;

    public static int no_plants_here = 2131689923;

    public static int no_pot_try_again = 2131689924;

    public static int no_schedule = 2131689925;

    public static int no_special_characters = 2131689926;

    public static int not_a_plant = 2131689927;

    public static int not_enough_light = 2131689928;

    public static int not_needed = 2131689929;

    public static int notes = 2131689930;

    public static int once_a_week = 2131689931;

    public static int one_month = 2131689932;

    public static int order = 2131689933;

    public static int organic_guide = 2131689934;

    public static int others = 2131689935;

    public static int oversized_pot_need_extra = 2131689936;

    public static int personal_care = 2131689949;

    public static int pests = 2131689950;

    public static int plant_care_guide = 2131689955;

    public static int plant_care_guide_reminder = 2131689956;

    public static int plant_detail = 2131689957;

    public static int plant_hacks = 2131689958;

    public static int plant_incorrect = 2131689959;

    public static int plant_info = 2131689960;

    public static int plant_kit_premium = 2131689961;

    public static int plant_location = 2131689962;

    public static int plant_looks_healthy = 2131689963;

    public static int plant_looks_sick = 2131689964;

    public static int plant_not_good = 2131689965;

    public static int plant_pick_of_march = 2131689966;

    public static int plant_picked_for_lifestyle = 2131689967;

    public static int plant_recognitions = 2131689968;

    public static int plant_rescue = 2131689969;

    public static int plant_setting = 2131689970;

    public static int plant_species = 2131689971;

    public static int plant_type = 2131689972;

    public static int plants = 2131689973;

    public static int plz_describe_it = 2131689974;

    public static int popular_plants = 2131689975;

    public static int pot_is_well_suited = 2131689976;

    public static int pot_report_ready = 2131689977;

    public static int preparing_results = 2131689978;

    public static int privacy_policy = 2131689979;

    public static int project_id = 2131689980;

    public static int propagation = 2131689981;

    public static int prune = 2131689982;

    public static int quick_diagnosis = 2131690059;

    public static int rate_app = 2131690060;

    public static int ready_to_start = 2131690061;

    public static int receive_in_3_day = 2131690062;

    public static int recent_searches = 2131690063;

    public static int recommend_lux = 2131690064;

    public static int recommended_flower_pot = 2131690065;

    public static int recommended_is = 2131690066;

    public static int record_growth = 2131690067;

    public static int rely_on_rainwater = 2131690068;

    public static int remind_again_in = 2131690069;

    public static int remind_before_end = 2131690070;

    public static int reminders = 2131690071;

    public static int renew_subscription = 2131690072;

    public static int repot = 2131690073;

    public static int repot_tip1 = 2131690074;

    public static int repot_tip2 = 2131690075;

    public static int repotting_check = 2131690076;

    public static int repotting_history = 2131690077;

    public static int repotting_steps = 2131690078;

    public static int requirements = 2131690079;

    public static int restore = 2131690080;

    public static int results = 2131690081;

    public static int risk_reminder = 2131690082;

    public static int sandy_loam_weakly_acidic = 2131690083;

    public static int save = 2131690084;

    public static int save_before_closing = 2131690085;

    public static int save_discount = 2131690086;

    public static int save_plants = 2131690087;

    public static int schedule = 2131690088;

    public static int scientific_name = 2131690089;

    public static int search = 2131690090;

    public static int search_by_name = 2131690091;

    public static int search_feedback = 2131690092;

    public static int search_for_plants = 2131690093;

    public static int search_history = 2131690094;

    public static int search_plants = 2131690096;

    public static int search_result_empty = 2131690097;

    public static int search_too_long = 2131690098;

    public static int select_all = 2131690099;

    public static int select_failed = 2131690100;

    public static int select_type_issues = 2131690101;

    public static int semi_dry = 2131690102;

    public static int send = 2131690103;

    public static int sent_expert_successfully = 2131690104;

    public static int set_fertilizer_frequency = 2131690105;

    public static int set_frequency = 2131690106;

    public static int set_successful = 2131690107;

    public static int set_water_frequency = 2131690108;

    public static int setting = 2131690109;

    public static int share_anything_you_think = 2131690110;

    public static int share_in_tt_or_ins = 2131690111;

    public static int sharing_helps_us = 2131690112;

    public static int show_it_off = 2131690113;

    public static int shrubs = 2131690114;

    public static int sick = 2131690115;

    public static int simple_plant_identifier = 2131690116;

    public static int skip = 2131690117;

    public static int snap_history = 2131690118;

    public static int snap_tips = 2131690119;

    public static int snooze = 2131690120;

    public static int snooze_for = 2131690121;

    public static int snoozed = 2131690122;

    public static int soil = 2131690123;

    public static int spread = 2131690124;

    public static int start = 2131690142;

    public static int start_free_trial = 2131690143;

    public static int state_city = 2131690144;

    public static int sth_wrong_try_again = 2131690146;

    public static int submit = 2131690147;

    public static int submit_success = 2131690148;

    public static int subscribe = 2131690149;

    public static int subscribe_yearly_get_experts = 2131690150;

    public static int subscription = 2131690151;

    public static int subscription_get_n_tickets = 2131690152;

    public static int subscription_terms = 2131690153;

    public static int succulents_cacti = 2131690154;

    public static int suggestions = 2131690155;

    public static int sunlight = 2131690156;

    public static int sure = 2131690157;

    public static int take_affected_area = 2131690158;

    public static int take_close_up = 2131690159;

    public static int take_pictures_to_learn = 2131690160;

    public static int take_whole_plant = 2131690161;

    public static int tap_claim = 2131690162;

    public static int tap_region = 2131690163;

    public static int tap_to_identify = 2131690164;

    public static int taxonomy = 2131690165;

    public static int temperature = 2131690166;

    public static int terms_of_use = 2131690167;

    public static int thank_about_the_past_few_weeks = 2131690168;

    public static int thanks_for_feedback = 2131690169;

    public static int the_first_picture = 2131690170;

    public static int the_second_picture = 2131690171;

    public static int then_n_week = 2131690172;

    public static int then_n_yearly = 2131690173;

    public static int there_must_be = 2131690174;

    public static int this_is_my_email = 2131690175;

    public static int thousand_local_species = 2131690176;

    public static int three_months = 2131690177;

    public static int ticket_purchase_successful = 2131690178;

    public static int today = 2131690179;

    public static int tolerable = 2131690180;

    public static int too_close = 2131690181;

    public static int too_far = 2131690182;

    public static int toxic = 2131690183;

    public static int toxicity = 2131690184;

    public static int toxicity_info = 2131690185;

    public static int treatment = 2131690186;

    public static int treatment_plan = 2131690187;

    public static int trees = 2131690188;

    public static int trending_plants = 2131690189;

    public static int try_for_free = 2131690190;

    public static int try_identifying_to_see = 2131690191;

    public static int try_now = 2131690192;

    public static int try_premium = 2131690193;

    public static int try_we_prepared = 2131690194;

    public static int twelve_thousand = 2131690195;

    public static int twice_a_week = 2131690196;

    public static int unknown = 2131690197;

    public static int unlimited_diagnostics = 2131690198;

    public static int unlimited_identify_and_diagnose = 2131690199;

    public static int unlimited_indentification = 2131690200;

    public static int unlimited_repotting_check = 2131690201;

    public static int unlimited_support = 2131690202;

    public static int unlock_for_free = 2131690203;

    public static int unlock_report = 2131690204;

    public static int unlock_repotting_report = 2131690205;

    public static int unlock_unlimited_access = 2131690206;

    public static int upcoming = 2131690207;

    public static int user_love_it = 2131690208;

    public static int usually_diseases_free = 2131690209;

    public static int usually_pest_free = 2131690210;

    public static int vegetables = 2131690211;

    public static int wanna_know_what_plant = 2131690212;

    public static int want_to_know = 2131690213;

    public static int want_to_know_plant_is = 2131690214;

    public static int water = 2131690215;

    public static int water_all = 2131690216;

    public static int water_calculator = 2131690217;

    public static int water_config = 2131690218;

    public static int water_frequency = 2131690219;

    public static int water_reminder = 2131690220;

    public static int we_appreciate_your_rating = 2131690221;

    public static int we_provide = 2131690222;

    public static int weed_or_not = 2131690223;

    public static int weeds = 2131690224;

    public static int weekly = 2131690225;

    public static int weekly_yearly = 2131690226;

    public static int what_frequency_watering = 2131690227;

    public static int what_happened = 2131690228;

    public static int where_located = 2131690229;

    public static int who_love_your_plant = 2131690230;

    public static int wild_plant = 2131690231;

    public static int wonderful = 2131690232;

    public static int wrong = 2131690233;

    public static int yearly = 2131690234;

    public static int yes = 2131690235;

    public static int you_will_get_lost_likes = 2131690236;

    public static int your_email = 2131690237;

    public static int your_email_address = 2131690238;

    public static int your_plant_look_sick = 2131690239;

    public static int your_plant_looks_healthy = 2131690240;

    public static int your_rating_help_us = 2131690241;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetStyle = 2131755016;

    public static int AppTheme = 2131755017;

    public static int AppTheme2 = 2131755018;

    public static int BottomDialog = 2131755281;

    public static int CameraTheme = 2131755282;

    public static int CircleStyle = 2131755286;

    public static int CustomBottomSheetDialogTheme = 2131755287;

    public static int CustomBottomSheetStyle = 2131755288;

    public static int CustomSwitchStyle = 2131755289;

    public static int DetailTheme = 2131755290;

    public static int FullScreenDialogFragment = 2131755292;

    public static int MyDialog = 2131755326;

    public static int RedMenuItemStyle = 2131755349;

    public static int Round10Style = 2131755350;

    public static int Round11Style = 2131755351;

    public static int Round12Style = 2131755352;

    public static int Round16Style = 2131755353;

    public static int Round20Style = 2131755354;

    public static int Round30Style = 2131755355;

    public static int Round5Style = 2131755356;

    public static int Round8Style = 2131755357;

    public static int SplashTheme = 2131755474;

    public static int TransparentBottomSheetDialogTheme = 2131755813;

    public static int TransparentBottomSheetStyle = 2131755814;

    public static int TransparentDialog = 2131755815;

    public static int ZoomSeekBar = 2131756164;

    private style() {}
  }

  public static final class styleable {
    public static int[] HorizontalCalendarView = {2130903392, 2130903607, 2130903858, 2130903994};

    public static int HorizontalCalendarView_disabledTextColor = 0;

    public static int HorizontalCalendarView_itemSpacing = 1;

    public static int HorizontalCalendarView_normalTextColor = 2;

    public static int HorizontalCalendarView_selectedColor = 3;

    public static int[] RadiusCardView = {2130903963, 2130903964, 2130903965, 2130903966};

    public static int RadiusCardView_rcv_bottomLeftRadius = 0;

    public static int RadiusCardView_rcv_bottomRightRadius = 1;

    public static int RadiusCardView_rcv_topLeftRadius = 2;

    public static int RadiusCardView_rcv_topRightRadius = 3;

    private styleable() {}
  }
}
