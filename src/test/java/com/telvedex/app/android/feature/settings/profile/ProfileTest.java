package com.telvedex.app.android.feature.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27, edit profile: opened from the me tab's header, an edited first name offers saving, and
 * saving stores it at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void editedNameIsSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("profile@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        screen.findViewById(R.id.main_menu_me).performClick();
        AppRun.idle();
        SettingsScreens.find(screen, MeFragment.class).viewModel.getHeaderViewModel().getOnClick().invoke();
        SettingsScreens.debounce();
        ProfileViewModel profile = SettingsScreens.find(screen, ProfileFragment.class).viewModel;

        profile.setFirstName("Ada");
        profile.onProfileEdited();
        SettingsScreens.debounce();
        assertTrue(profile.getSaveChangesVisible());
        profile.onSaveClicked();
        SettingsScreens.debounce();

        assertFalse(profile.getSaveChangesVisible());
        assertEquals("Ada", me(auth).get("firstName").getAsString());
    }

    private static JsonObject me(AuthRepository auth) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/users/me").openConnection();
        connection.setRequestProperty("Token", auth.getSession().getAccessToken().getValue());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
