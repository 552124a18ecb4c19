/*
 * Column-name constants for the lookup table, split into lookup metadata and IP location fields,
 * plus the projection LookupDao uses when querying.
 */
package com.evrivel.android.iplocation.database;

import android.provider.BaseColumns;

public final class LookupContract {

    public static abstract class LookupColumns implements BaseColumns{
        /**
         * Projection for LookupDao.loadAll, covering every schema column except _id. readLookups
         * finds each column by name, so order does not matter, but every name must exist in the
         * table or the query fails.
         */
        public static final String[] columns = new String[] {LookupColumns.TIME, LookupColumns.TYPE, LookupColumns.IP_ADDRESS,
                IpColumns.IP, IpColumns.ISP, IpColumns.CONTINENT, IpColumns.COUNTRY_CODE, IpColumns.COUNTRY_NAME,
                IpColumns.REGION, IpColumns.CITY, IpColumns.ZIP_CODE, IpColumns.LATITUDE, IpColumns.LONGITUDE,
                IpColumns.TIMEZONE, LookupColumns.WIFI_IP, LookupColumns.WIFI_GATEWAY, LookupColumns.WIFI_DNS_1,
                LookupColumns.WIFI_DNS_2, LookupColumns.HAS_WIFI_INFO};

        /**
         * These values must match the column names in IplDatabase's CREATE TABLE; renaming one
         * here alone breaks both insert and query.
         */
        static final String TIME = "lookup_time";
        static final String TYPE = "lookup_type";
        static final String IP_ADDRESS = "lookup_ip";
        static final String WIFI_IP = "wifi_ip";
        static final String WIFI_GATEWAY = "wifi_gateway";
        static final String WIFI_DNS_1 = "wifi_dns_1";
        static final String WIFI_DNS_2 = "wifi_dns_2";
        static final String HAS_WIFI_INFO = "has_wifi_info";
    }

    /**
     * Package-private, so only code in this package, such as LookupDao, can use these names.
     */
    static abstract class IpColumns implements BaseColumns {
        static final String IP = "ip";
        static final String ISP = "isp";
        static final String CONTINENT = "continent";
        static final String COUNTRY_CODE = "country_code";
        static final String COUNTRY_NAME = "country_name";
        static final String REGION = "region_name";
        static final String CITY = "city_name";
        static final String ZIP_CODE = "zip_code";
        static final String LATITUDE = "latitude";
        static final String LONGITUDE = "longitude";
        static final String TIMEZONE = "timezone";
    }

}
