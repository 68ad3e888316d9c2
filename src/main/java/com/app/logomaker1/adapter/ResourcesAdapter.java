/*
 * Shows a grid of image resource ids loaded through Glide and reports taps back to the hosting
 * context. The context passed to the constructor also serves as the click listener. The type
 * string given there chooses gradient padding and is passed back with every click, so one listener
 * can tell several grids apart.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.R;
import com.bumptech.glide.Glide;

public class ResourcesAdapter extends RecyclerView.Adapter<ResourcesAdapter.BackgroundsViewHolder> {


    private Context context;
    private int[] resources;
    private ResourceDataClickListener resourceDataClickListener;
    private String type;

    public ResourcesAdapter(Context context, int[] resources, String type) {
        this.context = context;
        this.resources = resources;
        this.type = type;
        // The cast throws ClassCastException unless the context implements
        // ResourceDataClickListener, so only such a context can build this adapter.
        resourceDataClickListener = (ResourceDataClickListener) context;

    }

    @Override
    public BackgroundsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundsViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_item, parent, false));
    }


    @Override
    public void onBindViewHolder(BackgroundsViewHolder holder, int position) {
        // the first gradient item gets padding around it
        if (type.equalsIgnoreCase("text_gradients") || type.equalsIgnoreCase("tools_gradients") || type.equalsIgnoreCase("backgroundGradient")) {
            if (position == 0) {
                holder.logoImageView.setPadding(10, 10, 10, 10);
            } else {
                holder.logoImageView.setPadding(0, 0, 0, 0);
            }
        }
        Glide.with(context).load(resources[position]).thumbnail(0.5f).into(holder.logoImageView);

    }

    @Override
    public int getItemCount() {
        return resources.length;
    }

    class BackgroundsViewHolder extends RecyclerView.ViewHolder {
        ImageView logoImageView;

        public BackgroundsViewHolder(View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.logoImageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the adapter position unchanged; it indexes resources
                    // directly because this grid has no extra rows.
                    if (resourceDataClickListener != null)
                        resourceDataClickListener.onResourceItemClick(type, getAdapterPosition());
                }
            });
        }
    }

    public interface ResourceDataClickListener {
        void onResourceItemClick(String type, int position);

    }
}
