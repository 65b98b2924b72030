package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Branch's ContentMetadata (outside service: Branch deep links): the custom data of a link. */
public class ContentMetadata {
    private final Map<String, String> customMetadata = new LinkedHashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }

    public Map<String, String> getCustomMetadata() {
        return customMetadata;
    }
}
