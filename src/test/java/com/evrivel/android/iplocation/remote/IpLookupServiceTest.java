/*
 * Calls IpLookupService built from the app's own AppModule client and API, with the base URL
 * pointed at a MockWebServer. A 400 reply must become error -5001, whose string form carries the
 * HTTP code. A server shut down before the call must become -5000 with code 0. TestSupport.reset
 * runs after each test.
 */
package com.evrivel.android.iplocation.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.di2.AppModule;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpLookupServiceTest {

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void aRefusedRequestIsMinus5001WithItsHttpCode() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(400));
        TestSupport.serve(server);

        // The address is passed as given, so the recorded request shows "1.2.3" unchanged.
        LookupResult result = service().lookup("1.2.3");

        assertFalse(result.isSuccess());
        assertEquals(-5001, result.getError().getCode());
        assertEquals("-5001:400", result.getError().toString());
        // The recorded request shows the path and both query parameters the client sends.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/ip-city", url.encodedPath());
        assertEquals("1.2.3", url.queryParameter("ip"));
        assertEquals("YOUR_API_KEY", url.queryParameter("key"));
        server.shutdown();
    }

    @Test
    public void anUnreachableServiceIsMinus5000() throws Exception {
        MockWebServer server = new MockWebServer();
        TestSupport.serve(server);
        // Shut before the call, so the connection fails and no HTTP code is available.
        server.shutdown();

        // A null address asks for the caller's own location.
        LookupResult result = service().lookup(null);

        assertFalse(result.isSuccess());
        assertEquals("-5000:0", result.getError().toString());
    }

    /**
     * Builds the HTTP client and API through the module's provider methods.
     */
    private static IpLookupService service() {
        AppModule module = new AppModule(IPLApplication.getInstance());
        return new IpLookupService(module.provideIpLocationApi(module.provideHttpClient()));
    }
}
