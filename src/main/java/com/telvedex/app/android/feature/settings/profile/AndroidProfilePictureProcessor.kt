/*
 * Turns a picked picture into a cached JPEG file and uploads it for the current user. lookupName
 * loads a thumbnail from a content URI, writes it to the cache directory and returns the file
 * path. observeUpdates reads such a path, sends the picture as base64 JPEG through userApi, then
 * refreshes the cached user and preloads its new image.
 */
package com.telvedex.app.android.feature.settings.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.telvedex.app.android.auth.api.UserApi
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.util.PhotoUtils
import com.telvedex.app.android.common.time.DateUtils
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity
import com.telvedex.app.android.feature.me.domain.ImageUriUtilsKt.withImageSize
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class AndroidProfilePictureProcessor(
    private val activity: BaseActivity,
    private val userApi: UserApi,
    private val cachedUserRepository: UserRepository
) : ProfileService {

    private fun saveBitmapToCache(bitmap: Bitmap, activity: BaseActivity): String {
        val timestamp = DateUtils.todayEpochDay()
        // The name depends only on the epoch day, so every picture saved on the same day
        // overwrites one file; for example, two picks on day 19800 both go to
        // profile_image_19800.jpg.
        val file = File(activity.cacheDir,
            String.format("profile_image_%d.jpg", timestamp))
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return file.absolutePath
    }

    override fun lookupName(pictureUri: String): String {
        return saveBitmapToCache(PhotoUtils.instance.loadThumbnail(
            Uri.parse(pictureUri),
            activity.contentResolver
        ), activity)
    }

    override fun observeUpdates(pictureUri: String): Flow<Unit> = flow {
        // pictureUri is read as a filesystem path, not parsed as a URI, which fits the absolute
        // path lookupName returns.
        val bitmap = BitmapFactory.decodeFile(pictureUri)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val encodedBitmapData = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        userApi.updatePassword(encodedBitmapData)
        emitUnit()
    }.onEach {
        preloadPicture()
    }

    // Refreshes the cached user and warms the image cache with the new picture.
    private suspend fun preloadPicture() {
        // The refresh comes first so that first() reads the updated user rather than the stale
        // cached one.
        cachedUserRepository.refresh()
        val user = cachedUserRepository.observeCurrentUser().first()
        also(user.imageUrl) {
            GlideImageLoader.preload(activity, withImageSize(it, 200, 200))
        }
    }
}
