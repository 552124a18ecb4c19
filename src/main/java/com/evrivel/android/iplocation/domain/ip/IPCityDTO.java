/*
 * Plain data holder with public String fields for an IP address's location, time zone and ISP,
 * coordinates included.
 */
package com.evrivel.android.iplocation.domain.ip;

public class IPCityDTO {

    public String ipAddress;
    public String countryCode;
    public String countryName;
    public String regionName;
    public String cityName;
    public String zipCode;
    public String latitude;
    public String longitude;
    public String timeZone;
    public String isp;
    public String continent;

}
