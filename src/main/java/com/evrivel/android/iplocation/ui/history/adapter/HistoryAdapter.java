/*
 * RecyclerView adapter for the history list. setItems and clear swap the backing list and force a
 * full rebind. getItemViewType turns each item's HistoryItemType into 0 or 1, and
 * onCreateViewHolder turns that number back into a MeViewHolder or a CustomViewHolder. Both
 * holders inflate the same card and differ only in icon and tint. Every bind fills the IP and the
 * formatted time and sets a click handler that passes the item to OnHistoryItemClickListener.
 */
package com.evrivel.android.iplocation.ui.history.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private static final String TAG = HistoryAdapter.class.getName();

    /**
     * Used by the holders to resolve the icon tint colors at bind time.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<HistoryItem> items;
    private OnHistoryItemClickListener listener;

    /**
     * Pattern: day without padding, short month name, four-digit year, and 24-hour time. The
     * locale is fixed when the adapter is built.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault());

    public HistoryAdapter(Context ctx, OnHistoryItemClickListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
    }

    public void setItems(List<HistoryItem> items) {
        // A null list becomes an empty one, so getItemCount never dereferences null. A non-null
        // list is kept by reference, so later changes the caller makes to it appear on the next
        // bind.
        this.items = (items == null) ? new ArrayList<HistoryItem>() : items;
        notifyDataSetChanged();
    }

    public void clear() {
        // A new list is assigned instead of clearing the old one, so the caller's list passed to
        // setItems is left untouched.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type: 0 for the device's own lookups, 1 for custom lookups.
    @Override
    public int getItemViewType(int position) {
        // These numbers must match the cases in onCreateViewHolder. Any type other than ME or
        // CUSTOM, including null, throws.
        int type;
        if (items.get(position).getType() == HistoryItemType.ME) {
            type = 0;
        } else if (items.get(position).getType() == HistoryItemType.CUSTOM) {
            type = 1;
        } else {
            throw new IllegalArgumentException("Not a valid type.");
        }
        return type;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case 0:
                return new MeViewHolder(inflater.inflate(R.layout.card_history_layout, viewGroup, false));
            case 1:
                return new CustomViewHolder(inflater.inflate(R.layout.card_history_layout, viewGroup, false));
            default:
                // Reachable only if getItemViewType returns a number this switch does not handle.
                throw new IllegalArgumentException("Not a valid type");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final HistoryItem item = items.get(position);
        viewHolder.bind(item);
    }

    /**
     * Called from a holder's click handler with the item that holder is currently showing.
     */
    public interface OnHistoryItemClickListener {
        void onItemClick(HistoryItem historyItem);
    }

    /**
     * Non-static inner class, so the subclasses can use the adapter's context, dateFormat and
     * listener. The widget fields are filled by ButterKnife in the constructor.
     */
    abstract class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hc_root_view)
        ViewGroup mRootView;
        @BindView(R.id.hc_imageview_type)
        ImageView mImageViewType;
        @BindView(R.id.hc_textview_ip)
        TextView mTextViewIP;
        @BindView(R.id.hc_textview_time)
        TextView mTextViewTime;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public abstract void bind(HistoryItem item);
    }

    private class CustomViewHolder extends ViewHolder {
        CustomViewHolder(View root) {
            super(root);
        }

        @Override
        public void bind(final HistoryItem item) {
            // Only the icon and tint differ from MeViewHolder; text and click handling are the
            // same.
            mImageViewType.setImageResource(R.drawable.ic_search_white_24dp);
            mImageViewType.setColorFilter(ContextCompat.getColor(context, R.color.history_card_icon_custom_color));
            mTextViewIP.setText(item.getIp());
            mTextViewTime.setText(dateFormat.format(new Date(item.getTime())));
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows rather than the one it showed before.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }

    }

    private class MeViewHolder extends ViewHolder {
        MeViewHolder(View root) {
            super(root);
        }

        @Override
        public void bind(final HistoryItem item) {
            // Rows of type ME get the phone icon and the "me" tint.
            mImageViewType.setImageResource(R.drawable.ic_phone_android_white_24dp);
            mImageViewType.setColorFilter(ContextCompat.getColor(context, R.color.history_card_icon_me_color));
            mTextViewIP.setText(item.getIp());
            mTextViewTime.setText(dateFormat.format(new Date(item.getTime())));
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
