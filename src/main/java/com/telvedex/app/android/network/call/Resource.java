/*
 * Wraps the outcome of a call as an immutable status plus optional data, message, exception and
 * integer code. Instances are built through the shared Factory or the static helpers, which fill
 * only the fields each status needs and leave the rest null. combine derives a resource of another
 * data type by overriding selected fields. postTo forwards some states into a MutableLiveData of
 * another type. The status predicates group states, with SUCCESS, ERROR and CANCEL counting as
 * finished.
 */
package com.telvedex.app.android.network.call;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.ui.ValueHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    private final Status status;

    private final T data;

    private final String message;

    private final Exception exception;

    /**
     * Only error() can set the code; every other factory method and combine leave it null.
     */
    private final Integer code;

    public Resource(Status status, T data, String message, Exception exception,
            Integer code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.exception = exception;
        this.code = code;
    }

    /**
     * Default-argument bridge. Each set bit in mask nulls one holder: 1 for status, 2 for data, 4
     * for message, 8 for exception. A null holder means "keep this instance's value", so mask = 5
     * keeps the current status and message.
     */
    public static Resource combine$default(Resource resource, ValueHolder statusHolder, ValueHolder dataHolder, ValueHolder messageHolder, ValueHolder exceptionHolder, int mask, Object marker) {
        if ((mask & 1) != 0) {
            statusHolder = null;
        }
        if ((mask & 2) != 0) {
            dataHolder = null;
        }
        if ((mask & 4) != 0) {
            messageHolder = null;
        }
        if ((mask & 8) != 0) {
            exceptionHolder = null;
        }
        return resource.combine(statusHolder, dataHolder, messageHolder, exceptionHolder);
    }

    /**
     * Builds a resource of a new data type, taking each field from its holder when both the holder
     * and its value are non-null and from this instance otherwise, so a holder cannot clear a
     * field. For example, a LOADING resource with data d and message "m", combined with only a
     * SUCCESS status holder, gives SUCCESS, d, "m" and the same exception.
     */
    public final <NT> Resource<NT> combine(ValueHolder<Status> statusHolder, ValueHolder<NT> dataHolder,
            ValueHolder<String> messageHolder, ValueHolder<Exception> exceptionHolder) {
        Object data;
        Object messageValue;
        Object exception;
        Status status = statusHolder != null ? statusHolder.getValue() : null;
        if (status == null) {
            status = this.status;
        }
        Status status2 = status;
        // When no new data is given, the current data is reused under the new type parameter
        // through an unchecked cast, so the caller must ensure the old data fits NT.
        if (dataHolder == null || (data = dataHolder.getValue()) == null) {
            Object currentData = this.data;
            if (currentData instanceof Object) {
                data = currentData;
            } else {
                data = null;
            }
        }
        if (messageHolder == null || (messageValue = messageHolder.getValue()) == null) {
            messageValue = this.message;
        }
        String message = (String) messageValue;
        if (exceptionHolder == null || (exception = exceptionHolder.getValue()) == null) {
            exception = this.exception;
        }
        // Mask 16 nulls the code, so a combined resource never carries one, even when this
        // instance had a code.
        return new Resource<>(status2, data, message, (Exception) exception, null, 16, null);
    }

    public final T getData() {
        return this.data;
    }

    public final Exception getException() {
        return this.exception;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final boolean isCancel() {
        return this.status == Status.CANCEL;
    }

    public final boolean isError() {
        return this.status == Status.ERROR;
    }

    /**
     * LOADING, NO_INTERNET and a null status all return false.
     */
    public final boolean isFinished() {
        if (isSuccess() || isError() || isCancel()) {
            return true;
        }
        return false;
    }

    public final boolean isNoInternet() {
        return this.status == Status.NO_INTERNET;
    }

    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    /**
     * Re-posts this state into a live data of another type without its data. NO_INTERNET and
     * LOADING map to fresh resources, ERROR keeps only the message, and SUCCESS or CANCEL post
     * nothing.
     */
    public final <T> void postTo(MutableLiveData<Resource<T>> mutableLiveData) {
        T t = (T) null;
        Status status = this.status;
        if (status == Status.NO_INTERNET) {
            mutableLiveData.postValue(Resource.factory.noInternet());
        } else if (status == Status.LOADING) {
            mutableLiveData.postValue(Resource.factory.loading(t));
        } else if (status == Status.ERROR) {
            // Mask 14 sets bits 2, 4 and 8, which drops data, exception and code so that only the
            // message survives.
            mutableLiveData.postValue(Factory.error$default(Resource.factory, this.message, t, null, null, 14, null));
        }
    }

    /**
     * Compares status, message and data only; exception and code are ignored, so two errors that
     * differ only in their exception are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !Intrinsics.areEqual(getClass(), other.getClass())) {
            return false;
        }
        Resource resource = (Resource) other;
        if (this.status != resource.status) {
            return false;
        }
        String str = this.message;
        if (str != null) {
            if (!Intrinsics.areEqual(str, resource.message)) {
                return false;
            }
        } else if (resource.message != null) {
            return false;
        }
        T t = this.data;
        Object t2 = resource.data;
        if (t != null) {
            if (!Intrinsics.areEqual(t, t2)) {
                return false;
            }
        } else if (t2 != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same three fields as equals, status*31, then message, then data, so equal
     * resources hash alike.
     */
    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        String str = this.message;
        int i = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        T t = this.data;
        return i + (t != null ? t.hashCode() : 0);
    }

    public String toString() {
        return "Resource{status=" + this.status + ", message='" + this.message + "', data=" + this.data + "}";
    }
    /**
     * Default-argument constructor: bit 8 nulls the exception and bit 16 nulls the code, and the
     * factories pass 24 to drop both.
     */
    public Resource(Status status, Object data, String message, Exception exception, Integer code, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(status, (T) data, message, (mask & 8) != 0 ? null : exception, (mask & 16) != 0 ? null : code);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Bits 2, 4 and 8 null the data, exception and code; bit 1 is not checked, so the message
         * is always passed through.
         */
        public static Resource error$default(Factory factory, String message, Object data, Exception exception, Integer code, int mask, Object marker) {
            if ((mask & 2) != 0) {
                data = null;
            }
            if ((mask & 4) != 0) {
                exception = null;
            }
            if ((mask & 8) != 0) {
                code = null;
            }
            return factory.error(message, data, exception, code);
        }

        /**
         * Bit 1 replaces the data with null, which gives a plain loading state.
         */
        public static Resource loading$default(Factory factory, Object data, int mask, Object marker) {
            if ((mask & 1) != 0) {
                data = null;
            }
            return factory.loading(data);
        }

        public final <T> Resource<T> cancel() {
            return new Resource<>(Status.CANCEL, null, null, null, null, 24, null);
        }

        public final <T> Resource<T> error(String message, T data, Exception exception, Integer code) {
            return new Resource<>(Status.ERROR, data, message, exception, code);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, data, null, null, null, 24, null);
        }

        public final <T> Resource<T> noInternet() {
            return new Resource<>(Status.NO_INTERNET, null, null, null, null, 24, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, null, null, 24, null);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    /**
     * The single shared Factory; the marker constructor lets it be created from outside Factory's
     * private constructor.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Kotlin callers build resources through these, as through a companion object.
     */
    public static <T> Resource<T> success(T data) {
        return factory.success(data);
    }

    public static <T> Resource<T> loading() {
        return factory.loading(null);
    }

    public static <T> Resource<T> error(String message) {
        return factory.error(message, null, null, null);
    }
}
