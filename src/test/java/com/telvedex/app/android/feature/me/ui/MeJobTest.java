/*
 * Seeds a user at the backend over HTTP with a username, a first and last name and four release
 * shares, then signs in and opens the me tab. It checks that the header and three share rows show
 * with a show-all entry while one share stays hidden. It then removes the newest share through its
 * row menu and confirmation dialog, and checks both the reloaded tab and the backend's
 * shared-items list. All seeding goes through AppRun.post with the session token before
 * AppRun.start, so the tab's first load already sees it.
 */
package com.telvedex.app.android.feature.me.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.dialog.ConfirmationDialog;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 13, the me tab: the profile header and the user's shared music, at most three rows with a
 * show-all; a row's menu removes the share from the profile at the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class; the test reaches it afterwards only through AppRun and its
        // base URL.
        AppRun.backend();
    }

    @Test
    public void meTabShowsSharesAndUnsharesFromARowMenu() throws Exception {
        CognitoUser user = AppRun.confirmedUser("me@example.org", "Secret-123");
        // The token from this Cognito session is sent with each seeding request; each request must
        // answer 200 or the test stops before any UI runs.
        String token = AppRun.sessionToken(user, "Secret-123");
        assertEquals(200, AppRun.post("v1/users/me/username", token, "{\"newUsername\":\"mefan\"}").getResponseCode());
        assertEquals(200, AppRun.post("v1/users/me", token, "{\"firstName\":\"Mia\",\"lastName\":\"Lind\"}").getResponseCode());
        // Four shares are one more than the tab's three rows, so exactly one of them ('Open
        // Fields') must stay hidden until a removal frees a row.
        for (String release : List.of("201", "202", "203", "204")) {
            assertEquals(200, AppRun.post("v1/share", token, "{\"type\":\"release\",\"id\":\"" + release + "\"}").getResponseCode());
        }
        // The returned repository keeps the signed-in session, whose access token later checks the
        // backend's state after the removal.
        AuthRepository auth = AppRun.onboardedSignIn(user, "me@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        MainScreens.tab(main, R.id.main_menu_me);
        View me = SettingsScreens.find(main, MeFragment.class).requireView();
        // Waits until the share rows have loaded and returns every visible text; both assertions
        // below read this one snapshot.
        List<String> shown = MainScreens.waitForText(me, "Static Hearts");
        AppRun.screenshot(main, new File("target/screens/me.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Mia Lind", "@mefan", "Shared music", "Static Hearts", "Sunday Lights", "Low Tide", main.getString(R.string.show_all))));
        assertFalse(shown.toString(), shown.contains("Open Fields"));

        // The newest share's row: its menu's action "Remove from profile", then the confirmation.
        View row = (View) MainScreens.textView(me, "Static Hearts").getParent();
        // The remove action is taken as the first child of the row's menu; the next line checks
        // its content description, so a reordered menu fails there rather than clicking the wrong
        // action.
        View remove = ((ViewGroup) row.findViewById(R.id.standardMenu)).getChildAt(0);
        assertEquals(main.getString(R.string.general_action_profile_delete_share), remove.getContentDescription());
        remove.performClick();
        // Advances the main looper by a second so that work the click posted with a delay runs
        // before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.idle();
        // Of all the dialogs shown so far in this test, picks the confirmation that is still open;
        // get() fails the test if there is none.
        Dialog confirmation = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ConfirmationDialog && dialog.isShowing()).findFirst().get();
        MainScreens.screenshot(confirmation, new File("target/screens/me-unshare-confirmation.png"));
        MainScreens.tapText(confirmation.getWindow().getDecorView(), main.getString(R.string.general_action_delete));
        // 'Open Fields' can only appear once the removal has freed a row, so waiting for it proves
        // the list reloaded.
        shown = MainScreens.waitForText(me, "Open Fields");
        assertTrue(shown.toString(), shown.containsAll(List.of("Sunday Lights", "Low Tide", "Open Fields")));
        assertFalse(shown.toString(), shown.contains("Static Hearts"));
        // Checks the backend itself, not just the screen, so the removal must have reached it.
        assertFalse(shared(auth.getSession().getAccessToken().getValue()).contains("Static Hearts"));
    }

    private static String shared(String token) throws Exception {
        // A plain GET with the token in the 'Token' header; a non-success status makes
        // getInputStream throw and fails the test.
        HttpURLConnection get = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/share/shareditems").openConnection();
        get.setRequestProperty("Token", token);
        return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
