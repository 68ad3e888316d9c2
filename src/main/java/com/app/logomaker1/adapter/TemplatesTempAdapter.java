/*
 * Fills a template grid from a LogoModel list or, when that list is null, from an int resource
 * array that only sets the row count. While the app is not purchased, a native ad row follows
 * every five items. getItemCount, onBindViewHolder and the click handler each read
 * Constants.getisAppPurchase and apply the same position shift. A grid position therefore resolves
 * to the same item index in all three, as long as the purchase state does not change between them.
 * Clicks go to the TemplatesTempClickListener with the type attached.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.R;
import com.app.logomaker1.ads_lib.NativerecylerAdpter;
import com.app.logomaker1.model.LogoModel;
import com.app.logomaker1.utils.Constants;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TemplatesTempAdapter extends RecyclerView.Adapter<TemplatesTempAdapter.LogosDataViewHolder> {
    private static final String TAG = "BackgroundsDataAdapter";
    /**
     * bindData compares this, ignoring case, with "template" to hide the lock, and every click
     * passes it back unchanged. It must be non-null whenever a model is bound while the app is
     * unpurchased.
     */
    private String type;
    private Context context;
    private ArrayList<LogoModel> logoModelArrayList;
    /**
     * Only getItemCount reads this, and only when logoModelArrayList is null; this adapter loads
     * no image from it.
     */
    private int[] resources;
    private TemplatesTempClickListener tempClickListener;

    public TemplatesTempAdapter(Context context, ArrayList<LogoModel> logoModelArrayList, int[] resources, TemplatesTempClickListener tempClickListener, String type) {
        this.context = context;
        this.logoModelArrayList = logoModelArrayList;
        this.tempClickListener = tempClickListener;
        this.resources = resources;
        this.type = type;
    }

    @Override
    public LogosDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // templates_temp_item holds both the item card and the nested ad list; binding shows one
        // and hides the other.
        return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.templates_temp_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LogosDataViewHolder holder, int position) {
        // Ads are interleaved only while the app is not purchased. Positions 5, 11, 17 and so on
        // show an ad, and push the templates along: the row at position p shows template
        // p - (p + 1) / 6.
        if (Constants.getisAppPurchase(context)) {
            // When purchased there are no ad rows, so the grid position is the item index.
            bindData(holder, position);
        } else {
            // every sixth row shows a native ad between the templates
            if (position > 0 && ((position + 1) % 6 == 0)) {
                // Each branch sets both views, so a recycled holder drops whatever it showed
                // before.
                if (holder.itemCardView != null) {
                    holder.itemCardView.setVisibility(View.GONE);
                }
                if (holder.nativeAdRecyclerView != null) {
                    holder.nativeAdRecyclerView.setVisibility(View.VISIBLE);
                    NativerecylerAdpter nativeAdapter = new NativerecylerAdpter(context, "", false);
                    holder.nativeAdRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    holder.nativeAdRecyclerView.setAdapter(nativeAdapter);
                }
            } else {
                if (holder.itemCardView != null) {
                    holder.itemCardView.setVisibility(View.VISIBLE);
                }
                if (holder.nativeAdRecyclerView != null) {
                    holder.nativeAdRecyclerView.setVisibility(View.GONE);
                }

                // Example with 12 unpurchased templates: 12 + 11/5 = 14 rows, with ads at
                // positions 5 and 11. Position 12 shows template 12 - 13/6 = 10, and position 13
                // shows template 13 - 14/6 = 11.
                bindData(holder, position - (position + 1) / 6);
            }
        }

    }


    private void bindData(LogosDataViewHolder holder, int position) {
        // With no model list nothing is bound, so the holder keeps the image and lock state it
        // last had.
        if (logoModelArrayList != null) {
            String logoImageName = logoModelArrayList.get(position).getPic();
            // Plain http links become https. An online flag equal to "true", ignoring case, loads
            // the name as a URL, another non-null flag loads it from assets, and a null flag loads
            // it as given.
            if (logoImageName != null && logoImageName.contains("http://")) {
                logoImageName = logoImageName.replace("http://", "https://");
            }
            if (logoModelArrayList.get(position).getOnline() != null) {
                if (logoModelArrayList.get(position).getOnline().equalsIgnoreCase("true")) {
                    Log.i(TAG, "onBindViewHolder: url is online true is :: " + logoImageName);
                    Glide.with(context).load(logoImageName).thumbnail(0.5f).into(holder.logoImageView);
                } else {
                    Log.i(TAG, "onBindViewHolder: url online false is : " + "file:///android_asset/" + logoImageName);
                    Glide.with(context).load("file:///android_asset/" + logoImageName).thumbnail(0.5f).into(holder.logoImageView);

                }
            } else {
                Log.i(TAG, "onBindViewHolder: url online null is : " + logoImageName);
                Glide.with(context).load(logoImageName).thumbnail(0.5f).into(holder.logoImageView);
            }
            // When unpurchased, the "template" type never shows the lock, and other types show it
            // only when the premium flag equals "true", ignoring case. When purchased, the lock is
            // hidden.
            if (!Constants.getisAppPurchase(context)) {
                if (type.equalsIgnoreCase("template")) {
                    holder.lockImage.setVisibility(View.GONE);
                } else {
                    if (logoModelArrayList.get(position).getPremium() != null) {
                        if (logoModelArrayList.get(position).getPremium().equalsIgnoreCase("true")) {
                            holder.lockImage.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockImage.setVisibility(View.GONE);
                        }
                    } else {
                        holder.lockImage.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public int getItemCount() {
        if (logoModelArrayList != null) {
            // The ad rows are added to whichever source supplies the count.
            return withAds(logoModelArrayList.size());
        } else {
            return withAds(resources.length);
        }
    }

    /**
     * The item count plus, while the app is not purchased, an ad row after each five items that
     * more items follow.
     */
    private int withAds(int count) {
        // Unpurchased examples: 0 gives 0 + (-1)/5 = 0, because Java division truncates toward
        // zero; 10 gives 10 + 9/5 = 11. 11 gives 11 + 10/5 = 13, with ads at positions 5 and 11
        // and item 10 at position 12.
        return Constants.getisAppPurchase(context) ? count : count + (count - 1) / 5;
    }

    public class LogosDataViewHolder extends RecyclerView.ViewHolder {

        ImageView logoImageView, lockImage;

        CardView itemCardView;

        RecyclerView nativeAdRecyclerView;

        public LogosDataViewHolder(View itemView) {
            super(itemView);

            logoImageView = itemView.findViewById(R.id.logoImageView);
            lockImage = itemView.findViewById(R.id.lockImage);
            itemCardView = itemView.findViewById(R.id.itemCardView);
            nativeAdRecyclerView = itemView.findViewById(R.id.nativeAdRecyclerView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check and receives the type given at
                    // construction, and no model when the grid has only a resource array. An ad
                    // row, or a row whose position is unknown while the list is re-laid out, passes
                    // nothing.
                    int position = getAdapterPosition();
                    // The purchase state is read again at click time, so it must match the state
                    // used when the row was bound.
                    boolean ads = !Constants.getisAppPurchase(context);
                    if (position == RecyclerView.NO_POSITION || (ads && (position + 1) % 6 == 0))
                        return;
                    if (ads)
                        position -= (position + 1) / 6;
                    // With only a resource array, the shifted index falls within the resource
                    // array's range.
                    tempClickListener.onTempTemplateClickListener(position, logoModelArrayList != null ? logoModelArrayList.get(position) : null, type);
                }
            });
        }
    }

    public interface TemplatesTempClickListener {
        void onTempTemplateClickListener(int position, LogoModel logoModel, String type);
    }


}
