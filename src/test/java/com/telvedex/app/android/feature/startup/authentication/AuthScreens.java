package com.telvedex.app.android.feature.startup.authentication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.databinding.AuthenticationSelectionBinding;
import com.telvedex.app.android.databinding.OnboardPagerBinding;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** The screens of the authentication flow in a running AuthenticationActivity, for the job tests. */
public final class AuthScreens {
    private AuthScreens() {
    }

    /** The visible fragment of this type, searched through every nested fragment manager, or null. */
    public static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The data binding that the fragment inflated for its view. */
    public static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Starts the program as a new user and continues through the welcome carousel to the choice. */
    public static Activity atSelection() throws Exception {
        Activity activity = AppRun.start();
        OnboardPagerBinding welcome = binding(shown(activity, WelcomeFragment.class));
        for (int page = welcome.viewPager.getAdapter().getCount(); page > 0; page--) {
            welcome.btnContinue.performClick();
            AppRun.idle();
        }
        return activity;
    }

    /** Continues from the choice to the e-mail form (it opens in sign-up mode). */
    public static Activity atEmailForm() throws Exception {
        Activity activity = atSelection();
        AuthenticationSelectionBinding selection = binding(shown(activity, AuthenticationSelectionFragment.class));
        selection.actionButton.performClick();
        AppRun.idle();
        return activity;
    }

    /** Turns the device: the activity is recreated, as on a configuration change. Returns the new one. */
    public static Activity rotated(Activity activity) throws InterruptedException {
        Activity[] created = new Activity[1];
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity recreated, Bundle state) { created[0] = recreated; }
            @Override public void onActivityStarted(Activity started) { }
            @Override public void onActivityResumed(Activity resumed) { }
            @Override public void onActivityPaused(Activity paused) { }
            @Override public void onActivityStopped(Activity stopped) { }
            @Override public void onActivitySaveInstanceState(Activity saved, Bundle state) { }
            @Override public void onActivityDestroyed(Activity destroyed) { }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        activity.recreate();
        AppRun.idle();
        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        return created[0];
    }

    /** Types into the first text field inside the view, as a user does. */
    public static void type(View field, String text) {
        if (field instanceof EditText) {
            ((EditText) field).setText(text);
        } else if (field instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) {
                type(group.getChildAt(i), text);
            }
        }
    }

    /** Lets the input debounce and the background work run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            AppRun.idle();
        }
    }

    /** Writes the activity's screen to target/screens/auth-NAME.png, for a look at what it shows. */
    public static void screenshot(Activity activity, String name) throws IOException {
        AppRun.screenshot(activity, new File("target/screens/auth-" + name + ".png"));
    }

    /** Writes the window of the dialog shown last to target/screens/auth-NAME.png. */
    public static void dialogScreenshot(String name) throws IOException {
        MainScreens.screenshot(ShadowDialog.getLatestDialog(), new File("target/screens/auth-" + name + ".png"));
    }

    /** True when the dialog shown last holds this text. */
    public static boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** The texts that the visible views under this one show, one a line. */
    public static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    /** The tappable part of the first row (child) of the list or group that shows this text, as a user taps it. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                return clickable(row);
            }
        }
        throw new AssertionError("No row with " + text + " in " + texts(list));
    }

    private static View clickable(View view) {
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
