/*
 * Holds the static int IDs of two mipmap image resources, bg_ai and ic_launcher.
 */
package com.callatra.qiudashitiyu;

public final class R$mipmap {
    public static int bg_ai = 0x7f0c0000;
    public static int ic_launcher = 0x7f0c0001;

    private R$mipmap() {
    }
}
