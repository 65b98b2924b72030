package com.telvedex.app.android.feature.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.model.PaginatedContent;
import com.telvedex.backend.Backend;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11, the feed: the feed tab pages in what users shared, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void feedTabShowsSharedItemsNewestFirst() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("feed@example.org", "Secret-123");
        for (int i = 0; i < 31; i++) { // one more than the feed's page
            share(auth, "{\"type\":\"artist\",\"id\":\"" + (102 - i % 2) + "\"}");
        }
        FragmentActivity main = (FragmentActivity) AppRun.start();
        AppRun.mainFragment(main).selectFeedTab();
        AppRun.idle();
        FeedFragment feed = find(main.getSupportFragmentManager());
        PaginatedContent content = null;
        for (int i = 0; i < 50 && content == null; i++) {
            AppRun.idle();
            content = feed.getViewModel().getInteractor().getPager().getContent();
        }

        assertEquals(30, content.getItems().size());
        assertEquals("Copper Hollow", ((FeedItem) content.getItems().get(0)).getDescription());

        // Scrolling to the end of the list asks for the next page.
        RecyclerView list = find(feed.getView(), RecyclerView.class);
        for (int i = 0; i < 50 && content.getItems().size() < 31; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRun.idle();
            content = feed.getViewModel().getInteractor().getPager().getContent();
        }
        assertEquals(31, content.getItems().size());
    }

    private static void share(AuthRepository auth, String body) throws Exception {
        HttpURLConnection share = AppRun.post("v1/share", auth.getSession().getAccessToken().getValue(), body);
        assertEquals(200, share.getResponseCode());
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

    private static FeedFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            FeedFragment found = fragment instanceof FeedFragment ? (FeedFragment) fragment
                    : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
