/*
 * A single check, called before use; each implementation chooses which fields are required.
 */
package com.telvedex.app.android.core.framework

/**
 * A model read from the server that checks its own fields before it is used: validate throws when
 * a required field is missing.
 */
interface Validatable {
    fun validate()
}
