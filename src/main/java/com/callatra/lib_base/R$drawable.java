/*
 * Holds int identifiers for drawable resources, all sharing upper half 0x7f07, type byte 0x07, for
 * drawable lookups.
 */
package com.callatra.lib_base;

public final class R$drawable {
  public static int g_kprogresshud_spinner=0x7f0701cf;

  public static int ic_launcher_background=0x7f0701db;

  public static int ic_launcher_foreground=0x7f0701dc;

  public static int icon_bar_back_arrow=0x7f0701f7;

  public static int kprogresshud_spinner=0x7f070204;

  public static int navigation_bar_back_arrow=0x7f070216;

  private R$drawable() {}
}
