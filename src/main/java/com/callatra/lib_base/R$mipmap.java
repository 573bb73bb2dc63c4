/*
 * Holds two mipmap resource identifiers, entries 1 and 2 under 0x7f0b.
 */
package com.callatra.lib_base;

public final class R$mipmap {
  public static int ic_launcher=0x7f0b0001;

  public static int ic_launcher_round=0x7f0b0002;

  private R$mipmap() {}
}
