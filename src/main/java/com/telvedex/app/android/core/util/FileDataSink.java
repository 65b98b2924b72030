/*
 * Adapts a File to ExoPlayer's DataSink: it opens a FileOutputStream in open, passes writes
 * straight to it and closes it in close. The target file always comes from the constructor, not
 * from the DataSpec.
 */
package com.telvedex.app.android.core.util;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FileDataSink implements DataSink {

    private FileOutputStream outputStream;

    final File file;

    FileDataSink(File file) {
        this.file = file;
    }

    /**
     * Bytes written before open are dropped, because outputStream is still null.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            fileOutputStream.write(buffer, offset, length);
        }
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        this.outputStream = new FileOutputStream(this.file);
    }

    /**
     * outputStream is not reset, so a write after close reaches the closed stream and throws
     * IOException.
     */
    @Override
    public void close() throws IOException {
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            fileOutputStream.close();
        }
    }
}
