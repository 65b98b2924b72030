/*
 * Declares the current user's endpoints: status, profile read and update, onboarding status and
 * picture upload. Each method is the Java form of a Kotlin suspend function. It takes a trailing
 * Continuation and returns Object, which Retrofit recognizes and runs as a coroutine call.
 */
package com.telvedex.app.android.auth.api;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.request.EncodedImageRequest;
import com.telvedex.app.android.api.v1.model.request.UpdateUserRequest;
import com.telvedex.app.android.api.v1.model.response.UserOnboardingResponse;
import com.telvedex.app.android.auth.api.response.UserStatusResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface. The leading slash makes each path resolve from the base URL host root,
 * dropping any path on the base URL.
 */
public interface UserService {

    /**
     * Retrofit sends the boolean as the text "true" or "false" in this header.
     */
    @GET("/v1/users/me/status")
    Object getUserStatus(@Header("X-Skip-Token-Check") boolean skipTokenCheck, Continuation<? super UserStatusResponse> continuation);

    /**
     * The response body is converted into a User, which becomes the coroutine's result. For
     * suspend calls, a non-2xx response throws HttpException instead.
     */
    @GET("/v1/users/me")
    Object getUser(Continuation<? super User> continuation);

    /**
     * The result is Unit, so any response body is not read into a model.
     */
    @POST("/v1/users/me")
    Object updateUser(@Body UpdateUserRequest updateUserRequest, Continuation<? super Unit> continuation);

    @GET("/v1/users/me/onboarding/status")
    Object getOnboardingStatus(Continuation<? super UserOnboardingResponse> continuation);

    /**
     * As with updateUser, success carries no model, and the request object is sent as the body.
     */
    @POST("/v1/users/me/picture")
    Object uploadPicture(@Body EncodedImageRequest encodedImageRequest, Continuation<? super Unit> continuation);
}
