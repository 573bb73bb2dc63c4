/*
 * Holds four animation resource identifiers as non-final static ints sharing upper half 0x7f01.
 */
package com.callatra.lib_base;

public final class R$anim {
  public static int fade_in_center=0x7f01001e;

  public static int fade_out_center=0x7f01001f;

  public static int slide_in_bottom=0x7f010034;

  public static int slide_out_bottom=0x7f010038;

  private R$anim() {}
}
