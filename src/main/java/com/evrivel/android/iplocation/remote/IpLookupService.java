/*
 * Turns one synchronous IpApi call into a LookupResult and maps HTTP and I/O failures to error
 * codes instead of throwing.
 */
package com.evrivel.android.iplocation.remote;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.domain.ip.IPCityDTO;
import com.evrivel.android.iplocation.domain.ip.IpInfo;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class IpLookupService {

    private static final String TAG = IpLookupService.class.getName();

    private IpApi api;

    public IpLookupService(IpApi api) {
        this.api = api;
    }

    public LookupResult lookup(String ip) {
        Call<IPCityDTO> call = api.fetchIpCity(ip);

        LookupResult result;

        // Error codes: -5001 for an unsuccessful HTTP response, -5000 for an I/O failure
        try {
            // execute blocks the calling thread until the response arrives, so lookup has to run
            // off Android's main thread.
            Response<IPCityDTO> response = call.execute();

            if (response.isSuccessful()) {
                result = LookupResult.ofSuccess(IpInfo.fromDto(response.body()));
            } else {
                // For example, an HTTP 404 gives ServiceError(-5001, 404), whose toString is
                // "-5001:404".
                result = LookupResult.ofError(new ServiceError(-5001, response.code()));
            }
        } catch (IOException e) {
            Crashlytics.logException(e);
            result = LookupResult.ofError(new ServiceError(-5000));
        }

        return result;
    }
}
