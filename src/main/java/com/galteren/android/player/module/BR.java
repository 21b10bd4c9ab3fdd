/*
 * Binding variable ids; these numbers key the name table in DataBinderMapperImpl.
 */
package com.galteren.android.player.module;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
