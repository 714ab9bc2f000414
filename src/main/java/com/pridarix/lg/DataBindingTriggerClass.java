/*
 * Declares an empty public class with no fields or methods.
 */
package com.pridarix.lg;

public class DataBindingTriggerClass {}
