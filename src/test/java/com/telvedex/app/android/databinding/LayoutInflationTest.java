/*
 * Inflates each listed screen layout and merge-rooted component layout through DataBindingUtil
 * with the app theme. For each binding it walks the generated class hierarchy by reflection and
 * reports any final instance field of view or nested-binding type left null. Failures from all
 * layouts are collected and reported in one assertion, so one broken layout doesn't hide the
 * others. The plain platform Application replaces the app's own, so none of its start-up runs.
 */
package com.telvedex.app.android.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the layouts that the jobs open through DataBindingUtil, as the screens do, and checks
 * that each gives its binding with every view field set. The layouts that host a navigation
 * graph need their activity and are opened by the start chain's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    /**
     * Layouts with an ordinary root. They are inflated with attachToRoot false, so the binding's
     * root is the layout's own root view.
     */
    private static final int[] SCREENS = {
        R.layout.activity_splash, R.layout.fragment_app_status, R.layout.fragment_welcome, R.layout.fragment_welcome_page,
        R.layout.fragment_authentication_selection, R.layout.fragment_email_authentication,
        R.layout.fragment_sign_up_name, R.layout.fragment_sign_up_birthday, R.layout.fragment_sign_up_activation,
        R.layout.fragment_sign_up_username, R.layout.fragment_sign_up_welcome,
        R.layout.fragment_request_reset_password, R.layout.fragment_reset_password, R.layout.fragment_country_wall,
        R.layout.fragment_legal, R.layout.fragment_onboarding_introduction,
        R.layout.fragment_artist_onboarding, R.layout.fragment_onboarding_confirmation,
        R.layout.fragment_onboarding_loading, R.layout.fragment_main, R.layout.fragment_explore,
        R.layout.fragment_feed, R.layout.fragment_library, R.layout.fragment_deprecated_library, R.layout.fragment_me,
        R.layout.fragment_artist, R.layout.fragment_release, R.layout.fragment_telvedex, R.layout.fragment_player,
        R.layout.component_large_player, R.layout.component_mini_player, R.layout.fragment_new_search,
        R.layout.fragment_search_sections, R.layout.fragment_playlist, R.layout.fragment_playlist_edit,
        R.layout.fragment_add_to_playlist, R.layout.fragment_share, R.layout.fragment_settings,
        R.layout.fragment_manage_account, R.layout.fragment_change_password, R.layout.fragment_profile,
        R.layout.fragment_nag, R.layout.fragment_subscribed, R.layout.fragment_track_metadata,
        R.layout.fragment_contextual_guide, R.layout.activity_features,
    };

    /** Layouts whose root is a merge: the custom view inflates them into itself. */
    private static final int[] MERGED = {
        R.layout.component_alert, R.layout.component_error, R.layout.component_startup_header,
        R.layout.component_loader, R.layout.component_user_image, R.layout.component_profile_header,
    };

    @Test
    public void everyScreenLayoutGivesItsBindingWithAllViewsSet() throws Exception {
        // Wraps the application in AppTheme so the theme attributes the layouts use resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (int layout : SCREENS) {
            // Each layout gets a fresh FrameLayout as its parent, which builds the root's layout
            // params without attaching the root to it.
            check(layout, DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false), failures);
        }
        for (int layout : MERGED) {
            // A merge root needs a parent to inflate into, so these pass true and their children
            // go into the FrameLayout.
            check(layout, DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), true), failures);
        }
        // The message lists every failure, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void check(int layout, ViewDataBinding binding, List<String> failures) throws IllegalAccessException {
        // The resource entry name, such as fragment_main, labels each failure.
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
        // A missing binding or root is reported, and its fields are not checked.
        if (binding == null || binding.getRoot() == null) {
            failures.add(name + ": no binding");
            return;
        }
        // Walks from the binding's runtime class up to, but not including, ViewDataBinding, so
        // fields declared at every generated level are checked but the library's own fields are
        // not.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only final instance fields count; static fields and fields that can be
                // reassigned are left out.
                if (view && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    // The fields need not be public, so access is opened before reading.
                    field.setAccessible(true);
                    if (field.get(binding) == null) {
                        failures.add(name + ": " + type.getSimpleName() + "." + field.getName() + " is not set");
                    }
                }
            }
        }
    }
}
