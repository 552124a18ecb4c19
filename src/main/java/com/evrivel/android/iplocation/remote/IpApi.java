/*
 * Retrofit endpoint for the city lookup; the leading slash resolves the path against the host root
 * of the base URL.
 */
package com.evrivel.android.iplocation.remote;

import com.evrivel.android.iplocation.domain.ip.IPCityDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IpApi {

    @GET("/ip-city")
    Call<IPCityDTO> fetchIpCity(@Query("ip") String ip);
}
