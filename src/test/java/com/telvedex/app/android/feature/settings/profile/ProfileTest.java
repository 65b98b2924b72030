/*
 * Runs the edit-profile screen in Robolectric against the test backend and checks what Save stores
 * by reading the user back over HTTP. Each test opens the profile through the me tab's header,
 * changes a field or the picture, taps the toolbar's Save and then reads v1/users/me. The picture
 * tests register a fake app for the gallery or camera intent and capture the intent the screen
 * starts. They serve a generated PNG for its content URI and deliver a result as that app would.
 */
package com.telvedex.app.android.feature.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.feature.settings.common.ProfileHeaderView;
import com.telvedex.app.android.feature.settings.common.UserImageView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 27, edit profile: opened from the me tab's header, a first name typed in its field is stored
 * at the backend by the toolbar's Save; a birthdate from the picker (the field's end icon) and a
 * picture from the gallery or the camera are saved alike.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void editedNameIsSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("profile@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View profile = openProfile(screen);

        // The first-name field is found by its hint text and filled through its EditText.
        field(screen, profile, R.string.settings_profile_first_name_hint).getEditText().setText("Ada");
        // Debouncing lets the typed input be processed before the screenshot and the Save tap.
        SettingsScreens.debounce();
        SettingsScreens.shot(screen, "profile");
        // The me screen under the profile neither shows its settings item nor takes the Save tap.
        assertNull(SettingsScreens.menuItem(profile, R.id.settings));
        // Save is tapped as the activity's toolbar menu item.
        SettingsScreens.tapMenuItem(screen, R.id.save);
        SettingsScreens.debounce();

        // The value is read fresh from the backend, so a name that only changed on screen would
        // fail here.
        assertEquals("Ada", me(auth).get("firstName").getAsString());
    }

    @Test
    public void birthdateAndGalleryPictureAreSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("picture@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View profile = openProfile(screen);

        // The birthdate field's end icon opens the date picker, which is then taken as the latest
        // dialog.
        field(screen, profile, R.string.settings_profile_birthdate_hint).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        SettingsScreens.debounce();
        Dialog picker = ShadowDialog.getLatestDialog();
        SettingsScreens.shot(picker, "birthdate");
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        // Continue closes the picker; the field must then show a date containing the chosen year.
        SettingsScreens.tap(picker.getWindow().getDecorView(), screen.getString(R.string.binding_text_continue));
        assertTrue(field(screen, profile, R.string.settings_profile_birthdate_hint).getEditText().getText().toString().contains("1990"));

        Intent pick = choosePicture(screen, profile, R.string.general_action_choose_from_gallery, Intent.ACTION_OPEN_DOCUMENT);
        Uri photo = Uri.parse("content://photos/1");
        // Each read of the picked URI gets a new 8x8 PNG stream from the supplier.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, ProfileTest::png);
        // Delivers the picked URI as the gallery's result for the captured intent.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        SettingsScreens.debounce();
        SettingsScreens.tapMenuItem(screen, R.id.save);
        SettingsScreens.debounce();

        JsonObject me = me(auth);
        // DatePicker.updateDate takes a zero-based month, so the 4 passed there is stored as 05.
        assertEquals("1990-05-17", me.get("birthdate").getAsString());
        // The uploaded picture is served from the backend's pictures/ path.
        assertTrue(me.get("imageUrl").getAsString().startsWith(AppRun.backend().baseUrl() + "pictures/"));
    }

    @Test
    public void cameraPhotoIsSaved() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("camera@example.org", "Secret-123");
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        View profile = openProfile(screen);

        Intent capture = choosePicture(screen, profile, R.string.general_action_take_photo, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera result carries no data intent; the photo is expected at the URI the screen
        // put in EXTRA_OUTPUT, so the PNG is served there.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, ProfileTest::png);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        SettingsScreens.debounce();
        SettingsScreens.tapMenuItem(screen, R.id.save);
        SettingsScreens.debounce();

        assertTrue(me(auth).get("imageUrl").getAsString().startsWith(AppRun.backend().baseUrl() + "pictures/"));
        // The profile's picture then shows the photo (its image request), not the user's initials.
        SettingsScreens.shot(screen, "profile-picture");
        // The profile picture's ImageView is the one whose parent is a UserImageView.
        View picture = SettingsScreens.view(profile, v -> v instanceof ImageView && v.getParent() instanceof UserImageView);
        // Glide stores its request on the target view under this tag; its text must name the photo
        // URI's last segment, showing the photo is loaded rather than initials.
        assertTrue(String.valueOf(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(photo.getLastPathSegment()));
    }

    /** Taps change picture and the menu's row, with an app installed for its action, and returns the intent it starts. */
    private static Intent choosePicture(FragmentActivity screen, View profile, int row, String action) throws Exception {
        // A fake activity registered for the action lets the package manager resolve the intent
        // that the menu row starts.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.pictures";
        app.activityInfo.name = "org.example.pictures.Pick";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(action).setType(Intent.ACTION_OPEN_DOCUMENT.equals(action) ? "*/*" : null), app);
        SettingsScreens.tap(profile, screen.getString(R.string.binding_text_change_picture));
        Dialog menu = ShadowDialog.getLatestDialog();
        SettingsScreens.shot(menu, "picture-menu");
        SettingsScreens.tap(menu.getWindow().getDecorView(), screen.getString(row));
        // The next intent started for a result is the one answered later with receiveResult, once
        // its action is checked.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        return started;
    }

    private static ByteArrayInputStream png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed at quality 100 gives the PNG bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return new ByteArrayInputStream(png.toByteArray());
    }

    /** Opens the profile as a user does: the me tab, then a tap on its profile header. */
    private static View openProfile(FragmentActivity screen) throws InterruptedException {
        screen.findViewById(R.id.main_menu_me).performClick();
        AppRun.idle();
        View header = SettingsScreens.view(screen.findViewById(R.id.mainFragmentRoot), v -> v instanceof ProfileHeaderView);
        // Taps the first view under the header that has a click listener.
        SettingsScreens.view(header, View::hasOnClickListeners).performClick();
        SettingsScreens.debounce();
        // Returns ProfileFragment's root view, which the field lookups search.
        return SettingsScreens.find(screen, ProfileFragment.class).requireView();
    }

    /** The field with this hint. */
    private static TextInputLayout field(FragmentActivity screen, View form, int hint) {
        String label = screen.getString(hint);
        // The first TextInputLayout whose hint equals the label is returned.
        return (TextInputLayout) SettingsScreens.view(form, v -> v instanceof TextInputLayout && label.contentEquals(((TextInputLayout) v).getHint()));
    }

    private static JsonObject me(AuthRepository auth) throws Exception {
        // A GET of v1/users/me with the Token header; the body is parsed as JSON and the reader is
        // closed by the try block.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/users/me").openConnection();
        connection.setRequestProperty("Token", auth.getSession().getAccessToken().getValue());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
