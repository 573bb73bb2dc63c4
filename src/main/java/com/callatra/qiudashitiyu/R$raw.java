/*
 * Holds int IDs for raw resources. keep sits at 0x7f0e0001, and the nine sound_ entries take the
 * consecutive values 0x7f0e0003 to 0x7f0e000b.
 */
package com.callatra.qiudashitiyu;

public final class R$raw {
    public static int keep = 0x7f0e0001;
    public static int sound_bicyclebel = 0x7f0e0003;
    public static int sound_bubble = 0x7f0e0004;
    public static int sound_ding = 0x7f0e0005;
    public static int sound_drum = 0x7f0e0006;
    public static int sound_email = 0x7f0e0007;
    public static int sound_game = 0x7f0e0008;
    public static int sound_snap = 0x7f0e0009;
    public static int sound_woodenfish = 0x7f0e000a;
    public static int sound_worning = 0x7f0e000b;

    private R$raw() {
    }
}
