/*
 * Integer ids for bindable properties; 0 stands for every property at once.
 */
package com.sytenia.plant;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
