package com.telvedex.app.android.model.action

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.appdata.AppData

/**
 * Wraps starting a telvedex for one item so it can be passed wherever a Runnable is expected.
 */
internal class NewTelvedexRunnable(private val appData: AppData, private val item: BaseItem) : Runnable {
    override fun run() {
        appData.telvedexInteractor.openTelvedexFromItem(item)
    }
}
