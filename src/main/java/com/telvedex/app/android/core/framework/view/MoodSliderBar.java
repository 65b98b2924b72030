/*
 * Hosts five MoodSliderView children (sensual, tender, happy, angry and tempo), inflated through
 * MoodSliderBarBinding, and converts between them and a Sliders value. The children are only built
 * once the bar has been laid out. Values passed in before then are held in preInitSeedProfile and
 * applied when initSliders runs. The initialised flag separates these two phases for setSliders,
 * resetSliders and getSliders. The bar registers itself as listener on every slider, records which
 * mood last changed with a nonzero modifier, and forwards each change to its own optional
 * listener.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.databinding.MoodSliderBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MoodSliderBar extends LinearLayout implements MoodSliderView.OnMoodChangeListener {
    
    public MoodSliderBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        
        // Both arguments must be non-null; checkNotNullParameter throws a NullPointerException
        // otherwise, so this constructor suits inflation from XML, where an AttributeSet is
        // supplied.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.currentMood = "none";
        // May not build the sliders yet; if the view is not laid out, initSliders only schedules a
        // retry.
        this.initSliders();
    }
    
    /**
     * A null argument is ignored. Before initialisation, the value replaces any earlier seed, and
     * forceUpdate is dropped because initSliders applies the seed to every slider unconditionally.
     * After initialisation, each of the five values goes through applyProgress, and currentMood
     * returns to "none" whether or not any slider moved.
     */
    public final void setSliders(Sliders sliders, boolean forceUpdate) {
        if (sliders == null)
            return;
        // Stored rather than applied, because the slider fields are still null until initSliders
        // has run.
        if (!this.initialised) {
            this.preInitSeedProfile = sliders;
            return;
        }
        MoodSliderView tempSlider = this.sensualSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sensual");
        }
        applyProgress(tempSlider, sliders.getSensual(), forceUpdate);
        tempSlider = this.tenderSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tender");
        }
        applyProgress(tempSlider, sliders.getTender(), forceUpdate);
        tempSlider = this.happySlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("happy");
        }
        applyProgress(tempSlider, sliders.getHappy(), forceUpdate);
        tempSlider = this.angrySlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("angry");
        }
        applyProgress(tempSlider, sliders.getAngry(), forceUpdate);
        tempSlider = this.tempoSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempo");
        }
        applyProgress(tempSlider, sliders.getTempo(), forceUpdate);
        this.currentMood = "none";
    }
    
    /**
     * Skips the update unless forceUpdate is set or the slider reports hasMoodSelected; with
     * forceUpdate true the value is always written.
     */
    private final void applyProgress(MoodSliderView sliderView, final int value, final boolean forceUpdate) {
        if (!forceUpdate && !sliderView.hasMoodSelected())
            return;
        sliderView.setMoodProgress(value);
    }
    
    public final void resetSliders() {
        // Before initialisation this does nothing; afterwards enableSeekBar is called on all five
        // sliders in the same fixed order used elsewhere.
        if (!this.initialised)
            return;
        MoodSliderView tempSlider = this.sensualSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sensual");
        }
        tempSlider.enableSeekBar();
        tempSlider = this.tenderSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tender");
        }
        tempSlider.enableSeekBar();
        tempSlider = this.happySlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("happy");
        }
        tempSlider.enableSeekBar();
        tempSlider = this.angrySlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("angry");
        }
        tempSlider.enableSeekBar();
        tempSlider = this.tempoSlider;
        if (tempSlider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempo");
        }
        tempSlider.enableSeekBar();
    }
    
    private final void initSliders() {
        // The no-argument Handler posts to the looper of the thread running this method. Each run
        // that finds the view not yet laid out posts another attempt, so the check repeats every
        // 100 ms until isLaidOut is true.
        if (!this.isLaidOut()) {
            // Retry once the view has been laid out.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    MoodSliderBar.initDeferred(MoodSliderBar.this);
                }
            }, 100L);
        } else {
            // attachToParent is true, so the inflated children become children of this bar; the
            // findViewById lookups below depend on this step having run first.
            MoodSliderBarBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
            // The ids map to moods in order: seekBar1 sensual, seekBar2 tender, seekBar3 happy,
            // seekBar4 angry, seekBar5 tempo.
            View view = this.findViewById(R.id.seekBar1);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.seekBar1)");
            this.sensualSlider = (MoodSliderView) view;
            MoodSliderView tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            Drawable drawable = this.getContext().getDrawable(R.drawable.layer_list_moodbar_sensual);
            // checkNotNull throws if the drawable resource cannot be loaded, so a missing progress
            // drawable fails here rather than later.
            Intrinsics.checkNotNull(drawable);
            Intrinsics.checkNotNullExpressionValue(drawable, "context.getDrawable(R.dr\u2026r_list_moodbar_sensual)!!");
            tempSlider.setProgressDrawable(drawable);
            tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            // The first drawable is the inactive thumb and the second the active one; every mood
            // below follows the same pair order.
            tempSlider.setThumbDrawables(this.getContext().getDrawable(R.drawable.shape_mood_sensual_thumb_inactive), this.getContext().getDrawable(R.drawable.shape_mood_sensual_thumb));
            tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            tempSlider.setMood("sensual");
            tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            tempSlider.setMoodTitle(R.string.telvedex_sensual);
            tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            // The bar listens to its own sliders, so every slider change reaches onMoodChanged
            // here before any outside listener.
            tempSlider.setListener(this);
            tempSlider = this.sensualSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            // Without a seed the slider starts at 0; with one, for example getSensual() returning
            // 40, it starts at 40.
            Sliders seedSliders = this.preInitSeedProfile;
            int seedSliderVal;
            if (seedSliders != null) {
                seedSliderVal = seedSliders.getSensual();
            } else {
                seedSliderVal = 0;
            }
            tempSlider.setMoodProgress(seedSliderVal);
            view = this.findViewById(R.id.seekBar2);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.seekBar2)");
            this.tenderSlider = (MoodSliderView) view;
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            Drawable tenderDrawable = this.getContext().getDrawable(R.drawable.layer_list_moodbar_tender);
            Intrinsics.checkNotNull(tenderDrawable);
            Intrinsics.checkNotNullExpressionValue(tenderDrawable, "context.getDrawable(R.dr\u2026er_list_moodbar_tender)!!");
            tempSlider.setProgressDrawable(tenderDrawable);
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            tempSlider.setThumbDrawables(this.getContext().getDrawable(R.drawable.shape_mood_tender_thumb_inactive), this.getContext().getDrawable(R.drawable.shape_mood_tender_thumb));
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            tempSlider.setMood("tender");
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            tempSlider.setMoodTitle(R.string.telvedex_tender);
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            tempSlider.setListener(this);
            tempSlider = this.tenderSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            seedSliders = this.preInitSeedProfile;
            if (seedSliders != null) {
                seedSliderVal = seedSliders.getTender();
            } else {
                seedSliderVal = 0;
            }
            tempSlider.setMoodProgress(seedSliderVal);
            view = this.findViewById(R.id.seekBar3);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.seekBar3)");
            this.happySlider = (MoodSliderView) view;
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            Drawable happyDrawable = this.getContext().getDrawable(R.drawable.layer_list_moodbar_happy);
            Intrinsics.checkNotNull(happyDrawable);
            Intrinsics.checkNotNullExpressionValue(happyDrawable, "context.getDrawable(R.dr\u2026yer_list_moodbar_happy)!!");
            tempSlider.setProgressDrawable(happyDrawable);
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            tempSlider.setThumbDrawables(this.getContext().getDrawable(R.drawable.shape_mood_happy_thumb_inactive), this.getContext().getDrawable(R.drawable.shape_mood_happy_thumb));
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            tempSlider.setMood("happy");
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            tempSlider.setMoodTitle(R.string.telvedex_happy);
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            tempSlider.setListener(this);
            tempSlider = this.happySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            seedSliders = this.preInitSeedProfile;
            if (seedSliders != null) {
                seedSliderVal = seedSliders.getHappy();
            } else {
                seedSliderVal = 0;
            }
            tempSlider.setMoodProgress(seedSliderVal);
            view = this.findViewById(R.id.seekBar4);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.seekBar4)");
            this.angrySlider = (MoodSliderView) view;
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            Drawable angryDrawable = this.getContext().getDrawable(R.drawable.layer_list_moodbar_angry);
            Intrinsics.checkNotNull(angryDrawable);
            Intrinsics.checkNotNullExpressionValue(angryDrawable, "context.getDrawable(R.dr\u2026yer_list_moodbar_angry)!!");
            tempSlider.setProgressDrawable(angryDrawable);
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            tempSlider.setThumbDrawables(this.getContext().getDrawable(R.drawable.shape_mood_angry_thumb_inactive), this.getContext().getDrawable(R.drawable.shape_mood_angry_thumb));
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            tempSlider.setMood("angry");
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            tempSlider.setMoodTitle(R.string.telvedex_angry);
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            tempSlider.setListener(this);
            tempSlider = this.angrySlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            seedSliders = this.preInitSeedProfile;
            if (seedSliders != null) {
                seedSliderVal = seedSliders.getAngry();
            } else {
                seedSliderVal = 0;
            }
            tempSlider.setMoodProgress(seedSliderVal);
            view = this.findViewById(R.id.seekBar5);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.seekBar5)");
            this.tempoSlider = (MoodSliderView) view;
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            Drawable tempoDrawable = this.getContext().getDrawable(R.drawable.layer_list_moodbar_tempo);
            Intrinsics.checkNotNull(tempoDrawable);
            Intrinsics.checkNotNullExpressionValue(tempoDrawable, "context.getDrawable(R.dr\u2026yer_list_moodbar_tempo)!!");
            tempSlider.setProgressDrawable(tempoDrawable);
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            tempSlider.setThumbDrawables(this.getContext().getDrawable(R.drawable.shape_mood_tempo_thumb_inactive), this.getContext().getDrawable(R.drawable.shape_mood_tempo_thumb));
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            tempSlider.setMood("tempo");
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            tempSlider.setMoodTitle(R.string.telvedex_tempo);
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            tempSlider.setListener(this);
            tempSlider = this.tempoSlider;
            if (tempSlider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            
            seedSliders = this.preInitSeedProfile;
            if (seedSliders != null) {
                seedSliderVal = seedSliders.getTempo();
            } else {
                seedSliderVal = 0;
            }
            tempSlider.setMoodProgress(seedSliderVal);
            // The seed is cleared before initialised is set, so from now on getSliders reads the
            // live sliders and never an old seed. Because initialised is set last, an exception
            // earlier in this method leaves the bar in the pre-init phase.
            this.preInitSeedProfile = null;
            this.initialised = true;
        }
    }
    
    @Override
    public void onMoodChanged(final String mood, final int modifier) {
        Intrinsics.checkNotNullParameter(mood, "changedMood");
        this.currentMood = modifier != 0 ? mood : "none";
        MoodSliderView.OnMoodChangeListener listener = this.listener;
        if (listener != null) {
            // Forwarded unchanged, including zero modifiers, and only when a listener has been
            // set.
            listener.onMoodChanged(mood, modifier);
        }
    }
    
    public final MoodSliderView.OnMoodChangeListener getListener() {
        return this.listener;
    }
    
    public final void setListener(MoodSliderView.OnMoodChangeListener listener) {
        this.listener = listener;
    }
    
    /**
     * Before initialisation this returns the stored seed, or Sliders.CREATOR.getDEFAULT() if none
     * was given, so callers always receive a non-null value. Afterwards it builds a new Sliders
     * from each slider's getTargetMoodValue plus currentMood.
     */
    public final Sliders getSliders() {
        Sliders seedProfile = this.preInitSeedProfile;
        Sliders result;
        if (!this.initialised) {
            if (seedProfile == null) {
                result = Sliders.CREATOR.getDEFAULT();
            } else {
                result = seedProfile;
            }
        } else {
            MoodSliderView slider = this.sensualSlider;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sensual");
            }
            
            int sensual = slider.getTargetMoodValue();
            slider = this.tenderSlider;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tender");
            }
            
            int tender = slider.getTargetMoodValue();
            slider = this.happySlider;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("happy");
            }
            
            int happy = slider.getTargetMoodValue();
            slider = this.angrySlider;
            if (slider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("angry");
            }
            
            int angry = slider.getTargetMoodValue();
            MoodSliderView tempo = this.tempoSlider;
            if (tempo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempo");
            }
            
            int tempoValue = tempo.getTargetMoodValue();
            String mood = this.currentMood;
            // Argument order is sensual, tender, happy, angry, tempo, then the mood name, matching
            // the getters used in setSliders.
            result = new Sliders(sensual, tender, happy, angry, tempoValue, mood);
        }
        
        return result;
    }
    
    public final boolean getInitialised() {
        return this.initialised;
    }
    
    /**
     * Setting this to true before initSliders has run makes setSliders, resetSliders and
     * getSliders reach the null slider checks, which throw UninitializedPropertyAccessException.
     */
    public final void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }
    
    public final Sliders getPreInitSeedProfile() {
        return this.preInitSeedProfile;
    }
    
    public final void setPreInitSeedProfile(Sliders preInitSeedProfile) {
        this.preInitSeedProfile = preInitSeedProfile;
    }
    
    /**
     * Static bridge used by the delayed Runnable to re-enter initSliders on the given bar.
     */
    private static final void initDeferred(MoodSliderBar bar) {
        bar.initSliders();
    }
    
    /**
     * All five are assigned only in initSliders and stay null until then.
     */
    private MoodSliderView sensualSlider;
    private MoodSliderView tenderSlider;
    private MoodSliderView happySlider;
    private MoodSliderView angrySlider;
    private MoodSliderView tempoSlider;
    /**
     * Either "none" or the mood of the last change with a nonzero modifier; setSliders resets it,
     * and getSliders includes it in its result.
     */
    private String currentMood;
    private MoodSliderView.OnMoodChangeListener listener;
    /**
     * False until initSliders completes; it decides whether input is buffered or applied.
     */
    private boolean initialised;
    /**
     * Non-null only before initialisation, and only if setSliders or setPreInitSeedProfile gave it
     * a value.
     */
    private Sliders preInitSeedProfile;
}
