/*
 * Test helpers for reaching and driving the settings screens, and any view tree, used by other job
 * tests too. Views are found depth first among shown views only, and a text is tapped by climbing
 * to its nearest ancestor with a click listener. Screenshots are written under target/screens with
 * a settings- prefix. tap and openSettings wait with debounce after acting, so callers can check
 * results right after they return.
 */
package com.telvedex.app.android.feature.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;

/**
 * The settings screens as a signed-in user reaches them (the me tab, then its settings item) and
 * taps them: views found by what they show, screenshots of screens and dialogs.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * Goes to the me tab, then taps its settings toolbar item, waiting after each step. It returns
     * the settings fragment, or null if it did not show.
     */
    public static SettingsFragment openSettings(FragmentActivity screen) throws InterruptedException, IOException {
        screen.findViewById(R.id.main_menu_me).performClick();
        AppRun.idle();
        shot(screen, "me-menu");
        tapMenuItem(screen, R.id.settings);
        debounce();
        return find(screen, SettingsFragment.class);
    }

    /** Taps the toolbar item with this id that the screen shows. */
    public static void tapMenuItem(Activity screen, int id) {
        View item = menuItem(screen, id);
        // On failure the message names the missing id's resource, so the failure is not a bare
        // null pointer.
        assertNotNull("No toolbar item " + screen.getResources().getResourceName(id) + " shown", item);
        item.performClick();
    }

    /** The toolbar item with this id that the screen shows, or null. */
    public static View menuItem(Activity screen, int id) {
        return menuItem(screen.getWindow().getDecorView(), id);
    }

    /** The toolbar item with this id shown in this view, or null. */
    public static View menuItem(View root, int id) {
        // Only ActionMenuItemView items match, which are the items shown on the toolbar itself;
        // items folded into an overflow menu are not found.
        return view(root, v -> v instanceof ActionMenuItemView
                && ((ActionMenuItemView) v).getItemData().getItemId() == id);
    }

    /** Taps what shows this text: the text itself or the nearest view around it that takes taps. */
    public static void tap(View root, String text) throws InterruptedException {
        // Texts must match exactly. A matching text with no clickable view above it is passed
        // over, so a later copy that can be tapped is still found.
        View view = view(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && tappable(v) != null);
        assertNotNull("No \"" + text + "\" to tap", view);
        tappable(view).performClick();
        debounce();
    }

    private static View tappable(View view) {
        // Climbs through parents while they are Views. The top of the tree has a non-View parent,
        // which ends the loop and returns null.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (((View) at).hasOnClickListeners()) {
                return (View) at;
            }
        }
        return null;
    }

    /** The shown text view with exactly this text. */
    public static TextView text(View root, String text) {
        TextView found = MainScreens.textView(root, text);
        assertNotNull("No \"" + text + "\" shown", found);
        return found;
    }

    /**
     * True when some shown text view has exactly this text.
     */
    public static boolean shows(View root, String text) {
        return MainScreens.textView(root, text) != null;
    }

    /** The first shown view (depth first) that matches. */
    public static View view(View root, Predicate<View> match) {
        // A hidden view hides its whole subtree, so nothing under it is searched or returned.
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        // The instanceof check keeps the loop from running for views that are not groups, since
        // those have no children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = view(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Writes the screen to target/screens/settings-NAME.png. */
    public static void shot(Activity screen, String name) throws IOException {
        AppRun.screenshot(screen, new File("target/screens/settings-" + name + ".png"));
    }

    /** Writes a dialog's own window to target/screens/settings-NAME.png. */
    public static void shot(Dialog dialog, String name) throws IOException {
        MainScreens.screenshot(dialog, new File("target/screens/settings-" + name + ".png"));
    }

    /** Runs the main looper past the interactors' 300 ms debounce, then gives the backend's answers time to arrive. */
    public static void debounce() throws InterruptedException {
        // The idle time must stay above the debounce, or the interactor will not have fired before
        // AppRun.idle runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AppRun.idle(5);
    }

    public static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // A direct match in this manager is returned before any fragment's children are searched.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Children are searched only for fragments that are added; a fragment that is not
            // added is skipped along with its whole subtree.
            Fragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return type.cast(child);
            }
        }
        return null;
    }
}
