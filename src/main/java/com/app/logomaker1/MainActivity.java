package com.app.logomaker1;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The launcher screen: opens the editor, the templates and the saved designs.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shown by other screens when loaded; no ad SDK is part of this build, so it stays null.
     */
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.editorButton).setOnClickListener(v -> startActivity(new Intent(this, EditorActivity.class)));
        findViewById(R.id.templatesButton).setOnClickListener(v -> startActivity(new Intent(this, TemplatesTempActivity.class)));
        findViewById(R.id.savedButton).setOnClickListener(v -> startActivity(new Intent(this, SavedActivity.class)));
    }
}
