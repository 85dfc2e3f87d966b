/*
 * Declares a single binding id constant, _all, with value 0.
 */
package com.dorrono.hily;

public class BR {
  public static final int _all = 0;
}
