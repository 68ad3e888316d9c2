package com.app.logomaker1.utils;

import android.content.Context;

import com.app.logomaker1.R;
import com.app.logomaker1.model.LogoModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's picture lists (asset paths under src/main/assets), fonts, gradients and the purchase
 * flag.
 */
public class Constants {

    /**
     * Indices 2 and 4 are premium; the tests rely on logo 2 being locked while unpaid.
     */
    public static ArrayList<LogoModel> logos = new ArrayList<>(Arrays.asList(
            new LogoModel("logos/logo_1.png", "false", "false"),
            new LogoModel("logos/logo_2.png", "false", "false"),
            new LogoModel("logos/logo_3.png", "false", "true"),
            new LogoModel("logos/logo_4.png", "false", "false"),
            new LogoModel("logos/logo_5.png", "false", "true")));

    /**
     * Indices 1 and 4 are premium.
     */
    public static ArrayList<LogoModel> backs = new ArrayList<>(Arrays.asList(
            new LogoModel("backgrounds/background_1.png", "false", "false"),
            new LogoModel("backgrounds/background_2.png", "false", "true"),
            new LogoModel("backgrounds/background_3.png", "false", "false"),
            new LogoModel("backgrounds/background_4.png", "false", "false"),
            new LogoModel("backgrounds/background_5.png", "false", "true")));

    public static ArrayList<LogoModel> templates = new ArrayList<>(Arrays.asList(
            new LogoModel("templates/template_1.png", "false", "false"),
            new LogoModel("templates/template_2.png", "false", "false"),
            new LogoModel("templates/template_3.png", "false", "false"),
            new LogoModel("templates/template_4.png", "false", "false"),
            new LogoModel("templates/template_5.png", "false", "false"),
            new LogoModel("templates/template_6.png", "false", "false"),
            new LogoModel("templates/template_7.png", "false", "false")));

    /**
     * Asset-relative paths for Typeface.createFromAsset; the editor test expects font cell 1 to
     * select index 1 here.
     */
    public static String[] textFonts = {
            "fonts/DejaVuSansMono.ttf",
            "fonts/DejaVuSansMono-Oblique.ttf",
            "fonts/DejaVuSerifCondensed-Bold.ttf"};

    /**
     * Saved designs store an index into this array, so reordering it changes the gradient of
     * designs already saved.
     */
    public static int[] gradients = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3};

    /**
     * The tests write the same file and key through Cells.setPurchased.
     */
    public static final String PREFS = "logomaker_prefs";
    public static final String KEY_APP_PURCHASE = "isAppPurchase";

    /**
     * The stored purchase flag, false until a purchase is recorded. There is no billing in this
     * build, so nothing in the app sets it.
     */
    public static boolean getisAppPurchase(Context context) {
        // Reads a private preference that defaults to false when the key has never been written.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_APP_PURCHASE, false);
    }
}
