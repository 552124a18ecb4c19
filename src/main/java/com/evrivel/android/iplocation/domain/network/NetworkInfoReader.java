/*
 * Reads the IP address, gateway and up to two DNS servers of the connected Wi-Fi network and
 * returns them as a NetworkDetails, or null. readNetworkDetails first requires a Wi-Fi connection
 * and then finds the matching saved WifiConfiguration. isStaticIpAssignment then picks the source:
 * DHCP data from WifiManager, or static settings read by reflection along one of two field layouts
 * chosen by SDK level. Each static field is read in its own try block, so a missing value only
 * leaves that entry null and sends a matching analytics error. Any other failure is reported to
 * Crashlytics and analytics and yields null.
 */
package com.evrivel.android.iplocation.domain.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation details: the WifiConfiguration API is hidden in the Android framework, so most
 * information about a static IP configuration is accessed via reflection.
 */
public class NetworkInfoReader {

    /**
     * Only WIFI lets readNetworkDetails continue; MOBILE and UNKNOWN both lead to a null result.
     */
    private enum ConnectionType {
        MOBILE,
        WIFI,
        UNKNOWN
    }

    private static final String logTag = NetworkInfoReader.class.getName();

    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;
    private AnalyticsLogger analyticsLogger;

    /**
     * Fetches the connectivity and Wi-Fi system services once for the reader's lifetime; the
     * logger receives the error events sent by readNetworkDetails.
     */
    public NetworkInfoReader(Context context, AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns null when not on Wi-Fi, when no saved configuration matches, or when an exception
     * escapes the per-field handlers, for example from isStaticIpAssignment. A non-null result may
     * still hold null fields when static settings could not all be read.
     */
    public NetworkDetails readNetworkDetails() {
        NetworkDetails details;
        try {
            if (getConnectionType() != ConnectionType.WIFI)
                return null;

            WifiConfiguration wifiConfiguration = getConnectedWifiConfiguration();
            if (wifiConfiguration == null)
                return null;

            String ip = null;
            String gateway = null;
            String dns1 = null;
            String dns2 = null;

            // Check if the ip is manually set
            if (!isStaticIpAssignment(wifiConfiguration)) {
                // DhcpInfo holds each address as an int, and Formatter.formatIpAddress turns it
                // into dotted-decimal text.
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                ip = Formatter.formatIpAddress(dhcpInfo.ipAddress);
                gateway = Formatter.formatIpAddress(dhcpInfo.gateway);
                dns1 = Formatter.formatIpAddress(dhcpInfo.dns1);
                dns2 = Formatter.formatIpAddress(dhcpInfo.dns2);
            } else {
                // read static ip config via reflection
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From Lollipop on, the settings sit in
                    // mIpConfiguration.staticIpConfiguration. The outer field is read as a
                    // declared field with access forced, and the inner one with getFieldValue,
                    // which sees only public fields.
                    Object mIpConfiguration = getDeclaredFieldValue(wifiConfiguration, "mIpConfiguration");
                    Object staticIpConfiguration = getFieldValue(mIpConfiguration, "staticIpConfiguration");
                    try {
                        // A missing field or null value throws here and is caught, leaving ip null
                        // and logging an IP-not-found event; the gateway and DNS reads still run.
                        ip = ((LinkAddress) getFieldValue(staticIpConfiguration, "ipAddress")).getAddress().getHostAddress();
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logIPNotFoundError();
                    }
                    try {
                        gateway = ((InetAddress) getFieldValue(staticIpConfiguration, "gateway")).getHostAddress();
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logGatewayNotFoundError();
                    }
                    try {
                        // dns1 and dns2 take the first two entries; an empty list leaves both
                        // null, and servers beyond the second are ignored.
                        ArrayList<?> dnsList = (ArrayList<?>) getFieldValue(staticIpConfiguration, "dnsServers");
                        if (dnsList != null) {
                            if (dnsList.size() > 0)
                                dns1 = ((InetAddress) dnsList.get(0)).getHostAddress();
                            if (dnsList.size() > 1)
                                dns2 = ((InetAddress) dnsList.get(1)).getHostAddress();
                        }
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logDNSNotFoundError();
                    }
                } else {
                    // Before Lollipop the settings sit in a linkProperties field. The IP is the
                    // address of the first mLinkAddresses entry, and the gateway is the mGateway
                    // of the first mRoutes entry.
                    LinkProperties linkProperties = (LinkProperties) getFieldValue(wifiConfiguration, "linkProperties");
                    try {
                        ip = (((InetAddress) getDeclaredFieldValue(((List<?>) getDeclaredFieldValue(linkProperties, "mLinkAddresses")).get(0), "address")).getHostAddress());
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logIPNotFoundError();
                    }
                    try {
                        // An empty mRoutes list throws IndexOutOfBoundsException here, which is
                        // caught and logged as gateway-not-found.
                        gateway = (((InetAddress) getDeclaredFieldValue(((List<?>) getDeclaredFieldValue(linkProperties, "mRoutes")).get(0), "mGateway")).getHostAddress());
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logGatewayNotFoundError();
                    }
                    try {
                        // mDnses is read the same way as in the newer layout, using only its first
                        // two addresses.
                        List<InetAddress> dnsList = (List<InetAddress>) getDeclaredFieldValue(linkProperties, "mDnses");
                        if (dnsList != null) {
                            if (dnsList.size() > 0)
                                dns1 = dnsList.get(0).getHostAddress();
                            if (dnsList.size() > 1)
                                dns2 = dnsList.get(1).getHostAddress();
                        }
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                        analyticsLogger.logDNSNotFoundError();
                    }
                }
            }

            // Built even when some of the four values are null.
            details = new NetworkDetails(ip, gateway, dns1, dns2);
        } catch (Exception ex) {
            // Catches failures outside the per-field blocks, such as reflection errors in
            // isStaticIpAssignment or when reading mIpConfiguration or linkProperties, and turns
            // them into a null result plus an unknown-error event.
            Crashlytics.logException(ex);
            analyticsLogger.logDeviceNetworkInfoUnknownError();
            details = null;
        }
        return details;
    }

    /**
     * Compares the current connection's network id with each saved configuration and returns the
     * first match. Returns null when there is no WifiManager, no connection info, no saved list,
     * or no match.
     */
    private WifiConfiguration getConnectedWifiConfiguration() {
        WifiInfo connectionInfo;
        if (wifiManager == null || (connectionInfo = wifiManager.getConnectionInfo()) == null)
            return null;

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null || configuredNetworks.size() <= 0)
            return null;

        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            if (wifiConfiguration.networkId == connectionInfo.getNetworkId())
                return wifiConfiguration;
        }

        return null;
    }

    /**
     * Decides by the enum constant's name, so the enum type itself is never referenced; any value
     * other than STATIC selects the DhcpInfo path. From Lollipop on, ipAssignment is read inside
     * mIpConfiguration; before that it is read directly from the configuration. A null value
     * throws, and the caller catches it.
     */
    private static boolean isStaticIpAssignment(WifiConfiguration wifiConfiguration) throws NoSuchFieldException, IllegalAccessException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Object ipConfiguration = getDeclaredFieldValue(wifiConfiguration, "mIpConfiguration");
            Object ipAssignment = getDeclaredFieldValue(ipConfiguration, "ipAssignment");
            return "STATIC".equals(((Enum) ipAssignment).name());
        } else {
            Object ipAssignment = getDeclaredFieldValue(wifiConfiguration, "ipAssignment");
            return "STATIC".equals(((Enum) ipAssignment).name());
        }
    }

    /**
     * Mobile is checked first, so when both mobile and Wi-Fi report connected or connecting the
     * result is MOBILE and readNetworkDetails returns null.
     */
    private ConnectionType getConnectionType() {
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isMobile = mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();
        boolean isWifi = wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();

        if (isMobile)
            return ConnectionType.MOBILE;
        else if (isWifi)
            return ConnectionType.WIFI;
        else
            return ConnectionType.UNKNOWN;
    }

    /**
     * Class.getField finds only public fields, inherited ones included; a null instance throws
     * NullPointerException.
     */
    private static Object getFieldValue(Object instance, String fieldName) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        return instance.getClass().getField(fieldName).get(instance);
    }

    /**
     * getDeclaredField searches only the instance's exact runtime class, not its superclasses;
     * setAccessible lifts Java access checks so non-public fields can be read.
     */
    private static Object getDeclaredFieldValue(Object instance, String propertyName) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        Field field = instance.getClass().getDeclaredField(propertyName);
        field.setAccessible(true);
        return field.get(instance);
    }

}
