/*
 * Declares a public class with no members beyond the default constructor.
 */
package com.dorvarix.android.up;

public class DataBindingTriggerClass {
}
