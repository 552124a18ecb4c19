/*
 * Carries four local network addresses into the card list as a WIFI_CARD. The values are stored as
 * passed and returned unchanged.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

/**
 * Card with the device's local Wi-Fi addresses; any value may be null.
 */
public class WifiCardItem implements Card {

  private String ip;
  private String gateway;
  private String dns1;
  private String dns2;

  /**
   * All four parameters are strings in the order ip, gateway, dns1, dns2, and only the caller
   * keeps that order right.
   */
  public WifiCardItem(String ip, String gateway, String dns1, String dns2) {
    this.ip = ip;
    this.gateway = gateway;
    this.dns1 = dns1;
    this.dns2 = dns2;
  }

  @Override
  public CardType getType() {
    return CardType.WIFI_CARD;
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
