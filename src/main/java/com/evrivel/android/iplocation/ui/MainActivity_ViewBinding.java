/*
 * Binds MainActivity's toolbar, coordinator layout and bottom navigation fields to views found in
 * a given root view, and clears them again on unbind.
 */
package com.evrivel.android.iplocation.ui;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, if an id is missing or the view has
        // another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.ma_coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.ma_bottom_navigation, "field 'mBottomBar'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mCoordinatorLayout = null;
        target.mBottomBar = null;

        this.target = null;
    }
}
