/*
 * A horizontal icon bar built from a Menu: each action becomes a tappable icon, and when the menu
 * also has overflow items a final "more" icon opens a MenuDialog. Taps on icons and on dialog
 * items both go to the single onItemClick callback, which defaults to a no-op and is read at click
 * time. Opening the dialog goes through a Throttler, and the dialog appears only when the view's
 * context is a FragmentContextHolder that can supply trackers. setItems rebuilds every child on
 * each call, and the static bindItems simply forwards to it.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.tracking.view.TrackingTags;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.dialogs.menu.MenuDialog;
import com.telvedex.app.android.core.framework.view.helpers.ImageViewTints;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.core.views.Throttler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class MenuView extends LinearLayout {
    /**
     * Holder for the static bindItems entry point; it only forwards to setItems.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void bindItems(MenuView view, Menu menu) {
            view.setItems(menu);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Default item listener: accepts a MenuItem and does nothing.
     */
    static final class NoOpItemClick extends Lambda implements Function1 {
        public static final NoOpItemClick INSTANCE;

        static {
            INSTANCE = new NoOpItemClick();
        }

        NoOpItemClick() {
            super(1);
        }

        public final void handleItemClick(MenuItem it) {
        }

        @Override
        public Object invoke(Object object) {
            this.handleItemClick(((MenuItem)object));
            return Unit.INSTANCE;
        }
    }

    /**
     * Deferred action run through the Throttler; it captures the menu and shows it in a dialog.
     */
    final class OpenMenuAction extends Lambda implements Function0 {
        final Menu menu;

        OpenMenuAction(Menu menu) {
            super(0);
            this.menu = menu;
        }

        public final void invokeVoid() {
            Context context = MenuView.this.getContext();
            // With any other context type the tap does nothing.
            if(context instanceof FragmentContextHolder) {
                FragmentContextHolder holder = (FragmentContextHolder)context;
                Context dialogContext = MenuView.this.getContext();
                TrackingModule trackingModule = holder.getAppComponent().getTrackers();
                // Mask 8 lets MenuDialog use its own default for the fourth argument; the listener
                // passed is whatever onItemClick holds when the dialog opens.
                new MenuDialog(this.menu, dialogContext, trackingModule, 0, 8, null).showWithItemListener(MenuView.this.onItemClick);
            }
        }

        @Override
        public Object invoke() {
            this.invokeVoid();
            return Unit.INSTANCE;
        }
    }

    public static final Companion Companion;
    /**
     * Read at click time, so setOnItemClick also takes effect for icons created earlier.
     */
    private Function1<? super MenuItem, Unit> onItemClick;
    /**
     * Gates openMenu through runIfNotThrottled.
     */
    private final Throttler<MenuView> deferredActions;

    static {
        Companion = new Companion(null);
    }

    public MenuView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MenuView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        super.setOrientation(LinearLayout.HORIZONTAL);
        this.onItemClick = NoOpItemClick.INSTANCE;
        this.deferredActions = new Throttler<>(0L, 1, null);
    }

    // Kotlin default arguments: each set bit in the mask selects the default value.
    public MenuView(Context context, AttributeSet attributeSet, int defStyleAttr, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n & 2) != 0 ? null : attributeSet, (n & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Builds one icon with its content description, grid_1x padding on every side, an optional
     * tint, the theme's action-bar item background and a tracking name; a tap passes the item to
     * onItemClick.
     */
    private final ImageView createMenuItemView(MenuItem item) {
        ImageView view = new ImageView(this.getContext());
        view.setImageResource(item.getIconResId());
        Context context = view.getContext();
        view.setContentDescription(context.getResources().getString(item.getDescriptionResId()));
        Context context2 = view.getContext();
        int padding = context2.getResources().getDimensionPixelOffset(R.dimen.grid_1x);
        view.setPadding(padding, padding, padding, padding);
        // A tint id of 0 or less means no tint is applied.
        if(item.getTintColorResId() > 0) {
            ImageViewTints.setTintResource$default(view, item.getTintColorResId(), 0, 2, null);
        }

        TypedValue tv = new TypedValue();
        Context context3 = view.getContext();
        // resolveRefs is true, so tv.resourceId holds the resolved background resource.
        context3.getTheme().resolveAttribute(R.attr.actionBarItemBackground, tv, true);
        view.setBackgroundResource(tv.resourceId);
        TrackingTags.setTrackingNameRes(view, item.getTrackingNameResId());
        view.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public final void onClick(View v) {
                onItemClick.invoke(item);
            }
        });
        return view;
    }

    private final void openMenu(Menu menu) {
        this.deferredActions.runIfNotThrottled(this, new OpenMenuAction(menu));
    }

    public final void setItems(Menu menu) {
        // Clearing first makes repeated calls replace the icons rather than append to them.
        this.removeAllViews();
        if(!menu.getActions().isEmpty()) {
            for(MenuItem item : menu.getActions()) {
                this.addView(this.createMenuItemView(item));
            }
        }

        if(!menu.getItems().isEmpty()) {
            // The "more" icon is built like any item, but its click listener is then replaced so
            // it opens the dialog instead of calling onItemClick. Example: 2 actions and 3 items
            // give 3 icons.
            ImageView more = this.createMenuItemView(MenuItem.companion.getMoreItem());
            more.setOnClickListener(new View.OnClickListener() {
                @Override  // android.view.View$OnClickListener
                public final void onClick(View v) {
                    openMenu(menu);
                }
            });
            this.addView(more);
        }
    }

    public final void setOnItemClick(Function1<? super MenuItem, Unit> itemClick) {
        this.onItemClick = itemClick;
    }

    /**
     * Static entry point that goes through Companion to setItems.
     */
    public static final void bindItems(MenuView view, Menu menu) {
        Companion.bindItems(view, menu);
    }
}
