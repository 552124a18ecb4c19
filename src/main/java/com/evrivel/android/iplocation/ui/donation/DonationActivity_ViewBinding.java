/*
 * Connects the donation screen's toolbar field to its view and releases it again. The constructor
 * looks up the toolbar in the given view and throws if it is missing or is not a Toolbar, and
 * unbind() clears the field.
 */
package com.evrivel.android.iplocation.ui.donation;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

/**
 * Binds the donation screen's toolbar.
 */
public class DonationActivity_ViewBinding<T extends DonationActivity> implements Unbinder {
    protected T target;

    public DonationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind() cleared target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;

        this.target = null;
    }
}
