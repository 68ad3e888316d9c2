/*
 * Shows a dialog with a three-column grid of either background images or logos, both taken from
 * the shared lists in Constants, and passes each tap on to one outside listener. newInstance
 * stores the text and the mode flag in the arguments bundle, and onCreate reads them back.
 * onCreateView then binds the views, sets the title and close button, and attaches the adapter
 * that fits the mode. Taps in either mode come in through this class's own adapter callbacks and
 * go out as onLogoClickListener calls.
 */
package com.app.logomaker1;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.logomaker1.adapter.BackgroundsDataAdapter;
import com.app.logomaker1.adapter.LogosDataAdapter;
import com.app.logomaker1.model.LogoModel;
import com.app.logomaker1.utils.Constants;

import java.util.ArrayList;

/**
 * Serves as the click listener for both adapters, so one forwarding path covers both modes.
 */
public class LogosShowFragment extends DialogFragment implements LogosDataAdapter.LogoDataClickListener, BackgroundsDataAdapter.BackgroundsDataClickListener {
    private static final String TAG = "LogosShowFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * True selects the backgrounds title and grid; false, or no arguments at all, selects logos.
     */
    private boolean mParam2;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.logosRecyclerView)
    RecyclerView logosRecyclerView;
    @BindView(R.id.closeImageView)
    ImageView closeImageView;

    private ArrayList<LogoModel> logoModelArrayList;
    private LogosDataAdapter logosDataAdapter;

    private BackgroundsDataAdapter backgroundsDataAdapter;
    private ArrayList<LogoModel> backgroundsModelArrayList;

    public LogosShowFragment() {
        // Required empty public constructor
    }

    /**
     * The values travel in the arguments bundle, so they are still there when the system recreates
     * the fragment through the empty constructor above.
     */
    public static LogosShowFragment newInstance(String param1, boolean param2) {
        LogosShowFragment fragment = new LogosShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getBoolean(ARG_PARAM2, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_logos_show, container, false);
        // Binding has to run before initView, which reads the bound views straight away.
        ButterKnife.bind(this, view);
        initView();
        loadLogosData();
        return view;
    }

    private void initView() {

        title_text.setVisibility(View.VISIBLE);
        if (mParam2) {
            title_text.setText("Backgrounds");
        } else {
            title_text.setText("Logos");
        }

        logoModelArrayList = new ArrayList<>();

        // Three columns: nine items, for example, lay out as three rows of three.
        logosRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        closeImageView.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Receives taps from either grid; while logosClickListener has not been called it stays null
     * and taps are dropped.
     */
    LogosDataAdapter.LogoDataClickListener listener;

    public void logosClickListener(LogosDataAdapter.LogoDataClickListener listener) {
        this.listener = listener;
    }

    private void loadLogosData() {

        // Each list is filled from Constants only while it is empty, so a second call does not add
        // the same entries twice.
        if (mParam2) {
            if (backgroundsModelArrayList == null) {
                backgroundsModelArrayList = new ArrayList<>();
            }
            if (backgroundsModelArrayList.size() == 0) {
                backgroundsModelArrayList.addAll(Constants.backs);
            }
            backgroundsDataAdapter = new BackgroundsDataAdapter(getContext(), backgroundsModelArrayList,
                    null, this,
                    "backgroundImage", true);
            logosRecyclerView.setAdapter(backgroundsDataAdapter);

        } else {
            if (logoModelArrayList == null) {
                logoModelArrayList = new ArrayList<>();
            }

            if (logoModelArrayList.size() == 0) {

                logoModelArrayList.addAll(Constants.logos);

            }

            logosDataAdapter = new LogosDataAdapter(getContext(), logoModelArrayList, this, false, true);
            logosRecyclerView.setAdapter(logosDataAdapter);

        }
    }


    @Override
    public void onLogoClickListener(int position, LogoModel logoModel) {

        // The null check lets the dialog work with no listener set.
        if (listener != null) {
            listener.onLogoClickListener(position, logoModel);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onBackgroundClickListener(int position, LogoModel model, String filePath) {
        // Background taps go out as logo taps with the same position and model, and the file path
        // is dropped.
        if (listener != null) {
            listener.onLogoClickListener(position, model);
        }
    }
}
