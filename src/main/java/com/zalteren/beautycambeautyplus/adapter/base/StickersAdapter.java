package com.zalteren.beautycambeautyplus.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.beautycambeautyplus.R;

/**
 * Lists drawable thumbnails, one per entry of items, in the bottom panel's RecyclerView. Taps
 * are handled by the RecyclerView's RecyclerItemClickListener, by adapter position.
 */
public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final int[] items;

    /**
     * The callers always pass true for the last argument; it changes nothing here.
     */
    public StickersAdapter(Context context, int[] items, boolean flag) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gallery_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(items[position]);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.stickerImageView);
        }
    }
}
