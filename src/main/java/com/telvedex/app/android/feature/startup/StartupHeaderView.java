/*
 * Header layout that shows a title and subtitle from a ViewModel value object through a
 * data-binding class. The binding comes from a delegate keyed by a property reference.
 * setViewModel stores the model and pushes it into the binding as its state. The constructors
 * start with an empty model without touching the binding, and only in layout-editor mode install
 * sample text. ViewModel compares and hashes by its two strings and offers flags telling whether
 * each string is non-empty.
 */
package com.telvedex.app.android.feature.startup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.StartupHeaderBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StartupHeaderView extends ConstraintLayout {

    /**
     * Property references passed to the binding delegate; index 0 is the binding property that
     * getBinding uses.
     */
    static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(StartupHeaderView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentStartupHeaderBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[] {bindingProperty};
    }

    /**
     * Supplies the binding for the component_startup_header layout when asked with this view and
     * the property reference.
     */
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_startup_header);

    @org.jetbrains.annotations.NotNull()
    private ViewModel viewModel;

    private final StartupHeaderBinding getBinding() {
        return (StartupHeaderBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    @org.jetbrains.annotations.NotNull()
    public final ViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(@org.jetbrains.annotations.NotNull()
                                   ViewModel value) {
        this.viewModel = value;
        // The binding receives the model on every set, even one equal to the current model.
        this.getBinding().setState(value);
    }

    public StartupHeaderView(@org.jetbrains.annotations.NotNull()
                             Context context, @org.jetbrains.annotations.Nullable()
                             AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Mask 3 sets bits 1 and 2, so title and subtitle both become empty strings and both
        // has-flags are false. The binding is not updated here.
        this.viewModel = new StartupHeaderView.ViewModel(null, null, 3, null);
        // isInEditMode is true only inside layout tools. There the sample model goes through
        // setViewModel so the binding shows it too.
        if (this.isInEditMode()) {
            this.setViewModel(new StartupHeaderView.ViewModel("Title", "Subtitle"));
        }
    }

    // Default-argument constructor: bits set in mask replace attrs and defStyleAttr with their defaults.
    public StartupHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: the two-argument constructor passes mask 4. Bit 2 is clear, so attrs is kept;
        // bit 4 is set, so defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StartupHeaderView(@org.jetbrains.annotations.NotNull()
                             Context context, @org.jetbrains.annotations.Nullable()
                             AttributeSet attrs) {
        // The 0 given for defStyleAttr is replaced by 0 anyway because mask 4 is set, and the
        // marker argument is not read.
        this(context, attrs, 0, 4, null);
    }

    public static final class ViewModel {

        @org.jetbrains.annotations.NotNull()
        private final String title;

        @org.jetbrains.annotations.NotNull()
        private final String subtitle;

        @org.jetbrains.annotations.NotNull()
        public final String getTitle() {
            return this.title;
        }

        @org.jetbrains.annotations.NotNull()
        public final String getSubtitle() {
            return this.subtitle;
        }

        /**
         * True for any non-empty title; the default empty title gives false.
         */
        public final boolean getHasTitle() {
            return this.title.length() > 0;
        }

        public final boolean getHasSubtitle() {
            return this.subtitle.length() > 0;
        }

        public ViewModel(@org.jetbrains.annotations.NotNull()
                         String title, @org.jetbrains.annotations.NotNull()
                         String subtitle) {
            super();
            this.title = title;
            this.subtitle = subtitle;
        }

        // Default-argument constructor: bits set in mask replace title and subtitle with empty strings.
        public ViewModel(String title, String subtitle, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 replaces only the title with an empty string and keeps the subtitle,
            // while mask 3 replaces both.
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subtitle);
        }

        /**
         * Same as ViewModel with two empty strings.
         */
        public ViewModel() {
            this(null, null, 3, null);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              Object other) {
            // The same reference returns true at once. Otherwise only another ViewModel whose
            // title and subtitle are both equal counts as equal; any other type, or null, does
            // not.
            if (this != other) {
                if (other instanceof StartupHeaderView.ViewModel) {
                    StartupHeaderView.ViewModel that = (StartupHeaderView.ViewModel) other;
                    if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = this.title;
            // The result is 31 times the title hash plus the subtitle hash, and a null string
            // counts as 0. For title "a" (hash 97) and subtitle "b" (hash 98), the result is
            // 97*31+98 = 3105.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.subtitle;
            return result + (value != null ? value.hashCode() : 0);
        }

        @org.jetbrains.annotations.NotNull()
        @Override
        public String toString() {
            return "ViewModel(title=" + this.title + ", subtitle=" + this.subtitle + ")";
        }
    }
}
