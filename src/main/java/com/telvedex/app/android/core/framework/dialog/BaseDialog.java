/*
 * Base for app dialogs that builds its content late, sizes the window and records touch gestures
 * for tracking. The constructor caches an inflater and builds the event tracker from the app
 * component. onCreate then calls the subclass's createContentView, installs the view at full width
 * and wrapped height, and creates the TouchTracker over it. Every touch passes through
 * dispatchTouchEvent to that tracker before normal handling, and onTrackingEvent forwards gesture
 * events to the tracker built in the constructor. onStart narrows the window to 80% of the visible
 * screen width.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.telvedex.app.android.R;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.tracking.view.TouchTracker;
import com.telvedex.app.android.tracking.view.TrackingEventListener;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialog extends AppCompatDialog implements TrackingEventListener  {

    /**
     * Null until onCreate runs; dispatchTouchEvent needs it set.
     */
    private TouchTracker viewActionTracker;
    private final FragmentContextHolder contextHolder;
    private final LayoutInflater inflater;
    private final AppData preferences;
    private final BaseTracker eventDispatcher;


    /**
     * Called once, from onCreate; subclasses build their views and wire their listeners here, and
     * getInflater is ready by then because the constructor has finished.
     */
    public abstract View createContentView();

    public BaseDialog(FragmentContextHolder contextHolder){
        super(contextHolder.getContext());
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.contextHolder = contextHolder;
        LayoutInflater layoutInflater = LayoutInflater.from((Context)this.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "LayoutInflater.from(context)");
        this.inflater = layoutInflater;
        preferences = contextHolder.getAppComponent();
        eventDispatcher = new ScreenTracker(preferences.getTrackers());
    }

    private final View contentView() {
        return this.createContentView();

    }

    private final void setDialogContent(View view) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and takes
        // its own height.
        this.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchTracker tracker = this.viewActionTracker;
        // A touch that arrives before onCreate has created the tracker ends in an exception here.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionTracker");
        }
        tracker.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public final BaseActivity getBaseActivity(){
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        BaseActivity activity = null;
        // Unwraps only one ContextThemeWrapper level; a BaseActivity nested deeper, or a context
        // of any other type, ends in the exception below.
        if(context instanceof ContextThemeWrapper){
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if(baseContext instanceof BaseActivity){
                activity = (BaseActivity) baseContext;
            }
        }

        if(activity == null){
            throw new IllegalStateException("Dialog needs to be started from a BaseActivity");
        }
        return activity;
    }

    protected final LayoutInflater getInflater() {
        return this.inflater;
    }

    protected BaseTracker getEventDispatcher() {
        return this.eventDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.contentView();
        this.setDialogContent(view);
        this.viewActionTracker = new TouchTracker(view, this.getWindow());
        // Tags the root view with this dialog, so code holding only the view can reach the dialog
        // through the same tag id.
        view.setTag(R.id.view_tag_fragment, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            Intrinsics.checkNotNullExpressionValue(window, "it");
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // Example: a visible frame 1080 px wide gives a window width of 864, and the height
            // stays WRAP_CONTENT. This is recalculated on every start.
            int width = (int)((float)rect.width() * 0.8F);
            window.setLayout(width, -2);
        }

    }

    @Override
    public void onTrackingEvent(GestureEvent uiEvent) {
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        this.getEventDispatcher().trackEvent(uiEvent);
    }
}
