package com.evrivel.android.iplocation.domain.network;

/**
 * Local Wi-Fi addresses of the device; any of them may be null when it could not be read.
 */
public class NetworkDetails {

    private String ip;
    private String gateway;
    private String dns1;
    private String dns2;

    /**
     * Nulls are accepted; IpLookup's text shows each null value as "-".
     */
    public NetworkDetails(String ip, String gateway, String dns1, String dns2) {
        this.ip = ip;
        this.gateway = gateway;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }

    public String getIp() {
        return ip;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }
}
