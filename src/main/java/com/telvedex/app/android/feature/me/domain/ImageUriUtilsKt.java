package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.core.util.UrlValidator;

public final class ImageUriUtilsKt
{
  /**
   * A user without an image URL yields an empty string, never null.
   */
  public static final String formatImageUri(User paramUser, int paramInt1, int paramInt2)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramUser, "$this$formatImageUri");
    String imageUrl = paramUser.getImageUrl();
    if (imageUrl != null)
    {
      String sized = withImageSize(imageUrl, paramInt1, paramInt2);
      if (sized != null) {
        return sized;
      }
    }
    return "";
  }

  // Kotlin default-argument variant: width and height default to 200.
  public static String formatImageUri$default(User paramUser, int paramInt1, int paramInt2, int mask, Object marker)
  {
    return formatImageUri(paramUser, (mask & 1) != 0 ? 200 : paramInt1, (mask & 2) != 0 ? 200 : paramInt2);
  }

  /**
   * Only strings that pass UrlValidator are changed. Anything else comes back unchanged and gets
   * no size query.
   */
  public static final String withImageSize(String paramString, int paramInt1, int paramInt2)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramString, "uri");
    if (UrlValidator.INSTANCE.isUrl(paramString))
    {
      String str = paramString.replace("http:", "https:");
      StringBuilder localObject = new StringBuilder();
      localObject.append(str);
      // Width 100 and height 50 append "?width=100&height=50".
      localObject.append("?width=");
      localObject.append(paramInt1);
      localObject.append("&height=");
      localObject.append(paramInt2);
      return localObject.toString();
    }
    return paramString;
  }

  // Kotlin default-argument variant: width and height default to 200.
  public static String withImageSize$default(String paramString, int paramInt1, int paramInt2, int mask, Object marker)
  {
    // Bit 1 belongs to the uri, which has no default, so width and height use bits 2 and 4.
    // formatImageUri uses bits 1 and 2.
    return withImageSize(paramString, (mask & 2) != 0 ? 200 : paramInt1, (mask & 4) != 0 ? 200 : paramInt2);
  }
}
