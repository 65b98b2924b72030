/*
 * Abstract binding for a profile header item. The constructor keeps the container, text views and
 * UserImageView as public final fields. A ProfileHeaderViewModel is held in the protected item
 * field, and the subclass supplies setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.settings.common.ProfileHeaderViewModel;
import com.telvedex.app.android.feature.settings.common.UserImageView;

public abstract class SettingsItemBinding extends ViewDataBinding {

    protected SettingsItemBinding(Object Local, View root, int fieldCount
            , TextView primaryText
            , TextView secondaryText
            , UserImageView userImage
            , ConstraintLayout container
            , TextView label
            , TextView subLabel
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.container = container;
        // Fields follow the code's mapping, not the parameter names: label becomes
        // userDisplayName, primaryText becomes biography, and subLabel becomes userName.
        this.userDisplayName = label;
        this.biography = primaryText;
        this.secondaryText = secondaryText;
        this.userName = subLabel;
        this.userImage = userImage;
    }

    /**
     * Holds no value until a subclass's setViewModel assigns it.
     */
    protected ProfileHeaderViewModel item;

    public final ConstraintLayout container;

    public final TextView userDisplayName;

    public final TextView biography;

    public final TextView secondaryText;

    public final TextView userName;

    public final UserImageView userImage;

    /**
     * Declared abstract so each generated subclass decides how the header model reaches the views.
     */
    public abstract void setViewModel(ProfileHeaderViewModel item);
}
