package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import com.evrivel.android.iplocation.domain.ip.IpInfo;
import com.google.android.gms.maps.model.LatLng;

/**
 * Card with the country, the coordinates and the time zone of a lookup, shown on a map.
 */
public class MapCardItem implements Card {

  private String country;
  private String countryCode;
  private String latitude;
  private String longitude;
  private String timezone;

  /**
   * info must not be null; the coordinates stay text until getLatLng parses them.
   */
  public MapCardItem(IpInfo info) {
    this.country = info.getCountryName();
    this.countryCode = info.getCountryCode();
    this.latitude = info.getLatitude();
    this.longitude = info.getLongitude();
    this.timezone = info.getTimezone();
  }

  @Override
  public CardType getType() {
    return CardType.MAP_CARD;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getTimezone() {
    return timezone;
  }

  /**
   * Null when either coordinate is missing or not a number.
   */
  public LatLng getLatLng() {
    // A missing coordinate yields no point rather than a half-filled one.
    if (latitude == null || longitude == null) {
      return null;
    }
    try {
      // Out-of-range numbers are not rejected here; LatLng clamps the latitude and wraps the
      // longitude.
      return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
