/*
 * Looks up the six views of the IP screen from a root view and writes them into the fragment's
 * package-private fields. unbind sets the same six fields to null and clears the target, so a
 * second unbind throws.
 */
package com.evrivel.android.iplocation.ui.ip.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;

/**
 * Binds the IP fragment's input, actions, progress bar, card list and error text to its layout.
 */
public class IPLocationFragment_ViewBinding<T extends IPLocationFragment> implements Unbinder {

    protected T target;

    public IPLocationFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // class. A layout edit that removes or changes the type of one of these views therefore
        // fails at binding time, not later in use. The quoted field name appears only in that
        // error message.
        target.mEditTextIp = Utils.findRequiredViewAsType(source, R.id.ipf_edittext_ip, "field 'mEditTextIp'", EditText.class);
        target.mButtonLookup = Utils.findRequiredViewAsType(source, R.id.ipf_button_lookup, "field 'mButtonLookup'", Button.class);
        target.mButtonMyIp = Utils.findRequiredViewAsType(source, R.id.ipf_button_my_ip, "field 'mButtonMyIp'", Button.class);
        target.mMaterialProgressBar = Utils.findRequiredViewAsType(source, R.id.ipf_material_progress_bar, "field 'mMaterialProgressBar'", MaterialProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ipf_recycler_view_cards, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextViewError = Utils.findRequiredViewAsType(source, R.id.ipf_textview_error, "field 'mTextViewError'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting these to null releases the views, so the fragment no longer references them
        // after unbinding.
        target.mEditTextIp = null;
        target.mButtonLookup = null;
        target.mButtonMyIp = null;
        target.mMaterialProgressBar = null;
        target.mRecyclerView = null;
        target.mTextViewError = null;

        this.target = null;
    }

}
