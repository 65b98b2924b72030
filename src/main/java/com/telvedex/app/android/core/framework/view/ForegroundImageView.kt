package com.telvedex.app.android.core.framework.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon button of fragment_playlist_edit (confirm, close). Its foreground (android:foreground,
 * the touch highlight) is drawn by View itself.
 */
class ForegroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
