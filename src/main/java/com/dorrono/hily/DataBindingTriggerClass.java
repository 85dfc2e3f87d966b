/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorrono.hily;

public class DataBindingTriggerClass {
}
