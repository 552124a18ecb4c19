/*
 * Looks up a help row's title and text views in the row layout and assigns them to the holder's
 * fields. unbind() sets both fields and the stored target to null and may run only once.
 */
package com.evrivel.android.iplocation.ui.help.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivel.android.iplocation.R;

/**
 * Binds the title and text of a help row; both are required.
 */
public class HelpDataAdapter$ViewHolder_ViewBinding<T extends HelpDataAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public HelpDataAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, and the message
        // names the field.
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.ih_textview_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewText = Utils.findRequiredViewAsType(source, R.id.ih_textview_text, "field 'mTextViewText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextViewTitle = null;
        target.mTextViewText = null;

        this.target = null;
    }

}
