/*
 * Builds sized image addresses. A user's image URL, or any string that passes the URL check, gets
 * width and height query parameters appended and http: turned into https:. Anything that fails the
 * check passes through unchanged.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.core.util.UrlValidator;

public final class ImageUriUtilsKt
{
  public static final String formatImageUri(User user, int width, int height)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$this$formatImageUri");
    String imageUrl = user.getImageUrl();
    // A user without an image URL yields an empty string rather than null.
    if (imageUrl != null)
    {
      String sized = withImageSize(imageUrl, width, height);
      if (sized != null) {
        return sized;
      }
    }
    return "";
  }

  // Kotlin default-argument variant: width and height default to 200.
  public static String formatImageUri$default(User user, int width, int height, int mask, Object marker)
  {
    return formatImageUri(user, (mask & 1) != 0 ? 200 : width, (mask & 2) != 0 ? 200 : height);
  }

  public static final String withImageSize(String uri, int width, int height)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
    if (UrlValidator.INSTANCE.isUrl(uri))
    {
      // String.replace swaps every occurrence of http: in the string, not only the leading scheme.
      String secureUri = uri.replace("http:", "https:");
      StringBuilder builder = new StringBuilder();
      builder.append(secureUri);
      builder.append("?width=");
      builder.append(width);
      builder.append("&height=");
      builder.append(height);
      return builder.toString();
    }
    return uri;
  }

  // Kotlin default-argument variant: width and height default to 200.
  public static String withImageSize$default(String uri, int width, int height, int mask, Object marker)
  {
    return withImageSize(uri, (mask & 2) != 0 ? 200 : width, (mask & 4) != 0 ? 200 : height);
  }
}
