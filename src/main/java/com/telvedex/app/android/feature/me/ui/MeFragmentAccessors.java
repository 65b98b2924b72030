/*
 * Setters that let code outside MeFragment fill its public tracker and viewModel fields. Each one
 * simply assigns the value, with no null check.
 */
package com.telvedex.app.android.feature.me.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class MeFragmentAccessors {
   public static final void setTracker(MeFragment fragment, TrackingModule tracker) {
      fragment.tracker = tracker;
   }

   public static final void setViewModel(MeFragment fragment, MeViewModel viewModel) {
      fragment.viewModel = viewModel;
   }
}
