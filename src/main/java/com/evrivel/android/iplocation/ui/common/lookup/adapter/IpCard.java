package com.evrivel.android.iplocation.ui.common.lookup.adapter;

/**
 * This class represents a simple Card
 * that only stores information about the IP address.
 */
public class IpCard implements Card {

  /**
   * May hold null; no check is made.
   */
  private String ip;

  public IpCard(String ip) {
    this.ip = ip;
  }

  @Override
  public CardType getType() {
    return CardType.IP_CARD;
  }

  public String getIp() {
    return ip;
  }
}
