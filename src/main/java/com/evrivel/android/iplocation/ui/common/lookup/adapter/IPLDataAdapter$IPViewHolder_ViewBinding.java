/*
 * Binds and releases the single IP text view of an IP card holder; ButterKnife.bind finds this
 * class by the holder's binary name followed by _ViewBinding.
 */
package com.evrivel.android.iplocation.ui.common.lookup.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

public class IPLDataAdapter$IPViewHolder_ViewBinding<T extends IPLDataAdapter.IPViewHolder>
    implements Unbinder {
  protected T target;

  public IPLDataAdapter$IPViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextViewIp = Utils.findRequiredViewAsType(source, R.id.ic_textview_ip,
        "field 'mTextViewIp'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextViewIp = null;

    this.target = null;
  }
}
