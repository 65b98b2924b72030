/*
 * Implements the me screen's callbacks on top of the shared item actions, acting through the
 * fragment it was built with. Opening the profile, the settings or a section's full list builds a
 * fragment and hands it to the parent host. That only happens when the fragment is a MeFragment
 * nested in a MeHostFragment. Home and player switch tabs on the activity's MainFragment when one
 * is found. observeLoading turns a delete confirmation dialog into a flow, and action errors show
 * a generic snackbar.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.R;
import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.core.framework.dialog.ConfirmationDialog;
import com.telvedex.app.android.core.framework.extensions.ShowWithFlowKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.di.section.ItemActions;
import com.telvedex.app.android.feature.listen.EmptySectionListener;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.me.ui.MeHostFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;
import com.telvedex.app.android.feature.settings.profile.ProfileFragment;

public final class MePresenter
  extends ItemActions
  implements MeCallbacks
{
  private final BaseFragment fragment;

  public MePresenter(BaseFragment fragment)
  {
    super(fragment, new EmptySectionListener());
    this.fragment = fragment;
  }

  /**
   * Does nothing unless the presenter's fragment is a MeFragment whose parent is a MeHostFragment;
   * in any other arrangement the child fragment is dropped.
   */
  private final void sendToParentHost(BaseFragment child, String tag)
  {
    Object host = this.fragment;
    if ((host instanceof MeFragment))
    {
      host = ((MeFragment)host).getParentFragment();
      if (host != null)
      {
        if ((host instanceof MeHostFragment)) {
          ((MeHostFragment)host).showFragment(child, tag);
        }
      }
      else {
        return;
      }
    }
  }

  @Override
  public void openMainHome()
  {
    BaseActivity activity = this.fragment.getLifecycleHelper();
    MainFragment mainFragment;
    if (activity != null) {
      // Looks up MainFragment by its tag. If there is no activity or no such fragment, nothing
      // happens.
      mainFragment = (MainFragment)activity.findFragmentByTag(MainFragment.Companion.getTag());
    } else {
      mainFragment = null;
    }
    if (mainFragment != null) {
      // openMainHome selects the library tab, while openMainPlayer below selects the explore tab.
      mainFragment.selectLibraryTab();
    }
  }

  @Override
  public void openProfile()
  {
    ProfileFragment.Companion companion = ProfileFragment.Companion;
    sendToParentHost(companion.newInstance(), companion.getTag());
  }

  @Override
  public void openMainPlayer()
  {
    BaseActivity activity = this.fragment.getLifecycleHelper();
    MainFragment mainFragment;
    if (activity != null) {
      mainFragment = (MainFragment)activity.findFragmentByTag(MainFragment.Companion.getTag());
    } else {
      mainFragment = null;
    }
    if (mainFragment != null) {
      mainFragment.selectExploreTab();
    }
  }

  @Override
  public kotlinx.coroutines.flow.Flow<Boolean> observeLoading()
  {
    BaseFragment host = this.fragment;
    String deleteLabel = host.getString(R.string.general_action_delete);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteLabel, "fragment.getString(R.string.general_action_delete)");
    String cancelLabel = this.fragment.getString(R.string.general_action_cancel);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelLabel, "fragment.getString(R.string.general_action_cancel)");
    // Wraps a ConfirmationDialog into a flow of Boolean results. The dialog is built from the
    // delete and cancel labels and the delete-item question.
    return ShowWithFlowKt.dialogResultFlow(new ConfirmationDialog(host, deleteLabel, cancelLabel, "", this.fragment.getString(R.string.profile_delete_item_question), true));
  }

  @Override
  public void showSectionList(SectionResult sectionResult)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
    // Mask 1 makes the id default to an empty string. The section's id, correlation id, items and
    // total fill the rest, so the list starts from the items already in the section result.
    MePaginatedListParameter parameters = new MePaginatedListParameter(null, sectionResult.getModel().getId(), sectionResult.getTrackingMeta().getCorrelationId(), sectionResult.getItems(), sectionResult.getModel().getTotal(), 1, null);
    MePaginatedListFragment.Factory factory = MePaginatedListFragment.factory;
    String title = this.fragment.getAppContext().getString(R.string.profile_section_shared_music);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "fragment.getAppContext()\u2026ile_section_shared_music)");
    // Passes an empty tag here, unlike profile and settings, which pass their own tag or class
    // name.
    sendToParentHost(factory.newInstance(parameters, title), "");
  }

  @Override
  public void showActionError(ActionCheck action)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
    // The action is not inspected, so every failure shows the same general error message through
    // the shared snackbar function.
    FragmentKt.withContextAndView(this.fragment, ErrorSnackbarAction.instance);
  }

  @Override
  public void openSettings()
  {
    SettingsFragment.Companion companion = SettingsFragment.Companion;
    sendToParentHost(companion.newInstance(), companion.getClassName());
  }
}
