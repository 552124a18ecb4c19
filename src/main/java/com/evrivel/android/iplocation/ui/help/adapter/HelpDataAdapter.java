/*
 * Shows help entries in a RecyclerView, one row per item, all from the same layout. setItems
 * replaces the whole list and redraws it. Each bound row fills its title and text and, when its
 * entry carries an intent, passes that intent on tap to the listener given in the constructor.
 * Items are held as Object and cast to HelpItem when bound.
 */
package com.evrivel.android.iplocation.ui.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.help.HelpItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for help entries; an entry with an intent hands it to the listener when tapped.
 */
public class HelpDataAdapter extends RecyclerView.Adapter<HelpDataAdapter.ViewHolder> {

    private static final String TAG = HelpDataAdapter.class.getName();

    private LayoutInflater inflater;
    /**
     * The list is typed as Object, but every element must be a HelpItem or onBindViewHolder throws
     * ClassCastException.
     */
    private List<Object> items;
    private OnIntentListener listener;

    public HelpDataAdapter(Context ctx, OnIntentListener listener) {
        // The listener is used only when a row with an intent is tapped; a null listener throws
        // NullPointerException at that point.
        this.listener = listener;
        this.inflater = LayoutInflater.from(ctx);
        this.items = new ArrayList<>();
    }

    public void setItems(List<Object> items) {
        // A null list becomes an empty one, so getItemCount never reads null. A non-null list is
        // kept by reference, not copied, so later changes to it need another setItems call to
        // show.
        this.items = (items == null) ? new ArrayList<Object>() : items;
        // Every row is redrawn, since no finer change information is available.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored because every position is a help row. The parent supplies
        // only layout parameters, and the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_help_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind((HelpItem) items.get(position));
    }

    public interface OnIntentListener {
        void onIntentSelected(Intent intent);
    }

    /**
     * Holder for one help row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ih_textview_title)
        TextView mTextViewTitle;
        @BindView(R.id.ih_textview_text)
        TextView mTextViewText;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        void bind(final HelpItem item) {
            mTextViewTitle.setText(item.getTitle());
            mTextViewText.setText(item.getText());
            if (item.hasIntent()) {
                // The listener is set anew on each bind so that it captures this row's current
                // item, not one bound before recycling.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onIntentSelected(item.getIntent());
                    }
                });
            } else {
                // A recycled row must not keep the listener of an item with an intent.
                itemView.setOnClickListener(null);
                // setOnClickListener(null) leaves the view clickable, so clickability is turned
                // off explicitly.
                itemView.setClickable(false);
            }
        }
    }
}
