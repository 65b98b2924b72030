/*
 * Feeds the welcome carousel three pages, each a WelcomePageFragment built from a title and
 * subtitle string resource picked by position. As a state pager adapter it may drop off-screen
 * pages and save their state, so getItem can run again for a position.
 */
package com.telvedex.app.android.feature.startup.welcome;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;

/**
 * Adapter for the carousel in welcome page.
 */
public final class WelcomePagerAdapter extends FragmentStatePagerAdapter {

  public WelcomePagerAdapter(FragmentManager fragmentManager) {
    // 1: only the current fragment is resumed
    super(fragmentManager, 1);
  }

  @Override
  public BaseFragment getItem(int position) {
    switch (position) {
      case 0:
        return WelcomePageFragment.Companion.newInstance(R.string.onboarding_welcome_title_first_page,
            R.string.onboarding_welcome_subtitle_first_page);
      case 1:
        return WelcomePageFragment.Companion.newInstance(R.string.onboarding_welcome_title_second_page,
            R.string.onboarding_welcome_subtitle_second_page);
      // Any position other than 0 or 1 lands here; with a count of 3 only position 2 does.
      default:
        return WelcomePageFragment.Companion.newInstance(R.string.onboarding_welcome_title_third_page,
                R.string.onboarding_welcome_subtitle_third_page);
    }
  }

  @Override
  public int getCount() {
    return 3;
  }
}
