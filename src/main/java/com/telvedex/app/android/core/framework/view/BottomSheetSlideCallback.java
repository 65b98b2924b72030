/*
 * Bottom sheet callback base with an empty onSlide, so subclasses that ignore slide offsets only
 * supply onStateChanged.
 */
package com.telvedex.app.android.core.framework.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
