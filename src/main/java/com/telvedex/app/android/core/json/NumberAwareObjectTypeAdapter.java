/*
 * Reads any JSON value into plain Java values, recursing through objects and arrays so nested
 * numbers get the same Long-or-Double choice. Objects become insertion-ordered LinkedTreeMaps,
 * arrays become ArrayLists, strings and booleans become their Java types, and JSON null becomes
 * null. Writing falls back to Gson's stock Object adapter.
 */
package com.telvedex.app.android.core.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class NumberAwareObjectTypeAdapter extends TypeAdapter<Object>
{
    private final TypeAdapter<Object> delegate;
    
    public NumberAwareObjectTypeAdapter() {
        // A fresh Gson instance supplies the default Object adapter, which is used only by write.
        this.delegate = new Gson().getAdapter(Object.class);
    }
    
    @Override
    public Object read(final JsonReader jsonReader) throws IOException {
        final JsonToken token = jsonReader.peek();
        if (token == null) {
            throw new IllegalStateException();
        }
        switch (token) {
            // END_OBJECT, END_ARRAY, NAME and END_DOCUMENT all land here, so read must be called
            // with the reader at a value position.
            default: {
                throw new IllegalStateException();
            }
            case NULL: {
                jsonReader.nextNull();
                return null;
            }
            case BOOLEAN: {
                return jsonReader.nextBoolean();
            }
            case STRING: {
                return jsonReader.nextString();
            }
            case NUMBER: {
                // Numbers with a decimal point or an exponent become Double, all others Long
                final String number = jsonReader.nextString();
                // Whole numbers outside the long range also become Double.
                if (number.indexOf('.') != -1 || number.indexOf('e') != -1 || number.indexOf('E') != -1) {
                    return Double.parseDouble(number);
                }
                try {
                    return Long.parseLong(number);
                } catch (final NumberFormatException e) {
                    // For example "9223372036854775808", one past Long.MAX_VALUE, makes parseLong
                    // throw and comes back as Double 9.223372036854776E18.
                    return Double.parseDouble(number);
                }
            }
            case BEGIN_OBJECT: {
                final LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // If a name repeats, put keeps the last value read for it.
                    linkedTreeMap.put(name, this.read(jsonReader));
                }
                jsonReader.endObject();
                return linkedTreeMap;
            }
            case BEGIN_ARRAY: {
                final ArrayList list = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    list.add(this.read(jsonReader));
                }
                jsonReader.endArray();
                return list;
            }
        }
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        this.delegate.write(jsonWriter, o);
    }
}
