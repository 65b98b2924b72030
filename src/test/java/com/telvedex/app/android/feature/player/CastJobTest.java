/*
 * Registers a fake media route provider with one route whose control category names the app's Cast
 * receiver, then starts playback as a subscribed user. It opens the mini player's cast button and
 * checks that the app's route chooser lists only that route. It then picks the route and checks
 * that the Cast session's remote client reports playing. The provider goes into the process-wide
 * MediaRouter before the app starts, so the chooser sees the route from its first query.
 */
package com.telvedex.app.android.feature.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.databinding.PlayerFragmentBinding;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.telvedex.TelvedexJobTest;
import com.telvedex.app.android.feature.player.cast.CastRouteChooserDialogFragment;
import com.telvedex.backend.Backend;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 18, cast: with a track playing, the mini player's cast button opens the app's route chooser,
 * which lists the Cast devices running the app's receiver; once one is picked, the track plays on
 * that device.
 * The media router keeps process-wide state that Robolectric does not reset, hence one test here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastJobTest {
    /**
     * Kept so that the test can grant the subscription that playback needs.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppRun.backend();
    }

    /** A Cast device on the network that runs the app's receiver, as the Cast SDK's discovery reports one. */
    private static class CastDevice extends MediaRouteProvider {
        CastDevice(Context context) {
            super(context);
            IntentFilter receiver = new IntentFilter();
            receiver.addCategory("com.google.android.gms.cast.CATEGORY_CAST/" + context.getString(R.string.cast_receiver_id));
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("living-room", "Living room").addControlFilter(receiver).build())
                    .build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            // A controller that overrides nothing, so selecting the route does nothing at the
            // provider; the session checked at the end is the one CastContext reports.
            return new RouteController() {
            };
        }
    }

    @Test
    public void thePlayersCastButtonMovesThePlayingTrackToAPickedDevice() throws Exception {
        AppRun.signedInOnboardedUser("caster@example.org", "Secret-123");
        backend.grantSubscription("caster@example.org");
        Context app = RuntimeEnvironment.getApplication();
        // Added to the application's MediaRouter singleton before the app starts; that state
        // outlives the test, which is why the class holds only one test.
        MediaRouter.getInstance(app).addProvider(new CastDevice(app));
        TelvedexJobTest.seenGuides();
        Activity main = AppRun.start();
        PlayerFragmentBinding player = PlayMusicJobTest.playFromRelease(main, "Open Fields", "Morning Road");

        player.miniPlayer.findViewById(R.id.castMediaRoute).performClick();
        // Advances the main looper a second so that the chooser dialog fragment has been added
        // before it is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CastRouteChooserDialogFragment).findFirst().get();
        ListView devices = chooser.getDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        MainScreens.screenshot(chooser.getDialog(), new File("target/screens/player-cast-chooser.png"));
        // Exactly one entry: the fake provider's route is the only one matching the receiver.
        assertEquals(1, devices.getCount());
        assertEquals("Living room", ((MediaRouter.RouteInfo) devices.getItemAtPosition(0)).getName());
        // Uses the adapter's own row view at position 0, as a tap on the first row would.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        TelvedexJobTest.settle();

        // With no current Cast session this call fails on null, so reaching it already shows that
        // a session started.
        RemoteMediaClient device = CastContext.getSharedInstance(app).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, device.getPlayerState());
    }
}
