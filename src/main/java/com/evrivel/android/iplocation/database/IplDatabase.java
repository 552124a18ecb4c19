/*
 * Opens the app's SQLite file ipl.db and keeps one writable handle to it for as long as the
 * IplDatabase object lives. A private SQLiteOpenHelper creates the single lookup table inside a
 * transaction the first time the file is opened. Callers such as LookupDao then take the handle
 * through getDatabase.
 */
package com.evrivel.android.iplocation.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.crashlytics.android.Crashlytics;

/**
 * Wraps the SQLite database.
 */
public final class IplDatabase {

    private static final String tag = IplDatabase.class.getName();
    private SQLiteDatabase database;

    public IplDatabase(Context context) {
        final IplOpenHelper helper = new IplOpenHelper(context, "ipl.db");
        // getWritableDatabase runs onCreate when the file has no schema yet, so building this
        // object can block while the file is created or opened.
        database = helper.getWritableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    private static class IplOpenHelper extends SQLiteOpenHelper {

        /**
         * Schema version passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on
         * the next open.
         */
        private static final int version = 1;

        private IplOpenHelper(final Context context, final String name) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            db.beginTransaction();

            try {
                db.execSQL("CREATE TABLE lookup (_id integer primary key, lookup_time integer not null, lookup_type " +
                        "text not null, lookup_ip text, ip text not null, isp text not null, continent text not null, " +
                        "country_code text not null, country_name text not null, region_name text not null, city_name text not null, " +
                        "zip_code text not null, latitude text not null, longitude text not null, timezone text not null, " +
                        "has_wifi_info integer not null, wifi_ip text, wifi_gateway text, wifi_dns_1 text, wifi_dns_2 text);");

                // Marks the transaction successful only if CREATE TABLE ran. If execSQL throws,
                // this line is skipped, the exception is logged, and endTransaction rolls the
                // change back.
                db.setTransactionSuccessful();
            } catch (final SQLException e) {
                Crashlytics.logException(e);
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db,
                              final int oldVersion, final int newVersion) {

        }
    }
}
