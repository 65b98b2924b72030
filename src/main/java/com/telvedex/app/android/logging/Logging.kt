/*
 * Fans log messages out to a list of trees. Trees are planted on the shared Logger, which is the
 * companion. Each priority method passes through send, which picks the text and the tag and then
 * calls every tree in planting order.
 */
package com.telvedex.app.android.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log facade. Its companion is the one shared [Logger]: BaseApplication plants an
 * [AndroidLogTree] in debug builds and a [CrashlyticsTree] otherwise, and every message goes to
 * each planted tree under the tag set last (or the tag passed with the message).
 */
class Logging private constructor() {

    enum class LogPriority { VERBOSE, DEBUG, INFO, WARN, ERROR }

    /** Receives the messages; a message with a throwable takes the second form. */
    abstract class Tree {
        abstract fun log(priority: LogPriority, tag: String?, message: String)

        abstract fun log(priority: LogPriority, tag: String?, message: String, throwable: Throwable)
    }

    open class Logger {
        /**
         * A copy-on-write list, so a tree planted while send iterates does not disturb that loop.
         * A tree planted twice receives each message twice.
         */
        private val trees = CopyOnWriteArrayList<Tree>()
        /**
         * Shared by every caller of this logger: a later tag call replaces it for all messages
         * that follow.
         */
        private var tag: String? = null

        fun plant(tree: Tree) {
            trees.add(tree)
        }

        /** Sets the tag of the messages that follow. */
        fun tag(tag: String?) {
            this.tag = tag
        }

        @JvmOverloads
        fun error(message: String?, throwable: Throwable? = null, tag: String? = null) =
            send(LogPriority.ERROR, message, throwable, tag)

        @JvmOverloads
        fun warn(message: String?, throwable: Throwable? = null, tag: String? = null) =
            send(LogPriority.WARN, message, throwable, tag)

        @JvmOverloads
        fun info(message: String?, throwable: Throwable? = null, tag: String? = null) =
            send(LogPriority.INFO, message, throwable, tag)

        @JvmOverloads
        fun debug(message: String?, throwable: Throwable? = null, tag: String? = null) =
            send(LogPriority.DEBUG, message, throwable, tag)

        fun log(message: String?) = send(LogPriority.DEBUG, message, null, null)

        private fun send(priority: LogPriority, message: String?, throwable: Throwable?, tag: String?) {
            // The text falls back to the throwable's toString and then to an empty string, so
            // error(null, e) logs e.toString() with e attached.
            val text = message ?: throwable?.toString() ?: ""
            // A tag passed with the message wins over the set tag; when both are null, the trees
            // get a null tag.
            val usedTag = tag ?: this.tag
            for (tree in trees) {
                if (throwable == null) {
                    tree.log(priority, usedTag, text)
                } else {
                    tree.log(priority, usedTag, text, throwable)
                }
            }
        }
    }

    companion object : Logger()
}
