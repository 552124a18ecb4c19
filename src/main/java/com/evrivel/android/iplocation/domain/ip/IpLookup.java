/*
 * Immutable record of one IP lookup: where the request came from, the requested address, when it
 * finished, the remote location data and optional local network details. The constructor renders a
 * multi-line display text once from the location and local details. Because the fields have no
 * setters, getText always matches them.
 */
package com.evrivel.android.iplocation.domain.ip;

import com.evrivel.android.iplocation.domain.network.NetworkDetails;

public class IpLookup {

    /**
     * Origin of a lookup: IpLookupTask uses ME when no address was given and CUSTOM for an
     * explicit address. The numeric ids are what fromId maps back from.
     */
    public enum Source {
        ME(0), CUSTOM(1);

        private int id;

        Source(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Linear search over the constants, so fromId(1) returns CUSTOM. Any id other than 0 or 1
         * throws IllegalArgumentException rather than returning null.
         */
        public static Source fromId(int id) {
            for (Source type : values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Invalid id");
        }
    }

    private Source source;
    private String ipAddress;
    private IpInfo location;
    private NetworkDetails localInfo;
    private long timestamp;
    private String text;

    public IpLookup(Source source, String ipAddress, long timestamp, IpInfo location, NetworkDetails localInfo) {
        this.source = source;
        this.ipAddress = ipAddress;
        this.timestamp = timestamp;
        this.location = location;
        this.localInfo = localInfo;
        this.text = buildText(location, localInfo);
    }

    public Source getSource() {
        return source;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public IpInfo getLocation() {
        return location;
    }

    public NetworkDetails getLocalInfo() {
        return localInfo;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns null whenever location is null, even if local details are present. Location values
     * are appended as they are, so a null getter result shows as the text "null", while missing
     * local fields are shown as "-".
     */
    private static String buildText(IpInfo location, NetworkDetails localDetails) {
        if (location != null) {
            StringBuilder locationText = new StringBuilder();
            locationText.append("External IP: ").append(location.getIp()).append("\n")
                    .append("Continent: ").append(location.getContinent()).append("\n")
                    .append("Country code: ").append(location.getCountryCode()).append("\n")
                    .append("Country name: ").append(location.getCountryName()).append("\n")
                    .append("Region: ").append(location.getRegionName()).append("\n")
                    .append("City: ").append(location.getCityName()).append("\n")
                    .append("Zip code: ").append(location.getZipCode()).append("\n")
                    .append("Latitude: ").append(location.getLatitude()).append("\n")
                    .append("Longitude: ").append(location.getLongitude()).append("\n")
                    .append("Timezone: ").append(location.getTimezone());

            // The local section follows a blank line and appears only when local details exist,
            // which IpLookupTask supplies just for own-address lookups.
            if (localDetails != null) {
                locationText.append("\n\n").append("Local IP: ").append(localDetails.getIp() != null ? localDetails.getIp() : "-").append("\n")
                            .append("Gateway: ").append(localDetails.getGateway() != null ? localDetails.getGateway() : "-").append("\n")
                            .append("DNS1: ").append(localDetails.getDns1() != null ? localDetails.getDns1() : "-").append("\n")
                            .append("DNS2: ").append(localDetails.getDns2() != null ? localDetails.getDns2() : "-");
            }

            return locationText.toString();
        } else {
            return null;
        }
    }

}
