/*
 * Shows a two-choice radio list preselected from the quality given at construction, and hands the
 * quality held at dismissal to a callback. The constructor sets selectedQuality to the starting
 * value and installs a do-nothing callback. showWithDismissListener swaps in the caller's callback
 * and then shows the dialog, which makes BaseDialog.onCreate call createContentView. Inside it,
 * two row listeners check a button and the negative button copies the checked button into
 * selectedQuality. The dismiss listener then reads selectedQuality, so every way of closing
 * reports through one callback.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.databinding.RadioOptionsBinding;
import com.telvedex.app.android.feature.settings.main.StreamQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioQualityDialog extends BaseDialog {
    private final StreamQuality audioQuality;
    private Function1<? super StreamQuality, Unit> onDismiss;
    /**
     * Starts equal to the given quality and changes only in the negative button handler; the
     * dismiss listener reports whatever it holds at that moment.
     */
    private StreamQuality selectedQuality;

    public AudioQualityDialog(FragmentContextHolder contextHolder, StreamQuality audioAudioQuality){
        super(contextHolder);
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(audioAudioQuality, "audioAudioQuality");
        this.audioQuality = audioAudioQuality;
        this.onDismiss = NoOpQualityListener.INSTANCE;
        this.selectedQuality = this.audioQuality;
    }

    @Override
    public View createContentView() {
        final RadioOptionsBinding binding = (RadioOptionsBinding) DataBindingUtil.inflate(this.getInflater(), R.layout.dialog_audio_quality, (ViewGroup)null, false);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }

        window = this.getWindow();
        if (window != null) {
            window.setDimAmount(0.4F);
        }

        // Preselects the button that matches the starting quality; any other enum value leaves
        // both buttons unchecked.
        switch(this.audioQuality){
            case NORMAL:
                RadioButton normalButton = binding.secondOption;
                Intrinsics.checkNotNullExpressionValue(normalButton, "binding.radioNormal");
                normalButton.setChecked(true);
                break;
            case HIGH:
                RadioButton highButton = binding.firstOption;
                Intrinsics.checkNotNullExpressionValue(highButton, "binding.radioHigh");
                highButton.setChecked(true);
                break;
        }

        // Tapping either wrapping view checks its button but does not by itself change
        // selectedQuality.
        binding.footer.setOnClickListener(new NormalClickListener(binding));
        binding.container.setOnClickListener(new HighClickListener(binding));
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StreamQuality quality;
                AudioQualityDialog dialog = AudioQualityDialog.this;
                RadioGroup group = binding.optionGroup;
                Intrinsics.checkNotNullExpressionValue(group, "binding.radioQuality");
                // Any state other than the normal button being checked is read as HIGH, including
                // no checked button, where the group returns -1.
                if (group.getCheckedRadioButtonId() == R.id.radioNormal) {
                    quality = StreamQuality.NORMAL;
                } else {
                    quality = StreamQuality.HIGH;
                }

                dialog.selectedQuality = quality;
                AudioQualityDialog.this.dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Dismisses without reading the radio group, so the callback receives
                // selectedQuality unchanged.
                AudioQualityDialog.this.dismiss();
            }
        });
        // Fires on every dismissal, including ones not started by these buttons, and passes the
        // current selectedQuality to the callback.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface it) {
                AudioQualityDialog.this.onDismiss.invoke(AudioQualityDialog.this.selectedQuality);
            }
        });
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Use this instead of show to receive the result; calling show directly leaves the do-nothing
     * callback in place.
     */
    public final void showWithDismissListener(Function1<? super StreamQuality, Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.onDismiss = onDismiss;
        this.show();
    }
}
