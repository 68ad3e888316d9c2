/*
 * Builds a logo on a FrameLayout from a background picture, a gradient drawable, a logo picture
 * and styled text, and saves it as a PNG plus a JSON design. Each pick handler updates a view and
 * also records what it applied in one of four fields: fontPath, logoPath, backgroundPath and
 * gradient. save writes those fields out, and loadDesign replays a saved JSON through the same
 * handlers, so a reloaded editor ends with the same fields. The views must be bound before the
 * template extra is applied, because setBackground and loadDesign write into them.
 */
package com.app.logomaker1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.adapter.BackgroundsDataAdapter;
import com.app.logomaker1.adapter.LogosDataAdapter;
import com.app.logomaker1.adapter.ResourcesAdapter;
import com.app.logomaker1.adapter.TextFontsAdapter;
import com.app.logomaker1.model.LogoModel;
import com.app.logomaker1.utils.Constants;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The logo editor: a canvas of background, gradient, logo and text. Opens empty, with a template
 * picture as background (extra "template"), or with a saved design (extra "template" = "saved",
 * the design in SavedDrawingFragment.savedTemplateData). Save writes the picture and the design.
 */
public class EditorActivity extends AppCompatActivity implements LogosDataAdapter.LogoDataClickListener,
        TextFontsAdapter.OnTextFontSelectListener, ResourcesAdapter.ResourceDataClickListener {

    /**
     * The view drawn into the saved bitmap; a chosen gradient becomes its background, behind the
     * background picture.
     */
    FrameLayout canvasLayout;
    ImageView backgroundImage;
    ImageView logoImage;
    EditText logoText;

    /**
     * An empty string means nothing was chosen; loadDesign skips empty values, so an unset field
     * saves and reloads as unset.
     */
    String fontPath = "";
    String logoPath = "";
    String backgroundPath = "";
    /**
     * An index into Constants.gradients, not a resource id; -1 means no gradient, and loadDesign
     * applies only values of 0 or more.
     */
    int gradient = -1;

    /**
     * Set by each showPicker call and dismissed after an accepted pick; a refused premium pick
     * leaves the dialog open.
     */
    private LogosShowFragment picker;
    /**
     * Tells the shared onLogoClickListener callback whether a tap fills the background slot or the
     * logo slot.
     */
    private boolean pickingBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        canvasLayout = findViewById(R.id.canvasLayout);
        backgroundImage = findViewById(R.id.backgroundImage);
        logoImage = findViewById(R.id.logoImage);
        logoText = findViewById(R.id.logoText);

        RecyclerView fontsRecyclerView = findViewById(R.id.fontsRecyclerView);
        fontsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontsRecyclerView.setAdapter(new TextFontsAdapter(this, this));
        RecyclerView gradientsRecyclerView = findViewById(R.id.gradientsRecyclerView);
        gradientsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // onResourceItemClick ignores the type string and takes the position as the gradient
        // index, so gradient cell 2 stores gradient 2.
        gradientsRecyclerView.setAdapter(new ResourcesAdapter(this, Constants.gradients, "backgroundGradient"));

        findViewById(R.id.logosButton).setOnClickListener(v -> showPicker(false));
        findViewById(R.id.backgroundsButton).setOnClickListener(v -> showPicker(true));
        findViewById(R.id.saveButton).setOnClickListener(v -> save());

        // "saved" reads the design from SavedDrawingFragment.savedTemplateData, any other non-null
        // string is taken as a picture path, and null (a launch from the main screen) leaves every
        // field at its default.
        String template = getIntent().getStringExtra("template");
        if ("saved".equals(template)) {
            loadDesign(SavedDrawingFragment.savedTemplateData);
        } else if (template != null) {
            setBackground(template);
        }
    }

    private void showPicker(boolean backgrounds) {
        pickingBackground = backgrounds;
        // A fresh dialog is made on every open, and the flag picks the list it shows; the listener
        // is registered before show so that taps reach onLogoClickListener.
        picker = LogosShowFragment.newInstance("", backgrounds);
        picker.logosClickListener(this);
        picker.show(getSupportFragmentManager(), "picker");
    }

    /**
     * A pick from either picker dialog; premium items are refused until the app is purchased.
     */
    @Override
    public void onLogoClickListener(int position, LogoModel logoModel) {
        // The premium flag is compared as text, ignoring case, so "TRUE" is also refused; once a
        // purchase is recorded the check is skipped.
        if (!Constants.getisAppPurchase(this) && "true".equalsIgnoreCase(logoModel.getPremium())) {
            Toast.makeText(this, "This item is premium", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pickingBackground) {
            setBackground(BackgroundsDataAdapter.filePath(logoModel));
        } else {
            setLogo(BackgroundsDataAdapter.filePath(logoModel));
        }
        picker.dismiss();
    }

    private void setBackground(String path) {
        // The path is recorded before the load starts, so save writes it whether or not the
        // picture has finished loading.
        backgroundPath = path;
        Glide.with(this).load(path).into(backgroundImage);
    }

    private void setLogo(String path) {
        logoPath = path;
        Glide.with(this).load(path).into(logoImage);
    }

    @Override
    public void onTextFontSelect(String font) {
        fontPath = font;
        // font is an asset-relative path such as "fonts/DejaVuSansMono-Oblique.ttf", not a file
        // URL.
        logoText.setTypeface(Typeface.createFromAsset(getAssets(), font));
    }

    @Override
    public void onResourceItemClick(String type, int position) {
        gradient = position;
        // position must lie within Constants.gradients (0 to 2 for its three entries); a larger
        // index from a saved design throws.
        canvasLayout.setBackgroundResource(Constants.gradients[position]);
    }

    private void loadDesign(String data) {
        try {
            // getString and getInt throw JSONException when a key is missing, so an incomplete
            // design stops at that key; the steps before it stay applied.
            JSONObject design = new JSONObject(data);
            logoText.setText(design.getString("text"));
            if (!design.getString("font").isEmpty()) {
                onTextFontSelect(design.getString("font"));
            }
            if (!design.getString("logo").isEmpty()) {
                setLogo(design.getString("logo"));
            }
            if (!design.getString("background").isEmpty()) {
                setBackground(design.getString("background"));
            }
            if (design.getInt("gradient") >= 0) {
                onResourceItemClick("backgroundGradient", design.getInt("gradient"));
            }
        } catch (JSONException e) {
            // Reached for malformed JSON or a missing key; the editor keeps whatever was applied
            // before the failure.
            Toast.makeText(this, "saved design unreadable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes drawinglogos/IMG_n.png and the design as one JSON line in drawinglogos/n.txt, and
     * the same picture as savedlogos/n.png.
     */
    private void save() {
        // A single millis value names all three files, which is how a drawing is matched to its
        // design: name N gives IMG_N.png and N.txt in drawinglogos and N.png in savedlogos.
        String name = String.valueOf(System.currentTimeMillis());
        // The size comes from the laid-out canvas; Bitmap.createBitmap throws if the width or
        // height is 0, so save needs the canvas to have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // The cursor is hidden only while drawing, so it does not end up in the picture.
        logoText.setCursorVisible(false);
        canvasLayout.draw(new Canvas(bitmap));
        logoText.setCursorVisible(true);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded once into memory, and the same bytes are written to both picture
        // files.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File drawings = new File(getFilesDir(), "drawinglogos");
        File logos = new File(getFilesDir(), "savedlogos");
        // If a folder cannot be made, opening the streams below throws FileNotFoundException,
        // which the catch reports.
        drawings.mkdirs();
        logos.mkdirs();
        try (FileOutputStream drawing = new FileOutputStream(new File(drawings, "IMG_" + name + ".png"));
             FileOutputStream logo = new FileOutputStream(new File(logos, name + ".png"));
             FileWriter data = new FileWriter(new File(drawings, name + ".txt"))) {
            png.writeTo(drawing);
            png.writeTo(logo);
            // These keys are the ones loadDesign reads; renaming one breaks the reloading of older
            // designs.
            data.write(new JSONObject()
                    .put("text", logoText.getText().toString())
                    .put("font", fontPath)
                    .put("logo", logoPath)
                    .put("background", backgroundPath)
                    .put("gradient", gradient)
                    .toString());
            Toast.makeText(this, "Logo saved", Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            Toast.makeText(this, "Save failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
