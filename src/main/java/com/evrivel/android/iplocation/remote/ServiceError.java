/*
 * Pairs an internal error code with an HTTP status, which is 0 when none applies; toString joins
 * them, for example "-5000:0".
 */
package com.evrivel.android.iplocation.remote;

public class ServiceError {

    private int code;
    private int httpCode;

    public ServiceError(int code) {
        this(code, 0);
    }

    public ServiceError(int code, int httpCode) {
        this.code = code;
        this.httpCode = httpCode;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + ":" + httpCode;
    }
}
