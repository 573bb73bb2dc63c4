/*
 * Declares a fixed table of 369 public static int fields, each named once and given a number once
 * by the static initializer when the class is first initialized. Nothing in the class reads the
 * fields back or combines them, so the only shared state is the table itself. The only ordering
 * rule is the language's own: the static block finishes before any read from another class sees a
 * field. The values run from 2131689472 to 2131690092 and rise strictly in listed order, so no two
 * names share a number. The class is final with a private constructor, so it is neither subclassed
 * nor instantiated from outside.
 */
package com.callatra.qiudashitiyu;

/**
 * A holder type only. Final blocks subclassing and the private constructor at the end blocks
 * outside instantiation, so every member is reached as a static field through the class name.
 */
public final class R$string {
   /**
    * Like every field in this class, it is public, static and not final. It holds 0 from class
    * loading until the static block stores its value, and any code with access could overwrite it
    * later. Because it is not final it is not a compile-time constant, so it cannot serve as a
    * switch case label or an annotation value, and each use reads the field at run time.
    */
   public static int _default;
   public static int about_us;
   public static int account_and_security;
   public static int account_balance;
   public static int actual_situation;
   public static int add_customer_vervice_wechat;
   /**
    * This starts a group of 59 fields named agc_ plus a long hexadecimal suffix. A suffix carries
    * no meaning inside this class, so a name must be copied character for character. A name that
    * differs by one character is a different member, or none at all.
    */
   public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E;
   public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470;
   public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034;
   public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9;
   public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F;
   public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8;
   /**
    * This is one of the four agc_ names whose suffix has no agc_plugin_ twin. The other three are
    * the agc_B9EAB7, agc_D96112 and agc_F56D9E fields further down.
    */
   public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA;
   public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E;
   public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD;
   public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35;
   public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3;
   public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934;
   public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18;
   public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536;
   public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3;
   public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136;
   public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB;
   public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38;
   public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5;
   public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B;
   public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F;
   public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B;
   public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E;
   public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544;
   public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4;
   public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890;
   public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6;
   public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98;
   public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0;
   public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952;
   public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD;
   public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151;
   public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB;
   public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F;
   public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68;
   public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA;
   public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3;
   public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B;
   public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C;
   public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19;
   public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0;
   public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865;
   public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B;
   public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E;
   /**
    * This is another agc_ suffix with no matching agc_plugin_ field.
    */
   public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC;
   public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D;
   public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004;
   public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666;
   public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E;
   public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5;
   public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB;
   public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19;
   /**
    * This is another agc_ suffix with no matching agc_plugin_ field.
    */
   public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F;
   public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168;
   public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633;
   public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D;
   /**
    * This is the last of the four agc_ suffixes with no matching agc_plugin_ field.
    */
   public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767;
   public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862;
   public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5;
   /**
    * This starts 57 agc_plugin_ fields. Of their suffixes, 55 also appear in the agc_ group above.
    * The two groups are therefore not paired one for one, and code must not assume that each agc_
    * name has an agc_plugin_ partner or the reverse.
    */
   public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E;
   public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470;
   public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034;
   public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9;
   public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F;
   public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8;
   /**
    * This suffix has no agc_ counterpart. It is one of only two such plugin names; the other is
    * the agc_plugin_DA2F07 field near the end of the group.
    */
   public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3;
   public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E;
   public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD;
   public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35;
   public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3;
   public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934;
   public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18;
   public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536;
   public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3;
   public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136;
   public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB;
   public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38;
   public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5;
   public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B;
   public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F;
   public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B;
   public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E;
   public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544;
   public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4;
   public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890;
   public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6;
   public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98;
   public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0;
   public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952;
   public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD;
   public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151;
   public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB;
   public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F;
   public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68;
   public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA;
   public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3;
   public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B;
   public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C;
   public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19;
   public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0;
   public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865;
   public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B;
   public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E;
   public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D;
   public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004;
   public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666;
   public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E;
   public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5;
   public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB;
   public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19;
   /**
    * This is the second agc_plugin_ name whose suffix is absent from the agc_ group.
    */
   public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4;
   public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168;
   public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633;
   public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D;
   public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862;
   public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5;
   /**
    * The names from here to the end are ordinary words or romanized words rather than hashes. They
    * follow character-code order, as the agc_ groups do, so underscore sorts after capital letters
    * but before lowercase ones.
    */
   public static int ai_pay_explain;
   public static int ali_pay;
   public static int all;
   public static int all_expert;
   public static int all_match;
   public static int analyse;
   public static int analyse_schedule;
   public static int analyze_rank;
   public static int app_name;
   public static int are_you_cancel_follow;
   public static int available_coupons;
   public static int balance_insufficient_to_recharge;
   public static int banchangquanchang;
   public static int basketball;
   public static int basketball_game;
   public static int basketball_notification;
   public static int beidan;
   public static int bicycle;
   public static int bind;
   public static int bind_phone;
   public static int bubble;
   public static int buy_agreement;
   public static int buy_resource;
   public static int camera_instructions;
   public static int cancel;
   public static int cancel_follow;
   public static int cancel_subscribe;
   public static int chanpinjianyi;
   public static int chengxucuowu;
   public static int chongzhi;
   public static int collect_empty;
   public static int collected;
   public static int comment_reply;
   public static int complain;
   public static int confirm;
   public static int confirm_order;
   public static int confirm_pay;
   public static int corner_kick;
   public static int coupon;
   public static int coupon_compose;
   public static int coupon_empty;
   public static int crossbar;
   public static int customer_service;
   public static int dangqian_jinbi;
   public static int dangqianbanben;
   public static int date_league;
   public static int dialog;
   public static int dianjilingqu;
   public static int disclaimers;
   public static int discount;
   public static int do_not_use_coupons;
   public static int end;
   public static int event_live;
   public static int exchange_center;
   public static int exit_account;
   public static int exit_app;
   public static int expert_details;
   public static int fankuineirong;
   public static int feedback;
   public static int focus_expert;
   public static int focus_game;
   public static int follow;
   public static int follow_expert_to_chat;
   public static int follow_match;
   public static int follow_match_push;
   public static int follow_success;
   public static int followed;
   public static int football;
   public static int football_game;
   public static int football_notification;
   public static int free;
   public static int game_before_5_m;
   /**
    * gfg and gfg_2 are two independent fields that get the adjacent values 2131689766 and
    * 2131689767. Changing one never changes the other.
    */
   public static int gfg;
   public static int gfg_2;
   public static int give_up;
   public static int goal;
   public static int goal_tip;
   public static int guest;
   public static int guest_team_goal_voice;
   public static int head;
   public static int head_setting;
   public static int high_profit;
   public static int history_battle;
   public static int hit_rate;
   public static int host_team_goal_voice;
   public static int huoquyanzhengma;
   public static int i_know;
   public static int immediate;
   public static int information;
   public static int interval;
   public static int jinbi;
   public static int jinbi_exchange;
   public static int jingcai;
   public static int kefu_wechat;
   public static int launch_constitute;
   public static int league;
   public static int league_integral_rank;
   public static int league_recommend;
   public static int lianxifangshi;
   public static int liaodou;
   public static int lineup;
   public static int login;
   public static int login_reg;
   public static int login_reg_more;
   public static int mail;
   public static int man;
   public static int match;
   public static int match_cancel_follow_success;
   public static int match_follow;
   public static int match_follow_success;
   public static int match_list_setting;
   public static int match_notice_app;
   public static int match_notice_notification;
   public static int match_result;
   public static int match_tip_setting;
   public static int match_to_follow;
   public static int matchs;
   public static int message_centre;
   public static int military_drum;
   public static int mine;
   public static int new_programme_notification;
   public static int news;
   public static int news_detail;
   public static int nickname;
   public static int no_data;
   public static int no_threshold_coupons;
   public static int no_wx;
   public static int not_disturb;
   public static int notification_setting;
   public static int one_key_follow;
   public static int ongoing;
   public static int open_message_notification;
   public static int order_price;
   public static int order_total_price;
   public static int other_login_methods;
   public static int pay_explain;
   public static int pay_way;
   public static int percent;
   public static int personal_setting;
   public static int phone_number;
   public static int phone_register_login;
   public static int phone_wechat;
   public static int popular_recommend;
   public static int privacy_policy;
   public static int profit_rate;
   public static int provide_information;
   public static int provide_resource;
   public static int purchase_empty;
   public static int purchased;
   public static int qiandaolingjinbi;
   public static int qingshuruneirong;
   public static int qita;
   public static int radman;
   public static int read_agreement;
   public static int receive_focuse_basketball_notification;
   public static int receive_focuse_football_notification;
   public static int recent_red;
   public static int recent_red_text;
   public static int recent_result;
   public static int recharge_amount;
   public static int red_card;
   public static int red_card_tip;
   public static int red_man_rank;
   public static int red_man_resource;
   public static int register_login;
   public static int release;
   public static int remove;
   public static int remove_account;
   public static int remove_account_warning_content;
   public static int report;
   public static int report_resource_id;
   public static int resource;
   public static int resource_details;
   public static int retro_games;
   public static int reverse_selection;
   public static int same_host_guest;
   public static int same_match;
   public static int schedule;
   public static int score;
   public static int screen_league;
   public static int screen_size;
   public static int screen_yazhi;
   public static int select_all;
   public static int select_league;
   public static int select_size;
   public static int select_yazhi;
   public static int sell_fast;
   public static int service_privacy;
   public static int service_privacy_content;
   public static int setting;
   public static int sex;
   public static int shake;
   public static int shoujihaobuzhengque;
   public static int shoujihaoyijiandenglu;
   public static int shurushoujihao;
   public static int shuruyanzhengma;
   public static int snap;
   public static int sold_num;
   public static int special;
   /**
    * This field and specialty_league on the next line differ only in spelling but are separate
    * members, holding 2131690040 and 2131690041. Writing one where the other is meant still
    * compiles and quietly yields the neighbouring number. Capital L sorts before underscore, which
    * is why this one is listed first.
    */
   public static int specialtyLeague;
   public static int specialty_league;
   public static int start;
   public static int statistics;
   public static int submit;
   public static int subscribe_confirm;
   public static int subscribe_free_resource;
   public static int subscribe_free_resource_cancel;
   public static int subscribe_success;
   public static int team_guest;
   public static int team_host;
   public static int team_name;
   public static int team_score;
   public static int text_live;
   public static int three_in_one;
   public static int three_in_two;
   public static int tip;
   public static int tip_limit;
   public static int to_open;
   public static int toast_read_agreement;
   public static int total_count;
   /**
    * This comes after total_count because c sorts before h. The field's mixed case is part of its
    * name and must be matched exactly.
    */
   public static int total_hitRate;
   public static int two_in_one;
   public static int u_not_follow_expert;
   public static int u_not_follow_resource;
   public static int u_not_login;
   public static int user_agreement;
   public static int user_purchase_agreement;
   public static int video;
   public static int video_detail;
   public static int voice;
   public static int warning;
   public static int wdl;
   public static int wechat;
   public static int wechat_pay;
   public static int weishiyong;
   public static int whether_show_rank;
   public static int whether_show_red_yellow_card;
   public static int wl;
   public static int woman;
   public static int wooden_fish;
   public static int write_instructions;
   public static int yanzhengmabuzhengque;
   public static int yellow_card;
   public static int yishixiao;
   public static int yishiyong;
   public static int zhengjujietu;
   /**
    * This is the last declared field. Its value, set at the end of the static block, is the
    * highest in the table.
    */
   public static int zoushi;

   static {
      // Runs once, at class initialization, before any outside read of a field completes. The
      // assignments list the fields in declaration order, and the values rise with that order.
      // _default takes the lowest number, and about_us next jumps to 2131689500. That jump leaves
      // the 27 integers 2131689473 through 2131689499 without a name in this class.
      _default = 2131689472;
      // From here through app_name the values are unbroken: 2131689500 to 2131689629 is 130
      // numbers for 130 fields, both agc groups included.
      about_us = 2131689500;
      account_and_security = 2131689501;
      account_balance = 2131689502;
      actual_situation = 2131689503;
      add_customer_vervice_wechat = 2131689504;
      // The agc_ group fills 2131689505 through 2131689563, one number per field. That is 63 minus
      // 5 plus 1, or 59 numbers for 59 fields, with no gap.
      agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131689505;
      agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131689506;
      agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131689507;
      agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131689508;
      agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131689509;
      agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131689510;
      agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131689511;
      agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131689512;
      agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131689513;
      agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131689514;
      agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131689515;
      agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131689516;
      agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131689517;
      agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131689518;
      agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131689519;
      agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131689520;
      agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131689521;
      agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131689522;
      agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131689523;
      agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131689524;
      agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131689525;
      agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131689526;
      agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131689527;
      agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131689528;
      agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131689529;
      agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131689530;
      agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131689531;
      agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131689532;
      agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131689533;
      agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131689534;
      agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131689535;
      agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131689536;
      agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131689537;
      agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131689538;
      agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131689539;
      agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131689540;
      agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131689541;
      agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131689542;
      agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131689543;
      agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131689544;
      agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131689545;
      agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131689546;
      agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131689547;
      agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131689548;
      agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131689549;
      agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131689550;
      agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131689551;
      agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131689552;
      agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131689553;
      agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131689554;
      agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131689555;
      agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131689556;
      agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131689557;
      agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131689558;
      agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131689559;
      agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131689560;
      agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131689561;
      agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131689562;
      agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131689563;
      // agc_plugin_ values continue at 2131689564, the number right after the last agc_ value, and
      // end at 2131689620. That is 57 numbers for the 57 plugin fields. A shared suffix therefore
      // never means a shared value: the two 02CAC0 fields hold 2131689505 and 2131689564, which
      // are 59 apart.
      agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131689564;
      agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131689565;
      agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131689566;
      agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131689567;
      agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131689568;
      agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131689569;
      agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131689570;
      agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131689571;
      agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131689572;
      agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131689573;
      agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131689574;
      agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131689575;
      agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131689576;
      agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131689577;
      agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131689578;
      agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131689579;
      agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131689580;
      agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131689581;
      agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131689582;
      agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131689583;
      agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131689584;
      agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131689585;
      agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131689586;
      agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131689587;
      agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131689588;
      agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131689589;
      agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131689590;
      agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131689591;
      agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131689592;
      agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131689593;
      agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131689594;
      agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131689595;
      agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131689596;
      agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131689597;
      agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131689598;
      agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131689599;
      agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131689600;
      agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131689601;
      agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131689602;
      agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131689603;
      agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131689604;
      agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131689605;
      agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131689606;
      agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131689607;
      agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131689608;
      agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131689609;
      agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131689610;
      agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131689611;
      agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131689612;
      agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131689613;
      agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131689614;
      agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131689615;
      agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131689616;
      agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131689617;
      agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131689618;
      agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131689619;
      agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131689620;
      ai_pay_explain = 2131689621;
      ali_pay = 2131689622;
      all = 2131689623;
      all_expert = 2131689624;
      all_match = 2131689625;
      analyse = 2131689626;
      analyse_schedule = 2131689627;
      analyze_rank = 2131689628;
      app_name = 2131689629;
      // This is the first gap in the sequence. app_name holds 2131689629 and this field holds
      // 2131689631, so 2131689630 belongs to no field here.
      are_you_cancel_follow = 2131689631;
      available_coupons = 2131689632;
      balance_insufficient_to_recharge = 2131689633;
      banchangquanchang = 2131689634;
      // banchangquanchang holds 2131689634, so 2131689635 is skipped before this value.
      basketball = 2131689636;
      basketball_game = 2131689637;
      basketball_notification = 2131689638;
      beidan = 2131689639;
      bicycle = 2131689640;
      bind = 2131689641;
      bind_phone = 2131689642;
      bubble = 2131689644;
      buy_agreement = 2131689645;
      buy_resource = 2131689646;
      camera_instructions = 2131689647;
      cancel = 2131689648;
      cancel_follow = 2131689649;
      cancel_subscribe = 2131689650;
      chanpinjianyi = 2131689651;
      // chanpinjianyi holds 2131689651, so the three numbers 2131689652 to 2131689654 are skipped.
      // Another single number, 2131689656, is skipped before chongzhi.
      chengxucuowu = 2131689655;
      chongzhi = 2131689657;
      collect_empty = 2131689659;
      collected = 2131689660;
      comment_reply = 2131689661;
      // comment_reply ends at 2131689661, so the 18 integers 2131689662 through 2131689679 are
      // unused before this value.
      complain = 2131689680;
      confirm = 2131689681;
      confirm_order = 2131689682;
      confirm_pay = 2131689683;
      corner_kick = 2131689685;
      coupon = 2131689686;
      coupon_compose = 2131689687;
      coupon_empty = 2131689688;
      crossbar = 2131689689;
      customer_service = 2131689690;
      dangqian_jinbi = 2131689691;
      dangqianbanben = 2131689692;
      date_league = 2131689693;
      dialog = 2131689694;
      dianjilingqu = 2131689695;
      disclaimers = 2131689696;
      discount = 2131689697;
      do_not_use_coupons = 2131689698;
      end = 2131689699;
      // end holds 2131689699, so two numbers, 2131689700 and 2131689701, are skipped here.
      event_live = 2131689702;
      exchange_center = 2131689703;
      exit_account = 2131689704;
      exit_app = 2131689705;
      // exit_app holds 2131689705. The jump to 2131689746 leaves 40 numbers (2131689706 to
      // 2131689745) without a field, the second-largest gap in the table.
      expert_details = 2131689746;
      fankuineirong = 2131689750;
      feedback = 2131689752;
      focus_expert = 2131689753;
      focus_game = 2131689754;
      follow = 2131689755;
      follow_expert_to_chat = 2131689756;
      follow_match = 2131689757;
      follow_match_push = 2131689758;
      follow_success = 2131689759;
      followed = 2131689760;
      football = 2131689761;
      football_game = 2131689762;
      football_notification = 2131689763;
      free = 2131689764;
      game_before_5_m = 2131689765;
      gfg = 2131689766;
      gfg_2 = 2131689767;
      give_up = 2131689768;
      goal = 2131689769;
      goal_tip = 2131689770;
      guest = 2131689771;
      guest_team_goal_voice = 2131689772;
      head = 2131689773;
      head_setting = 2131689774;
      high_profit = 2131689776;
      history_battle = 2131689777;
      hit_rate = 2131689778;
      // hit_rate is 2131689778, so seven values, 2131689779 through 2131689785, have no field
      // here.
      host_team_goal_voice = 2131689786;
      huoquyanzhengma = 2131689787;
      i_know = 2131689788;
      immediate = 2131689791;
      information = 2131689793;
      interval = 2131689794;
      // interval holds 2131689794, so five numbers, 2131689795 to 2131689799, are skipped before
      // this value.
      jinbi = 2131689800;
      jinbi_exchange = 2131689801;
      jingcai = 2131689802;
      kefu_wechat = 2131689803;
      launch_constitute = 2131689804;
      league = 2131689805;
      league_integral_rank = 2131689806;
      league_recommend = 2131689807;
      lianxifangshi = 2131689808;
      liaodou = 2131689809;
      lineup = 2131689810;
      // lineup ends at 2131689810, so 2131689811 through 2131689815 (five numbers) go unused.
      login = 2131689816;
      login_reg = 2131689817;
      login_reg_more = 2131689818;
      mail = 2131689819;
      man = 2131689820;
      match = 2131689821;
      match_cancel_follow_success = 2131689822;
      match_follow = 2131689823;
      match_follow_success = 2131689824;
      match_list_setting = 2131689825;
      match_notice_app = 2131689826;
      match_notice_notification = 2131689827;
      match_result = 2131689828;
      match_tip_setting = 2131689829;
      match_to_follow = 2131689830;
      matchs = 2131689831;
      message_centre = 2131689834;
      military_drum = 2131689835;
      mine = 2131689836;
      // mine holds 2131689836, so the 36 integers 2131689837 through 2131689872 are skipped here.
      new_programme_notification = 2131689873;
      news = 2131689874;
      news_detail = 2131689875;
      nickname = 2131689876;
      no_data = 2131689877;
      no_threshold_coupons = 2131689878;
      no_wx = 2131689879;
      not_disturb = 2131689880;
      notification_setting = 2131689881;
      one_key_follow = 2131689882;
      ongoing = 2131689883;
      open_message_notification = 2131689884;
      order_price = 2131689885;
      order_total_price = 2131689886;
      other_login_methods = 2131689887;
      // other_login_methods holds 2131689887, so 2131689888 through 2131689892 are skipped, five
      // numbers in all.
      pay_explain = 2131689893;
      pay_way = 2131689894;
      percent = 2131689895;
      personal_setting = 2131689896;
      phone_number = 2131689897;
      phone_register_login = 2131689898;
      phone_wechat = 2131689899;
      popular_recommend = 2131689900;
      privacy_policy = 2131689901;
      profit_rate = 2131689902;
      provide_information = 2131689904;
      provide_resource = 2131689905;
      // This is the largest gap. provide_resource holds 2131689905, so the 76 integers 2131689906
      // through 2131689981 have no field.
      purchase_empty = 2131689982;
      purchased = 2131689983;
      // purchased holds 2131689983, so 2131689984 and 2131689985 are skipped.
      qiandaolingjinbi = 2131689986;
      qingshuruneirong = 2131689987;
      qita = 2131689988;
      radman = 2131689989;
      read_agreement = 2131689990;
      receive_focuse_basketball_notification = 2131689991;
      receive_focuse_football_notification = 2131689992;
      recent_red = 2131689993;
      recent_red_text = 2131689994;
      recent_result = 2131689995;
      recharge_amount = 2131689996;
      red_card = 2131689997;
      red_card_tip = 2131689998;
      red_man_rank = 2131689999;
      // This value is adjacent to red_man_rank on the line above, since 2131689999 plus 1 is
      // 2131690000. Only the decimal digits roll over; no number is skipped.
      red_man_resource = 2131690000;
      register_login = 2131690001;
      release = 2131690002;
      remove = 2131690003;
      remove_account = 2131690004;
      remove_account_warning_content = 2131690005;
      // remove_account_warning_content holds 2131690005, so 2131690006 is skipped.
      report = 2131690007;
      report_resource_id = 2131690008;
      resource = 2131690009;
      resource_details = 2131690010;
      retro_games = 2131690011;
      reverse_selection = 2131690013;
      same_host_guest = 2131690014;
      same_match = 2131690015;
      schedule = 2131690016;
      score = 2131690017;
      screen_league = 2131690018;
      screen_size = 2131690019;
      screen_yazhi = 2131690020;
      select_all = 2131690022;
      select_league = 2131690023;
      select_size = 2131690024;
      select_yazhi = 2131690025;
      sell_fast = 2131690026;
      service_privacy = 2131690027;
      service_privacy_content = 2131690028;
      setting = 2131690029;
      sex = 2131690030;
      shake = 2131690031;
      shoujihaobuzhengque = 2131690033;
      shoujihaoyijiandenglu = 2131690034;
      shurushoujihao = 2131690035;
      shuruyanzhengma = 2131690036;
      snap = 2131690037;
      sold_num = 2131690038;
      special = 2131690039;
      specialtyLeague = 2131690040;
      specialty_league = 2131690041;
      // specialty_league holds 2131690041, so 2131690042 and 2131690043 are skipped before this
      // value.
      start = 2131690044;
      statistics = 2131690045;
      submit = 2131690047;
      subscribe_confirm = 2131690048;
      subscribe_free_resource = 2131690049;
      subscribe_free_resource_cancel = 2131690050;
      subscribe_success = 2131690051;
      team_guest = 2131690053;
      team_host = 2131690054;
      team_name = 2131690055;
      team_score = 2131690056;
      text_live = 2131690057;
      three_in_one = 2131690058;
      three_in_two = 2131690059;
      tip = 2131690060;
      tip_limit = 2131690061;
      to_open = 2131690062;
      toast_read_agreement = 2131690063;
      total_count = 2131690064;
      total_hitRate = 2131690065;
      two_in_one = 2131690066;
      u_not_follow_expert = 2131690067;
      u_not_follow_resource = 2131690068;
      u_not_login = 2131690069;
      // u_not_login holds 2131690069, so 2131690070 is the last gap. From here to the end the
      // values run without a break.
      user_agreement = 2131690071;
      user_purchase_agreement = 2131690072;
      video = 2131690073;
      video_detail = 2131690074;
      voice = 2131690075;
      warning = 2131690076;
      wdl = 2131690077;
      wechat = 2131690078;
      wechat_pay = 2131690079;
      weishiyong = 2131690080;
      whether_show_rank = 2131690081;
      whether_show_red_yellow_card = 2131690082;
      wl = 2131690083;
      woman = 2131690084;
      wooden_fish = 2131690085;
      write_instructions = 2131690086;
      yanzhengmabuzhengque = 2131690087;
      yellow_card = 2131690088;
      yishixiao = 2131690089;
      yishiyong = 2131690090;
      zhengjujietu = 2131690091;
      // This is the highest value. 2131690092 minus 2131689472 is 620, so the range spans 621
      // integers. It holds 369 fields, which leaves 252 integers unnamed across all the gaps. A
      // field declared above but left out of this block would keep 0.
      zoushi = 2131690092;
   }

   /**
    * The constructor is empty and private. No instance is needed, since every field is static, and
    * the static block above runs at class initialization, not through this constructor.
    */
   private R$string() {}
}
