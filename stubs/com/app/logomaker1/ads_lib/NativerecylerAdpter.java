package com.app.logomaker1.ads_lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ad library's native-ad list: no ad SDK is served here, so it shows no ad (an
 * empty list in the ad cell).
 */
public class NativerecylerAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public NativerecylerAdpter(Context context, String adUnitId, boolean showLarge) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
