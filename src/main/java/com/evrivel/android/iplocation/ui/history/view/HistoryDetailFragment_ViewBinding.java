/*
 * Assigns the detail fragment's time text and card list from its inflated root and clears them on
 * unbind. The fragment's onCreateView uses mRecyclerView right after binding, so both lookups must
 * succeed before its adapter is set.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

/**
 * Binds the detail fragment's time text and card list; both are required.
 */
public class HistoryDetailFragment_ViewBinding<T extends HistoryDetailFragment> implements Unbinder {

    protected T target;

    public HistoryDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.hdf_textview_time, "field 'mTextViewTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hdf_recycler_view_cards, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind cleared target, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextViewTime = null;
        target.mRecyclerView = null;

        this.target = null;
    }

}
