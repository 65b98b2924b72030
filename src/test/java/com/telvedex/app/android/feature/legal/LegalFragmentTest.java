package com.telvedex.app.android.feature.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;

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

/** Job 8: the terms link of the sign-up form opens the legal screen with the terms. */
@RunWith(RobolectricTestRunner.class)
public class LegalFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void termsLinkShowsTheTerms() throws Exception {
        Activity activity = AuthScreens.atEmailForm();
        EmailAuthenticationBinding form = AuthScreens.binding(AuthScreens.shown(activity, EmailAuthenticationFragment.class));
        Spanned legal = (Spanned) form.legal.getText();
        for (ClickableUrlSpan link : legal.getSpans(0, legal.length(), ClickableUrlSpan.class)) {
            if (link.getURL().equals("TERMS")) {
                link.onClick(form.legal);
            }
        }
        AppRun.idle();

        LegalFragmentBinding page = AuthScreens.binding(AuthScreens.shown(activity, LegalFragment.class));
        assertEquals(activity.getString(R.string.legal_terms_title), page.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.terms_and_conditions_url), shadowOf(page.webView).getLastLoadedUrl());
    }
}
