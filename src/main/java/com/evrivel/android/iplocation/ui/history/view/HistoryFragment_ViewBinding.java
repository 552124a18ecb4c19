/*
 * Assigns the fragment's three view fields from a root view in its constructor and sets them back
 * to null in unbind, so the fragment no longer references those views after unbinding.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;

/**
 * Binds the history fragment's progress bar, list and empty text; all are required.
 */
public class HistoryFragment_ViewBinding<T extends HistoryFragment> implements Unbinder {

    protected T target;

    public HistoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has a
        // different class; the quoted field name is used only in that error message.
        target.mMaterialProgressBar = Utils.findRequiredViewAsType(source, R.id.hsf_material_progress_bar, "field 'mMaterialProgressBar'", MaterialProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hsf_recycler_view_history, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.hsf_textview_empty, "field 'mTextViewEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMaterialProgressBar = null;
        target.mRecyclerView = null;
        target.mTextViewEmpty = null;

        this.target = null;
    }

}
