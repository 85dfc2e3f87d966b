/*
 * Declares one binding id constant, _all, with the value 0.
 */
package com.dorrono.mine;

public class BR {
  public static final int _all = 0;
}
