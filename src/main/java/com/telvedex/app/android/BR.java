/*
 * Fixed int ids, one per name, that binding classes pass to setVariable and that observable view
 * models pass when they report a changed property. Ids rise with the alphabetical order of the
 * names but do not always rise by one, so code must look an id up by its name and never compute it
 * from a neighbor.
 */
package com.telvedex.app.android;

/**
 * Ids of the data binding variables and bindable properties, numbered in name order with _all at
 * 0, as the data binding build gives them. The binding classes and view models use these numbers;
 * every layout variable is bound under viewModel.
 */
public class BR {
  /**
   * The data binding library reads id 0 as a signal that every property changed, so notifying it
   * refreshes all bound expressions instead of one.
   */
  public static final int _all = 0;

  public static final int artistImageUrl = 1;

  public static final int audioQuality = 2;

  public static final int audioQualityEnabled = 3;

  public static final int biography = 4;

  public static final int birthDate = 5;

  public static final int changePasswordVisible = 6;

  public static final int clearVisible = 7;

  public static final int confirmButtonEnabled = 8;

  public static final int confirmedPassword = 9;

  public static final int confirmedPasswordError = 10;

  public static final int contentVisible = 11;

  public static final int doneButtonVisible = 12;

  public static final int email = 13;

  public static final int empty = 14;

  public static final int error = 15;

  public static final int errorViewModel = 16;

  public static final int firstName = 17;

  public static final int headerViewModel = 18;

  public static final int itemViewModels = 19;

  /**
   * lastName is 21, not 20, because no constant takes 20 after itemViewModels at 19.
   */
  public static final int lastName = 21;

  public static final int loading = 22;

  public static final int loadingAll = 23;

  public static final int loveUnloveIconId = 24;

  public static final int newPassword = 25;

  public static final int newPasswordError = 26;

  public static final int nextSubscriptionDescription = 27;

  public static final int offlineEmpty = 28;

  public static final int oldPassword = 29;

  public static final int oldPasswordError = 30;

  /**
   * query is 32 because oldPasswordError took 30 and no constant takes 31.
   */
  public static final int query = 32;

  public static final int refreshing = 33;

  public static final int saveChangesVisible = 34;

  public static final int saving = 35;

  public static final int signingIn = 36;

  public static final int subscriptionAction = 37;

  public static final int subscriptionType = 38;

  public static final int subtitle = 39;

  public static final int title = 40;

  public static final int titleGravity = 41;

  public static final int user = 42;

  public static final int userName = 43;

  public static final int viewModel = 44;
}
