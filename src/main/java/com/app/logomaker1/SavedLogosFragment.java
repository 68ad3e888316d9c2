/*
 * Lists the pictures in filesDir/savedlogos in a two-column grid and reacts to the adapter's three
 * callbacks. A select shows the picture in a preview card, a delete asks for confirmation and then
 * removes the file and rebuilds the list, and a share sends the file through FileProvider. The
 * adapter gets listLogos itself, so its positions index that list directly. previewFile keeps the
 * file last previewed for the card's share button.
 */
package com.app.logomaker1;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.logomaker1.adapter.SavedLogosAdapter;
import com.bumptech.glide.Glide;
import com.example.utils.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the logo pictures the editor saved in the app's "savedlogos" folder, with preview,
 * delete and share.
 */
public class SavedLogosFragment extends Fragment implements SavedLogosAdapter.SavedImageSelectedListener {

    @BindView(R.id.recyclerviewsavedlogos)
    RecyclerView recyclerviewsavedlogos;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.savedImagePreview)
    ImageView savedImagePreview;
    @BindView(R.id.cardViewPerview)
    CardView cardViewPerview;
    @BindView(R.id.saveImagePreviewCancel)
    ImageView saveImagePreviewCancel;
    @BindView(R.id.shareImage)
    Button shareImage;

    /**
     * Replaced on every loadLogos call along with a new adapter, so positions stay in step with
     * what is on screen.
     */
    ArrayList<File> listLogos;
    /**
     * Null until an image has been selected.
     */
    private File previewFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_logos, container, false);
        ButterKnife.bind(this, view);
        recyclerviewsavedlogos.setLayoutManager(new GridLayoutManager(getContext(), 2));
        saveImagePreviewCancel.setOnClickListener(v -> cardViewPerview.setVisibility(View.GONE));
        // Shares whichever file onImageSelected previewed last.
        shareImage.setOnClickListener(v -> share(previewFile));
        loadLogos();
        return view;
    }

    private void loadLogos() {
        // Utils.getAllFile sorts by name, keeps .png, .jpg and .jpeg files, and returns an empty
        // list when the folder is absent, so nothing has been saved yet gives an empty grid.
        listLogos = Utils.getAllFile(new File(getActivity().getFilesDir(), "savedlogos"), "image");
        SavedLogosAdapter savedLogosAdapter = new SavedLogosAdapter(getContext(), listLogos);
        // The listener is attached before the adapter is set, so the very first cells already
        // report taps.
        savedLogosAdapter.setSavedImageSelecterListener(this);
        recyclerviewsavedlogos.setAdapter(savedLogosAdapter);
    }

    @Override
    public void onImageSelected(int position) {
        previewFile = listLogos.get(position);
        cardViewPerview.setVisibility(View.VISIBLE);
        // Glide shows a half-size thumbnail first, then the full picture.
        Glide.with(getContext()).load(previewFile).thumbnail(0.5f).into(savedImagePreview);
    }

    @Override
    public void onImageDeleteClick(int position) {
        new AlertDialog.Builder(getContext())
                .setTitle("Confirm")
                .setMessage("Are you sure?")
                .setPositiveButton("YES", (dialog, which) -> {
                    // After the delete the list is re-read from disk, so a grid of two becomes
                    // one.
                    listLogos.get(position).delete();
                    Toast.makeText(getContext(), "file deleted successfully", Toast.LENGTH_SHORT).show();
                    loadLogos();
                    dialog.dismiss();
                })
                .setNegativeButton("NO", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void onImageShareClick(int position) {
        share(listLogos.get(position));
    }

    private void share(File file) {
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app that receives the share read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share logo"));
    }
}
