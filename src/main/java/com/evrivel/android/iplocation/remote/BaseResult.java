/*
 * Common base for service results: a status flag plus an error, which LookupResult leaves null on
 * success.
 */
package com.evrivel.android.iplocation.remote;

public abstract class BaseResult {

    private ServiceError error;
    private Status status;

    /**
     * Package-private, so only code in this package can name it to call the constructor.
     */
    enum Status {
        SUCCESS, ERROR
    }

    public BaseResult(Status status, ServiceError error) {
        this.status = status;
        this.error = error;
    }

    public ServiceError getError() {
        return error;
    }

    public boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }
}
