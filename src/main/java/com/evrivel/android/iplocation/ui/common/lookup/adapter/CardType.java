/*
 * Card kinds; the adapter maps them, in this order, to view types 0 to 3.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

public enum CardType {
  IP_CARD, MAP_CARD, LOCATION_CARD, WIFI_CARD
}
