/*
 * Base binding for a quick mood item: it exposes the card, icon and title views and holds the
 * QuickMoodViewModel that a subclass binds.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodViewModel;

public abstract class QuickMoodBinding extends ViewDataBinding {

    /**
     * ComponentQuickMoodBinding writes it in setViewModel and reads it in executeBindings.
     */
    protected QuickMoodViewModel mViewModel;

    public final CardView card;
    public final ImageView icon;
    public final TextView title;

    public abstract void setViewModel(QuickMoodViewModel viewModel);

    protected QuickMoodBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.card = cardView;
        this.icon = imageView;
        this.title = textView;
    }
}
