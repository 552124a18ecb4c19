/*
 * Stores and reads IP lookups in the lookup table through the handle taken from IplDatabase.
 * insert flattens an IpLookup, its IpInfo and its optional NetworkDetails into one row, and
 * has_wifi_info records whether the network columns were filled. loadAll queries every row newest
 * first, and readLookups rebuilds the objects by reversing that mapping. Both public methods log
 * failures to Crashlytics instead of throwing.
 */
package com.evrivel.android.iplocation.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.database.LookupContract.IpColumns;
import com.evrivel.android.iplocation.database.LookupContract.LookupColumns;
import com.evrivel.android.iplocation.domain.ip.IpInfo;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.network.NetworkDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods to access lookups from the DB.
 */
public class LookupDao {

    private static final String tag = LookupDao.class.getName();
    /**
     * The same handle IplDatabase holds; this class never closes it.
     */
    private SQLiteDatabase database;

    public LookupDao(final IplDatabase database) {
        this.database = database.getDatabase();
    }

    /**
     * Failures never reach the caller: a rejected row or any exception, such as a null location
     * from getLocation, is only logged.
     */
    public void insert(final IpLookup result) {
        try {
            final ContentValues values = new ContentValues();
            values.put(LookupColumns.TIME, result.getTimestamp());
            // The source is stored as its integer id and turned back into a Source by
            // IpLookup.Source.fromId in readLookups, so ids must stay stable across releases.
            values.put(LookupColumns.TYPE, result.getSource().getId());
            values.put(LookupColumns.IP_ADDRESS, result.getIpAddress());

            final IpInfo ipInfo = result.getLocation();
            values.put(IpColumns.IP, ipInfo.getIp());
            values.put(IpColumns.ISP, ipInfo.getIsp());
            values.put(IpColumns.CONTINENT, ipInfo.getContinent());
            values.put(IpColumns.COUNTRY_CODE, ipInfo.getCountryCode());
            values.put(IpColumns.COUNTRY_NAME, ipInfo.getCountryName());
            values.put(IpColumns.REGION, ipInfo.getRegionName());
            values.put(IpColumns.CITY, ipInfo.getCityName());
            values.put(IpColumns.ZIP_CODE, ipInfo.getZipCode());
            values.put(IpColumns.LATITUDE, ipInfo.getLatitude());
            values.put(IpColumns.LONGITUDE, ipInfo.getLongitude());
            values.put(IpColumns.TIMEZONE, ipInfo.getTimezone());

            final NetworkDetails networkDetails = result.getLocalInfo();
            if (networkDetails != null) {
                // The Boolean is stored as 1 or 0 in the integer column, and readLookups tests it
                // with > 0.
                values.put(LookupColumns.HAS_WIFI_INFO, true);
                values.put(LookupColumns.WIFI_IP, networkDetails.getIp());
                values.put(LookupColumns.WIFI_GATEWAY, networkDetails.getGateway());
                values.put(LookupColumns.WIFI_DNS_1, networkDetails.getDns1());
                values.put(LookupColumns.WIFI_DNS_2, networkDetails.getDns2());
            } else {
                // With no network details, the four wifi columns are left out and stay NULL, which
                // their schema allows.
                values.put(LookupColumns.HAS_WIFI_INFO, false);
            }

            // SQLiteDatabase.insert returns -1 instead of throwing when a row is rejected. For
            // example, a null isp breaks its not null constraint, so that case is turned into a
            // logged exception here.
            if (database.insert("lookup", null, values) == -1) {
                Crashlytics.logException(new Exception("Couldn't insert IPLookupData into the DB"));
            }
        } catch (final Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns rows newest first, an empty list when the table is empty, or null if the query or
     * reading fails, so callers have to handle null.
     */
    public List<IpLookup> loadAll() {
        List<IpLookup> list = null;

        try {
            // Sorting by lookup_time DESC puts a row with time 2000 ahead of one with time 1000.
            final Cursor cursor = database.query("lookup", LookupColumns.columns, null, null, null,
                    null, LookupColumns.TIME + " DESC");
            list = readLookups(cursor);
        } catch (final Exception e) {
            Crashlytics.logException(e);
        }

        return list;
    }

    /**
     * Walks the cursor from before its first row and maps each row to an IpLookup, keeping the
     * cursor's order.
     */
    private List<IpLookup> readLookups(final Cursor cursor) {
        final List<IpLookup> list = new ArrayList<>();

        while (cursor.moveToNext()) {
            final long timestamp = cursor.getLong(cursor.getColumnIndex(LookupColumns.TIME));
            final int type = cursor.getInt(cursor.getColumnIndex(LookupColumns.TYPE));
            final String lookupIp = cursor.getString(cursor.getColumnIndex(LookupColumns.IP_ADDRESS));
            final String ip = cursor.getString(cursor.getColumnIndex(IpColumns.IP));
            final String isp = cursor.getString(cursor.getColumnIndex(IpColumns.ISP));
            final String continent = cursor.getString(cursor.getColumnIndex(IpColumns.CONTINENT));
            final String countryCode = cursor.getString(cursor.getColumnIndex(IpColumns.COUNTRY_CODE));
            final String countryName = cursor.getString(cursor.getColumnIndex(IpColumns.COUNTRY_NAME));
            final String region = cursor.getString(cursor.getColumnIndex(IpColumns.REGION));
            final String city = cursor.getString(cursor.getColumnIndex(IpColumns.CITY));
            final String zipCode = cursor.getString(cursor.getColumnIndex(IpColumns.ZIP_CODE));
            final String latitude = cursor.getString(cursor.getColumnIndex(IpColumns.LATITUDE));
            final String longitude = cursor.getString(cursor.getColumnIndex(IpColumns.LONGITUDE));
            final String timezone = cursor.getString(cursor.getColumnIndex(IpColumns.TIMEZONE));

            final IpInfo ipInfo = new IpInfo(ip, isp, continent, countryCode,
                    countryName, region, city, zipCode, latitude, longitude, timezone);

            NetworkDetails networkDetails = null;
            // Any positive value counts as true. The wifi columns are read only in that case, so a
            // row whose has_wifi_info is 0 yields a null NetworkDetails.
            final boolean hasWifi = cursor.getInt(cursor.getColumnIndex(LookupColumns.HAS_WIFI_INFO)) > 0;
            if (hasWifi){
                final String wifiIp = cursor.getString(cursor.getColumnIndex(LookupColumns.WIFI_IP));
                final String wifiGateway = cursor.getString(cursor.getColumnIndex(LookupColumns.WIFI_GATEWAY));
                final String wifiDns1 = cursor.getString(cursor.getColumnIndex(LookupColumns.WIFI_DNS_1));
                final String wifiDns2 = cursor.getString(cursor.getColumnIndex(LookupColumns.WIFI_DNS_2));

                networkDetails = new NetworkDetails(wifiIp, wifiGateway, wifiDns1, wifiDns2);
            }

            final IpLookup lookup = new IpLookup(IpLookup.Source.fromId(type), lookupIp, timestamp,
                    ipInfo, networkDetails);

            list.add(lookup);
        }

        // Releases the cursor once every row has become an object.
        cursor.close();

        return list;
    }
}
