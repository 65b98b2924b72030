/*
 * Gson type token that captures List<? extends String> for reading string lists.
 */
package com.telvedex.app.android.core.db.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {}
}
