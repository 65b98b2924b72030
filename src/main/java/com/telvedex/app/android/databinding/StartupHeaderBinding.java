/*
 * Holds the startup header views, two guidelines, a logo image and title and subtitle text views,
 * plus a nullable StartupHeaderView.ViewModel in the state field. Subclasses implement setState to
 * store the model and refresh the title and subtitle.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.startup.StartupHeaderView;

public abstract class StartupHeaderBinding extends ViewDataBinding {

    protected StartupHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageView logoImage
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    @Nullable
    protected StartupHeaderView.ViewModel state;
    /**
     * The implementation marks the state dirty and requests a rebind, so view updates happen on
     * the next binding pass, not inside this call.
     */
    public abstract void setState(@Nullable StartupHeaderView.ViewModel State);
}
