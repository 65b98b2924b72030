/*
 * Each function or property passes its receiver as the first argument to the matching static
 * method, followed by the remaining arguments in the same order, and returns the facade's result
 * unchanged. Behaviour on null, empty or invalid input is therefore whatever the facade does.
 */
package com.telvedex.app.android.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import org.threeten.bp.LocalDate

/*
 * Extension forms of the functions whose facades stand in Java (NullSafeKt, CollectionKt,
 * CompoundButtonKt, FragmentKt, CoverArtKt, PlayableCollectionKt, PlayableItemUtilsKt,
 * StringUtilsKt, UserUtilsKt): Kotlin files call them on a receiver, and each hands on to its
 * facade. Calls without a receiver import the facade's static method itself.
 */

fun <T, R> T?.let(block: (T) -> R): R? = NullSafeKt.let<T, R>(this, block)

/**
 * The result is typed as a List whatever kind of Collection the receiver is.
 */
fun <T> Collection<T>.replaceWhere(element: T, block: (T) -> Boolean): List<T> =
    CollectionKt.replaceWhere(this, element, block)

fun CompoundButton.setCheckedSilently(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) =
    CompoundButtonKt.setCheckedSilently(this, isChecked, listener)

/**
 * block receives both the context and the view; the facade decides whether and when it runs.
 */
fun Fragment.withContextAndView(block: (Context, View) -> Unit) = FragmentKt.withContextAndView(this, block)

/**
 * This getter has no backing field, so each read calls the facade again and nothing is cached.
 */
val Artist.coverArtUrl: String? get() = CoverArtKt.coverArtUrl(this)

fun PlayableCollection.coverArtDrawable(context: Context, block: ((RequestBuilder<Drawable>) -> Unit)?) =
    PlayableCollectionKt.coverArtDrawable(this, context, block)

fun PlayableItem.coverArtAsLiveDataDrawable(context: Context, configure: ((RequestBuilder<Drawable>) -> Unit)?) =
    PlayableItemUtilsKt.coverArtAsLiveDataDrawable(this, context, configure)

fun PlayableItem.coverArtPath(): String? = PlayableItemUtilsKt.coverArtPath(this)

fun PlayableItem.playbackPath(): String? = PlayableItemUtilsKt.playbackPath(this)

fun String.valueOrDefaultIfEmpty(aDefault: String?): String? = StringUtilsKt.valueOrDefaultIfEmpty(this, aDefault)

/**
 * The defaults are filled in here, so the facade always receives all five values: empty strings
 * and a null birth date for any that are not given.
 */
fun User.createUserUpdate(
    firstName: String = "",
    lastName: String = "",
    birthDate: LocalDate? = null,
    languageCode: String = "",
    biography: String = ""
) = UserUtilsKt.createUserUpdate(this, firstName, lastName, birthDate, languageCode, biography)

/**
 * Recomputed on every read, like coverArtUrl.
 */
val User.birthLocalDate: LocalDate? get() = UserUtilsKt.getBirthLocalDate(this)

fun User.hasActiveVoucher(): Boolean = UserUtilsKt.hasActiveVoucher(this)

fun User.hasLocaleLanguage(): Boolean = UserUtilsKt.hasLocaleLanguage(this)

fun User.isValid(): Boolean = UserUtilsKt.isValid(this)
