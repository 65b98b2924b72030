/*
 * Abstract binding for a layout with four included sections. Each section is a ViewTripleBinding
 * kept as a public final field, first to fourth. The guidelines and title views are constructor
 * parameters but get no fields.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FourSectionBinding extends ViewDataBinding {

    protected FourSectionBinding(Object Local, View root, int fieldCount
            , Guideline guideline
            , Guideline guideline2
            , ViewTripleBinding first
            , ViewTripleBinding second
            , ViewTripleBinding third
            , ViewTripleBinding fourth
            , TextView firstTitle
            , TextView secondTitle
            , TextView thirdTitle
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final ViewTripleBinding first;

    public final ViewTripleBinding second;

    public final ViewTripleBinding third;

    public final ViewTripleBinding fourth;
}
