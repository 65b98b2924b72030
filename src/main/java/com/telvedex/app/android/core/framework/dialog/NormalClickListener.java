/*
 * Checks the second radio option when the view it is attached to is clicked. AudioQualityDialog
 * attaches it to the footer and also checks this option for a starting quality of NORMAL. It
 * leaves selectedQuality alone.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;

import com.telvedex.app.android.databinding.RadioOptionsBinding;

import kotlin.jvm.internal.Intrinsics;

final class NormalClickListener implements OnClickListener {
    final RadioOptionsBinding binding;

    NormalClickListener(RadioOptionsBinding b) {
        this.binding = b;
    }

    @Override
    public final void onClick(View it) {
        RadioButton button = this.binding.secondOption;
        Intrinsics.checkNotNullExpressionValue(button, "binding.radioNormal");
        button.setChecked(true);
    }
}
