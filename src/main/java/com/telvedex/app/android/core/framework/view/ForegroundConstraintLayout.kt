package com.telvedex.app.android.core.framework.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The row layout of the item lists (component_displayable_item and the like). Its foreground
 * (android:foreground, the touch highlight) is drawn by View itself.
 */
class ForegroundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
