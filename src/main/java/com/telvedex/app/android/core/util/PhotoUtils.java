/*
 * Creates destination URIs for new camera photos and builds small upright thumbnails from stored
 * images. createPhotoUri names the file from the epoch day and the current millis. On API 29 and
 * above it inserts a MediaStore row under DCIM, and it falls back to a FileProvider URI in the
 * app's DCIM folder when that insert returns null or on older releases. loadThumbnail loads a
 * sampled bitmap, crops it to 200 by 200, then reads the EXIF orientation from a second stream and
 * rotates the result. Checked exceptions from these steps are rethrown unwrapped through
 * sneakyThrow.
 */
package com.telvedex.app.android.core.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.telvedex.app.android.common.time.DateUtils;

import java.io.File;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoUtils {
    public static final PhotoUtils instance = new PhotoUtils();

    private PhotoUtils() {
    }

    /**
     * Uses the app-specific external DCIM directory, or a DCIM folder under the internal files
     * directory when getExternalFilesDir returns null.
     */
    private final File getPhotoDirectory(Context context) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        return externalFilesDir == null ? new File(context.getFilesDir(), "/DCIM") : externalFilesDir;
    }

    private final Uri createFileProviderUri(Context context, String fileName) {
        File file = new File(getPhotoDirectory(context), fileName);
        // The authority is the package name plus ".fileprovider", so a provider with that
        // authority must cover the photo directory, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi…xt, authority, photoFile)");
        return uri;
    }

    /**
     * Returns null when the resolver insert fails. relative_path puts the image in DCIM/ followed
     * by the package name and a slash.
     */
    private final Uri insertMediaStoreImage(Context context, String fileName) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", "DCIM/" + context.getPackageName() + '/');
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    public final Uri createPhotoUri(Context context) {
        Uri uri;
        Intrinsics.checkNotNullParameter(context, "context");
        // The name holds the day and the current time, so photos taken on the same day get different names.
        String fileName = "IMG_" + DateUtils.todayEpochDay() + "_" + System.currentTimeMillis() + ".jpg";
        if (BuildVersions.isSdkAtLeast(29)) {
            uri = insertMediaStoreImage(context, fileName);
            if (uri == null) {
                uri = createFileProviderUri(context, fileName);
            }
        } else {
            uri = createFileProviderUri(context, fileName);
        }
        return uri;
    }

    private final Bitmap createThumbnail(Bitmap bitmap) {
        // Option 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the input bitmap is recycled and
        // only the centered 200 by 200 result may be used afterwards.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 200, 200, 2);
        Intrinsics.checkNotNullExpressionValue(thumbnail, "ThumbnailUtils.extractTh\u2026ls.OPTIONS_RECYCLE_INPUT)");
        return thumbnail;
    }

    /**
     * EXIF orientations 3, 6 and 8 rotate by 180, 90 and 270 degrees. Every other value, including
     * the default 0 when the tag is missing, returns the bitmap unchanged.
     */
    private final Bitmap rotateByExif(Bitmap bitmap, InputStream inputStream) {
        try {
            int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", 0);
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        Bitmap rotated = TransformationUtils.rotateImage(bitmap, 270);
                        Intrinsics.checkNotNullExpressionValue(rotated, "TransformationUtils.rotateImage(image, ANGLE_270)");
                        return rotated;
                    }
                    return bitmap;
                }
                Bitmap rotated2 = TransformationUtils.rotateImage(bitmap, 90);
                Intrinsics.checkNotNullExpressionValue(rotated2, "TransformationUtils.rotateImage(image, ANGLE_90)");
                return rotated2;
            }
            Bitmap rotated3 = TransformationUtils.rotateImage(bitmap, 180);
            Intrinsics.checkNotNullExpressionValue(rotated3, "TransformationUtils.rotateImage(image, ANGLE_180)");
            return rotated3;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Bitmap loadThumbnail(Uri uri, ContentResolver contentResolver) {
        try {
            Intrinsics.checkNotNullParameter(uri, "imageUri");
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            Bitmap thumbnail = createThumbnail(BitmapLoader.INSTANCE.loadSampledBitmap(uri, contentResolver, 200, 200));
            // The EXIF data is read from a fresh stream on the same URI. If the resolver returns
            // null, the thumbnail is returned without rotation.
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                try {
                    PhotoUtils photoUtils = instance;
                    Intrinsics.checkNotNullExpressionValue(inputStream, "it");
                    Bitmap rotated = photoUtils.rotateByExif(thumbnail, inputStream);
                    if (rotated != null) {
                        thumbnail = rotated;
                    }
                } finally {
                    // Closed in finally so the stream is released even when EXIF parsing throws.
                    inputStream.close();
                }
            }
            return thumbnail;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
