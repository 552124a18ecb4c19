/*
 * Connects the map card holder's flag image, country text, MapView and three detail text views to
 * the views in its layout, and releases all six on unbind.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.evrivel.android.iplocation.R;

public class IPLDataAdapter$MapViewHolder_ViewBinding<T extends IPLDataAdapter.MapViewHolder>
    implements Unbinder {
  protected T target;

  public IPLDataAdapter$MapViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageViewCountry =
        Utils.findRequiredViewAsType(source, R.id.mc_imageview_country, "field 'mImageViewCountry'",
            ImageView.class);
    target.mTextViewCountry = Utils.findRequiredViewAsType(source, R.id.mc_textview_country,
        "field 'mTextViewCountry'", TextView.class);
    // The view is cast to the Google Maps MapView class, so the layout entry with this id must be
    // of that type or binding fails.
    target.mMapView =
        Utils.findRequiredViewAsType(source, R.id.mc_map_view, "field 'mMapView'", MapView.class);
    target.mTextViewLatitude =
        Utils.findRequiredViewAsType(source, R.id.mc_textview_detail_latitude, "field 'mTextViewLatitude'",
            TextView.class);
    target.mTextViewLongitude =
        Utils.findRequiredViewAsType(source, R.id.mc_textview_detail_longitude, "field 'mTextViewLongitude'",
            TextView.class);
    target.mTextViewTimeZone =
        Utils.findRequiredViewAsType(source, R.id.mc_textview_detail_timezone, "field 'mTextViewTimeZone'",
            TextView.class);
  }

  /**
   * Only the first call succeeds; later calls throw because the target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageViewCountry = null;
    target.mTextViewCountry = null;
    target.mMapView = null;
    target.mTextViewLatitude = null;
    target.mTextViewLongitude = null;
    target.mTextViewTimeZone = null;

    // Afterwards the binding holds no holder and the holder holds no views, so both can be garbage
    // collected.
    this.target = null;
  }
}
