/*
 * Converts column values to and from text with Gson. Mood objects and sliders become JSON objects,
 * string and subscription lists become JSON arrays, and raw JsonElements become their JSON text.
 * The mood-data and raw-JSON methods map null to null. The list methods need a non-null list, and
 * deserializeSubscriptions falls back to an empty list on bad input.
 */
package com.telvedex.app.android.core.db;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.telvedex.app.android.core.db.model.DbMood;
import com.telvedex.app.android.core.db.model.DbSliders;
import com.telvedex.app.android.model.adyen.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Converters {
  /**
   * One Gson instance is reused for every conversion.
   */
  private final Gson gson = new Gson();

  public final String serializeMoodData(final DbMood mood) {
    // Returns null for a null mood so the column can hold NULL rather than the text null.
    return mood != null ? gson.toJson(mood) : null;
  }

  public final String serializeMood(DbSliders mood) {
    return gson.toJson(mood);
  }

  public final String serializeJson(final JsonElement obj) {
    return obj != null ? obj.toString() : null;
  }

  /**
   * For example, ["a","b"] becomes the text ["a","b"] and an empty list becomes []. A null list
   * throws when its size is read.
   */
  public final String serializeStringList(List<String> items) {
    JsonArray jsonArray = new JsonArray(items.size());
    for (String item : items) {
      jsonArray.add(item);
    }
    return jsonArray.toString();
  }

  public final DbMood deserializeMoodData(final String value) {
    return value != null ? gson.fromJson(value, DbMood.class) : null;
  }

  public final DbSliders deserializeMood(String value) {
    return gson.fromJson(value, DbSliders.class);
  }

  public final JsonElement parseJson(final String value) {
    return value != null ? gson.fromJson(value, JsonElement.class) : null;
  }

  public final List<String> deserializeStringList(String items) {
    // Expects a JSON array of strings, for example ["x","y"] gives [x, y]. Text that is not an
    // array makes getAsJsonArray throw IllegalStateException.
    JsonArray jsonArray = gson.fromJson(items, JsonElement.class).getAsJsonArray();
    List<String> result = new ArrayList<>(jsonArray.size());
    for (JsonElement item : jsonArray) {
      result.add(item.getAsString());
    }
    return result;
  }

  public final List<Subscription> deserializeSubscriptions(String value) {
    try {
      JsonElement tree = gson.fromJson(value, JsonElement.class);
      // A null tree, as for null input, gives an empty list instead of an exception.
      if (tree == null) {
        return Collections.emptyList();
      }
      JsonArray jsonArray = tree.getAsJsonArray();
      List<Subscription> result = new ArrayList<>(jsonArray.size());
      for (JsonElement item : jsonArray) {
        result.add(gson.fromJson(item, Subscription.class));
      }
      return result;
    } catch (IllegalStateException | JsonParseException e) {
      return Collections.emptyList();
    }
  }

  public final String serializeSubscriptions(List<Subscription> subs) {
    JsonArray jsonArray = new JsonArray(subs.size());
    for (Subscription sub : subs) {
      // toJsonTree keeps each subscription as a nested JSON object rather than a quoted string,
      // which deserializeSubscriptions reads back.
      jsonArray.add(gson.toJsonTree(sub));
    }
    return jsonArray.toString();
  }
}
