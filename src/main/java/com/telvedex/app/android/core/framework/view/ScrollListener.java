/*
 * Callback that receives a scroll offset together with that scroll's direction.
 */
package com.telvedex.app.android.core.framework.view;

public interface ScrollListener {
    void onScrolled(float offset, ScrollDirection scrollDirection);
}
