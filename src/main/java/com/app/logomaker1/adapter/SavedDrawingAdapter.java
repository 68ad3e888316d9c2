/*
 * Lists saved drawing files as a grid of thumbnails, each with edit and delete buttons. Glide
 * loads each file directly from the list given at construction, which the adapter stores as
 * passed. All three tap targets report through one SavedImageSelectedListener, set with
 * setSavedDrawingSelectionListener after construction; until then a tap only shows a short toast.
 * Tapping the image or delete passes the position and file name, while edit passes only the name.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedDrawingAdapter extends RecyclerView.Adapter<SavedDrawingAdapter.SavedLogosViewHolder> {

    private static final String TAG = "SavedLogosAdapter";
    /**
     * This is the caller's list itself. After removing a file from it, notify this adapter so the
     * grid stays in step with the list.
     */
    ArrayList<File> files;
    private Context context;
    private SavedImageSelectedListener savedImageSelectedListener;

    /**
     * The listener is read on each tap, not captured when holders are made, so it can be set or
     * replaced at any time.
     */
    public void setSavedDrawingSelectionListener(SavedImageSelectedListener savedImageSelectedListener) {
        this.savedImageSelectedListener = savedImageSelectedListener;
    }

    public SavedDrawingAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public SavedLogosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the backgroundsgriditem layout, like SavedLogosAdapter. That layout must contain
        // image_grid, editDesign and deleteDesign, or the setOnClickListener calls below throw on
        // null.
        return new SavedLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.backgroundsgriditem, parent, false));
    }

    @Override
    public void onBindViewHolder(SavedLogosViewHolder holder, int position) {
        Glide.with(context).load(files.get(position)).thumbnail(0.5f).into(holder.image_grid);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class SavedLogosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image_grid, editDesign, deleteDesign;

        public SavedLogosViewHolder(View itemView) {
            super(itemView);
            image_grid = itemView.findViewById(R.id.image_grid);
            editDesign = itemView.findViewById(R.id.editDesign);
            deleteDesign = itemView.findViewById(R.id.deleteDesign);

            // Image taps go to the holder's own onClick below, while the two buttons get their own
            // listeners.
            image_grid.setOnClickListener(this);
            editDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is unknown while a removed row is still on screen.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if (savedImageSelectedListener != null) {
                        // Only the file name is sent, so the listener has to identify the drawing
                        // by name, not by position.
                        savedImageSelectedListener.onImageReEditClick(files.get(getAdapterPosition()).getName());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            deleteDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is unknown while a removed row is still on screen.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if (savedImageSelectedListener != null) {
                        // Sends the current adapter position and that file's name, both read after
                        // the NO_POSITION check above.
                        savedImageSelectedListener.onImageDeleteClick(getAdapterPosition(), files.get(getAdapterPosition()).getName());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (savedImageSelectedListener != null) {
                // Same contract as the delete button: the position and file name of the tapped
                // row.
                savedImageSelectedListener.onImageSelected(getAdapterPosition(),files.get(getAdapterPosition()).getName());
            } else {
                Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface SavedImageSelectedListener {
        void onImageSelected(int position, String name);

        void onImageDeleteClick(int positon, String name);

        void onImageReEditClick(String name);
    }
}
