package com.dorrono.call;

/**
 * Data binding variable ids. _all (0) refers to every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
