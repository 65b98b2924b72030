/*
 * Supplies time-zone rules to the ThreeTen backport from an Android asset file named at
 * construction: when providers are requested, the file is parsed into a TzdbZoneRulesProvider,
 * which is then registered globally.
 */
package com.jakewharton.threetenabp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class b extends ZoneRulesInitializer {
  private final Context c;
  private final String d;

  b(Context context, String fileName) {
    this.c = context;
    this.d = fileName;
  }

  // Reads the rules file from the app's assets.
  @Override protected void initializeProviders() {
    TzdbZoneRulesProvider source;
    InputStream stream = null;
    try {
      stream = c.getAssets().open(d);
      source = new TzdbZoneRulesProvider(stream);
    } catch (IOException e) {
      // A missing or unreadable asset fails loudly and names the file.
      throw new IllegalStateException(d + " missing from assets", e);
    } finally {
      // The stream is closed on every path, and a close error is swallowed so it cannot hide the
      // result.
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException ignored) {
        }
      }
    }

    ZoneRulesProvider.registerProvider(source);
  }
}
