/*
 * Assigns the detail screen's toolbar from the given view and later clears it. The constructor
 * throws if R.id.toolbar is absent or is not a Toolbar.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

/**
 * Binds the detail screen's toolbar, which is required.
 */
public class HistoryDetailActivity_ViewBinding<T extends HistoryDetailActivity> implements Unbinder {
    protected T target;

    public HistoryDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once; the cleared target makes a second call throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;

        this.target = null;
    }
}
