/*
 * Checks that JsonListConverter turns a list of strings into JSON and back unchanged, including a
 * string whose embedded double quotes must be escaped.
 */
package com.telvedex.app.android.core.db.json;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class JsonListConverterTest {

    @Test
    public void listSurvivesTheRoundTripThroughJson() {
        JsonListConverter converter = new JsonListConverter();
        List<String> ids = Arrays.asList("artist-1", "track \"2\"");
        assertEquals(ids, converter.fromJson(converter.toJson(ids)));
    }
}
