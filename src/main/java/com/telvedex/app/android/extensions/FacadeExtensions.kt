package com.telvedex.app.android.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.BaseItemPresentStyle
import org.threeten.bp.LocalDate

/*
 * Kotlin forms of the extensions whose facades stand in Java (NullSafeKt, CollectionKt,
 * CompoundButtonKt, DialogKt, FragmentKt, CoverArtKt, PlayableCollectionKt, PlayableItemUtilsKt,
 * StringUtilsKt, UserUtilsKt): Kotlin files call them by these names, and each hands on to its facade.
 */

fun <T> also(item: T?, block: (T) -> Unit) = NullSafeKt.also<T>(item, block)

fun <T, R> T?.let(block: (T) -> R): R? = NullSafeKt.let<T, R>(this, block)

fun <T> Collection<T>.replaceWhere(element: T, block: (T) -> Boolean): List<T> =
    CollectionKt.replaceWhere(this, element, block)

fun CompoundButton.setCheckedSilently(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) =
    CompoundButtonKt.setCheckedSilently(this, isChecked, listener)

fun showMessageDialog(baseActivity: BaseActivity, title: String, message: String, isError: Boolean) =
    DialogKt.showMessageDialog(baseActivity, title, message, isError)

fun Fragment.withContextAndView(block: (Context, View) -> Unit) = FragmentKt.withContextAndView(this, block)

fun coverArtDrawable(artist: Artist, context: Context, style: BaseItemPresentStyle, block: ((RequestBuilder<Drawable>) -> Unit)?) =
    CoverArtKt.coverArtDrawable(artist, context, style, block)

val Artist.coverArtUrl: String? get() = CoverArtKt.coverArtUrl(this)

fun coverArtUrl(artist: Artist): String? = CoverArtKt.coverArtUrl(artist)

fun PlayableCollection.coverArtDrawable(context: Context, block: ((RequestBuilder<Drawable>) -> Unit)?) =
    PlayableCollectionKt.coverArtDrawable(this, context, block)

@JvmName("coverArtDrawableOf")
fun coverArtDrawable(collection: PlayableCollection, context: Context, block: ((RequestBuilder<Drawable>) -> Unit)?) =
    PlayableCollectionKt.coverArtDrawable(collection, context, block)

fun coverArtPath(collection: PlayableCollection): String? = PlayableCollectionKt.coverArtPath(collection)

val PlayableCollection.coverUrl: String get() = PlayableCollectionKt.coverUrl(this)

fun PlayableItem.coverArtAsLiveDataDrawable(context: Context, configure: ((RequestBuilder<Drawable>) -> Unit)?) =
    PlayableItemUtilsKt.coverArtAsLiveDataDrawable(this, context, configure)

fun PlayableItem.coverArtPath(): String? = PlayableItemUtilsKt.coverArtPath(this)

@JvmName("coverArtPathOf")
fun coverArtPath(item: PlayableItem): String? = PlayableItemUtilsKt.coverArtPath(item)

fun playbackPath(item: PlayableItem): String? = PlayableItemUtilsKt.playbackPath(item)

fun isBlankIgnoringSpaces(text: String?): Boolean = StringUtilsKt.isBlankIgnoringSpaces(text)

fun isOverLimit(text: String?): Boolean = StringUtilsKt.isOverLimit(text)

fun String.valueOrDefaultIfEmpty(aDefault: String?): String? = StringUtilsKt.valueOrDefaultIfEmpty(this, aDefault)

fun User.createUserUpdate(
    firstName: String = "",
    lastName: String = "",
    birthDate: LocalDate? = null,
    languageCode: String = "",
    biography: String = ""
) = UserUtilsKt.createUserUpdate(this, firstName, lastName, birthDate, languageCode, biography)

val User.birthLocalDate: LocalDate? get() = UserUtilsKt.getBirthLocalDate(this)

fun User.hasActiveVoucher(): Boolean = UserUtilsKt.hasActiveVoucher(this)

fun User.hasLocaleLanguage(): Boolean = UserUtilsKt.hasLocaleLanguage(this)

fun User.isValid(): Boolean = UserUtilsKt.isValid(this)
