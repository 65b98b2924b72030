package com.telvedex.app.android.feature.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 27, edit profile: opened from the me tab's header, an edited first name offers saving, and
 * saving stores it at the backend; a birthdate from the picker and a picture from the gallery or
 * the camera are saved alike.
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
        ProfileViewModel profile = openProfile((FragmentActivity) AppRun.start());

        profile.setFirstName("Ada");
        profile.onProfileEdited();
        SettingsScreens.debounce();
        assertTrue(profile.getSaveChangesVisible());
        profile.onSaveClicked();
        SettingsScreens.debounce();

        assertFalse(profile.getSaveChangesVisible());
        assertEquals("Ada", me(auth).get("firstName").getAsString());
    }

    @Test
    public void birthdateAndGalleryPictureAreSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("picture@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        ProfileViewModel profile = openProfile(screen);

        profile.onEndIconClicked();
        SettingsScreens.debounce();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        SettingsScreens.debounce();

        Intent pick = choosePicture(screen, profile, 0, Intent.ACTION_OPEN_DOCUMENT);
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, ProfileTest::png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        SettingsScreens.debounce();
        profile.onSaveClicked();
        SettingsScreens.debounce();

        JsonObject me = me(auth);
        assertEquals("1990-05-17", me.get("birthdate").getAsString());
        assertTrue(me.get("imageUrl").getAsString().startsWith(AppRun.backend().baseUrl() + "pictures/"));
    }

    @Test
    public void cameraPhotoIsSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("camera@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        ProfileViewModel profile = openProfile(screen);

        Intent capture = choosePicture(screen, profile, 1, MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), ProfileTest::png);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        SettingsScreens.debounce();
        profile.onSaveClicked();
        SettingsScreens.debounce();

        assertTrue(me(auth).get("imageUrl").getAsString().startsWith(AppRun.backend().baseUrl() + "pictures/"));
    }

    /** Picks a row of the change picture menu, with an app installed for its action, and returns the intent it starts. */
    private static Intent choosePicture(FragmentActivity screen, ProfileViewModel profile, int row, String action) throws InterruptedException {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.pictures";
        app.activityInfo.name = "org.example.pictures.Pick";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(action).setType(Intent.ACTION_OPEN_DOCUMENT.equals(action) ? "*/*" : null), app);
        profile.onEditBirthDate();
        SettingsScreens.debounce();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).getChildAt(row).performClick();
        AppRun.idle();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        return started;
    }

    private static ByteArrayInputStream png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return new ByteArrayInputStream(png.toByteArray());
    }

    private static ProfileViewModel openProfile(FragmentActivity screen) throws InterruptedException {
        screen.findViewById(R.id.main_menu_me).performClick();
        AppRun.idle();
        SettingsScreens.find(screen, MeFragment.class).viewModel.getHeaderViewModel().getOnClick().invoke();
        SettingsScreens.debounce();
        return SettingsScreens.find(screen, ProfileFragment.class).viewModel;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject me(AuthRepository auth) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/users/me").openConnection();
        connection.setRequestProperty("Token", auth.getSession().getAccessToken().getValue());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
