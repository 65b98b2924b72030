package com.amazonaws.mobileconnectors.cognitoidentityprovider.util;

import android.util.Base64;

import com.amazonaws.AmazonClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AWS SDK's CognitoJWTParser (outside service: AWS Cognito user pool): reads the
 * claims of a JWT (header.payload.signature, base64url JSON) such as those the pool stand-in
 * issues. Anything that is not a JWT throws AmazonClientException.
 */
public final class CognitoJWTParser {

    private CognitoJWTParser() {
    }

    public static JSONObject getPayload(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            if (parts.length != 3) {
                throw new AmazonClientException("not a JSON Web Token");
            }
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            throw new AmazonClientException("error in parsing JSON Web Token", e);
        }
    }

    /** The claim as text, or null when the token does not hold it. */
    public static String getClaim(String jwt, String claim) {
        Object value = getPayload(jwt).opt(claim);
        return value == null ? null : value.toString();
    }
}
