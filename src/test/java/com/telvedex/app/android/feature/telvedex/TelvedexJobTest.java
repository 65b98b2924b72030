/*
 * Exercises the Telvedex in two ways. One test drives the real main screen (the panel, the flavor
 * search, a mood slider and the save dialog), then reads the saved record back from the backend
 * over HTTP. The other tests call TelvedexViewModel and the app's TelvedexViewModel2 interactor
 * directly and read the interactor's LiveData values. Before each test a fresh user signs in, and
 * the view model is built around the interactor that AppData holds. What the view model starts
 * therefore shows up in the interactor's current Telvedex, generated playlist, flavor list and
 * toast message. Most work is asynchronous, so steps are followed by settle. The public static
 * helpers let other tests repeat the same screen steps.
 */
package com.telvedex.app.android.feature.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.databinding.SearchSectionsBinding;
import com.telvedex.app.android.databinding.TelvedexFragmentBinding;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.search.ui.BaseSearchFragment;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.app.android.network.call.Resource;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 16, the Telvedex: opened with the main screen's button, its add control opens flavor search,
 * a picked result closes the search and shows in the flavor list, the playlist that the backend
 * replacement generates shows as track rows, a mood slider moved changes it, and the toolbar's
 * save dialog saves it at the backend. Then the interactor's rules: renaming and deleting,
 * reordering and removing tracks, a new Telvedex from an item, sliders alone, and the flavors.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelvedexJobTest {
    private TelvedexViewModel screen;
    /**
     * The same instance that AppData hands to the app, so the tests read results where the screens
     * read them.
     */
    private TelvedexViewModel2 interactor;
    /**
     * Kept so that the HTTP check of the saved Telvedex can ask for this user's session token.
     */
    private CognitoUser user;

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Before
    public void signedIn() throws Exception {
        AppRun.online();
        // A random UUID in the address gives each test its own account, so no two tests share
        // saved Telvedexes or flavors.
        String email = "mood-" + UUID.randomUUID() + "@example.org";
        user = AppRun.confirmedUser(email, "Secret-123");
        AppRun.onboardedSignIn(user, email, "Secret-123");
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        AppData appData = application.getAppData();
        interactor = appData.getTelvedexInteractor();
        // Built by hand rather than taken from a screen, so tests can call playItem, updateSliders
        // and onItemSelected without any UI.
        screen = new TelvedexViewModel(interactor, appData.getTrackers(), null, application);
    }

    private static <T extends BaseItem> T item(Class<T> type, String id) {
        // Builds the smallest item that Gson accepts, with only an id and a type taken from the
        // class name; item(Artist.class, "101") parses {"id":"101","type":"artist"}.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"" + type.getSimpleName().toLowerCase() + "\"}", type);
    }

    public static void settle() throws InterruptedException {
        // The standard wait after any step that starts background work or a fragment transaction;
        // tests assert only after it.
        AppRun.idle(20);
    }

    @Test
    public void flavorsPickedInSearchAndASliderMakeThePlaylistShownAndSaved() throws Exception {
        // Marks the guides as seen before start, so that no guide covers the views that the test
        // taps.
        seenGuides();
        Activity main = AppRun.start();
        TelvedexFragment telvedex = openTelvedex(main);
        TelvedexFragmentBinding binding = DataBindingUtil.getBinding(telvedex.requireView());
        // Opening with the main screen's button leaves the sliding panel fully expanded.
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, binding.slidingLayout.getPanelState());

        // The search offers the flavor types only: the song, not the album of the same name.
        assertEquals(List.of("Sunday Lights", "Mira Sol"), pickFlavor(telvedex, "Sunday", "Sunday Lights"));
        // Picking a result must remove the flavor search from the activity.
        assertNull(SettingsScreens.find((FragmentActivity) main, FlavorSearchFragment.class));
        assertEquals(List.of("Sunday Lights", "Mira Sol"), MainScreens.texts(binding.flavorList));
        // Kept to compare with the track rows after the slider moves.
        List<String> tracks = MainScreens.texts(binding.telvedexList);
        assertTrue(tracks.toString(), tracks.contains("Sunday Lights") && tracks.contains("Neon Skin"));
        // An unsaved Telvedex shows this default title.
        assertEquals("My Telvedex", binding.toolbarTitle.getText().toString());

        // A second tap on add opens a new search, whose pick joins the first.
        pickFlavor(telvedex, "Aster", "Aster Vale");
        // The second pick appends to the first: the flavor list grows from two texts to four.
        assertEquals(List.of("Sunday Lights", "Mira Sol", "Aster Vale", "Artist"), MainScreens.texts(binding.flavorList));

        // The drag goes to the wrapper inside seekBar3; the assertion below expects it to set
        // happy to 7.
        dragUp(main, binding.moodBar.findViewById(R.id.seekBar3).findViewById(R.id.seekBarWrapper));
        settle();
        assertEquals(7, interactor.getCurrentTelvedex().getValue().getSliders().getHappy());
        // Moving a slider must regenerate the playlist, so the rows differ from the list taken
        // before the drag.
        assertNotEquals(tracks, MainScreens.texts(binding.telvedexList));
        AppRun.screenshot(main, new File("target/screens/telvedex-panel.png"));

        save(main, binding, "Sunny mix");
        assertEquals("Sunny mix", binding.toolbarTitle.getText().toString());
        // The id is read after saving, since the test expects the save to give the Telvedex its
        // id; the record is then fetched from the backend with the user's session token in the
        // Token header.
        String id = interactor.getCurrentTelvedex().getValue().getId();
        HttpURLConnection saved = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/moodagents/" + id).openConnection();
        saved.setRequestProperty("Token", AppRun.sessionToken(user, "Secret-123"));
        try (InputStream in = saved.getInputStream()) {
            // Only the raw body is searched for the title field, so the check does not depend on
            // the rest of the record's shape.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"title\":\"Sunny mix\""));
        }
    }

    /** Saves the Telvedex under this title with the panel toolbar's menu and its save dialog. */
    public static void save(Activity main, TelvedexFragmentBinding binding, String title) throws Exception {
        // Taps the first action menu item in the panel toolbar, which the code expects to open a
        // dialog holding the rename entry.
        SettingsScreens.view(binding.toolbar, v -> v instanceof ActionMenuItemView).performClick();
        AppRun.idle();
        MainScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.general_action_telvedex_save_rename));
        // Read again because tapping the rename entry opened a new dialog, which is now the
        // latest.
        Dialog save = ShadowDialog.getLatestDialog();
        MainScreens.screenshot(save, new File("target/screens/telvedex-save-dialog.png"));
        ((EditText) SettingsScreens.view(save.getWindow().getDecorView(), v -> v instanceof EditText)).setText(title);
        save.findViewById(R.id.save).performClick();
        // Lets the save request finish before callers read the title or the id.
        settle();
    }

    /** A user who has seen the contextual guides (on an earlier install), so that none covers the screens. */
    public static void seenGuides() {
        FlagStore flags = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getTutorialManager();
        // Each name is stored as a flag named CONTEXTUAL_GUIDE_ followed by the name, for example
        // CONTEXTUAL_GUIDE_SONG_MENU_SHOWN.
        for (String guide : new String[]{"ADD_ANOTHER_FLAVOR_SHOWN", "ADD_FLAVOR_FIRST_TIME_SHOWN", "FIRST_PLAYLIST_SHOWN",
                "PLAYER_FIRST_TIME_SHOWN", "SAVE_TELVEDEX_SHOWN", "SLIDERS_FIRST_TIME_SHOWN", "SLIDERS_FIRST_TIME_USED",
                "SONG_MENU_SHOWN", "TAP_SONG_TO_PLAY_SHOWN", "TELVEDEX_FAB_SHOWN"}) {
            flags.enableFlag("CONTEXTUAL_GUIDE_" + guide);
        }
    }

    /** Opens the Telvedex panel with the main screen's Telvedex button. */
    public static TelvedexFragment openTelvedex(Activity main) throws InterruptedException {
        main.findViewById(R.id.toggleTelvedex).performClick();
        settle();
        // The panel is a child of the main fragment and is found by its factory's tag; the cast
        // passes null through if no such fragment was added.
        return (TelvedexFragment) AppRun.mainFragment(main).getChildFragmentManager().findFragmentByTag(TelvedexFragment.Factory.getTAG());
    }

    /**
     * Taps the panel's add control, types the query into the flavor search and taps the result row
     * with this title; the texts that the results showed.
     */
    public static List<String> pickFlavor(TelvedexFragment telvedex, String query, String title) throws InterruptedException {
        TelvedexFragmentBinding binding = DataBindingUtil.getBinding(telvedex.requireView());
        binding.addButton.performClick();
        settle();
        // The search is a child of the Telvedex fragment; its first child fragment holds the
        // search sections binding.
        Fragment search = telvedex.getChildFragmentManager().findFragmentByTag(BaseSearchFragment.getClassName());
        SearchSectionsBinding sections = DataBindingUtil.getBinding(search.getChildFragmentManager().getFragments().get(0).requireView());
        sections.searchText.setText(query);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS); // the query is debounced twice
        // Copied into an ArrayList because the result is changed on the next line.
        List<String> results = new ArrayList<>(MainScreens.waitForText(sections.resultsList, title));
        results.remove(""); // the title of a lone section is left blank
        MainScreens.tapText(sections.resultsList, title);
        settle();
        // Returns what the results showed before the tap, so callers can check which types the
        // search offered.
        return results;
    }

    /** Drags the mood slider in this wrapper from its foot to its top, as a finger on the screen does. */
    private static void dragUp(Activity main, View slider) {
        // Positions are in window coordinates: at holds the slider's top-left corner in the
        // window, and x is its horizontal centre.
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float x = at[0] + slider.getWidth() / 2f;
        View window = main.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        // Fractions of the slider's height measured from its top, so 0.9 is near the foot and 0.15
        // near the top; for a slider 200 px high at y 1000, the events land at 1180, 1160, 1120,
        // 1080, 1040 and 1030.
        float[] heights = {0.9f, 0.8f, 0.6f, 0.4f, 0.2f, 0.15f};
        for (int i = 0; i < heights.length; i++) {
            // The first event must be DOWN for the touched view to start tracking the gesture; the
            // rest are MOVEs 20 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Dispatched through the decor view, so the touch is routed down to whatever view lies
            // at these coordinates, as a real finger's would be.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, at[1] + slider.getHeight() * heights[i], 0));
        }
        // UP comes at the height of the last MOVE, 100 ms after it, ending the gesture where the
        // thumb was left.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, at[1] + slider.getHeight() * 0.15f, 0));
    }

    @Test
    public void generatedTelvedexIsSavedRenamedAndDeleted() throws Exception {
        // Playing an artist makes it a flavor, which should produce a current Telvedex.
        screen.playItem(item(Artist.class, "101"));
        settle();
        // The first save passes true and must give the Telvedex an id and post the saved toast.
        interactor.saveTelvedex(interactor.getCurrentTelvedex().getValue(), "Road mood", true);
        settle();
        Telvedex saved = interactor.getCurrentTelvedex().getValue();
        assertFalse(saved.getId().isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telvedex_saved), interactor.getToastMessage().getValue());

        // A later call on the saved Telvedex, with false and a new title, changes the title that
        // the current Telvedex shows.
        interactor.saveTelvedex(saved, "Night mood", false);
        settle();
        assertEquals("Night mood", interactor.getCurrentTelvedex().getValue().getTitle());

        EventLiveData<Resource<Telvedex>> deleted = interactor.deleteTelvedex(saved);
        settle();
        assertTrue(deleted.getValue().isSuccess());
        // After a successful delete there is no current Telvedex.
        assertNull(interactor.getCurrentTelvedex().getValue());
    }

    @Test
    public void generatedTracksAreReorderedAndRemoved() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        List<Track> tracks = interactor.getGeneratedPlaylist().getValue().getTracks();
        Track first = tracks.get(0);
        int count = tracks.size();

        // moveTrack(0, 1) moves the first track to index 1: [A, B, C] becomes [B, A, C].
        interactor.moveTrack(0, 1);
        assertEquals(first, interactor.getGeneratedPlaylist().getValue().getTracks().get(1));
        // The callback is a Kotlin function called from Java, so it has to return Unit.INSTANCE.
        interactor.removeTrackFromPlaylist(first, playlist -> Unit.INSTANCE);
        List<Track> left = interactor.getGeneratedPlaylist().getValue().getTracks();
        assertEquals(count - 1, left.size());
        assertFalse(left.contains(first));
    }

    @Test
    public void newTelvedexFromItemReplacesTheFlavors() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        // Opening from an item replaces the flavors instead of adding to them: the artist 101 is
        // dropped, and only track 1002 is left.
        interactor.openTelvedexFromItem(item(Track.class, "1002"));
        settle();

        List<BaseItem> flavors = interactor.getCurrentTelvedex().getValue().getItemsAsObjects();
        assertEquals(1, flavors.size());
        assertEquals("1002", flavors.get(0).getId());
        assertTrue(interactor.getGeneratedPlaylist().getValue().getTracks().size() > 0);
    }

    @Test
    public void moodSlidersAloneGenerateAPlaylist() throws Exception {
        // No flavors at all, only sliders; the third argument is read back as happy below.
        screen.updateSliders(new Sliders(0, 0, 6, 0, 5, "none"));
        settle();
        assertTrue(interactor.getGeneratedPlaylist().getValue().getTracks().size() > 0);
        assertEquals(6, interactor.getCurrentTelvedex().getValue().getSliders().getHappy());
    }

    @Test
    public void flavorsAreUniqueAndAtMostThree() throws Exception {
        // The duplicate 101 is not added again, so 101, 102 and 103 fill the list, and 104 meets
        // the limit and posts the limit toast.
        for (String id : new String[]{"101", "101", "102", "103", "104"}) {
            screen.playItem(item(Artist.class, id));
            settle();
        }
        assertEquals(3, interactor.getFlavorItems().getValue().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telvedex_flavors_limit_reached),
                interactor.getToastMessage().getValue());
    }

    @Test
    public void removingTheLastFlavorResetsTheTelvedex() throws Exception {
        Artist artist = item(Artist.class, "101");
        screen.playItem(artist);
        settle();
        // Selecting the only flavor removes it, and with no flavor left both the Telvedex and its
        // playlist go back to null.
        screen.onItemSelected(artist);
        settle();
        assertNull(interactor.getCurrentTelvedex().getValue());
        assertNull(interactor.getGeneratedPlaylist().getValue());
    }

    @Test
    public void savingWithoutTelvedexFailsWithoutRequest() {
        // No settle is needed: the returned value already holds the failure when the call returns,
        // before any request could run.
        assertFalse(interactor.saveTelvedex(null, "Name", true).getValue().isSuccess());
    }
}
