/*
 * Walks from the sign-up email form to the legal screen and back. The test finds the terms link
 * among the clickable spans in the form's legal text and clicks it. It checks the toolbar title
 * and the URL loaded in the web view, then clicks the toolbar's up button and requires the form to
 * be shown again. AuthScreens supplies the activity, the shown fragments and their bindings.
 */
package com.telvedex.app.android.feature.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.widget.ImageButton;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.text.ClickableUrlSpan;
import com.telvedex.app.android.databinding.EmailAuthenticationBinding;
import com.telvedex.app.android.databinding.LegalFragmentBinding;
import com.telvedex.app.android.feature.startup.authentication.AuthScreens;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 8: the terms link of the sign-up form opens the legal screen with the terms; its up arrow goes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegalFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void termsLinkShowsTheTerms() throws Exception {
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        // The legal text carries ClickableUrlSpan spans, each with a key as its URL. Only the span
        // keyed TERMS is clicked, with the form's text view passed as the clicked view, as a real
        // tap would pass it.
        Spanned legal = (Spanned) form.legal.getText();
        for (ClickableUrlSpan link : legal.getSpans(0, legal.length(), ClickableUrlSpan.class)) {
            if (link.getURL().equals("TERMS")) {
                link.onClick(form.legal);
            }
        }
        // The click opens the legal screen through work that runs only once the main looper idles.
        AppRun.idle();

        LegalFragmentBinding page = AuthScreens.binding(AuthScreens.shown(activity, LegalFragment.class));
        AuthScreens.screenshot(activity, "legal");
        assertEquals(activity.getString(R.string.legal_terms_title), page.toolbar.getTitle().toString());
        // Robolectric's web view shadow records the last URL it was asked to load, so the terms
        // URL resource can be compared without any network.
        assertEquals(activity.getString(R.string.terms_and_conditions_url), shadowOf(page.webView).getLastLoadedUrl());

        // The up button is found by its type among the toolbar's children.
        for (int i = 0; i < page.toolbar.getChildCount(); i++) {
            if (page.toolbar.getChildAt(i) instanceof ImageButton) {
                page.toolbar.getChildAt(i).performClick(); // the up arrow
            }
        }
        AppRun.idle();
        // The up button pops the legal screen: it is gone and the email form is shown again.
        assertNull(AuthScreens.shown(activity, LegalFragment.class));
        assertNotNull(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
    }
}
