package com.telvedex.app.android.feature.listen.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.player.PlayerService;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.model.action.track.TrackActions;
import com.telvedex.backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 29, track info: a release's track played from the release page, then the player's track menu
 * and its "Track info" row open the info dialog with the release's label, which the action fetches
 * through BrowseRepository.getRelease.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackMetadataJobTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    /** Taps the list row under root that shows text, if there is one; returns whether it did. */
    private static boolean tapRow(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return false;
        }
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.idle();
        return true;
    }

    /** Mobile data as a device reports it: the player's menu buttons check for a cellular network. */
    private static void mobileData(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(2);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    @Test
    public void theTrackMenusInfoShowsTheReleaseLabel() throws Exception {
        AppRun.signedInOnboardedUser("trackinfo@example.org", "Secret-123");
        backend.grantSubscription("trackinfo@example.org");
        Activity main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);
        AppData appData = ((BaseApplication) main.getApplication()).getAppData();
        mainFragment.openRelease("201");
        AppRun.idle();
        View page = mainFragment.getChildFragmentManager().findFragmentByTag(ReleaseFragment.Companion.getTag()).requireView();
        for (int i = 0; i < 50 && !tapRow(page, "Morning Road"); i++) {
            AppRun.idle();
        }
        // The row asks PlayerService to play the track; Robolectric starts no service by itself.
        Intent play = null;
        for (int i = 0; i < 100 && play == null; i++) {
            AppRun.idle();
            play = shadowOf((Application) main.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(PlayerService.class).create().get().onStartCommand(play, 0, 1);
        for (int i = 0; i < 50 && appData.getPlayerLiveDataHub().getCurrentItem().getValue() == null; i++) {
            AppRun.idle();
        }

        mobileData(main);
        main.findViewById(R.id.overflowMenu).performClick();
        AppRun.idle();
        Dialog menu = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof BottomSheetActionsDialog).findFirst().get();
        RecyclerView actions = menu.findViewById(R.id.configurableListRecyclerView);
        for (int i = 0; i < 50 && !tapRow(actions, main.getString(R.string.track_meta_info)); i++) {
            actions.scrollToPosition(actions.getAdapter().getItemCount() - 1);
            AppRun.idle();
        }
        TrackMetadataDialogFragment info = null;
        for (int i = 0; i < 50 && info == null; i++) {
            AppRun.idle();
            info = (TrackMetadataDialogFragment) mainFragment.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TrackMetadataDialogFragment).findFirst().orElse(null);
        }

        assertFalse(menu.isShowing());
        assertNotNull(info);
        assertEquals("Local Label", ((TextView) info.requireView().findViewById(R.id.label)).getText().toString());
    }

    @Test
    public void aTrackWhoseReleaseTheBackendLacksOpensNoInfo() throws Exception {
        AppRun.signedInOnboardedUser("noinfo@example.org", "Secret-123");
        Activity main = AppRun.start();
        MainFragment mainFragment = AppRun.mainFragment(main);
        Track track = new Gson().fromJson("{\"id\":\"1001\",\"type\":\"track\",\"release\":{\"id\":\"999\",\"type\":\"release\"}}", Track.class);
        List<DiffableItem> performed = new ArrayList<>();

        TrackActions.TRACK_META_DATA.call(mainFragment.requireView(), track, mainFragment, (view, action, model) -> performed.add(model),
                ((BaseApplication) main.getApplication()).getAppData(), null);
        for (int i = 0; i < 20; i++) {
            AppRun.idle();
        }

        // The tap is reported, but the failed fetch opens no dialog.
        assertEquals(List.of(track), performed);
        assertFalse(mainFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TrackMetadataDialogFragment));
    }
}
