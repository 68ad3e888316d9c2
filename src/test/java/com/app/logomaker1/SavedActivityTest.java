/*
 * Robolectric tests for the saved screens: the two tabs, preview, share and delete in the Logos
 * tab, and the empty state, delete and edit in the Drawings tab. Files are written into the app's
 * files dir before the activity is built, because each page reads its folder when its view is
 * created.
 */
package com.app.logomaker1;

import static com.app.logomaker1.Cells.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {

    /**
     * Creates the parent folders and writes the same short JSON line whatever the extension; the
     * listings pick files by name.
     */
    private static File write(String path) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"text\":\"x\"}");
        }
        return file;
    }

    /**
     * Idles so the dialog appears, presses YES, then idles so the reload runs.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The chooser must wrap an ACTION_SEND whose stream is the content URI of savedlogos/a.png,
     * the first file by name.
     */
    private static void assertSharesContentUri(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.app.logomaker1.provider/files/savedlogos/a.png", stream.toString());
    }

    @Test
    public void twoTabsSwitchBetweenLogosAndDrawings() {
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        assertEquals(2, activity.tablayout.getTabCount());
        assertEquals("Logos", activity.tablayout.getTabAt(0).getText());
        assertEquals("Drawings", activity.tablayout.getTabAt(1).getText());
        activity.tablayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewpager.getCurrentItem());
        // isShown holds only when page 1's grid is attached and visible.
        assertTrue(activity.findViewById(R.id.recyclerviewsaveddrawing).isShown());
    }

    @Test
    public void savedLogosPreviewShareAndDelete() throws Exception {
        // Clears the cached roots so the content URI is built from this test's files dir.
        Cells.forgetFileProviderRoots();
        File first = write("savedlogos/a.png");
        write("savedlogos/b.png");
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerviewsavedlogos);
        // The files sort as a.png then b.png, so cell 0 is a.png throughout this test.
        assertEquals(2, grid.getAdapter().getItemCount());

        View card = activity.findViewById(R.id.cardViewPerview);
        cell(grid, 0).findViewById(R.id.image_grid).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        card.findViewById(R.id.shareImage).performClick();
        assertSharesContentUri(shadowOf(activity).getNextStartedActivity());
        card.findViewById(R.id.saveImagePreviewCancel).performClick();
        assertEquals(View.GONE, card.getVisibility());

        // The cell's own share button must produce the same URI as the preview card's.
        cell(grid, 0).findViewById(R.id.shareDesign).performClick();
        assertSharesContentUri(shadowOf(activity).getNextStartedActivity());

        cell(grid, 0).findViewById(R.id.deleteDesign).performClick();
        confirm();
        assertFalse(first.exists());
        // The grid is fetched again because the delete installs a new adapter, now with one file.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerviewsavedlogos)).getAdapter().getItemCount());
    }

    /**
     * A new activity is built on each call, so the Drawings page reads the folder as it is now.
     */
    private static SavedActivity openDrawings() {
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        activity.viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedDrawingsDeleteWithDataAndEditWithout() throws Exception {
        // With no drawings saved, the not-found view is shown.
        assertEquals(View.VISIBLE, openDrawings().findViewById(R.id.drawinddatanotfound).getVisibility());

        // Drawing 1 has its design file and drawing 2 has none; the test expects one cell per
        // picture.
        File image = write("drawinglogos/IMG_1.png");
        File data = write("drawinglogos/1.txt");
        write("drawinglogos/IMG_2.png");
        SavedActivity activity = openDrawings();
        RecyclerView grid = activity.findViewById(R.id.recyclerviewsaveddrawing);
        assertEquals(2, grid.getAdapter().getItemCount());

        cell(grid, 0).findViewById(R.id.image_grid).performClick();
        assertEquals(View.VISIBLE, ((View) grid.getParent()).findViewById(R.id.cardViewPerview).getVisibility());

        cell(grid, 0).findViewById(R.id.deleteDesign).performClick();
        confirm();
        // Deleting drawing 1 removes both its picture and its 1.txt.
        assertFalse(image.exists());
        assertFalse(data.exists());

        // Cell 0 is now IMG_2.png, which has no design file, so edit shows a toast and starts
        // nothing.
        grid = activity.findViewById(R.id.recyclerviewsaveddrawing);
        cell(grid, 0).findViewById(R.id.editDesign).performClick();
        assertEquals("file data not found", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
