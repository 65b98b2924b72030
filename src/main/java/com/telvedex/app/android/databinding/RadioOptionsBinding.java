/*
 * Abstract binding for a two-choice radio layout with confirm and negative buttons. The subclass
 * passes in the views, and the constructor keeps the container, footer, both buttons, both radio
 * buttons and their RadioGroup as public final fields.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    protected RadioOptionsBinding(Object Local, View root, int fieldCount
            , Guideline guideline
            , LinearLayout container
            , TextView firstText
            , TextView header
            , Button confirmButton
            , LinearLayout footer
            , TextView message
            , TextView secondText
            , Button negativeButton
            , RadioButton radio1
            , RadioButton radio2
            , RadioGroup radios
            , TextView footerText
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.container = container;
        this.confirmButton = confirmButton;
        this.footer = footer;
        this.negativeButton = negativeButton;
        // radio1 and radio2 become firstOption and secondOption, and radios becomes optionGroup.
        // The guideline, header, message and option texts are parameters without fields.
        this.firstOption = radio1;
        this.secondOption = radio2;
        this.optionGroup = radios;
    }

    public final LinearLayout container;

    public final Button confirmButton;

    public final LinearLayout footer;

    public final Button negativeButton;

    public final RadioButton firstOption;

    public final RadioButton secondOption;

    public final RadioGroup optionGroup;
}
