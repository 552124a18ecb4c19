/*
 * RecyclerView adapter that shows a list of Card objects, each in its own card layout.
 * getItemViewType turns a card's CardType into a numeric view type, and createCardViewHolder turns
 * that number into the matching holder and layout. onBindViewHolder then hands the card at that
 * position to the holder's bind, which casts it to the concrete card class. The adapter holds the
 * card list, a layout inflater and an analytics logger that the holders share. The map holder also
 * checks for the Maps app and logs map failures to Crashlytics and the logger.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.flags.FlagLoader;

import java.util.ArrayList;
import java.util.List;

public class IPLDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = IPLDataAdapter.class.getName();
  private Context context;
  private List<Card> cards;
  private LayoutInflater inflater;
  private AnalyticsLogger analyticsLogger;

  /**
   * MapsInitializer runs once here so that CameraUpdateFactory and related Maps classes can be
   * used when map cards are bound.
   */
  public IPLDataAdapter(Context context, AnalyticsLogger analyticsLogger) {
    this.context = context;
    this.analyticsLogger = analyticsLogger;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    cards = new ArrayList<>();

    MapsInitializer.initialize(context);
  }

  public void setCards(List<Card> cards) {
    // A null list becomes an empty one; otherwise the caller's list is kept as given, so later
    // changes to it made elsewhere need another notify.
    this.cards = cards==null ? new ArrayList<Card>() : cards;
    notifyDataSetChanged();
  }

  /**
   * Replaces the list rather than emptying it, so a list passed to setCards earlier is left
   * untouched.
   */
  public void clearCards() {
    this.cards = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return cards.size();
  }

  /**
   * These numbers must match the cases in createCardViewHolder: IP 0, map 1, location 2, Wi-Fi 3;
   * a card whose type is null falls through to the throw.
   */
  @Override public int getItemViewType(int index) {
    int type;
    if (cards.get(index).getType() == CardType.IP_CARD) {
      type = 0;
    } else if (cards.get(index).getType() == CardType.MAP_CARD) {
      type = 1;
    } else if (cards.get(index).getType() == CardType.LOCATION_CARD) {
      type = 2;
    } else if (cards.get(index).getType() == CardType.WIFI_CARD) {
      type = 3;
    } else {
      throw new IllegalArgumentException("Not a valid type.");
    }
    return type;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCardViewHolder(parent, viewType);
  }

  /**
   * The cast holds because createCardViewHolder only returns CardViewHolder subclasses.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindCard((CardViewHolder) holder, position);
  }

  public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
    CardViewHolder itemViewHolder = null;
    switch (viewType) {
      case 0:
        itemViewHolder = new IPViewHolder(inflater.inflate(R.layout.card_ip_layout, parent, false));
        break;
      case 1:
        itemViewHolder =
            new MapViewHolder(inflater.inflate(R.layout.card_map_layout, parent, false));
        break;
      case 2:
        itemViewHolder =
            new LocationViewHolder(inflater.inflate(R.layout.card_location_layout, parent, false));
        break;
      case 3:
        itemViewHolder =
            new WiFiViewHolder(inflater.inflate(R.layout.card_wifi_layout, parent, false));
        break;
      default:
        // Reached only if a view type other than 0 to 3 is passed in.
        throw new IllegalArgumentException("Not a valid BaseCard.Type");
    }
    return itemViewHolder;
  }

  public void bindCard(CardViewHolder holder, int position) {
    // Each holder casts the card to its own class, so a card whose type disagrees with its class
    // fails with ClassCastException.
    holder.bind(cards.get(position));
  }

  /**
   * Inner rather than static, so the holders can use the adapter's context and analytics logger.
   */
  abstract class CardViewHolder extends RecyclerView.ViewHolder {

    CardViewHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(Object data);
  }

  class MapViewHolder extends CardViewHolder {
    @BindView(R.id.mc_imageview_country) ImageView mImageViewCountry;
    @BindView(R.id.mc_textview_country) TextView mTextViewCountry;
    @BindView(R.id.mc_map_view) MapView mMapView;
    @BindView(R.id.mc_textview_detail_latitude) TextView mTextViewLatitude;
    @BindView(R.id.mc_textview_detail_longitude) TextView mTextViewLongitude;
    @BindView(R.id.mc_textview_detail_timezone) TextView mTextViewTimeZone;

    MapViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void bind(Object data) {
      final MapCardItem card = (MapCardItem) data;
      // The flag drawable is looked up from the card's country code.
      mImageViewCountry.setImageDrawable(FlagLoader.loadFlagDrawable(card.getCountryCode()));
      mTextViewCountry.setText(card.getCountry());

      // Without coordinates the map is left untouched, but the flag, country and detail texts are
      // still set.
      final LatLng latLng = card.getLatLng();
      if (latLng != null) {
        // A MapView needs onCreate and onResume before it shows a map; here both are called on
        // every bind that has coordinates, with no saved state.
        mMapView.onCreate(null);
        mMapView.onResume();

        mMapView.getMapAsync(new OnMapReadyCallback() {
          @Override public void onMapReady(GoogleMap googleMap) {
            try {
              googleMap.getUiSettings().setMapToolbarEnabled(false);
              // Without the Maps app, consume map clicks
              if (!isMapsInstalled(context)) {
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                  @Override
                  public void onMapClick(LatLng latLng) {
                  }
                });
              }
              // The camera centers on the coordinates at zoom level 14, and a single marker is
              // added there.
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
              googleMap.addMarker(new MarkerOptions().position(latLng));
            } catch (Exception e) {
              Crashlytics.logException(e);
              analyticsLogger.logMapError(e);
            }
          }
        });
      }

      mTextViewLatitude.setText(card.getLatitude());
      mTextViewLongitude.setText(card.getLongitude());
      mTextViewTimeZone.setText(card.getTimezone());
    }
  }

  class IPViewHolder extends CardViewHolder {
    @BindView(R.id.ic_textview_ip) TextView mTextViewIp;

    IPViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void bind(Object data) {
      IpCard card = (IpCard) data;
      mTextViewIp.setText(card.getIp());
    }
  }

  class LocationViewHolder extends CardViewHolder {
    @BindView(R.id.lc_textview_isp) TextView mTextViewISP;
    @BindView(R.id.lc_textview_continent) TextView mTextViewContinent;
    @BindView(R.id.lc_textview_country_code) TextView mTextViewCountryCode;
    @BindView(R.id.lc_textview_country) TextView mTextViewCountry;
    @BindView(R.id.lc_textview_region) TextView mTextViewRegion;
    @BindView(R.id.lc_textview_city) TextView mTextViewCity;
    @BindView(R.id.lc_textview_zip_code) TextView mTextViewZipCode;

    LocationViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void bind(Object data) {
      LocationCard card = (LocationCard) data;

      mTextViewISP.setText(card.getIsp());
      mTextViewContinent.setText(card.getContinent());
      mTextViewCountryCode.setText(card.getCountryCode());
      mTextViewCountry.setText(card.getCountry());
      mTextViewRegion.setText(card.getRegion());
      mTextViewCity.setText(card.getCity());
      mTextViewZipCode.setText(card.getZipCode());
    }
  }

  class WiFiViewHolder extends CardViewHolder {
    @BindView(R.id.wc_textview_ip) TextView mTextViewIP;
    @BindView(R.id.wc_textview_gateway) TextView mTextViewGateway;
    @BindView(R.id.wc_textview_dns1) TextView mTextViewDNS1;
    @BindView(R.id.lc_textview_dns2) TextView mTextViewDNS2;

    WiFiViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void bind(Object data) {
      WifiCardItem card = (WifiCardItem) data;
      mTextViewIP.setText(card.getIp());
      mTextViewGateway.setText(card.getGateway());
      mTextViewDNS1.setText(card.getDns1());
      mTextViewDNS2.setText(card.getDns2());
    }
  }

  /**
   * Checks for the Google Maps app by asking the PackageManager for its package info. A
   * NameNotFoundException means it is not installed, and any other exception is logged and also
   * counts as not installed.
   */
  private boolean isMapsInstalled(Context context) {
    try {
      PackageManager pm = context.getPackageManager();
      boolean isInstalled;
      try {
        pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
        isInstalled = true;
      }
      catch (PackageManager.NameNotFoundException e) {
        isInstalled = false;
      }

      return isInstalled;
    }
    catch (Exception e) {
      Crashlytics.logException(e);
      return false;
    }
  }
}
