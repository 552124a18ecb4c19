/*
 * Fills the seven text fields of a location card holder from its item view and clears them again
 * on unbind, keeping the holder reference only between those two calls.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

public class IPLDataAdapter$LocationViewHolder_ViewBinding<T extends IPLDataAdapter.LocationViewHolder>
    implements Unbinder {
  protected T target;

  public IPLDataAdapter$LocationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout or the view is not a TextView, so the layout and the fields must stay in step.
    target.mTextViewISP = Utils.findRequiredViewAsType(source, R.id.lc_textview_isp,
        "field 'mTextViewISP'", TextView.class);
    target.mTextViewContinent =
        Utils.findRequiredViewAsType(source, R.id.lc_textview_continent, "field 'mTextViewContinent'",
            TextView.class);
    target.mTextViewCountryCode =
        Utils.findRequiredViewAsType(source, R.id.lc_textview_country_code, "field 'mTextViewCountryCode'",
            TextView.class);
    target.mTextViewCountry = Utils.findRequiredViewAsType(source, R.id.lc_textview_country,
        "field 'mTextViewCountry'", TextView.class);
    target.mTextViewRegion = Utils.findRequiredViewAsType(source, R.id.lc_textview_region,
        "field 'mTextViewRegion'", TextView.class);
    target.mTextViewCity = Utils.findRequiredViewAsType(source, R.id.lc_textview_city,
        "field 'mTextViewCity'", TextView.class);
    target.mTextViewZipCode = Utils.findRequiredViewAsType(source, R.id.lc_textview_zip_code,
        "field 'mTextViewZipCode'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextViewISP = null;
    target.mTextViewContinent = null;
    target.mTextViewCountryCode = null;
    target.mTextViewCountry = null;
    target.mTextViewRegion = null;
    target.mTextViewCity = null;
    target.mTextViewZipCode = null;

    // Dropping the reference lets the holder be collected and marks this binding as used up.
    this.target = null;
  }
}
