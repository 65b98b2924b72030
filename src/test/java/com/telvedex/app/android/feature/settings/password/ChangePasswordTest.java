/*
 * Walks the change-password screen from manage account under Robolectric: the form is filled by
 * finding each TextInputLayout by its hint, and success is shown both by the screen closing and by
 * a fresh sign-in with the new password. The failure test leaves the screen open and reads each
 * field's error text and the change button's enabled state. openChangePassword reuses
 * ManageAccountTest.openAccount, so it needs settings to be reachable in the same way.
 */
package com.telvedex.app.android.feature.settings.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.android.material.textfield.TextInputLayout;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.account.ManageAccountTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 26, change password: from manage account, the user types the current password and a new one
 * twice and taps change; the screen closes and the new password signs in at Cognito (stand-in).
 * Fields that break the password rules show why on the screen and keep the button off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void newPasswordSignsIn() throws Exception {
        // The CognitoUser handle is kept here, unlike in the other test, because sessionToken
        // needs it to sign in again with the new password.
        CognitoUser user = AppRun.confirmedUser("password@example.org", "Secret-123");
        AppRun.onboardedSignIn(user, "password@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View password = openChangePassword(screen);

        type(screen, password, R.string.binding_hint_current_password, "Secret-123");
        type(screen, password, R.string.binding_hint_new_password, "Secret-456");
        type(screen, password, R.string.binding_hint_repeat_password, "Secret-456");
        SettingsScreens.shot(screen, "password");
        SettingsScreens.tap(password, screen.getString(R.string.binding_text_change_password));

        // find returns null once the fragment is gone, which shows the change closed the screen.
        assertNull(SettingsScreens.find(screen, ChangePasswordFragment.class));
        // A token issued for the new password shows the change reached the identity side.
        assertNotNull(AppRun.sessionToken(user, "Secret-456"));
    }

    @Test
    public void brokenRulesShowOnTheFields() throws Exception {
        AppRun.signedInOnboardedUser("rules@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View password = openChangePassword(screen);

        type(screen, password, R.string.binding_hint_current_password, "Secret-123");
        // The new password breaks the length rule and the repeat differs from it, so each field
        // shows its own error.
        type(screen, password, R.string.binding_hint_new_password, "short12");
        type(screen, password, R.string.binding_hint_repeat_password, "Secret-789");
        SettingsScreens.shot(screen, "password-rules");

        assertEquals(screen.getString(R.string.settings_account_password_too_short_requirement), field(screen, password, R.string.binding_hint_new_password).getError().toString());
        assertEquals(screen.getString(R.string.settings_account_password_matching_requirement), field(screen, password, R.string.binding_hint_repeat_password).getError().toString());
        String change = screen.getString(R.string.binding_text_change_password);
        // The button is found by its label among the form's Button views; it must stay disabled
        // while any rule is broken.
        assertFalse(SettingsScreens.view(password, v -> v instanceof Button && change.contentEquals(((Button) v).getText())).isEnabled());
        // The screen stays open, unlike after a successful change.
        assertTrue(SettingsScreens.find(screen, ChangePasswordFragment.class).isVisible());
    }

    private static View openChangePassword(FragmentActivity screen) throws Exception {
        SettingsScreens.tap(ManageAccountTest.openAccount(screen), screen.getString(R.string.binding_text_change_password));
        return SettingsScreens.find(screen, ChangePasswordFragment.class).requireView();
    }

    /**
     * Each field is debounced on its own, so its validation runs before the next field is typed.
     */
    private static void type(FragmentActivity screen, View form, int hint, String text) throws InterruptedException {
        field(screen, form, hint).getEditText().setText(text);
        SettingsScreens.debounce();
    }

    /** The field with this hint. */
    private static TextInputLayout field(FragmentActivity screen, View form, int hint) {
        // Hints are compared as text, so the match follows the current locale's string for the
        // given resource.
        String label = screen.getString(hint);
        return (TextInputLayout) SettingsScreens.view(form, v -> v instanceof TextInputLayout && label.contentEquals(((TextInputLayout) v).getHint()));
    }
}
