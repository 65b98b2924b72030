package com.telvedex.app.android.feature.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;

import java.time.Duration;

import org.robolectric.fakes.RoboMenuItem;

/** The settings screens as a signed-in user reaches them: the me tab, then its settings item. */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static SettingsFragment openSettings(FragmentActivity screen) throws InterruptedException {
        screen.findViewById(R.id.main_menu_me).performClick();
        AppRun.idle();
        find(screen, MeFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        AppRun.idle();
        return find(screen, SettingsFragment.class);
    }

    /** Runs the main looper past the interactors' 300 ms debounce, then gives the backend's answers time to arrive. */
    public static void debounce() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        for (int i = 0; i < 5; i++) {
            AppRun.idle();
        }
    }

    public static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            Fragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return type.cast(child);
            }
        }
        return null;
    }
}
