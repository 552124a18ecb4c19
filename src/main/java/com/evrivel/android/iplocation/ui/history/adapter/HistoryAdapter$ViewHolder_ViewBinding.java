/*
 * ButterKnife binding for HistoryAdapter.ViewHolder, run from the holder's constructor through
 * ButterKnife.bind. It finds the root, icon, IP text and time text by ID in the inflated card and
 * assigns them to the holder's fields, which therefore cannot be private. Both holder subclasses
 * inflate the same card layout, so all four IDs must exist there or findRequiredViewAsType throws.
 * unbind nulls the fields.
 */
package com.evrivel.android.iplocation.ui.history.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

public class HistoryAdapter$ViewHolder_ViewBinding<T extends HistoryAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public HistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredViewAsType(source, R.id.hc_root_view, "field 'mRootView'", ViewGroup.class);
        target.mImageViewType = Utils.findRequiredViewAsType(source, R.id.hc_imageview_type, "field 'mImageViewType'", ImageView.class);
        target.mTextViewIP = Utils.findRequiredViewAsType(source, R.id.hc_textview_ip, "field 'mTextViewIP'", TextView.class);
        target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.hc_textview_time, "field 'mTextViewTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRootView = null;
        target.mImageViewType = null;
        target.mTextViewIP = null;
        target.mTextViewTime = null;

        this.target = null;
    }

}
