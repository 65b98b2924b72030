/*
 * Walks the forgotten-password path: from the e-mail form in sign-in mode to the request screen,
 * then to the screen for the code and the new password. The one test tries a rejected code, then
 * the right code with the backend stopped, then the right code with the backend running. It
 * finally signs in with the new password. AppRun.lastCode supplies the code the backend sent last,
 * so entries that use it must come after the request.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.databinding.RequestResetPasswordBinding;
import com.telvedex.app.android.databinding.ResetPasswordBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: forgot password, a code by e-mail, then the code and a new password to sign in with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResetPasswordFlowTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class; the test reaches the same backend again through
        // AppRun.backend to stop and start it.
        AppRun.backend();
    }

    @Test
    public void codeAndNewPasswordReplaceThePassword() throws Exception {
        AppRun.confirmedUser("reset@example.org", "Old-secret-1");
        Activity activity = atNewPassword("reset@example.org");
        ResetPasswordBinding reset = AuthScreens.binding(AuthScreens.shown(activity, ResetPasswordFragment.class));
        AuthScreens.screenshot(activity, "reset-password");

        // The test expects this code to be rejected: a dialog shows and the reset screen stays in
        // place.
        enter(reset, "000000", "New-secret-2");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AuthScreens.dialogScreenshot("reset-password-wrong-code");
        assertNotNull(AuthScreens.shown(activity, ResetPasswordFragment.class));

        // Dismissed so that the next isShowing check can only pass for a dialog raised by the next
        // attempt.
        ShadowDialog.getLatestDialog().dismiss();
        // With the backend out of reach, the right code meets an error dialog, not an endless wait.
        AppRun.backend().stop();
        // With the backend stopped, even the right code must end in an error dialog rather than
        // waiting forever.
        enter(reset, AppRun.lastCode(), "New-secret-2");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        AppRun.backend().start();
        // After the restart the same code is accepted, and the app returns to the e-mail form that
        // is looked up next.
        enter(reset, AppRun.lastCode(), "New-secret-2");
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        AuthScreens.type(form.email, "reset@example.org");
        // Only the new password is typed, so the signed-in check shows that it replaced the old
        // one.
        AuthScreens.type(form.password, "New-secret-2");
        AuthScreens.settle();
        form.performAction.performClick();
        AuthScreens.settle();
        assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager().isSignedIn());
    }

    private static Activity atNewPassword(String email) throws Exception {
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        // forgotPassword sits on the sign-in side of the form, so the mode is switched first.
        form.switchMode.performClick();
        form.forgotPassword.performClick();
        AuthScreens.settle();
        RequestResetPasswordBinding request = AuthScreens.binding(AuthScreens.shown(activity, RequestResetPasswordFragment.class));
        AuthScreens.screenshot(activity, "reset-request");
        AuthScreens.type(request.input, email);
        AuthScreens.settle();
        request.sendButton.performClick();
        AuthScreens.settle();
        return activity;
    }

    private static void enter(ResetPasswordBinding reset, String code, String password) throws Exception {
        AuthScreens.type(reset.resetCode, code);
        AuthScreens.type(reset.newPassword, password);
        // The same password goes in both fields so that the confirmation matches.
        AuthScreens.type(reset.newPasswordConfirm, password);
        AuthScreens.settle();
        reset.resetConfirm.performClick();
        AuthScreens.settle();
    }
}
