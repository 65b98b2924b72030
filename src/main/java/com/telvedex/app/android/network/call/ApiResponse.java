/*
 * Turns either a Retrofit Response or a thrown error into one immutable result with a status code,
 * a body on success and a message on failure. A failed response takes its message from the
 * non-blank error body, else from Item not found for 404, else from the HTTP reason phrase; a
 * thrown error becomes code 500.
 */
package com.telvedex.app.android.network.call;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object */
public final class ApiResponse<T> {
	private final Map<String, String> headers;
	private final int code;
	private final T body;

	private final String message;

	public final T getBody() {
		return body;
	}

	public final int getCode() {
		return code;
	}

	public final String getMessage() {
		return message;
	}

	public final boolean isSuccessful() {
		// The range is half-open, 200 to 299, so a result built from an error, with code 500,
		// always reads false.
		return 200 <= code && 300 > code;
	}

	// Error
	public ApiResponse(Throwable error) {
		headers = new LinkedHashMap<>();
		this.code = 500;
		this.body = null;
		this.message = error.getMessage();
	}

	// Retrofit response, successful or not
	public ApiResponse(Response<T> response) {
		String errorMsg;
		this.headers = new LinkedHashMap<>();
		Set<String> names = response.headers().names();
		Iterator<String> iterator = names.iterator();

		while(iterator.hasNext()) {
			String name = iterator.next();
			String value = response.headers().get(name);
			// Throws if a listed name has no value; the names come from a set, so each name keeps
			// one value, in insertion order.
			Intrinsics.checkNotNull(value);
			this.headers.put(name, value);
		}

		this.code = response.code();
		if (response.isSuccessful()) {
			this.body = response.body();
			this.message = null;
		} else {
			errorMsg = null;
			String isBlank;
			if (response.errorBody() != null) {
				try {
					ResponseBody errorBody = response.errorBody();
					Intrinsics.checkNotNull(errorBody);
					errorMsg = errorBody.string();
				} catch (IOException e) {
					// A failed read is logged and leaves errorMsg null, so the fallback message
					// below is used.
					Log.e(ApiResponse.class.getName(), "error while parsing response", e);
				}
			}

			if (errorMsg != null) {
				// Trim characters up to ' ' from both ends to tell whether the body is blank
				CharSequence text = errorMsg;
				int start = 0;
				int end = text.length() - 1;
				boolean startFound = false;

				while(start <= end) {
					int index = !startFound ? start : end;
					boolean match = Intrinsics.compare(text.charAt(index), 32) <= 0;
					if (!startFound) {
						if (!match) {
							startFound = true;
						} else {
							++start;
						}
						continue;
					}

					if (!match) {
						break;
					}

					--end;
				}

				// A body of two spaces ends with start 2 past end 1, which gives an empty slice
				// and the fallback message; a body of space, oops, space trims to oops, which is
				// not empty, and the untrimmed text is kept as the message.
				if (text.subSequence(start, end + 1).toString().length() == 0) {
					errorMsg = null;
				}

				if (errorMsg != null) {
					isBlank = errorMsg;
				} else if (response.code() == 404) {
					isBlank = "Item not found";
				} else {
					isBlank = response.message();
				}
			} else {
				isBlank = response.code() == 404 ? "Item not found" : response.message();
			}

			this.message = isBlank;
			this.body = null;
		}
	}
}
