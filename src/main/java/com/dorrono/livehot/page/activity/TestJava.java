/*
 * Reads the current system time in a standalone main method and exits.
 */
package com.dorrono.livehot.page.activity;

public class TestJava {

    public static void main(String[] args) {

        long currentTimeMillis = System.currentTimeMillis();

    }
}
