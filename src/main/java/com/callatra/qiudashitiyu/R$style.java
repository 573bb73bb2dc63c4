/*
 * Holds int IDs of style and theme resources. The values rise down the list, with capitalised
 * names first because uppercase letters sort before lowercase, ending at 0x7f1002de.
 */
package com.callatra.qiudashitiyu;

public final class R$style {
    public static int AppTheme = 0x7f100009;
    public static int DialogTheme = 0x7f1000e8;
    public static int SplashTheme = 0x7f10013b;
    public static int SwitchTheme = 0x7f10013c;
    /**
     * The three TabLayoutTextStyle_ IDs are consecutive, 0x7f10013d to 0x7f10013f.
     */
    public static int TabLayoutTextStyle_Coupon = 0x7f10013d;
    public static int TabLayoutTextStyle_Exchange = 0x7f10013e;
    public static int TabLayoutTextStyle_res = 0x7f10013f;
    public static int WhiteTransparentDialogTheme = 0x7f100221;
    public static int bottom_dialog_stype = 0x7f1002d9;
    public static int bottom_in_top_out = 0x7f1002da;
    public static int bottom_left_in_top_right_out = 0x7f1002db;
    public static int popwin_anim_style = 0x7f1002dd;
    public static int style_bottom_dialog = 0x7f1002de;

    private R$style() {
    }
}
