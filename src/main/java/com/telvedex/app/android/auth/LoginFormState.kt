/*
 * Holds a login or sign-up form's field values and stores the e-mail lower-cased. E-mail and
 * password are checked through the shared Validation instance against the given input views.
 * Header text and a submit flag are exposed as LiveData.
 */
package com.telvedex.app.android.auth

import androidx.lifecycle.MutableLiveData
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.core.util.Validation
import com.telvedex.app.android.core.framework.view.ErrorEditText
import com.telvedex.app.android.feature.startup.StartupHeaderView
import java.util.Locale

class LoginFormState (
        private val appInfoManager: AppInfoProvider
) {

    var email: String = ""
        set(value) {
            // Locale.ENGLISH makes case mapping independent of the device locale, so "I" always
            // becomes "i".
            field = value.toLowerEnglish()
        }
    var password: String = ""
    var confirmPassword: String = ""

    val canSubmit = MutableLiveData<Boolean>()
    val headerState: MutableLiveData<StartupHeaderView.ViewModel> = MutableLiveData(StartupHeaderView.ViewModel())
    var loading = false

    fun setHeader(title: String?, subtitle: String?) {
        // postValue allows calls off the main thread; a null title or subtitle becomes an empty
        // string.
        headerState.postValue(StartupHeaderView.ViewModel(
                title ?: "",
                subtitle ?: ""
        ))
    }

    // Debug builds accept e-mail values without an "@"
    fun isEmailValid(emailView: ErrorEditText): Boolean {
        // Because of short-circuiting, the validator and its view are not consulted in that debug
        // case.
        return (appInfoManager.getAppInfo().isDebug && "@" !in email)
                || Validation.instance.validateEmailField(emailView, email)
    }

    fun isPasswordValid(passwordView: ErrorEditText): Boolean {
        return Validation.instance.validatePasswordField(passwordView, password)
    }

    private fun String.toLowerEnglish() = this.lowercase(Locale.ENGLISH)
}
