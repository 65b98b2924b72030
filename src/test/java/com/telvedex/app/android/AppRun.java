/*
 * Runs the app under Robolectric the way a device would. It starts one local backend and points
 * the app at it, prepares each new application as a fresh process, and reports a validated Wi-Fi
 * network to the app. It drives the main looper, started services and background threads forward
 * in short timed rounds. The order of calls matters: backend() before the application is built,
 * then start() or a sign-in helper, then idle() or later() between steps. Sign-in helpers create
 * confirmed users through the Cognito library and the backend, then sign in through the app's own
 * AuthRepository.
 */
package com.telvedex.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.AuthState;
import com.telvedex.app.android.auth.AuthenticationManagerExKt;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.paging.network.ApiEndpoints;
import com.telvedex.backend.Backend;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStorageManager;

/**
 * Runs the program in its host, for the start command and the tests: the backend replacement on
 * this machine with the app pointed at it, SplashActivity followed to the activity it starts, and
 * what that screen shows.
 */
public final class AppRun {
    /**
     * Started once per JVM and shared by every test from then on; it is never stopped here.
     */
    private static Backend backend;
    /**
     * Holds the application that host() last prepared. It is compared by identity, so each new
     * application is prepared exactly once.
     */
    private static Application hosted;
    /**
     * Holds one controller per service class name, as a device runs one instance per service. It
     * is cleared for each new application.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private AppRun() {
    }

    /**
     * Starts the backend replacement once and sets the app's base URL to it. Call it before the
     * application is created (from @BeforeClass), since the app's services take the URL when built.
     */
    public static synchronized Backend backend() throws IOException {
        if (backend == null) {
            backend = new Backend().start();
            // The property is set only after start, because the base URL is known only once the
            // backend is running.
            System.setProperty(ApiEndpoints.HOST_PROPERTY, backend.baseUrl());
        }
        return backend;
    }

    /**
     * Reports a connected network that reaches the internet to the callbacks the app registered
     * (ConnectivityMonitor), as a device does; Robolectric reports none by itself.
     */
    public static void online() {
        // host() runs first, so the application is prepared and its content providers exist before
        // the callbacks are read below.
        host();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets the same capabilities, so code that asks the manager directly
        // agrees with what the callbacks report.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // onAvailable comes before onCapabilitiesChanged, so a ConnectionNetworkCallback marks
            // its monitor connected before storing the capabilities.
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
        // setup() takes the splash through create, start, post-create, resume and visible.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Each idle() sleeps 3 × 30 ms, so 100 rounds give about 9 seconds of sleep, plus the
        // looper's own time, before the splash is returned as it is.
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            return splash;
        }
        // The started activity's class comes from the intent's component name; the unchecked cast
        // assumes that name is an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // The activity is built with the intent itself, so it sees the extras the splash put in
        // it.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs what the main thread has queued, after giving background work a moment, and hands the
     * services that the app started their intents.
     */
    public static void idle() throws InterruptedException {
        host();
        // Three rounds, each running the main queue, then any services that queue started, then
        // sleeping so background threads can post back. The final idle runs what they posted
        // during the last sleep.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** idle() this many times in a row: time for a chain of main-thread and background steps. */
    public static void idle(int times) throws InterruptedException {
        // For example, idle(5) sleeps 5 × 90 ms, that is 450 ms in all.
        for (int i = 0; i < times; i++) {
            idle();
        }
    }

    /**
     * Lets time pass on the device, five seconds at a time: what falls due meanwhile runs, on the
     * main thread (delayed messages, the delayed work of WorkManager's scheduler) and in the background.
     */
    public static void later(Duration time) throws InterruptedException {
        // Steps are whole five-second units and fractions of a second are ignored. For example, 12
        // seconds advances the clock three times, 15 seconds in all, and anything under one second
        // advances nothing.
        for (long passed = 0; passed < time.getSeconds(); passed += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            idle();
        }
    }

    /**
     * The host's part that Robolectric leaves out, once for each application: as in a new process,
     * androidx.startup, WorkManager and LocalBroadcastManager begin uninitialized (Robolectric keeps
     * a test's statics for the next: the last test's receivers would hear this one's broadcasts),
     * and the manifest's content providers are created (androidx.startup's InitializationProvider
     * initializes WorkManager, whose in-process scheduler then runs work that is due and whose
     * constraints are met).
     */
    @SuppressWarnings("unchecked")
    private static void host() {
        Application app = RuntimeEnvironment.getApplication();
        // Each Robolectric test gets a new application, so everything below runs once per test.
        if (hosted == app) {
            return;
        }
        hosted = app;
        // The controllers of the previous application's services belong to that application, so
        // they are dropped.
        services.clear();
        // A device names the application's process after its package; Robolectric leaves it null.
        app.getApplicationInfo().processName = app.getPackageName();
        try {
            // These field names are private to the libraries. If one is renamed, getDeclaredField
            // throws and the whole setup fails with IllegalStateException.
            for (String[] single : new String[][] {{"androidx.startup.AppInitializer", "sInstance"},
                    {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
                    {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance"}}) {
                Field field = Class.forName(single[0]).getDeclaredField(single[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // This runs after the reset, so InitializationProvider builds a new AppInitializer and
            // WorkManager instead of finding the previous test's.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the services that the app started, as a device does: created at the first start, handed
     * each intent, and destroyed when they stop themselves.
     */
    @SuppressWarnings("unchecked")
    private static void runStartedServices() {
        // Drains every start queued so far; repeated starts of one service reuse its controller.
        for (Intent intent; (intent = shadowOf(hosted).getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = services.get(intent.getComponent().getClassName());
            if (service == null) {
                try {
                    // Only create() runs here; the start itself is delivered below, once per
                    // intent.
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName())).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(intent.getComponent().getClassName(), service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        // A service that stopped itself is destroyed and forgotten. The next intent for that class
        // then creates a new instance, and service() answers null for it until then.
        services.values().removeIf(service -> {
            boolean stopped = shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                service.destroy();
            }
            return stopped;
        });
    }

    /**
     * A device's storage service for the app's files, where Robolectric's answers no volume and no
     * space (robolectric.properties names it): the files lie on the data volume, which has the free
     * space of the disk that holds them, and the space that a file reserves is there to write.
     */
    @Implements(StorageManager.class)
    public static class DeviceStorage extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            // Every path is reported on the default volume, wherever it lies.
            return StorageManager.UUID_DEFAULT;
        }

        @Implementation
        protected long getAllocatableBytes(UUID storageUuid) {
            // Returns the free space that the app's files directory has on the disk of the machine
            // running the tests.
            return RuntimeEnvironment.getApplication().getFilesDir().getUsableSpace();
        }

        /**
         * Reserving succeeds without writing anything, so callers proceed as if the space were set
         * aside.
         */
        @Implementation
        protected void allocateBytes(FileDescriptor fd, long bytes) {
        }
    }

    /** The service of this class that the app started and that runs, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T service(Class<T> type) {
        // Null when the service was never started under this application or has stopped itself
        // since.
        ServiceController<? extends Service> service = services.get(type.getName());
        return service == null ? null : (T) service.get();
    }

    /** The MainFragment that MainActivity shows, by the tag it is added under. */
    public static MainFragment mainFragment(Activity main) {
        // Throws ClassCastException if the activity is not a FragmentActivity, and returns null if
        // no fragment has that tag.
        return (MainFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MainFragment.Companion.getTag());
    }

    /** The fragments shown, outermost first, each with the chain of its parents. */
    /** Opens the release page as the app's rows do (MainFragment.openRelease), once its release has loaded. */
    public static ReleaseFragment openRelease(MainFragment main, String id) throws InterruptedException {
        main.openRelease(id);
        // This idle lets the fragment transaction commit, so the page can then be found by tag in
        // MainFragment's child manager.
        idle();
        ReleaseFragment page = (ReleaseFragment) main.getChildFragmentManager().findFragmentByTag(ReleaseFragment.Companion.getTag());
        ReleaseInteractor interactor = page.viewModel.getInteractor();
        // Up to 50 more rounds, roughly 4.5 seconds of sleep. The page is returned even if its
        // release has not loaded by then, so a caller that needs the release should check it.
        for (int i = 0; i < 50 && interactor.getRelease().getValue() == null; i++) {
            idle();
        }
        return page;
    }

    public static List<String> shownFragments(Activity activity) {
        List<String> shown = new ArrayList<>();
        // Names carry their parents as a prefix: a visible ReleaseFragment inside a visible
        // MainFragment is listed as "MainFragment > ReleaseFragment", right after "MainFragment"
        // itself.
        collect(((FragmentActivity) activity).getSupportFragmentManager(), "", shown);
        return shown;
    }

    private static void collect(FragmentManager manager, String parents, List<String> shown) {
        for (Fragment fragment : manager.getFragments()) {
            // A fragment that is not visible is skipped together with its whole subtree, even if
            // its children report themselves visible.
            if (fragment.isVisible()) {
                String name = parents + fragment.getClass().getSimpleName();
                shown.add(name);
                collect(fragment.getChildFragmentManager(), name + " > ", shown);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's root view (an activity's or a dialog's) into a PNG file, grey where the window draws nothing. */
    public static File screenshot(View view, File file) throws IOException {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        view.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare file name a parent directory; without it, getParentFile
        // would return null.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The code that the Cognito stand-in "sent" last (it logs each code at the end of a line). */
    public static String lastCode() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("CognitoStandIn");
        // Reads the newest entry under that tag; with none logged, get throws
        // IndexOutOfBoundsException.
        String line = sent.get(sent.size() - 1).msg;
        // Takes the last six characters, so a line ending in "code 123456" gives "123456". A code
        // of another length comes back cut, or with text from before it.
        return line.substring(line.length() - 6);
    }

    /** A user signed up and confirmed in the Cognito stand-in, as one who signed up before. */
    public static CognitoUser confirmedUser(String email, String password) {
        CognitoUserPool pool = new CognitoUserPool(RuntimeEnvironment.getApplication(), "pool", "client", "",
                Regions.fromName("eu-west-1"));
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        attributes.addAttribute("email", email);
        // A random username per call, so signing up the same e-mail again in another test does not
        // clash on the username.
        String username = "member_" + UUID.randomUUID();
        // lastCode() below reads the code this sign-up logged, so the sign-up must have logged it
        // before signUpInBackground returns. A failure throws AssertionError from the handler.
        pool.signUpInBackground(username, password, attributes, null, new SignUpHandler() {
            @Override
            public void onSuccess(CognitoUser user, SignUpResult result) {
            }

            @Override
            public void onFailure(Exception exception) {
                throw new AssertionError(exception);
            }
        });
        CognitoUser user = pool.getUser(username);
        user.confirmSignUpInBackground(lastCode(), true, new GenericHandler() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Exception exception) {
                throw new AssertionError(exception);
            }
        });
        return user;
    }

    /** A confirmed user signed in through the app's own e-mail sign-in, not yet onboarded. */
    public static AuthRepository signedInUser(String email, String password) throws Exception {
        // The returned CognitoUser is not needed here, because signIn goes by e-mail and password.
        confirmedUser(email, password);
        return signIn(email, password);
    }

    /**
     * A confirmed user who chose their artists on an earlier install (the backend holds them as
     * onboarded), signed in through the app's own e-mail sign-in; the app then signs the user in
     * again as at a start.
     */
    public static AuthRepository signedInOnboardedUser(String email, String password) throws Exception {
        return onboardedSignIn(confirmedUser(email, password), email, password);
    }

    /** The same for a user already confirmed (so a test can set the user up at the backend first). */
    public static AuthRepository onboardedSignIn(CognitoUser user, String email, String password) throws Exception {
        HttpURLConnection onboarding = post("v1/onboarding/artists", sessionToken(user, password), "[]");
        // getResponseCode sends the request and waits for the answer. Anything but 200 fails the
        // test before the app signs in.
        if (onboarding.getResponseCode() != 200) {
            throw new AssertionError("Onboarding at the backend answered " + onboarding.getResponseCode());
        }
        AuthRepository auth = signIn(email, password);
        auth.signInExistingUser();
        return auth;
    }

    /** The access token of a confirmed user's Cognito session (signed in with the password). */
    public static String sessionToken(CognitoUser user, String password) {
        // A one-element array lets the anonymous handler hand the token out. It stays null unless
        // onSuccess has run by the time getSessionInBackground returns.
        String[] token = new String[1];
        user.getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                token[0] = session.getAccessToken().getJWTToken();
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                // The password is supplied only when the handler asks for it. The MFA and
                // challenge callbacks do nothing, so a user that needs them gets no token.
                continuation.setAuthenticationDetails(new AuthenticationDetails(userId, password, null));
                continuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                throw new AssertionError(exception);
            }
        });
        return token[0];
    }

    /** POSTs a JSON body to the backend replacement as the user of this token; the caller reads the answer. */
    public static HttpURLConnection post(String path, String token, String body) throws IOException {
        // backend() starts the backend on first use, and the path is appended to its base URL
        // exactly as given.
        HttpURLConnection post = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Token", token);
        post.setRequestProperty("Content-Type", "application/json");
        // The body is written before this returns; the caller's first read of the response
        // completes the exchange.
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return post;
    }

    /** Signs in through the app's own e-mail sign-in, which posts to the main looper this thread runs. */
    private static AuthRepository signIn(String email, String password) throws Exception {
        // The device goes online first, so the app's sign-in finds a network.
        online();
        AuthRepository auth = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getAuthenticationManager();
        // The sign-in runs on another thread because it posts to the main looper, which only this
        // thread runs. Blocking here without idling the looper would never end.
        CompletableFuture<AuthState> pending = CompletableFuture.supplyAsync(() -> {
            try {
                // runBlocking waits for the first AuthState that the sign-in flow emits.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> FlowKt.first(AuthenticationManagerExKt.signInWithEmail(auth, email, password), continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Idles the main looper every 10 ms, up to 2000 times (about 20 seconds), until the
        // sign-in finishes.
        for (int i = 0; i < 2000 && !pending.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the sign-in is still pending, get waits one more second and then throws
        // TimeoutException.
        AuthState signIn = pending.get(1, TimeUnit.SECONDS);
        // Any other state fails the test, and the message names that state.
        if (!(signIn instanceof AuthState.SignIn)) {
            throw new AssertionError("The app's sign-in ended in " + signIn);
        }
        return auth;
    }
}
