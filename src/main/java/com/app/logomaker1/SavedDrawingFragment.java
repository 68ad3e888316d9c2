/*
 * Lists the drawings saved as image files in the app's drawinglogos folder in a two-column grid
 * and lets the user preview, reopen or delete each one. Each image is paired with a .txt document
 * of the same base name in that folder. Reopening reads that document into the public static
 * savedTemplateData and starts EditorActivity with the template extra set to "saved". Deleting
 * removes both files and rebuilds the grid by calling initView again. The adapter reports taps
 * back through the SavedImageSelectedListener methods implemented here.
 */
package com.app.logomaker1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.logomaker1.adapter.SavedDrawingAdapter;
import com.app.logomaker1.utils.Constants;
import com.bumptech.glide.Glide;
import com.example.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class SavedDrawingFragment extends Fragment implements SavedDrawingAdapter.SavedImageSelectedListener {

    private static final String TAG = "SavedDrawingFragment";

    @BindView(R.id.recyclerviewsaveddrawing)
    RecyclerView recyclerviewsaveddrawing;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.drawinddatanotfound)
    TextView drawinddatanotfound;
    @BindView(R.id.savedImagePreview)
    ImageView savedImagePreview;
    @BindView(R.id.cardViewPerview)
    CardView cardViewPerview;
    @BindView(R.id.saveImagePreviewCancel)
    ImageView saveImagePreviewCancel;
    @BindView(R.id.shareImage)
    Button shareImage;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Image files in adapter order; positions from the adapter index into this list for preview
     * and delete.
     */
    ArrayList<File> listLogos;

    public SavedDrawingFragment() {
        // Required empty public constructor
    }




    public static SavedDrawingFragment newInstance(String param1, String param2) {
        SavedDrawingFragment fragment = new SavedDrawingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_saved_drawing, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        drawinddatanotfound.setVisibility(View.GONE);
        File drawingsFolder = new File(getActivity().getFilesDir(), "drawinglogos");
        // listFiles returns null when the folder does not exist or cannot be read; then only the
        // not-found message shows and the grid is left as it was.
        if(drawingsFolder.listFiles()==null)
        {
            drawinddatanotfound.setVisibility(View.VISIBLE);
            return;
        }
        // Re-read from disk on every call, so after a delete the grid shows only what remains.
        listLogos = Utils.getAllFile(drawingsFolder, "image");
        // Clears template text left over from an earlier reopen.
        savedTemplateData=null;
        recyclerviewsaveddrawing.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SavedDrawingAdapter   savedDrawingAdapter = new SavedDrawingAdapter(getContext(), listLogos);
        savedDrawingAdapter.setSavedDrawingSelectionListener(this);
        recyclerviewsaveddrawing.setAdapter(savedDrawingAdapter);

        saveImagePreviewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cardViewPerview.getVisibility() == View.VISIBLE){
                    cardViewPerview.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onImageSelected(int position, String savedData) {
        // The image loads only while the preview is hidden; while it shows, taps on other items do
        // nothing until the cancel button hides it.
        if(cardViewPerview.getVisibility() != View.VISIBLE){
            cardViewPerview.setVisibility(View.VISIBLE);
            // thumbnail(0.5f) first shows a half-size version while the full image loads.
            Glide.with(getContext()).load(listLogos.get(position)).thumbnail(0.5f).into(savedImagePreview);
        }
    }

    /***
     * Shifts every character of the input by the given amount, wrapping back past 'z'.
     *
     * @param input data
     * @param shift shift data
     * @return the shifted text
     */
    String cipher(String input, int shift)
    {
        // Length of the generated cipher-text
        int N = input.length();

        // Example: "y" with shift 3 goes past 'z', so 'y' - 23 gives 'b'; "a" with shift 3 gives
        // 'd'.
        String S="";
        // Traversing the input string
        for (int i = 0; i < N; i++) {
            // If the character is out of range
            // of english alphabet
            if ((char) (input.charAt(i) + shift) > 'z')
                S=S + (char)(input.charAt(i) - (26 - shift));
            else
                // for general cases
                S=S + (char)(input.charAt(i) + shift);
        }
        return S;
    }

    @Override
    public void onImageReEditClick(String savedData) {
        File docFile=null;
        // Derives the document name from the image name: "IMG_logo1.png" becomes "logo1", which is
        // matched below against "logo1.txt" ignoring case.
        savedData=savedData.replaceAll("IMG_","");
        savedData=savedData.replaceAll(".png","");
        savedTemplateData=null;
        File drawingsFolder = new File(getActivity().getFilesDir(), "drawinglogos");
        ArrayList<File> listDocData = Utils.getAllFile(drawingsFolder, "doc");
        if(listDocData!=null&&listDocData.size()>0) {
            // When more than one file matches, the last in the list wins.
            for (File element:listDocData) {
                if(element.getName().equalsIgnoreCase(savedData+".txt")) {
                    docFile =element;
                }
            }
        }

        if(docFile!=null) {
            // try-with-resources closes the Scanner; lines are appended with no separator, so the
            // stored text loses its line breaks.
            try (Scanner scan = new Scanner(docFile)) {
                StringBuilder savedText = new StringBuilder();
                while (scan.hasNextLine())
                    savedText.append(scan.nextLine());
                savedTemplateData =  savedText.toString();
            } catch (IOException e) {
                e.printStackTrace();

            }
        }

        if(savedTemplateData==null)
        {
            Toast.makeText(getContext(), "file data not found", Toast.LENGTH_SHORT).show();
            return ;
        }

        // The current activity is finished once the editor starts, so it is no longer on the back
        // stack.
        Intent intent=new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("template","saved");
        getContext().startActivity(intent);
        getActivity().finish();

    }

    /**
     * Holds the text of the last reopened document; being static, it outlives this fragment and
     * its activity.
     */
    public static String savedTemplateData;

    @Override
    public void onImageDeleteClick(int position, String imageData) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Confirm");
        alertDialog.setMessage("Are you sure?");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The ad shows only for users without the purchase and only when an interstitial
                // is loaded.
                if (!Constants.getisAppPurchase(getContext())) {
                    if (MainActivity.interstitialAd != null) {
                        MainActivity.interstitialAd.show(getActivity());
                    }
                }
                // Same name derivation as in onImageReEditClick: "IMG_logo1.png" maps to the
                // document "logo1.txt".
                String docName=imageData.replaceAll("IMG_","");
                docName=docName.replaceAll(".png","");
                savedTemplateData=null;
                File docFile=null;
                File drawingsFolder = new File(getActivity().getFilesDir(), "drawinglogos");
                ArrayList<File> listDocData = Utils.getAllFile(drawingsFolder, "doc");
                if(listDocData!=null&&listDocData.size()>0) {
                    for (File element:listDocData) {
                        if(element.getName().equalsIgnoreCase(docName+".txt")) {
                            docFile =element;
                        }
                    }
                }
                if(docFile!=null)
                docFile.delete();
                // Once YES is pressed the image at this position is deleted in every case, while
                // the document is deleted only if one matched.
                listLogos.get(position).delete();
                Toast.makeText(getContext(), "file deleted successfully", Toast.LENGTH_SHORT).show();
                // Re-scans the folder and builds a new adapter, so positions match the shortened
                // file list again.
                initView();
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }


}
