package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Branch SDK (outside service: Branch deep links and attribution, which resolve
 * links on Branch's servers; not rebuilt). Links made by BranchUniversalObject carry their data
 * in the link itself (LINK_HOST, one query parameter a key); a session opened with such a link
 * reads it back as the referring parameters, as Branch would hand them. Any other start gets
 * "+clicked_branch_link": false. Nothing is sent anywhere; with enableLogging() the calls are
 * written to the log (tag "BranchStandIn").
 */
public class Branch {
    /** Where the stand-in's share links point; the app's manifest opens them. */
    public static final String LINK_HOST = "share.link.example";
    private static Branch instance;
    private static boolean logging;
    private JSONObject latestReferringParams = new JSONObject();

    private Branch() {
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    /**
     * The activity is ignored here; the builder never refers to it.
     */
    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }

    public void setIdentity(String userId) {
        log("identity " + userId);
    }

    public void setRequestMetadata(String key, String value) {
        log("request metadata " + key + "=" + value);
    }

    public void logout() {
        log("logout");
    }

    static void log(String message) {
        if (logging) {
            Log.d("BranchStandIn", message);
        }
    }

    /** The referring parameters of a session opened with data (null: a plain start). */
    private static JSONObject referringParams(Uri data) throws JSONException {
        JSONObject params = new JSONObject();
        boolean branchLink = data != null && LINK_HOST.equals(data.getHost());
        params.put("+clicked_branch_link", branchLink);
        if (branchLink) {
            String path = data.getPath();
            params.put("$canonical_identifier", path == null ? "" : path.replaceFirst("^/", ""));
            for (String key : data.getQueryParameterNames()) {
                params.put(key, data.getQueryParameter(key));
            }
        } else if (data != null) {
            params.put("+non_branch_link", data.toString());
        }
        return params;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static class InitSessionBuilder {
        private BranchReferralInitListener callback;
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        /**
         * The callback runs before init returns, unlike Branch, which reports only after its
         * server answers.
         */
        public void init() {
            Branch branch = getInstance();
            BranchError error = null;
            if (branch == null) {
                error = new BranchError("Branch is not initialized: call Branch.getAutoInstance first", -104);
            } else {
                try {
                    branch.latestReferringParams = referringParams(data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                log("session " + branch.latestReferringParams);
            }
            if (callback != null) {
                callback.onInitFinished(branch == null ? new JSONObject() : branch.latestReferringParams, error);
            }
        }

        /**
         * Here this does just what init does: the stored referring parameters are replaced with
         * those read from the current data.
         */
        public void reInit() {
            init();
        }
    }
}
