/*
 * A URL span that passes each click, with the span itself, to a ClickListener given at
 * construction, so the listener can read the URL and decide what happens. The url and the listener
 * must both be non-null.
 */
package com.telvedex.app.android.core.framework.text;

import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableUrlSpan extends URLSpan {
    private ClickListener clickListener;

    public ClickableUrlSpan(String url, ClickListener clickListener) {
        super(url);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // super.onClick is not called, so URLSpan's own link opening does not run and handling the
        // link is left to the listener.
        clickListener.onLinkClick(widget, this);
    }

    public interface ClickListener {
        void onLinkClick(View widget, ClickableUrlSpan span);
    }
}
