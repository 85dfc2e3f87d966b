/*
 * Data binding variable ids, where _all, 0, stands for every variable.
 */
package com.dorrono.call;

public class BR {
  public static final int _all = 0;
}
