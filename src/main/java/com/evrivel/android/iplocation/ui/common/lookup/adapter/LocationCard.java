/*
 * Copies the provider and place fields of an IpInfo into a list card of type LOCATION_CARD,
 * leaving out the IP, the coordinates and the time zone. The values are read once in the
 * constructor, and later getter calls never touch the IpInfo.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import com.evrivel.android.iplocation.domain.ip.IpInfo;

/**
 * Card with the provider and the place of a lookup.
 */
public class LocationCard implements Card {

  private String isp;
  private String continent;
  private String countryCode;
  /**
   * The name is country, but the value comes from the IpInfo's country name, not its code.
   */
  private String country;
  private String region;
  private String city;
  private String zipCode;

  /**
   * A null info throws NullPointerException at the first getter call.
   */
  public LocationCard(IpInfo info) {
    this.isp = info.getIsp();
    this.continent = info.getContinent();
    this.countryCode = info.getCountryCode();
    this.country = info.getCountryName();
    this.region = info.getRegionName();
    this.city = info.getCityName();
    this.zipCode = info.getZipCode();
  }

  @Override
  public CardType getType() {
    return CardType.LOCATION_CARD;
  }

  public String getIsp() {
    return isp;
  }

  public String getContinent() {
    return continent;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCountry() {
    return country;
  }

  public String getRegion() {
    return region;
  }

  public String getCity() {
    return city;
  }

  public String getZipCode() {
    return zipCode;
  }
}
