package com.zalteren.beautycambeautyplus.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON (compiles only); to be written.
public class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StickersAdapter(Context context, int[] items, boolean flag) {
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public int getItemCount() {
        return 0;
    }
}
