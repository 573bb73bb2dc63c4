/*
 * Holds two string resource identifiers, both with upper half 0x7f0e.
 */
package com.callatra.lib_base;

public final class R$string {
  public static int app_name=0x7f0e009d;

  public static int progress_loading=0x7f0e01af;

  private R$string() {}
}
