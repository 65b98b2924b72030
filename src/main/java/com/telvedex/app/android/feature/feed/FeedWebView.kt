package com.telvedex.app.android.feature.feed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions

class FeedWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    lateinit var feedItem: FeedItem

    lateinit var contextHolder: FragmentContextHolder
    lateinit var appData: AppData

    /**
     * Overriding to ensure the tap on the webview opens the item's content.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Super is never called, so the WebView's own touch handling never runs. Only ACTION_DOWN and
        // ACTION_UP are consumed.
        if (event?.action == MotionEvent.ACTION_UP) {
            // With a null baseItem the tap is still consumed but opens nothing.
            feedItem.baseItem?.let { baseItem ->
                val openBaseItem: ModelAction = GeneralActions.OPEN_BASE_ITEM
                openBaseItem.call(this, baseItem, contextHolder, null, appData)
            }
            return true
        }
        return event?.action == MotionEvent.ACTION_DOWN
    }

}
