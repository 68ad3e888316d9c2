/*
 * Robolectric tests that drive EditorActivity through its real buttons and grids. One saves a full
 * design and reopens it through the Drawings tab, one checks the premium refusal, and one checks
 * the template extra. The main looper is idled after each dialog show and each pick, so fragment
 * transactions and dismissals have run before the next step.
 */
package com.app.logomaker1;

import static com.app.logomaker1.Cells.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Opens the picker with the button, idles so the dialog view exists, taps the cell at
     * position, then idles again so the dismissal completes.
     */
    private static void pick(EditorActivity editor, int button, int position) {
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogosShowFragment picker = (LogosShowFragment) editor.getSupportFragmentManager().findFragmentByTag("picker");
        cell(picker.getView().findViewById(R.id.logosRecyclerView), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedDesignComesBackThroughSavedDrawings() throws Exception {
        // Clears FileProvider's cached roots so they resolve against this test's files dir.
        Cells.forgetFileProviderRoots();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Logo cell 1 is logo_2, background cell 2 is background_3, font cell 1 is the Oblique
        // font, and gradient cell 2 is index 2, which is what the asserts below expect.
        pick(editor, R.id.logosButton, 1);
        pick(editor, R.id.backgroundsButton, 2);
        cell(editor.findViewById(R.id.fontsRecyclerView), 1).performClick();
        cell(editor.findViewById(R.id.gradientsRecyclerView), 2).performClick();
        editor.logoText.setText("Acme");
        editor.findViewById(R.id.saveButton).performClick();

        // Exactly one design is expected, because each test starts with a fresh files dir.
        File[] texts = new File(editor.getFilesDir(), "drawinglogos").listFiles((dir, name) -> name.endsWith(".txt"));
        assertEquals(1, texts.length);
        // The millis name is taken from the .txt file and must also name both PNGs.
        String name = texts[0].getName().replace(".txt", "");
        assertTrue(new File(editor.getFilesDir(), "drawinglogos/IMG_" + name + ".png").length() > 0);
        assertTrue(new File(editor.getFilesDir(), "savedlogos/" + name + ".png").length() > 0);
        JSONObject design = new JSONObject(new String(Files.readAllBytes(texts[0].toPath()), "UTF-8"));
        assertEquals("Acme", design.getString("text"));
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", design.getString("font"));
        assertEquals("file:///android_asset/logos/logo_2.png", design.getString("logo"));
        assertEquals("file:///android_asset/backgrounds/background_3.png", design.getString("background"));
        assertEquals(2, design.getInt("gradient"));

        // Page 1 is the Drawings tab; its edit button must start an intent with "saved" and finish
        // the saved screen.
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        saved.viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drawings = saved.findViewById(R.id.recyclerviewsaveddrawing);
        cell(drawings, 0).findViewById(R.id.editDesign).performClick();
        Intent reEdit = shadowOf(saved).getNextStartedActivity();
        assertEquals("saved", reEdit.getStringExtra("template"));
        assertTrue(saved.isFinishing());

        // That intent is fed to a new editor, which reads the design back through
        // SavedDrawingFragment.savedTemplateData.
        EditorActivity again = Robolectric.buildActivity(EditorActivity.class, reEdit).setup().get();
        assertEquals("Acme", again.logoText.getText().toString());
        assertEquals(design.getString("font"), again.fontPath);
        assertEquals(design.getString("logo"), again.logoPath);
        assertEquals(design.getString("background"), again.backgroundPath);
        assertEquals(2, again.gradient);
    }

    @Test
    public void premiumLogoIsRefusedWhileUnpaid() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Logo 2 is premium in Constants.logos and no purchase has been recorded.
        pick(editor, R.id.logosButton, 2);
        assertEquals("This item is premium", ShadowToast.getTextOfLatestToast());
        // The refused pick leaves logoPath at its default "".
        assertEquals("", editor.logoPath);
    }

    @Test
    public void templateExtraBecomesTheBackground() {
        Intent intent = new Intent().putExtra("template", "file:///android_asset/templates/template_1.png");
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/templates/template_1.png", editor.backgroundPath);
    }
}
