/*
 * Fixed integer ids for the bindable variables, which the mapper's BR lookup turns back into
 * names.
 */
package com.pelbevik.android.kisahmuslim;

public class BR {
  public static final int _all = 0;

  public static final int blogPost = 4;

  public static final int bookmark = 1;

  public static final int category = 3;

  public static final int handler = 2;
}
