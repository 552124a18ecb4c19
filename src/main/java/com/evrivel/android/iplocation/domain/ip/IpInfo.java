/*
 * Holds one lookup result as eleven text values taken unchanged from the service's response
 * object, and answers whether the service could place the address. Instances are built directly or
 * with fromDto. Only getters are exposed, so the fields never change after construction.
 */
package com.evrivel.android.iplocation.domain.ip;

/**
 * Location of one IP address as the lookup service reports it. All values are kept as text.
 */
public class IpInfo {

    private String ip;
    private String isp;
    private String continent;
    private String countryCode;
    private String countryName;
    private String regionName;
    private String cityName;
    private String zipCode;
    /**
     * Coordinates stay as strings, so callers that need numbers must parse them and handle text
     * that is not a number.
     */
    private String latitude;
    private String longitude;
    private String timezone;

    /**
     * All eleven parameters are strings, so swapping two of them still compiles; the argument
     * order must match the field order exactly.
     */
    public IpInfo(String ip, String isp, String continent, String countryCode, String countryName,
                  String regionName, String cityName, String zipCode, String latitude,
                  String longitude, String timezone) {
        this.ip = ip;
        this.isp = isp;
        this.continent = continent;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.regionName = regionName;
        this.cityName = cityName;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
    }

    /**
     * Maps the DTO field by field, with ipAddress becoming ip and timeZone becoming timezone. A
     * null dto throws NullPointerException on the first field read.
     */
    public static IpInfo fromDto(IPCityDTO dto) {
        return new IpInfo(dto.ipAddress, dto.isp, dto.continent, dto.countryCode, dto.countryName,
                dto.regionName, dto.cityName, dto.zipCode, dto.latitude, dto.longitude, dto.timeZone);
    }

    /**
     * True when the service could not place the address (reserved ranges): it answers "-" as the
     * country code.
     */
    public boolean isUnknown() {
        // The constant comes first, so a null country code gives false instead of throwing.
        return "-".equals(countryCode);
    }

    public String getIp() {
        return ip;
    }

    public String getIsp() {
        return isp;
    }

    public String getContinent() {
        return continent;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTimezone() {
        return timezone;
    }
}
