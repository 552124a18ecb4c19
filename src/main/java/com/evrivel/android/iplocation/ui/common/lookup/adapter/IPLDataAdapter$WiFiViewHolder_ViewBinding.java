/*
 * Binds the four text views of a Wi-Fi card holder, for IP, gateway and two DNS values, and nulls
 * them on unbind.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

public class IPLDataAdapter$WiFiViewHolder_ViewBinding<T extends IPLDataAdapter.WiFiViewHolder>
    implements Unbinder {
  protected T target;

  public IPLDataAdapter$WiFiViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the inflated layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTextViewIP =
        Utils.findRequiredViewAsType(source, R.id.wc_textview_ip, "field 'mTextViewIP'",
            TextView.class);
    target.mTextViewGateway = Utils.findRequiredViewAsType(source, R.id.wc_textview_gateway,
        "field 'mTextViewGateway'", TextView.class);
    target.mTextViewDNS1 = Utils.findRequiredViewAsType(source, R.id.wc_textview_dns1,
        "field 'mTextViewDNS1'", TextView.class);
    target.mTextViewDNS2 = Utils.findRequiredViewAsType(source, R.id.lc_textview_dns2,
        "field 'mTextViewDNS2'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextViewIP = null;
    target.mTextViewGateway = null;
    target.mTextViewDNS1 = null;
    target.mTextViewDNS2 = null;

    this.target = null;
  }
}
