/*
 * Integer ids for the layout variables, compared against in setVariable; the login and welcome
 * bindings, for example, accept only click (1), while _all (0) stands for every property at once.
 */
package com.ralvitra.user;

/**
 * Binding ids of the layout variables, the same numbers as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int itemCalculatorsEntity = 2;

  public static final int itemHomeEntity = 3;

  public static final int itemMineEntity = 4;

  public static final int itemSettingEntity = 5;

  public static final int itemShapeEntity = 6;

  public static final int itemShapeValueStr = 7;

  public static final int item_notify_entity = 8;

  public static final int item_texture_entity = 9;

  public static final int item_welcome = 10;

  public static final int model = 11;
}
