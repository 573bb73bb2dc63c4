/*
 * Maps color resource names to int identifiers of the kind Android lookups such as
 * ContextCompat.getColor accept. Every identifier here shares the upper half 0x7f05, so only the
 * low 16 bits tell entries apart. The fields are public static but not final, so they are not
 * compile-time constants: Java cannot use them as switch case labels, and callers read each field
 * at run time instead of inlining its value.
 */
package com.callatra.lib_base;

public final class R$color {
  /**
   * Android resource identifiers pack a package byte, a type byte and a 16-bit entry index, so
   * 0x7f050022 splits into 0x7f, type 0x05 and entry 0x22, which is 34.
   */
  public static int bgColor_actionsheet_cancel_nor=0x7f050022;

  public static int bgColor_alert_button_press=0x7f050023;

  public static int bgColor_alertview_alert=0x7f050024;

  public static int bgColor_alertview_alert_start=0x7f050025;

  public static int bgColor_divier=0x7f050026;

  public static int bgColor_overlay=0x7f050027;

  public static int black=0x7f050028;

  /**
   * Because each field is a plain static int, assigning to one changes the value that every later
   * reader in the process sees; this class only initialises them.
   */
  public static int color_006bb7=0x7f050036;

  public static int color_00963f=0x7f050037;

  public static int color_00ed3030=0x7f050038;

  public static int color_070707=0x7f050039;

  public static int color_091c3d=0x7f05003a;

  public static int color_0fff0000=0x7f05003b;

  public static int color_111111=0x7f05003c;

  public static int color_147df4=0x7f05003d;

  public static int color_193652=0x7f05003e;

  /**
   * Entries are numbered in case-sensitive name order, so color_1Aef4c41 at 0x3f lands after
   * color_193652 at 0x3e and before color_1affffff at 0x40, because uppercase A sorts before
   * lowercase a.
   */
  public static int color_1Aef4c41=0x7f05003f;

  public static int color_1affffff=0x7f050040;

  public static int color_1d344e=0x7f050041;

  public static int color_1e344f=0x7f050042;

  public static int color_1f3451=0x7f050043;

  public static int color_222222=0x7f050044;

  public static int color_26f1321d=0x7f050045;

  public static int color_274461=0x7f050046;

  public static int color_282828=0x7f050047;

  public static int color_29983b=0x7f050048;

  /**
   * The same ordering puts color_2F7DDD at 0x49 ahead of color_2c4c71 at 0x4a, since F sorts
   * before c; the characters of the name decide the index.
   */
  public static int color_2F7DDD=0x7f050049;

  public static int color_2c4c71=0x7f05004a;

  public static int color_323333=0x7f05004b;

  public static int color_333333=0x7f05004c;

  public static int color_3471ce=0x7f05004d;

  public static int color_354b6a=0x7f05004e;

  public static int color_3571f8=0x7f05004f;

  public static int color_37013c=0x7f050050;

  public static int color_3a6192=0x7f050051;

  public static int color_3f80cf=0x7f050052;

  public static int color_444444=0x7f050053;

  /**
   * The index jumps from 0x53 to 0x55 here, so the values in this class are not contiguous and one
   * identifier cannot be computed from another by adding an offset.
   */
  public static int color_582204=0x7f050055;

  public static int color_5d667b=0x7f050056;

  public static int color_666666=0x7f050057;

  public static int color_6688cc=0x7f050058;

  public static int color_6F8FB7=0x7f050059;

  public static int color_6a6a6a=0x7f05005a;

  public static int color_7287a1=0x7f05005b;

  public static int color_797979=0x7f05005c;

  public static int color_7c360f=0x7f05005d;

  public static int color_80000000=0x7f05005e;

  public static int color_80ef6d6e=0x7f05005f;

  public static int color_80f25858=0x7f050060;

  public static int color_80ffffff=0x7f050061;

  public static int color_8b8b8c=0x7f050063;

  public static int color_8f6300=0x7f050064;

  public static int color_95999f=0x7f050065;

  public static int color_999899=0x7f050066;

  public static int color_999999=0x7f050067;

  public static int color_9dbfe5=0x7f050068;

  public static int color_a4a4a4=0x7f050069;

  public static int color_a5a5a5=0x7f05006a;

  public static int color_ae1e37=0x7f05006b;

  public static int color_b5b9c0=0x7f05006c;

  public static int color_c1c1c1=0x7f05006d;

  public static int color_c2c2c2=0x7f05006e;

  public static int color_cacaca=0x7f05006f;

  public static int color_cbcbcb=0x7f050070;

  public static int color_cccccc=0x7f050071;

  public static int color_cced3030=0x7f050072;

  public static int color_cf0714=0x7f050073;

  public static int color_cfcfcf=0x7f050074;

  public static int color_d2d7dc=0x7f050076;

  public static int color_d7d7db=0x7f050077;

  public static int color_d8d9e2=0x7f050078;

  public static int color_d9e4f2=0x7f050079;

  public static int color_dbe9fa=0x7f05007a;

  public static int color_dedfe4=0x7f05007b;

  public static int color_e1e1e1=0x7f05007c;

  public static int color_e2e2e2=0x7f05007d;

  public static int color_e33620=0x7f05007e;

  public static int color_e3e3e3=0x7f05007f;

  public static int color_e3e8ee=0x7f050080;

  public static int color_e4e2e5=0x7f050081;

  public static int color_e4e3e6=0x7f050082;

  public static int color_e6e6e6=0x7f050083;

  public static int color_e6f1321d=0x7f050084;

  public static int color_e84c4c=0x7f050085;

  public static int color_e8e8e8=0x7f050086;

  public static int color_e9999c=0x7f050087;

  public static int color_ebebeb=0x7f050088;

  public static int color_ed3030=0x7f050089;

  public static int color_ededed=0x7f05008a;

  public static int color_edeef3=0x7f05008b;

  public static int color_edeef4=0x7f05008c;

  public static int color_eeeeee=0x7f05008d;

  public static int color_ef4c41=0x7f05008e;

  public static int color_ef4c4c=0x7f05008f;

  public static int color_ef6d6e=0x7f050090;

  public static int color_f0f0f0=0x7f050091;

  public static int color_f0f1f5=0x7f050092;

  public static int color_f1321d=0x7f050093;

  public static int color_f19149=0x7f050094;

  public static int color_f1f1f1=0x7f050095;

  public static int color_f23319=0x7f050096;

  public static int color_f25858=0x7f050097;

  public static int color_f2f6fe=0x7f050098;

  public static int color_f34634=0x7f05009a;

  public static int color_f3f3f3=0x7f05009b;

  public static int color_f45f37=0x7f05009c;

  public static int color_f4f4f4=0x7f05009d;

  public static int color_f5f5f5=0x7f05009e;

  public static int color_f5f5f7=0x7f05009f;

  public static int color_f6f5f9=0x7f0500a0;

  public static int color_f6f6f6=0x7f0500a1;

  public static int color_f6f8fb=0x7f0500a2;

  public static int color_f8f8f8=0x7f0500a3;

  public static int color_f8f8f9=0x7f0500a4;

  public static int color_f9f9f9=0x7f0500a5;

  public static int color_fafafa=0x7f0500a6;

  public static int color_fb5251=0x7f0500a7;

  public static int color_fce3e1=0x7f0500a8;

  public static int color_fe4c4c=0x7f0500a9;

  public static int color_fe9e2e=0x7f0500aa;

  public static int color_ffd075=0x7f0500ab;

  public static int color_ffed3030=0x7f0500ac;

  public static int color_fff21f=0x7f0500ad;

  public static int color_fff3db=0x7f0500ae;

  public static int color_world_cup_theme=0x7f0500af;

  /**
   * Another jump, from 0xaf to 0xf2, separates this entry from the one above; compare identifiers
   * for equality only, not by range.
   */
  public static int kprogresshud_default_color=0x7f0500f2;

  public static int kprogresshud_grey_color=0x7f0500f3;

  public static int main_color=0x7f0500f4;

  public static int main_red=0x7f0500f5;

  public static int main_text=0x7f0500f6;

  /**
   * purple_200 starts at 0x17c, well past main_text at 0xf6, again following name order with gaps
   * between.
   */
  public static int purple_200=0x7f05017c;

  public static int purple_500=0x7f05017d;

  public static int purple_700=0x7f05017e;

  public static int teal_200=0x7f050191;

  public static int teal_700=0x7f050192;

  public static int textColor_actionsheet_msg=0x7f050195;

  public static int textColor_actionsheet_title=0x7f050196;

  public static int textColor_alert_button_cancel=0x7f050197;

  public static int textColor_alert_button_destructive=0x7f050198;

  public static int textColor_alert_button_others=0x7f050199;

  public static int textColor_alert_msg=0x7f05019a;

  public static int textColor_alert_title=0x7f05019b;

  /**
   * transparent and transparent_white take adjacent indexes 0x19e and 0x19f because a name that is
   * a prefix of another sorts first.
   */
  public static int transparent=0x7f05019e;

  public static int transparent_white=0x7f05019f;

  public static int white=0x7f0501a0;

  /**
   * The private constructor keeps the class from being instantiated; together with final it leaves
   * the class a holder of static fields only.
   */
  private R$color() {}
}
