/*
 * Holds a single compile-time int constant, _all, fixed at 0.
 */
package com.dorrono.common;

public class BR {
    public static final int _all = 0;
}
