/*
 * A SeekBar that reports progress to an optional ProgressListener and ignores programmatic
 * progress updates while the user is dragging. The constructor installs an internal change
 * listener that sets the touching flag on drag start and, on release, records the release time and
 * clears the flag. setProgressManual consults canAutoUpdate, which reads those two fields. Calling
 * setOnSeekBarChangeListener again would replace this internal listener and stop the tracking.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.telvedex.app.android.common.time.TimeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UserTouchPrioritizingSeekBar extends AppCompatSeekBar {
    
    public UserTouchPrioritizingSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.attachListener();
    }
    
    private void attachListener() {
        this.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, final boolean fromUser) {
                ProgressListener listenerV = UserTouchPrioritizingSeekBar.this.getListener();
                if (listenerV != null) {
                    // fromUser is not checked, so this fires for programmatic changes too,
                    // including those made through setProgressManual.
                    listenerV.onUserProgress(progress, UserTouchPrioritizingSeekBar.this.getMax());
                }
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                UserTouchPrioritizingSeekBar.this.touching = true;
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The release time is recorded before touching is cleared, so canAutoUpdate
                // compares against the new timestamp once the flag drops.
                UserTouchPrioritizingSeekBar.this.lastTouchTime = TimeHelper.nowMillis();
                UserTouchPrioritizingSeekBar.this.touching = false;
                ProgressListener listenerV = UserTouchPrioritizingSeekBar.this.getListener();
                if (listenerV != null) {
                    // Reports the final position at release, separate from the per-change
                    // onUserProgress calls.
                    listenerV.onTouchReleased(UserTouchPrioritizingSeekBar.this.getProgress(), UserTouchPrioritizingSeekBar.this.getMax());
                }
            }
        });
    }
    
    public final boolean canAutoUpdate() {
        // False while a drag is in progress, and also while TimeHelper.nowMillis() still returns a
        // value no later than the last release time. lastTouchTime starts at 0, so before any
        // touch only the clock comparison applies.
        return !this.touching && TimeHelper.nowMillis() > this.lastTouchTime;
    }
    
    public final void setProgressManual(int progress) {
        if (this.canAutoUpdate()) {
            // When auto-update is blocked the value is dropped, not queued for later.
            this.setProgress(progress);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int alpha;
        Drawable thumb;
        if (enabled) {
            thumb = this.getThumb();
            Intrinsics.checkNotNullExpressionValue(thumb, "thumb");
            alpha = 255;
        } else {
            thumb = this.getThumb();
            Intrinsics.checkNotNullExpressionValue(thumb, "thumb");
            alpha = 0;
        }
        
        // A disabled bar hides its thumb fully (alpha 0); enabling restores full opacity (255).
        thumb.setAlpha(alpha);
    }
    
    public final ProgressListener getListener() {
        return this.listener;
    }
    
    public final void setListener(ProgressListener listener) {
        this.listener = listener;
    }
    
    private ProgressListener listener;
    private long lastTouchTime;
    private boolean touching;
    
    public interface ProgressListener {
        void onUserProgress(int progress, int max);
        
        void onTouchReleased(int progress, int max);
    }
    
}
