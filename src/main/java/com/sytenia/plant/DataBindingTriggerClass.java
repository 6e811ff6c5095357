/*
 * Declares an empty public class with no members or behaviour.
 */
package com.sytenia.plant;

public class DataBindingTriggerClass {}
