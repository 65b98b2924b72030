/*
 * Reads a whole input stream into memory, closes it, and writes the bytes AES-encrypted to a file.
 * It does this by wrapping a FileDataSink in ExoPlayer's AesCipherDataSink, keyed with the UTF-8
 * bytes of the given secret.
 */
package com.telvedex.app.android.core.util;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedFileWriter {
    public static final EncryptedFileWriter instance = new EncryptedFileWriter();

    private EncryptedFileWriter() {
    }

    public final void writeEncrypted(File file, InputStream inputStream, String secretKey) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        byte[] bytes = Util.toByteArray(inputStream);
        Intrinsics.checkNotNullExpressionValue(bytes, "Util.toByteArray(inputStream)");
        inputStream.close();
        // open must run before write, because FileDataSink drops bytes until open creates its
        // stream, and FileOutputStream replaces any existing contents of the file.
        FileDataSink fileDataSink = new FileDataSink(file);
        AesCipherDataSink cipherSink = new AesCipherDataSink(Util.getUtf8Bytes(secretKey), fileDataSink);
        cipherSink.open(new DataSpec(Uri.fromFile(file)));
        cipherSink.write(bytes, 0, bytes.length);
        cipherSink.close();
    }
}
