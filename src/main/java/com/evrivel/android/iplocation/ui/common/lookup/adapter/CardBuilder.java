/*
 * Turns a lookup result into the ordered card list for the adapter: IP, map and location cards
 * come first, in that order, and a Wi-Fi card follows only when network details are given, so the
 * list has three or four entries.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import java.util.ArrayList;
import java.util.List;

import com.evrivel.android.iplocation.domain.network.NetworkDetails;
import com.evrivel.android.iplocation.domain.ip.IpInfo;

/**
 * This builder allows to create a list of cards from an IpInfo data object.
 */
public class CardBuilder {

  public static List<Card> build(IpInfo data, NetworkDetails networkDetails) {
    List<Card> cards = new ArrayList<>();
    cards.add(new IpCard(data.getIp()));
    cards.add(new MapCardItem(data));
    cards.add(new LocationCard(data));
    if (networkDetails != null) {
      cards.add(new WifiCardItem(networkDetails.getIp(),
          networkDetails.getGateway(),
          networkDetails.getDns1(),
          networkDetails.getDns2()));
    }
    return cards;
  }
}
