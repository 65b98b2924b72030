package com.telvedex.app.android.feature.settings.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragment;

import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 26, change password: the interactor that the change password screen is given checks the
 * password rules and changes the signed-in user's password in Cognito (stand-in), after which
 * the old one no longer works.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void passwordIsChanged() throws Exception {
        DefaultChangePasswordInteractor interactor = new DefaultChangePasswordInteractor(AppRun.signedInUser("password@example.org", "Secret-123"));

        assertEquals(ChangePasswordState.Saved.INSTANCE, last(interactor, new ChangePasswordEvent.ConfirmEvent(ChangePasswordState.Idle.INSTANCE, "Secret-123", "Secret-456")));
        assertTrue(last(interactor, new ChangePasswordEvent.ConfirmEvent(ChangePasswordState.Idle.INSTANCE, "Secret-123", "Secret-789")) instanceof ChangePasswordState.PasswordError);
    }

    @Test
    public void screenClosesAfterChange() throws Exception {
        AppRun.signedInOnboardedUser("screen@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        SettingsScreens.openSettings(screen).viewModel.onQuinaryAction();
        SettingsScreens.debounce();
        SettingsScreens.find(screen, ManageAccountFragment.class).viewModel.requestPasswordChange();
        SettingsScreens.debounce();
        ChangePasswordViewModel password = SettingsScreens.find(screen, ChangePasswordFragment.class).viewModel;

        password.setOldPassword("Secret-123");
        password.setNewPassword("Secret-456");
        password.validatePasswords();
        SettingsScreens.debounce();

        assertNull(SettingsScreens.find(screen, ChangePasswordFragment.class));
    }

    @Test
    public void passwordRules() throws Exception {
        DefaultChangePasswordInteractor interactor = new DefaultChangePasswordInteractor(
                ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager());

        assertEquals(new ChangePasswordState.InvalidInput(PasswordValidity.EMPTY, PasswordValidity.TOO_SHORT, PasswordValidity.TOO_LONG),
                typed(interactor, "   ", "short12", "x".repeat(51)));
        assertEquals(new ChangePasswordState.InvalidInput(PasswordValidity.VALID, PasswordValidity.VALID, PasswordValidity.NOT_EQUAL),
                typed(interactor, "Secret-123", "Secret-456", "Secret-789"));
        assertEquals(ChangePasswordState.Success.INSTANCE, typed(interactor, "Secret-123", "Secret-456", "Secret-456"));
    }

    private static ChangePasswordState typed(DefaultChangePasswordInteractor interactor, String old, String changed, String confirmed) throws Exception {
        return last(interactor, new ChangePasswordEvent.TextChangedEvent(ChangePasswordState.Idle.INSTANCE, old, changed, confirmed));
    }

    /** The last state of the interactor's flow, collected off the main looper, which this thread runs meanwhile. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ChangePasswordState last(DefaultChangePasswordInteractor interactor, ChangePasswordEvent event) throws Exception {
        Flow<ChangePasswordState> states = interactor.process(FlowKt.flowOf(event));
        CompletableFuture<Object> last = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.last(states, (Continuation) continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        while (!last.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (ChangePasswordState) last.get();
    }
}
