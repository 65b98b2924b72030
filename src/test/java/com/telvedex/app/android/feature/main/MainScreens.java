/*
 * Static helpers that main-screen tests use to act like a user: find a view by its text, tap it,
 * wait for a text to appear and capture a dialog. Every action ends by running the main looper
 * through AppRun.idle. Taps also advance the looper by one second, so that delayed work posted by
 * the tap has run before the caller looks at the screen. The texts list is the usual way to read a
 * screen, and waitForText is built on it.
 */
package com.telvedex.app.android.feature.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the main screen's tests do as a user: tap a tab of the navigation view, read the texts
 * shown, tap the row or button that shows a text.
 */
public final class MainScreens {
    private MainScreens() {
    }

    /** Taps the tab with this menu id in the main screen's navigation view and lets a second pass. */
    public static void tab(Activity main, int id) throws InterruptedException {
        // The menu id is looked up as a view id in the activity, and the matching view is clicked
        // directly.
        main.findViewById(id).performClick();
        AppRun.idle();
        // One second of looper time passes between two idles: the first idle runs the click's
        // direct work, the second runs what the delay released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.idle();
    }

    /** The texts of the text views shown under this view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Counts a text view only when it is shown and has a height, so hidden views and views of
        // zero height are left out; an empty text still counts when its view has a height.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Goes depth-first, so the order follows the view tree: a parent's text comes before its
        // children's, and siblings come in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Waits up to about five seconds for a text to be shown under this view. */
    public static List<String> waitForText(View view, String text) throws InterruptedException {
        // Each pass idles once and then checks again. After 50 passes the texts are returned even
        // without the text, so callers must assert on the result.
        for (int i = 0; i < 50 && !texts(view).contains(text); i++) {
            AppRun.idle();
        }
        return texts(view);
    }

    /** The shown text view with this text under this view, or null. */
    public static TextView textView(View view, String text) {
        // Requires an exact match of the whole text and returns the first view that
        // SettingsScreens.view finds.
        return (TextView) SettingsScreens.view(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * Taps the clickable view that holds the text shown (a row, a button) and lets it act: a second
     * passes, past the 300 ms that the screens' event flows wait for more taps and the 500 ms that
     * a page waits for the panels to collapse before it opens.
     */
    public static void tapText(View root, String text) throws InterruptedException {
        View view = textView(root, text);
        // Climbs from the text view to its first clickable ancestor; the text view itself is used
        // when it is clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.idle();
    }

    /** Draws a dialog's window (a window of its own) into a PNG file, as AppRun.screenshot an activity's. */
    public static void screenshot(Dialog dialog, File file) throws IOException {
        // The decor view is the root of the dialog's window, which is separate from the activity's
        // window, so a capture of the activity would leave the dialog out.
        AppRun.screenshot(dialog.getWindow().getDecorView(), file);
    }
}
