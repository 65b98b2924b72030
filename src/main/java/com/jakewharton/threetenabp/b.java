package com.jakewharton.threetenabp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import n.b.a.y.c;
import n.b.a.y.h_2;
import n.b.a.y.i_2;

final class b extends h_2 {
  private final Context c;
  private final String d;

  b(Context context, String fileName) {
    this.c = context;
    this.d = fileName;
  }

  // Reads the rules file from the app's assets.
  @Override protected void b() {
    c source;
    InputStream stream = null;
    // Any IOException from opening the asset becomes an IllegalStateException naming the file. A
    // failure while closing is ignored.
    try {
      stream = c.getAssets().open(d);
      source = new c(stream);
    } catch (IOException e) {
      throw new IllegalStateException(d + " missing from assets", e);
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException ignored) {
        }
      }
    }

    // The stream is already closed by the time source is handed on.
    i_2.f(source);
  }
}
