/*
 * ButterKnife binding for HelpFragment. The constructor looks up the progress bar and the recycler
 * view by ID in the inflated root and assigns them to the fragment's fields, and
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind clears
 * both fields and forgets the target.
 */
package com.evrivel.android.iplocation.ui.help.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;

public class HelpFragment_ViewBinding<T extends HelpFragment> implements Unbinder {

    protected T target;

    public HelpFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mMaterialProgressBar = Utils.findRequiredViewAsType(source, R.id.hf_material_progress_bar, "field 'mMaterialProgressBar'", MaterialProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hf_recycler_view_items, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMaterialProgressBar = null;
        target.mRecyclerView = null;

        this.target = null;
    }

}
