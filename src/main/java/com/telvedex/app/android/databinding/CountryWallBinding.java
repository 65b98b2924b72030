/*
 * Abstract binding for the authentication country wall that exposes the country text view and
 * holds the view model subclasses bind.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountryWallBinding extends ViewDataBinding {
    public final TextView countryText;
    protected com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel viewModel;

    protected CountryWallBinding(Object bindingComponent, View root, int localFieldCount
        , TextView countryText, ImageView countryLoaderImage, TextView countryWallText) {
        super(bindingComponent, root, localFieldCount
            );
        this.countryText = countryText;
    }

    /**
     * Abstract, so each subclass decides how the view model reaches its views; nothing in this
     * class assigns the viewModel field.
     */
    public abstract void setViewModel(com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel viewModel);
}
