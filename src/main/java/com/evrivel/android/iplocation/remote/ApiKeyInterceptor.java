/*
 * OkHttp interceptor that rebuilds each outgoing request with an extended URL and passes it on
 * down the chain.
 */
package com.evrivel.android.iplocation.remote;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ApiKeyInterceptor implements Interceptor {

    private static final String TAG = ApiKeyInterceptor.class.getName();

    // Adds the service API key as a query parameter to every request
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addQueryParameter appends rather than replaces, so a request that already carries key
        // gets a second one.
        HttpUrl url = request.url().newBuilder().addQueryParameter("key", "YOUR_API_KEY").build();

        request = request.newBuilder()
                .url(url)
                .build();

        return chain.proceed(request);
    }
}
