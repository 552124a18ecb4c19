/*
 * Checks IpLookup's plain-text rendering and the mapping from stored source ids back to Source
 * values; it runs without an Android runtime.
 */
package com.evrivel.android.iplocation.domain.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.evrivel.android.iplocation.domain.network.NetworkDetails;

import org.junit.Test;

public class IpLookupTest {

    @Test
    public void textListsTheLocationThenTheLocalDetailsWithDashesForGaps() {
        IpInfo location = new IpInfo("192.0.2.1", "Example Carrier", "Europe", "DE", "Germany",
                "Berlin", "Berlin", "10115", "52.52", "13.40", "+01:00");
        // Each location field gets its own line; the ISP is set in the IpInfo but is not part of
        // the text.
        String text = "External IP: 192.0.2.1\nContinent: Europe\nCountry code: DE\nCountry name: Germany\n"
                + "Region: Berlin\nCity: Berlin\nZip code: 10115\nLatitude: 52.52\nLongitude: 13.40\nTimezone: +01:00";
        NetworkDetails local = new NetworkDetails("192.168.1.5", "192.168.1.1", null, null);

        assertEquals(text, new IpLookup(IpLookup.Source.CUSTOM, "192.0.2.1", 1L, location, null).getText());
        // Local details follow after a blank line, and each null field is shown as a dash.
        assertEquals(text + "\n\nLocal IP: 192.168.1.5\nGateway: 192.168.1.1\nDNS1: -\nDNS2: -",
                new IpLookup(IpLookup.Source.ME, null, 1L, location, local).getText());
        // With no location there is nothing to render, so getText returns null even when local
        // details exist.
        assertNull(new IpLookup(IpLookup.Source.ME, null, 1L, null, local).getText());
    }

    @Test
    public void storedIdsMapBackToTheirSourceAndOthersAreRejected() {
        // Ids 0 and 1 map to ME and CUSTOM; 2 must throw IllegalArgumentException.
        assertSame(IpLookup.Source.ME, IpLookup.Source.fromId(0));
        assertSame(IpLookup.Source.CUSTOM, IpLookup.Source.fromId(1));
        try {
            IpLookup.Source.fromId(2);
            fail();
        } catch (IllegalArgumentException expected) {
            // no such source
        }
    }
}
