/*
 * Round-trips two lookups through LookupDao on an IplDatabase in the Robolectric sandbox. One is
 * an own-address lookup with local network details; the other is a typed address with none.
 * loadAll must return the later one first, and every IpInfo and NetworkDetails field, nulls
 * included, must read back as written. TestSupport.reset runs afterwards because the application
 * registers singletons on the default event bus.
 */
package com.evrivel.android.iplocation.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.domain.ip.IpInfo;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.network.NetworkDetails;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookupDaoTest {

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void lookupsRoundTripWithAndWithoutWifiDetails() {
        IpInfo location = new IpInfo("8.8.8.8", "Example ISP", "North America", "US", "United States",
                "California", "Mountain View", "94043", "37.4", "-122.1", "America/Los_Angeles");
        LookupDao dao = new LookupDao(new IplDatabase(IPLApplication.getInstance()));
        // A ME lookup stores no typed address and carries Wi-Fi details whose second DNS is null,
        // so nullable values are checked on the way back.
        dao.insert(new IpLookup(IpLookup.Source.ME, null, 1000L, location,
                new NetworkDetails("192.168.1.5", "192.168.1.1", "1.1.1.1", null)));
        // A CUSTOM lookup with the typed address and no local details; it must read back with
        // getLocalInfo null.
        dao.insert(new IpLookup(IpLookup.Source.CUSTOM, "8.8.8.8", 2000L, location, null));

        List<IpLookup> all = dao.loadAll();

        assertEquals(2, all.size());
        // Index 0 is the lookup inserted last with the larger timestamp, 2000 against 1000.
        IpLookup custom = all.get(0);
        assertEquals(IpLookup.Source.CUSTOM, custom.getSource());
        assertEquals("8.8.8.8", custom.getIpAddress());
        assertEquals(2000L, custom.getTimestamp());
        assertNull(custom.getLocalInfo());
        IpInfo read = custom.getLocation();
        // Comparing two lists reports every mismatched field at once, in the order the constructor
        // takes them.
        assertEquals(Arrays.asList("8.8.8.8", "Example ISP", "North America", "US", "United States",
                "California", "Mountain View", "94043", "37.4", "-122.1", "America/Los_Angeles"),
                Arrays.asList(read.getIp(), read.getIsp(), read.getContinent(), read.getCountryCode(),
                        read.getCountryName(), read.getRegionName(), read.getCityName(), read.getZipCode(),
                        read.getLatitude(), read.getLongitude(), read.getTimezone()));

        IpLookup me = all.get(1);
        assertEquals(IpLookup.Source.ME, me.getSource());
        assertNull(me.getIpAddress());
        assertEquals(1000L, me.getTimestamp());
        NetworkDetails wifi = me.getLocalInfo();
        assertEquals(Arrays.asList("192.168.1.5", "192.168.1.1", "1.1.1.1", null),
                Arrays.asList(wifi.getIp(), wifi.getGateway(), wifi.getDns1(), wifi.getDns2()));
    }
}
