/*
 * Fills a grid of logo thumbnails from a list of LogoModel entries and can place a native ad row
 * after every five logos. getItemCount, onBindViewHolder and the row click handler use the same
 * position shift, so a grid position resolves to the same list index in all three. bindData
 * chooses the image source from each model's online flag and rewrites plain http links to https.
 * It shows a lock icon on premium models unless Constants.getisAppPurchase returns true. Clicks go
 * to the LogoDataClickListener given at construction.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class LogosDataAdapter extends RecyclerView.Adapter<LogosDataAdapter.LogosDataViewHolder> {

    private static final String TAG = "LogosDataAdapter";
    private Context context;
    private ArrayList<LogoModel> logoModelArrayList;
    private LogoDataClickListener logoDataClickListener;
    /**
     * Gives shape images a gray backing instead of white in bindData.
     */
    private boolean isShapes = false;
    /**
     * getItemCount, onBindViewHolder and the click handler all read this flag, so changing it
     * would shift every position mapping at once.
     */
    private boolean isShowNative = false;

    public LogosDataAdapter(Context context, ArrayList<LogoModel> logoModelArrayList, LogoDataClickListener logoDataClickListener, boolean isShapes, boolean isShowNative) {
        this.context = context;
        this.logoModelArrayList = logoModelArrayList;
        this.logoDataClickListener = logoDataClickListener;
        this.isShapes = isShapes;
        this.isShowNative = isShowNative;
    }

    @Override
    public LogosDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows and logo rows share the logo_item layout. It holds both the logo card and the
        // nested ad list, and binding decides which one is visible.
        return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.logo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LogosDataViewHolder holder, int position) {
        // When isShowNative is set, a row is an ad row when position + 1 is a multiple of 6:
        // positions 5, 11 and 17 (the 6th, 12th and 18th rows). The count has a row for each ad, so
        // the ads push the logos along: the row at position p shows logo p - (p + 1) / 6.
        if (isShowNative) {
            // every sixth row shows a native ad between the logos
            if (position > 0 && ((position + 1) % 6 == 0)) {
                // Each branch sets both visibilities because holders are recycled: a holder that
                // last showed an ad may next show a logo, and the reverse. The null checks skip
                // whichever view the layout does not provide.
                if (holder.logo_item_cardview != null) {
                    holder.logo_item_cardview.setVisibility(View.GONE);
                }
                if (holder.nativeAdRecyclerView != null) {
                    holder.nativeAdRecyclerView.setVisibility(View.VISIBLE);
                    // A new nested adapter is built each time an ad row is bound, laid out as a
                    // one-column grid.
                    NativerecylerAdpter nativeAdapter = new NativerecylerAdpter(context, "", false);
                    holder.nativeAdRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    holder.nativeAdRecyclerView.setAdapter(nativeAdapter);
                }
            } else {
                if (holder.logo_item_cardview != null) {
                    holder.logo_item_cardview.setVisibility(View.VISIBLE);
                }
                if (holder.nativeAdRecyclerView != null) {
                    holder.nativeAdRecyclerView.setVisibility(View.GONE);
                }

                // Example with 7 logos: positions 0 to 4 show logos 0 to 4, and position 5 is the
                // ad. Position 6 shows logo 6 - 7/6 = 5, and position 7 shows logo 7 - 8/6 = 6.
                bindData(holder, position - (position + 1) / 6);
            }
        } else {
            bindData(holder, position);
        }

    }

    private void bindData(LogosDataViewHolder holder, int position) {
        // position here is already a list index, not a grid position.
        String logoImageName = logoModelArrayList.get(position).getPic();
        if (isShapes) {
            holder.logoImageView.setBackgroundColor(Color.GRAY);
        } else {
            holder.logoImageView.setBackgroundColor(Color.WHITE);
        }
        // Plain http links are upgraded to https before loading; other links and names pass
        // through unchanged.
        if (logoImageName != null && logoImageName.contains("http://")) {
            logoImageName = logoImageName.replace("http://", "https://");
        }
        // An online flag equal to "true", ignoring case, loads the name as a URL. Any other
        // non-null flag loads the name from the app's assets. A null flag loads the name as given,
        // as in the online case.
        if (logoModelArrayList.get(position).getOnline() != null) {
            if (logoModelArrayList.get(position).getOnline().equalsIgnoreCase("true")) {
                Glide.with(context).load(logoImageName).thumbnail(0.5f).into(holder.logoImageView);
            } else {
                Glide.with(context).load("file:///android_asset/" + logoImageName).thumbnail(0.5f).into(holder.logoImageView);
            }
        } else {
            Glide.with(context).load(logoImageName).thumbnail(0.5f).into(holder.logoImageView);
        }
        Log.i(TAG, "onBindViewHolder: " + logoModelArrayList.get(position).getPremium());
        // The lock is shown only when the purchase check is false and the premium flag equals
        // "true", ignoring case. Every other path hides it, which also clears a lock left on a
        // recycled holder.
        if (!Constants.getisAppPurchase(context)) {
            if (logoModelArrayList.get(position).getPremium() != null) {
                if (logoModelArrayList.get(position).getPremium().equalsIgnoreCase("true")) {
                    holder.lockImage.setVisibility(View.VISIBLE);
                } else {
                    holder.lockImage.setVisibility(View.GONE);
                }
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }
        } else {
            holder.lockImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // with ads, one ad row stands after each five logos that more logos follow
        return isShowNative ? logoModelArrayList.size() + (logoModelArrayList.size() - 1) / 5 : logoModelArrayList.size();
    }

    public class LogosDataViewHolder extends RecyclerView.ViewHolder {
        ImageView logoImageView, lockImage;
        RecyclerView nativeAdRecyclerView;
        CardView logo_item_cardview;

        public LogosDataViewHolder(View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.logoImageView);
            lockImage = itemView.findViewById(R.id.lockImage);
            nativeAdRecyclerView = itemView.findViewById(R.id.nativeAdRecyclerView);
            logo_item_cardview = itemView.findViewById(R.id.logo_item_cardview);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model passed is the logo the row shows. An ad row, or a row whose position
                    // is unknown while the list is re-laid out, passes nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || (isShowNative && (position + 1) % 6 == 0))
                        return;
                    // This is the same shift as in onBindViewHolder, so the listener's index
                    // matches the logo that was bound: position 8 becomes 8 - 9/6 = 7.
                    if (isShowNative)
                        position -= (position + 1) / 6;
                    // With a null listener, taps do nothing.
                    if (logoDataClickListener != null)
                        logoDataClickListener.onLogoClickListener(position, logoModelArrayList.get(position));
                }
            });
        }
    }

    public interface LogoDataClickListener {
        void onLogoClickListener(int position, LogoModel logoModel);

    }
}
