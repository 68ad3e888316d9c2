/*
 * Lists saved logo files as thumbnails with delete and share buttons; the edit button in the
 * shared grid layout is hidden on each bind. Each file is turned into a content URI through
 * FileProvider, using the package name plus ".provider" as the authority, and Glide loads that
 * URI. Taps on the image, delete and share go to one SavedImageSelectedListener set with
 * setSavedImageSelecterListener. Each sends only the adapter position, so the listener must map
 * that position back to the file list. Without a listener, taps show a toast.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedLogosAdapter extends RecyclerView.Adapter<SavedLogosAdapter.SavedLogosViewHolder> {

    private static final String TAG = "SavedLogosAdapter";
    private Context context;
    private SavedImageSelectedListener savedImageSelectedListener;
    /**
     * Stored as passed in; the positions sent to the listener index this list.
     */
    private ArrayList<File> files;

    public void setSavedImageSelecterListener(SavedImageSelectedListener savedImageSelectedListener) {
        this.savedImageSelectedListener = savedImageSelectedListener;
    }

    public SavedLogosAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public SavedLogosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.backgroundsgriditem, parent, false));
    }

    @Override
    public void onBindViewHolder(SavedLogosViewHolder holder, int position) {
        File file = files.get(position);
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for that provider, so every file in the list must be in such a path.
        Uri uris = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Log.i(TAG, "onBindViewHolder: uris in adapter is : " + uris);
        Glide.with(context).load(uris).thumbnail(0.5f).into(holder.image_grid);
        // The edit button is hidden on each bind rather than in the holder, so every bound row
        // hides it. No listener is set on it in this adapter.
        holder.editDesign.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class SavedLogosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image_grid, editDesign, deleteDesign,shareDesign;

        public SavedLogosViewHolder(View itemView) {
            super(itemView);
            image_grid = itemView.findViewById(R.id.image_grid);
            editDesign = itemView.findViewById(R.id.editDesign);
            deleteDesign = itemView.findViewById(R.id.deleteDesign);
            // Only this holder reads shareDesign. The layout must contain it, or the
            // setOnClickListener call below throws.
            shareDesign = itemView.findViewById(R.id.shareDesign);

            image_grid.setOnClickListener(this);
            deleteDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is unknown while a removed row is still on screen.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if (savedImageSelectedListener != null) {
                        // Only the position is sent; it indexes files.
                        savedImageSelectedListener.onImageDeleteClick(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            shareDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is unknown while a removed row is still on screen.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if (savedImageSelectedListener != null) {
                        // Share follows the same position-only contract as delete.
                        savedImageSelectedListener.onImageShareClick(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


        @Override
        public void onClick(View view) {
            // When the row has no adapter position, image taps are dropped rather than forwarded.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (savedImageSelectedListener != null) {
                savedImageSelectedListener.onImageSelected(getAdapterPosition());
            } else {
                Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface SavedImageSelectedListener {
        void onImageSelected(int position);

        void onImageDeleteClick(int positon);

        void onImageShareClick(int positon);
    }
}
