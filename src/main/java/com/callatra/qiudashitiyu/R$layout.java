/*
 * Maps each layout resource to the int ID that Android resource calls accept, one static field per
 * layout, so other code reads an ID without creating an instance. The values rise strictly from
 * the first field (0x7f0b001c) to the last (0x7f0b01f8), so no two fields share an ID. They are
 * not consecutive, so an ID must always come from its named field and never be computed from a
 * neighbouring one.
 */
package com.callatra.qiudashitiyu;

/**
 * The fields are static but not final, so they are not compile-time constants. javac does not
 * inline them into other classes, and none of them can be a case label in a switch statement,
 * which needs a constant expression. Code that branches on a layout ID has to compare values with
 * if and == instead.
 */
public final class R$layout {
    /**
     * The smallest layout ID in this class is 0x7f0b001c and every field below it is larger, so
     * any value under 0x7f0b001c matches no field here.
     */
    public static int activity_aboutus = 0x7f0b001c;
    public static int activity_account_security = 0x7f0b001d;
    public static int activity_agreement = 0x7f0b001e;
    /**
     * The three activity_ai_ entries hold the consecutive values 0x7f0b001f, 0x7f0b0020 and
     * 0x7f0b0021, but that adjacency is only a property of these listed numbers; each is still
     * read by its own name.
     */
    public static int activity_ai_beiyes = 0x7f0b001f;
    public static int activity_ai_ola = 0x7f0b0020;
    public static int activity_ai_order = 0x7f0b0021;
    public static int activity_base = 0x7f0b0022;
    public static int activity_basketball_detail = 0x7f0b0023;
    /**
     * Names keep exactly the spelling shown, nofification included, and a reference spelled any
     * other way matches no field and fails to compile. The basketball, football and plain variants
     * of this setting layout are three separate IDs: 0x7f0b0024, 0x7f0b003e and 0x7f0b0045.
     */
    public static int activity_basketball_nofification_setting = 0x7f0b0024;
    public static int activity_basketball_setting = 0x7f0b0025;
    public static int activity_beiyesi_guess_detail = 0x7f0b0026;
    public static int activity_beiyesi_league_match_record = 0x7f0b0027;
    public static int activity_beiyesi_record = 0x7f0b0028;
    public static int activity_beiyesi_yesterday_hit_record = 0x7f0b0029;
    public static int activity_bindphone = 0x7f0b002a;
    public static int activity_chart_report = 0x7f0b002b;
    public static int activity_chat = 0x7f0b002c;
    public static int activity_chat_messagecentre = 0x7f0b002d;
    public static int activity_collected = 0x7f0b002e;
    public static int activity_comment_reply = 0x7f0b002f;
    public static int activity_cost_history = 0x7f0b0030;
    public static int activity_coupon = 0x7f0b0031;
    /**
     * After activity_coupon at 0x7f0b0031 the next value is 0x7f0b0033, not 0x7f0b0032. Adding one
     * to an ID here does not reach the following field, and 0x7f0b0032 names no field in this
     * class.
     */
    public static int activity_exchange_center = 0x7f0b0033;
    public static int activity_expert_all_month_statistic = 0x7f0b0034;
    public static int activity_expert_details2 = 0x7f0b0035;
    public static int activity_expert_details2_header = 0x7f0b0036;
    public static int activity_expert_league = 0x7f0b0037;
    public static int activity_expert_league_match_statistic = 0x7f0b0038;
    public static int activity_expert_month_statistic = 0x7f0b0039;
    public static int activity_expert_rank = 0x7f0b003a;
    public static int activity_feedback = 0x7f0b003b;
    public static int activity_follow_expert_simple = 0x7f0b003c;
    public static int activity_football_detail = 0x7f0b003d;
    public static int activity_football_nofification_setting = 0x7f0b003e;
    public static int activity_football_setting = 0x7f0b003f;
    public static int activity_headsetting = 0x7f0b0040;
    public static int activity_login = 0x7f0b0041;
    public static int activity_main = 0x7f0b0042;
    public static int activity_messagecentre = 0x7f0b0043;
    public static int activity_newsdetails = 0x7f0b0044;
    public static int activity_nofification_setting = 0x7f0b0045;
    public static int activity_order = 0x7f0b0046;
    public static int activity_personal_setting = 0x7f0b0047;
    public static int activity_purchased = 0x7f0b0048;
    public static int activity_recharge_center = 0x7f0b0049;
    public static int activity_redmanrank = 0x7f0b004a;
    public static int activity_report = 0x7f0b004b;
    public static int activity_resource_details = 0x7f0b004c;
    public static int activity_resource_feedback = 0x7f0b004d;
    public static int activity_search_expert = 0x7f0b004e;
    public static int activity_setting = 0x7f0b004f;
    public static int activity_splash = 0x7f0b0050;
    public static int activity_video_living = 0x7f0b0051;
    public static int activity_videodetails = 0x7f0b0052;
    public static int activity_videolist = 0x7f0b0053;
    public static int activity_webview_new = 0x7f0b0054;
    public static int alertview_include_alertheader = 0x7f0b0055;
    public static int alertview_item_alertbutton = 0x7f0b0056;
    public static int alertview_layout_alertview = 0x7f0b0057;
    public static int alertview_layout_alertview_actionsheet = 0x7f0b0058;
    public static int alertview_layout_alertview_alert = 0x7f0b0059;
    public static int alertview_layout_alertview_alert_horizontal = 0x7f0b005a;
    public static int alertview_layout_alertview_alert_vertical = 0x7f0b005b;
    public static int banner_image_title = 0x7f0b005c;
    /**
     * custom_center_toast (0x7f0b005d) and custom_toast (0x7f0b005f) are IDs for two separate
     * layouts, and 0x7f0b005e between them matches no field. The next field then jumps to
     * 0x7f0b0070.
     */
    public static int custom_center_toast = 0x7f0b005d;
    public static int custom_toast = 0x7f0b005f;
    /**
     * The custom_ycvideo_player_ pair (0x7f0b0070, 0x7f0b0071) and the my_ycvideo_player_ pair
     * further down (0x7f0b01a2, 0x7f0b01a3) share suffixes but are four different IDs. Swapping a
     * custom_ field for its my_ counterpart selects a different layout.
     */
    public static int custom_ycvideo_player_prepare = 0x7f0b0070;
    public static int custom_ycvideo_player_top = 0x7f0b0071;
    /**
     * customer_phone_login_btn comes after custom_ycvideo_player_top, with value 0x7f0b0072,
     * because '_' (0x5F) sorts before 'e' (0x65). Names and values ascend together by that
     * byte-wise ordering throughout this class.
     */
    public static int customer_phone_login_btn = 0x7f0b0072;
    /**
     * The dialog_ IDs run without a break from 0x7f0b0082 to 0x7f0b009a. That gives 0x9a - 0x82 +
     * 1 = 25 values for the 25 dialog_ fields, so each value in that range belongs to exactly one
     * of them.
     */
    public static int dialog_ai_pay = 0x7f0b0082;
    public static int dialog_bottom_list = 0x7f0b0083;
    public static int dialog_common_confirm = 0x7f0b0084;
    public static int dialog_common_tip = 0x7f0b0085;
    public static int dialog_commonview = 0x7f0b0086;
    public static int dialog_coupon_online_package = 0x7f0b0087;
    public static int dialog_customer_service = 0x7f0b0088;
    public static int dialog_discount = 0x7f0b0089;
    public static int dialog_logout = 0x7f0b008a;
    public static int dialog_match_event_tips = 0x7f0b008b;
    public static int dialog_match_index_screen = 0x7f0b008c;
    public static int dialog_match_league_screen = 0x7f0b008d;
    public static int dialog_message_notification_expert = 0x7f0b008e;
    public static int dialog_message_notification_match = 0x7f0b008f;
    public static int dialog_popular_expert = 0x7f0b0090;
    public static int dialog_remove_account = 0x7f0b0091;
    public static int dialog_service_privacy = 0x7f0b0092;
    public static int dialog_top_permission = 0x7f0b0093;
    /**
     * The seven dialog_video_living_ entries close the dialog_ run at 0x7f0b0094 through
     * 0x7f0b009a, one value each.
     */
    public static int dialog_video_living_all_plans = 0x7f0b0094;
    public static int dialog_video_living_input_title = 0x7f0b0095;
    public static int dialog_video_living_myown_plans = 0x7f0b0096;
    public static int dialog_video_living_no_speaking = 0x7f0b0097;
    public static int dialog_video_living_url = 0x7f0b0098;
    public static int dialog_video_living_user_handle = 0x7f0b0099;
    public static int dialog_video_living_user_manager = 0x7f0b009a;
    /**
     * The fragment_ IDs cover 0x7f0b00a1 to 0x7f0b00ca, which is 42 fields on 42 consecutive
     * values (0xca - 0xa1 + 1 = 42). Values between 0x7f0b009a and 0x7f0b00a1 match no field in
     * this class.
     */
    public static int fragment_ai_main = 0x7f0b00a1;
    public static int fragment_basketball_actual = 0x7f0b00a2;
    public static int fragment_basketball_lineup = 0x7f0b00a3;
    public static int fragment_basketball_statistics = 0x7f0b00a4;
    public static int fragment_black_list = 0x7f0b00a5;
    public static int fragment_chart = 0x7f0b00a6;
    public static int fragment_compose = 0x7f0b00a7;
    public static int fragment_continued_red = 0x7f0b00a8;
    public static int fragment_coupon = 0x7f0b00a9;
    public static int fragment_discover = 0x7f0b00aa;
    public static int fragment_discover_expert = 0x7f0b00ab;
    public static int fragment_exchange = 0x7f0b00ac;
    public static int fragment_expert = 0x7f0b00ad;
    public static int fragment_expert_list = 0x7f0b00ae;
    public static int fragment_expert_main = 0x7f0b00af;
    public static int fragment_expert_purchased = 0x7f0b00b0;
    public static int fragment_follow_resource = 0x7f0b00b1;
    public static int fragment_football_actual = 0x7f0b00b2;
    public static int fragment_football_information = 0x7f0b00b3;
    public static int fragment_football_lineup = 0x7f0b00b4;
    public static int fragment_football_resource = 0x7f0b00b5;
    public static int fragment_free = 0x7f0b00b6;
    public static int fragment_high_profit_resource = 0x7f0b00b7;
    public static int fragment_league = 0x7f0b00b8;
    public static int fragment_league_expert = 0x7f0b00b9;
    public static int fragment_league_resource = 0x7f0b00ba;
    public static int fragment_league_standings = 0x7f0b00bb;
    public static int fragment_league_standings_main = 0x7f0b00bc;
    public static int fragment_match = 0x7f0b00bd;
    public static int fragment_match_analyse = 0x7f0b00be;
    public static int fragment_mine = 0x7f0b00bf;
    public static int fragment_news = 0x7f0b00c0;
    public static int fragment_newsother = 0x7f0b00c1;
    public static int fragment_no_speaking_list = 0x7f0b00c2;
    public static int fragment_online_user_list = 0x7f0b00c3;
    public static int fragment_plan = 0x7f0b00c4;
    public static int fragment_recent_red_resource = 0x7f0b00c5;
    public static int fragment_recommend_expert_resource = 0x7f0b00c6;
    /**
     * fragment_recomment and fragment_sepcial are spelled as shown and must be referenced that
     * way. fragment_recomment (0x7f0b00c7) is a different ID from
     * fragment_recommend_expert_resource (0x7f0b00c6) just above it.
     */
    public static int fragment_recomment = 0x7f0b00c7;
    public static int fragment_sepcial = 0x7f0b00c8;
    public static int fragment_toutiao = 0x7f0b00c9;
    public static int fragment_video = 0x7f0b00ca;
    /**
     * The item_ fields start at 0x7f0b00cc and end with item_rv_today_guess at 0x7f0b0138. That is
     * one unbroken run of 0x138 - 0xcc + 1 = 109 values for 109 fields.
     */
    public static int item_ai_record = 0x7f0b00cc;
    public static int item_all_expert_head = 0x7f0b00cd;
    public static int item_bet_status = 0x7f0b00ce;
    public static int item_chart_system_recommend_plan = 0x7f0b00cf;
    public static int item_chart_text = 0x7f0b00d0;
    public static int item_comment = 0x7f0b00d1;
    public static int item_comment_content = 0x7f0b00d2;
    public static int item_comment_reply_content = 0x7f0b00d3;
    public static int item_cost_history = 0x7f0b00d4;
    public static int item_expert_league = 0x7f0b00d5;
    public static int item_follow_expert_simple = 0x7f0b00d6;
    /**
     * The four item_football_event_live_type_ IDs are consecutive, from 0x7f0b00d7 for type_1 to
     * 0x7f0b00da for type_4. With these values type_n equals 0x7f0b00d6 + n, but that relation
     * holds only for the numbers listed here.
     */
    public static int item_football_event_live_type_1 = 0x7f0b00d7;
    public static int item_football_event_live_type_2 = 0x7f0b00d8;
    public static int item_football_event_live_type_3 = 0x7f0b00d9;
    public static int item_football_event_live_type_4 = 0x7f0b00da;
    public static int item_good_at_league = 0x7f0b00db;
    public static int item_headimage_head = 0x7f0b00dc;
    public static int item_headimage_image = 0x7f0b00dd;
    public static int item_hot_match = 0x7f0b00de;
    public static int item_league = 0x7f0b00df;
    public static int item_league_expert_rank = 0x7f0b00e0;
    public static int item_league_head = 0x7f0b00e1;
    public static int item_match_resource = 0x7f0b00e2;
    public static int item_match_resource_head = 0x7f0b00e3;
    public static int item_matchlist_head = 0x7f0b00e4;
    public static int item_mine = 0x7f0b00e5;
    /**
     * item_news_type_1 to item_news_type_4 take 0x7f0b00e6 to 0x7f0b00e9, with a separate layout
     * ID for each number in the name.
     */
    public static int item_news_type_1 = 0x7f0b00e6;
    public static int item_news_type_2 = 0x7f0b00e7;
    public static int item_news_type_3 = 0x7f0b00e8;
    public static int item_news_type_4 = 0x7f0b00e9;
    /**
     * These are two parallel sets of five. The basketball formation types occupy 0x7f0b00ea to
     * 0x7f0b00ee and the plain formation types occupy 0x7f0b00ef to 0x7f0b00f3, so matching type
     * numbers differ by exactly 5; for type_3 that is 0x7f0b00ec against 0x7f0b00f1.
     */
    public static int item_newsdetails_basketball_formation_type_1 = 0x7f0b00ea;
    public static int item_newsdetails_basketball_formation_type_2 = 0x7f0b00eb;
    public static int item_newsdetails_basketball_formation_type_3 = 0x7f0b00ec;
    public static int item_newsdetails_basketball_formation_type_4 = 0x7f0b00ed;
    public static int item_newsdetails_basketball_formation_type_5 = 0x7f0b00ee;
    public static int item_newsdetails_formation_type_1 = 0x7f0b00ef;
    public static int item_newsdetails_formation_type_2 = 0x7f0b00f0;
    public static int item_newsdetails_formation_type_3 = 0x7f0b00f1;
    public static int item_newsdetails_formation_type_4 = 0x7f0b00f2;
    public static int item_newsdetails_formation_type_5 = 0x7f0b00f3;
    public static int item_newsdetails_nomal_type_image = 0x7f0b00f4;
    public static int item_newsdetails_nomal_type_text = 0x7f0b00f5;
    /**
     * The item_recyclervew_ entries (0x7f0b00f6 to 0x7f0b010e) and the item_recyclerview_ entries
     * (0x7f0b010f to 0x7f0b012c) differ by one letter in the prefix. Both spellings are real field
     * names, so a reference must use the exact prefix of the layout it wants.
     */
    public static int item_recyclervew_all_expert = 0x7f0b00f6;
    public static int item_recyclervew_black = 0x7f0b00f7;
    public static int item_recyclervew_compose = 0x7f0b00f8;
    public static int item_recyclervew_coupon = 0x7f0b00f9;
    public static int item_recyclervew_coupon_selector = 0x7f0b00fa;
    public static int item_recyclervew_exchange = 0x7f0b00fb;
    public static int item_recyclervew_feedback = 0x7f0b00fc;
    public static int item_recyclervew_formation_guest = 0x7f0b00fd;
    public static int item_recyclervew_formation_host = 0x7f0b00fe;
    public static int item_recyclervew_high_profit_resource = 0x7f0b00ff;
    public static int item_recyclervew_highprofit_expert = 0x7f0b0100;
    public static int item_recyclervew_injury = 0x7f0b0101;
    public static int item_recyclervew_no_expert_info_expert = 0x7f0b0102;
    public static int item_recyclervew_no_expert_info_resource = 0x7f0b0103;
    public static int item_recyclervew_no_speaking = 0x7f0b0104;
    public static int item_recyclervew_online_user = 0x7f0b0105;
    public static int item_recyclervew_other_resource = 0x7f0b0106;
    public static int item_recyclervew_purchased_2 = 0x7f0b0107;
    public static int item_recyclervew_recentred_expert = 0x7f0b0108;
    public static int item_recyclervew_recommend_plan = 0x7f0b0109;
    public static int item_recyclervew_recommend_resource = 0x7f0b010a;
    public static int item_recyclervew_red_man_rank_expert = 0x7f0b010b;
    public static int item_recyclervew_relatedvideo = 0x7f0b010c;
    public static int item_recyclervew_report_type = 0x7f0b010d;
    public static int item_recyclervew_videotab = 0x7f0b010e;
    public static int item_recyclerview_analyze_match_result = 0x7f0b010f;
    public static int item_recyclerview_analyze_rank = 0x7f0b0110;
    public static int item_recyclerview_analyze_schedule = 0x7f0b0111;
    public static int item_recyclerview_basketball = 0x7f0b0112;
    public static int item_recyclerview_basketball_livescore = 0x7f0b0113;
    public static int item_recyclerview_basketball_player_statistics = 0x7f0b0114;
    public static int item_recyclerview_basketball_textlive = 0x7f0b0115;
    public static int item_recyclerview_chat = 0x7f0b0116;
    public static int item_recyclerview_chat_message_centre = 0x7f0b0117;
    public static int item_recyclerview_dialog_bottom = 0x7f0b0118;
    public static int item_recyclerview_expert_1 = 0x7f0b0119;
    public static int item_recyclerview_expert_2 = 0x7f0b011a;
    public static int item_recyclerview_expert_3 = 0x7f0b011b;
    public static int item_recyclerview_expert_all_rate = 0x7f0b011c;
    public static int item_recyclerview_football = 0x7f0b011d;
    public static int item_recyclerview_football_textlive = 0x7f0b011e;
    public static int item_recyclerview_league_screen = 0x7f0b011f;
    public static int item_recyclerview_league_standings_basketball = 0x7f0b0120;
    public static int item_recyclerview_league_standings_football = 0x7f0b0121;
    public static int item_recyclerview_match_notice = 0x7f0b0122;
    public static int item_recyclerview_match_screen_index = 0x7f0b0123;
    public static int item_recyclerview_match_team_statistics = 0x7f0b0124;
    public static int item_recyclerview_messagecenter = 0x7f0b0125;
    public static int item_recyclerview_other_expert = 0x7f0b0126;
    public static int item_recyclerview_other_high_profit_expert = 0x7f0b0127;
    public static int item_recyclerview_other_recent_red_expert = 0x7f0b0128;
    public static int item_recyclerview_other_resource_by_match = 0x7f0b0129;
    public static int item_recyclerview_popular_expert = 0x7f0b012a;
    public static int item_recyclerview_recharge = 0x7f0b012b;
    public static int item_recyclerview_standings = 0x7f0b012c;
    public static int item_red_man = 0x7f0b012d;
    /**
     * item_rv_ is a third prefix beside recyclervew and recyclerview, and it covers 0x7f0b012e to
     * 0x7f0b0138.
     */
    public static int item_rv_ai_purchased = 0x7f0b012e;
    public static int item_rv_beiyesi_league_match_record = 0x7f0b012f;
    public static int item_rv_beiyesi_record = 0x7f0b0130;
    public static int item_rv_beiyesi_yesterday_hit_record = 0x7f0b0131;
    public static int item_rv_continued_popular = 0x7f0b0132;
    public static int item_rv_expert_league_match_statistic = 0x7f0b0133;
    public static int item_rv_expert_month_statistic = 0x7f0b0134;
    public static int item_rv_follow_expert = 0x7f0b0135;
    public static int item_rv_hot_living = 0x7f0b0136;
    public static int item_rv_recommend_plan_2 = 0x7f0b0137;
    public static int item_rv_today_guess = 0x7f0b0138;
    /**
     * kprogressview_hud (0x7f0b013e) stands alone between the item_ run, which ends at 0x7f0b0138,
     * and the layout_ run, which starts at 0x7f0b013f.
     */
    public static int kprogressview_hud = 0x7f0b013e;
    /**
     * The layout_ IDs run without a break from 0x7f0b013f to 0x7f0b017a. That is 0x17a - 0x13f + 1
     * = 60 fields, and the last three layout_ fields resume at 0x7f0b0182.
     */
    public static int layout_analyze_match_result_head = 0x7f0b013f;
    public static int layout_analyze_rank_head = 0x7f0b0140;
    public static int layout_analyze_schedule_head = 0x7f0b0141;
    public static int layout_banner = 0x7f0b0142;
    public static int layout_basketball_player_statistics = 0x7f0b0143;
    public static int layout_basketball_team_scores = 0x7f0b0144;
    public static int layout_chart_setting = 0x7f0b0145;
    public static int layout_collected_empty = 0x7f0b0146;
    public static int layout_comment_content = 0x7f0b0147;
    public static int layout_comment_empty = 0x7f0b0148;
    public static int layout_comment_input = 0x7f0b0149;
    public static int layout_comment_layout = 0x7f0b014a;
    public static int layout_content_empty = 0x7f0b014b;
    public static int layout_coupon_empty = 0x7f0b014c;
    public static int layout_dialog_match_event = 0x7f0b014d;
    public static int layout_empty_blacklist = 0x7f0b014e;
    public static int layout_empty_loadmore = 0x7f0b014f;
    public static int layout_empty_nospeaking = 0x7f0b0150;
    public static int layout_empty_online_users = 0x7f0b0151;
    public static int layout_empty_push_plans = 0x7f0b0152;
    public static int layout_empty_team_point_record = 0x7f0b0153;
    public static int layout_expert = 0x7f0b0154;
    public static int layout_expert_small = 0x7f0b0155;
    public static int layout_expert_video_living = 0x7f0b0156;
    public static int layout_follow = 0x7f0b0157;
    public static int layout_follow_match_empty = 0x7f0b0158;
    public static int layout_follow_not_follow = 0x7f0b0159;
    public static int layout_follow_not_login = 0x7f0b015a;
    public static int layout_football_formation = 0x7f0b015b;
    public static int layout_football_injury = 0x7f0b015c;
    public static int layout_football_injury_content = 0x7f0b015d;
    public static int layout_football_injury_content_type2 = 0x7f0b015e;
    public static int layout_football_injury_type2 = 0x7f0b015f;
    public static int layout_formation_basketball_head = 0x7f0b0160;
    public static int layout_formation_football_head = 0x7f0b0161;
    public static int layout_friendlist_empty = 0x7f0b0162;
    public static int layout_hit = 0x7f0b0163;
    public static int layout_hit_small = 0x7f0b0164;
    public static int layout_league_expert_head = 0x7f0b0165;
    public static int layout_league_standings_basketball_head = 0x7f0b0166;
    public static int layout_league_standings_football_head = 0x7f0b0167;
    public static int layout_like_view = 0x7f0b0168;
    public static int layout_markerview = 0x7f0b0169;
    public static int layout_markerview2 = 0x7f0b016a;
    public static int layout_match_empty = 0x7f0b016b;
    public static int layout_match_tab_follow = 0x7f0b016c;
    public static int layout_messagecenter_empty = 0x7f0b016d;
    public static int layout_newresource = 0x7f0b016e;
    public static int layout_pay_method = 0x7f0b016f;
    public static int layout_pop_bottom_more = 0x7f0b0170;
    public static int layout_popupwindow_bottom_plans = 0x7f0b0171;
    public static int layout_popupwindow_comment = 0x7f0b0172;
    public static int layout_popupwindow_match_screen = 0x7f0b0173;
    public static int layout_profit = 0x7f0b0174;
    public static int layout_purchase_empty = 0x7f0b0175;
    /**
     * layout_reousrce_details_match_info is spelled as shown and sorts just ahead of
     * layout_resource, at 0x7f0b0176 against 0x7f0b0177.
     */
    public static int layout_reousrce_details_match_info = 0x7f0b0176;
    public static int layout_resource = 0x7f0b0177;
    public static int layout_resource_details_match = 0x7f0b0178;
    public static int layout_resource_details_match_content_3 = 0x7f0b0179;
    public static int layout_resource_video_living = 0x7f0b017a;
    /**
     * After layout_resource_video_living at 0x7f0b017a, the values jump by 8 to 0x7f0b0182. The
     * seven values between them match no field in this class.
     */
    public static int layout_simple_toolbar = 0x7f0b0182;
    public static int layout_valorous_expert = 0x7f0b0183;
    public static int layout_videofragment_head = 0x7f0b0184;
    /**
     * The my_ fields hold 0x7f0b01a1 to 0x7f0b01a3, which is 0x1d (29) above
     * layout_videofragment_head at 0x7f0b0184.
     */
    public static int my_quick_view_load_more = 0x7f0b01a1;
    public static int my_ycvideo_player_prepare = 0x7f0b01a2;
    public static int my_ycvideo_player_top = 0x7f0b01a3;
    public static int relativelayout_shanyan_other_login = 0x7f0b01d2;
    /**
     * The tab_ IDs occupy 0x7f0b01d7 to 0x7f0b01e2, twelve values for twelve fields.
     * tab_mainactivity_league (0x7f0b01da) and tab_mainactivity_liansai (0x7f0b01db) are two
     * distinct IDs.
     */
    public static int tab_ai = 0x7f0b01d7;
    public static int tab_mainactivity_expert = 0x7f0b01d8;
    public static int tab_mainactivity_expert_level = 0x7f0b01d9;
    public static int tab_mainactivity_league = 0x7f0b01da;
    public static int tab_mainactivity_liansai = 0x7f0b01db;
    public static int tab_mainactivity_match = 0x7f0b01dc;
    public static int tab_mainactivity_mine = 0x7f0b01dd;
    public static int tab_mainactivity_news = 0x7f0b01de;
    public static int tab_mainactivity_recommend = 0x7f0b01df;
    public static int tab_mainactivity_video = 0x7f0b01e0;
    public static int tab_newsfragment = 0x7f0b01e1;
    public static int tab_recommendfragment = 0x7f0b01e2;
    /**
     * textview_tag and textview_tag_match are 0x7f0b01f1 and 0x7f0b01f2. The upush_notification
     * pair after them is 0x7f0b01f3 and 0x7f0b01f4.
     */
    public static int textview_tag = 0x7f0b01f1;
    public static int textview_tag_match = 0x7f0b01f2;
    public static int upush_notification = 0x7f0b01f3;
    public static int upush_notification2 = 0x7f0b01f4;
    /**
     * The last three IDs, 0x7f0b01f6 to 0x7f0b01f8, end the table, and 0x7f0b01f8 is the largest
     * value in this class.
     */
    public static int view_beiyesi_bar = 0x7f0b01f6;
    public static int view_expert_rank_top = 0x7f0b01f7;
    public static int view_match_res_guide = 0x7f0b01f8;

    /**
     * This private constructor is the only constructor, so no code outside the class can create an
     * instance, and every field is read through the class name.
     */
    private R$layout() {
    }
}
