/*
 * Represents a download's status as one of four stateless singletons, Idle, Queued, Active and
 * Failed, each reached through its INSTANCE field.
 */
package com.telvedex.app.android.download.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DownloadStatus {
    private DownloadStatus() {}

    /**
     * Subclasses call this with null; the marker is ignored and this only forwards to the private
     * constructor.
     */
    public DownloadStatus(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends DownloadStatus {
        /**
         * The constructor is private, so INSTANCE is the only Idle, and an identity or instanceof
         * check is enough to test for it.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Queued extends DownloadStatus {
        public static final Queued INSTANCE = new Queued();

        private Queued() {
            super(null);
        }
    }

    public static final class Active extends DownloadStatus {
        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    public static final class Failed extends DownloadStatus {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }
}
