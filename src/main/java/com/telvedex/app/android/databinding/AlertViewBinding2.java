/*
 * Connects an alert view model to three text views and an icon, and sends the button's clicks to
 * the model's action. setAlertModel stores the model and sets bit 0, and invalidateAll sets bit 1.
 * executeBindings reads and clears both bits under the lock, rewrites the texts and icon when
 * either bit is set, and attaches the button listener only on bit 1. onItemClick, reached through
 * clickListener, runs the model's current action.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvedex.app.android.ui.click.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AlertViewBinding owns alertModel and the text view fields, and this class also acts as the click
 * handler for its own ClickListener.
 */
public class AlertViewBinding2 extends AlertViewBinding implements ClickListener.ItemClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = null;
    }
    // dirty flags: bit 0 = alert model changed, bit 1 = click listener not yet bound
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public AlertViewBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots instead of one view; the four slots 0 to 3 hold the three text
        // views and the icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, INCLUDES, VIEW_IDS));
    }
    private AlertViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the superclass root; setRootTag below tags the whole array.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(roots);
        // listeners
        clickListener = new com.telvedex.app.android.ui.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. A pending bit 0 is dropped,
                // but the 0x3 mask in executeBindings still re-reads the model when only bit 1 is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted. For any other id nothing is stored and false is
        // returned, so the caller knows the variable does not belong here.
        if (44 == variableId) {
            setAlertModel((com.telvedex.app.android.core.framework.view.AlertView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertModel(@Nullable com.telvedex.app.android.core.framework.view.AlertView.ViewModel alertModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model; null is allowed and clears the texts and icon on that rebind.
        this.alertModel = alertModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 44 and then schedules executeBindings; the views change only
        // when that rebind runs, not here.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, @androidx.annotation.Nullable android.view.View view) {
        // localize variables for thread safety
        // alertModel.getOnAction()
        Function0<Unit> alertModelOnAction = null;
        // alertModel.getOnAction() != null
        boolean alertModelOnActionJavaLangObjectNull = false;
        // alertModel
        com.telvedex.app.android.core.framework.view.AlertView.ViewModel alertModel = this.alertModel;

        // alertModel != null
        boolean alertModelJavaLangObjectNull = (alertModel) != (null);
        if (alertModelJavaLangObjectNull) {

            alertModelOnAction = alertModel.getOnAction();

            alertModelOnActionJavaLangObjectNull = (alertModelOnAction) != (null);
            if (alertModelOnActionJavaLangObjectNull) {

                alertModelOnAction.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside one lock, so a setAlertModel made while
            // this method runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertModelTitle = null;
        java.lang.String alertModelDescription = null;
        int alertModelImageId = 0;
        com.telvedex.app.android.core.framework.view.AlertView.ViewModel alertModel = this.alertModel;
        java.lang.String alertModelButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four values keep their defaults, so the texts become null
                // and bindImageResource receives image id 0.
                if (alertModel != null) {
                    // read alertModel.buttonText
                    alertModelButtonText = alertModel.getButtonText();
                    // read alertModel.description
                    alertModelDescription = alertModel.getDescription();
                    // read alertModel.imageId
                    alertModelImageId = alertModel.getImageId();
                    // read alertModel.title
                    alertModelTitle = alertModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, alertModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, alertModelTitle);
            com.telvedex.app.android.core.framework.binding.ViewBindings.bindImageResource(this.iconView, alertModelImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, alertModelButtonText);
        }
        // Only invalidateAll sets bit 1, so the listener is attached again on a full refresh but
        // not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonView.setOnClickListener(this.clickListener);
        }
    }
}
