/*
 * Shows Constants.templates in a two-column grid; a tap starts EditorActivity with the template's
 * picture path in the "template" extra, and the editor applies that path as its background.
 */
package com.app.logomaker1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.logomaker1.adapter.BackgroundsDataAdapter;
import com.app.logomaker1.adapter.TemplatesTempAdapter;
import com.app.logomaker1.model.LogoModel;
import com.app.logomaker1.utils.Constants;

/**
 * Grid of the ready-made templates; a tapped template opens the editor with it as background.
 */
public class TemplatesTempActivity extends AppCompatActivity implements TemplatesTempAdapter.TemplatesTempClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates_temp);
        ButterKnife.bind(this);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        // The templates come from a static in-memory list, so the progress bar is hidden straight
        // after the adapter is set.
        recycler_view.setAdapter(new TemplatesTempAdapter(this, Constants.templates, null, this, "template"));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onTempTemplateClickListener(int position, LogoModel logoModel, String type) {
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("template", BackgroundsDataAdapter.filePath(logoModel));
        startActivity(intent);
    }
}
