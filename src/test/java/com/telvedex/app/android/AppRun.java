package com.telvedex.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.paging.network.ApiEndpoints;
import com.telvedex.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Runs the program in its host, for the start command and the tests: the backend replacement on
 * this machine with the app pointed at it, SplashActivity followed to the activity it starts, and
 * what that screen shows.
 */
public final class AppRun {
    private static Backend backend;

    private AppRun() {
    }

    /**
     * Starts the backend replacement once and sets the app's base URL to it. Call it before the
     * application is created (from @BeforeClass), since the app's services take the URL when built.
     */
    public static synchronized Backend backend() throws IOException {
        if (backend == null) {
            backend = new Backend().start();
            System.setProperty(ApiEndpoints.HOST_PROPERTY, backend.baseUrl());
        }
        return backend;
    }

    /**
     * Reports a connected network that reaches the internet to the callbacks the app registered
     * (ConnectivityMonitor), as a device does; Robolectric reports none by itself.
     */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /**
     * Launches SplashActivity on a device that is online and returns the activity it starts,
     * created and resumed, or the splash itself when it starts none within about ten seconds.
     */
    @SuppressWarnings("unchecked")
    public static Activity start() throws Exception {
        online();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            return splash;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main thread has queued, after giving background work a moment. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragments shown, outermost first, each with the chain of its parents. */
    public static List<String> shownFragments(Activity activity) {
        List<String> shown = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), "", shown);
        return shown;
    }

    private static void collect(FragmentManager manager, String parents, List<String> shown) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                String name = parents + fragment.getClass().getSimpleName();
                shown.add(name);
                collect(fragment.getChildFragmentManager(), name + " > ", shown);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
