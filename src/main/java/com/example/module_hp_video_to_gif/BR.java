/*
 * Fixed integer ids for the binding variables; InnerBrLookup in DataBinderMapperImpl maps them
 * back to names.
 */
package com.example.module_hp_video_to_gif;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
