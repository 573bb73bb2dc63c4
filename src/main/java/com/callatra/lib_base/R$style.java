/*
 * Holds two style resource identifiers, both with upper half 0x7f0f.
 */
package com.callatra.lib_base;

public final class R$style {
  public static int Dialog=0x7f0f00e7;

  public static int Theme_Callatra=0x7f0f01f0;

  private R$style() {}
}
