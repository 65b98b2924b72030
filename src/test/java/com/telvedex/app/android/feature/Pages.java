/*
 * Static helpers that page tests call to act as a user: wait for a fragment or for the actions
 * dialog, scroll lists until a text shows, find a row, and tap menu items and dialog rows. They
 * also send GET requests straight to the test backend with the session token. The waiting helpers
 * call AppRun.idle between checks and give up after a fixed number of tries, then return null or
 * throw an AssertionError. The scroll helper gathers the shown RecyclerViews again after each
 * step, since scrolling can bind new nested lists.
 */
package com.telvedex.app.android.feature;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvedex.app.android.auth.AuthRepository;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the page tests do as a user: open the menu of a list row, tap an action of the menu that
 * opens; and what they read at the backend.
 */
public final class Pages {
    /**
     * Never instantiated; every member is static.
     */
    private Pages() {
    }

    /** The fragment of this type, once it is added with its view (null if it doesn't come within about five seconds). */
    public static <T extends Fragment> T shown(FragmentActivity main, Class<T> type) throws Exception {
        T found = null;
        // Up to 50 rounds. Polling goes on until the fragment exists and has its view, since a
        // fragment found before its view is created has nothing to query.
        for (int i = 0; i < 50 && (found == null || found.getView() == null); i++) {
            AppRun.idle();
            found = SettingsScreens.find(main, type);
        }
        return found;
    }

    /** Opens the explore tab and taps the row that shows this text; the page of this type that opens. */
    public static <T extends Fragment> T openFromExplore(FragmentActivity main, String text, Class<T> page) throws Exception {
        MainScreens.tab(main, R.id.main_menu_explore);
        ExploreFragment explore = SettingsScreens.find(main, ExploreFragment.class);
        // Waits for explore's content to appear before scrolling, so the lists have rows to move
        // through.
        MainScreens.waitForText(explore.requireView(), "Just arrived");
        scrollTo(explore.requireView(), text);
        MainScreens.tapText(explore.requireView(), text);
        return shown(main, page);
    }

    /** The list row (a direct child of a list) that holds the view showing this text, or null. */
    public static View row(View root, String text) {
        View view = MainScreens.textView(root, text);
        // Climbs through the parents until a view's parent is a RecyclerView. Reaching the top of
        // the hierarchy without one gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Scrolls the lists under this view as a user does (the page down, a row of cards sideways)
     * until a view shows this text; returns that view, or null when no list gets there.
     */
    public static View scrollTo(View root, String text) throws InterruptedException {
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        // At most 30 rounds, stopping early once the text shows or when no shown list is left.
        for (int i = 0; i < 30 && MainScreens.textView(root, text) == null && !lists.isEmpty(); i++) {
            for (RecyclerView list : lists) {
                // Each list moves 120 pixels in every direction it can still scroll, so a vertical
                // page and a sideways row of cards advance in the same round. A list already at
                // its end stays put.
                list.scrollBy(list.canScrollHorizontally(1) ? 120 : 0, list.canScrollVertically(1) ? 120 : 0);
            }
            AppRun.idle();
            // Lists are gathered again because scrolling binds new rows that may hold nested
            // lists, and recycles others.
            lists.clear();
            lists(root, lists);
        }
        return MainScreens.textView(root, text);
    }

    private static void lists(View view, List<RecyclerView> found) {
        // isShown leaves out lists that are hidden themselves or sit under a hidden parent.
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        // The loop condition is also the type check: a view that is not a ViewGroup runs zero
        // rounds.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Taps the item with this title that a toolbar under this view shows (a row's or a page's menu). */
    public static void tapMenu(View view, String title) throws InterruptedException {
        // Takes either a toolbar itself or a view that holds one with the id toolbar.
        Toolbar toolbar = view instanceof Toolbar ? (Toolbar) view : view.findViewById(R.id.toolbar);
        ActionMenuItemView found = null;
        // Every ActionMenuView child is searched. If several items share the title, the last one
        // found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ViewGroup items = (ViewGroup) toolbar.getChildAt(i);
                for (int j = 0; j < items.getChildCount(); j++) {
                    if (items.getChildAt(j) instanceof ActionMenuItemView
                            && title.contentEquals(((ActionMenuItemView) items.getChildAt(j)).getItemData().getTitle())) {
                        found = (ActionMenuItemView) items.getChildAt(j);
                    }
                }
            }
        }
        if (found == null) {
            // The message includes the toolbar's menu, to show which titles it did have.
            throw new AssertionError("No menu item " + title + " in " + toolbar.getMenu());
        }
        found.performClick();
        AppRun.idle();
    }

    /** The actions menu shown last, once it lists its rows. */
    public static BottomSheetActionsDialog actions() throws InterruptedException {
        // Polls up to 50 times for the latest dialog to be a showing actions dialog whose list has
        // bound at least one row.
        for (int i = 0; i < 50; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof BottomSheetActionsDialog && dialog.isShowing()
                    && ((RecyclerView) dialog.findViewById(R.id.configurableListRecyclerView)).getChildCount() > 0) {
                return (BottomSheetActionsDialog) dialog;
            }
            AppRun.idle();
        }
        throw new AssertionError("No actions menu shown");
    }

    /** Taps the row of a dialog that shows this text, and lets it act. */
    public static void tap(Dialog dialog, String text) throws InterruptedException {
        MainScreens.tapText(dialog.getWindow().getDecorView(), text);
        AppRun.idle();
    }

    /** What the backend answers to a GET of this path, asked with the token of the app's own session. */
    public static JsonObject get(AuthRepository auth, String path) throws IOException {
        // Opens a plain HttpURLConnection to the backend's base URL with the path appended.
        HttpURLConnection get = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + path).openConnection();
        // The access token of the app's current session goes in the Token header.
        get.setRequestProperty("Token", auth.getSession().getAccessToken().getValue());
        // try-with-resources closes the stream. An error status makes getInputStream throw an
        // IOException, which this method passes on.
        try (InputStream in = get.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The titles (or names) of the items that the backend's answer to a GET of this path lists in the section with this id. */
    public static List<String> sectionItems(AuthRepository auth, String path, String section) throws IOException {
        List<String> titles = new ArrayList<>();
        // Every section whose id matches adds its items, in order. If no section matches, the list
        // is empty.
        for (JsonElement each : get(auth, path).getAsJsonArray("sections")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(section)) {
                for (JsonElement item : each.getAsJsonObject().getAsJsonArray("items")) {
                    // An item that wraps a baseItem is read through it, otherwise the item itself
                    // is used; for example, {"baseItem":{"title":"X"}} and {"title":"X"} both give
                    // X.
                    JsonObject model = item.getAsJsonObject().has("baseItem") ? item.getAsJsonObject().getAsJsonObject("baseItem") : item.getAsJsonObject();
                    // The title is used when present, and the name otherwise.
                    titles.add((model.has("title") ? model.get("title") : model.get("name")).getAsString());
                }
            }
        }
        return titles;
    }
}
