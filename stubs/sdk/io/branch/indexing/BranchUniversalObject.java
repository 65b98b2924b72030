package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

/**
 * Stand-in for Branch's BranchUniversalObject (outside service: Branch deep links, whose short
 * links are made on Branch's servers). generateShortUrl makes the link here: https://LINK_HOST/
 * then the canonical identifier, with the title, description, image and custom metadata as
 * query parameters (the keys Branch hands back: $og_title, $og_description, $og_image_url and
 * each custom key). Indexing modes are not kept: nothing is indexed.
 */
public class BranchUniversalObject {
    private final ContentMetadata contentMetadata = new ContentMetadata();
    private String canonicalIdentifier = "";
    private String title;
    private String description;
    private String imageUrl;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    /**
     * The context and link properties are ignored, and the callback runs before this method
     * returns, always with a null error; Branch calls back only once its servers answer.
     */
    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        Uri.Builder link = new Uri.Builder().scheme("https").authority(Branch.LINK_HOST).path(canonicalIdentifier);
        String[][] open = {{"$og_title", title}, {"$og_description", description}, {"$og_image_url", imageUrl}};
        for (String[] pair : open) {
            if (pair[1] != null) {
                link.appendQueryParameter(pair[0], pair[1]);
            }
        }
        for (Map.Entry<String, String> entry : contentMetadata.getCustomMetadata().entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        callback.onLinkCreate(link.build().toString(), null);
    }

    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }
}
