/*
 * Builds a preconfigured GsonBuilder that parses BaseItem values with a BaseItemDeserializer
 * holding the given StringProvider.
 */
package com.telvedex.app.android.core.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.strings.StringProvider;

public final class GsonFactory
{
    public static final GsonBuilder createGson(final StringProvider stringResourceManager) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        gsonBuilder.registerTypeAdapter(BaseItem.class, new BaseItemDeserializer(stringResourceManager));
        // Returning the builder rather than a Gson lets callers add more settings before calling
        // create().
        return gsonBuilder;
    }
}
