/*
 * Callbacks for the me screen that MePresenter fulfils: navigation to home, player, profile and
 * settings, opening a section's full list, and reporting a failed action, on top of the item state
 * contract.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.action.ItemStateSource;
import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.result.SectionResult;

public abstract interface MeCallbacks
  extends ItemStateSource
{
  public abstract void openMainHome();

  public abstract void openMainPlayer();

  public abstract void openProfile();

  public abstract void openSettings();

  public abstract void showActionError(ActionCheck paramActionCheck);

  public abstract void showSectionList(SectionResult paramSectionResult);
}
