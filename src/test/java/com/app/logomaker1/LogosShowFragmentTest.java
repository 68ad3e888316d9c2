/*
 * Tests LogosShowFragment hosted in an EditorActivity: the title and list size in each mode, that
 * a tapped cell hands over its own LogoModel, the close button, the premium lock, and how ad cells
 * shift positions in LogosDataAdapter. Every dialog is shown with its listener already registered,
 * and the looper is idled so its view exists before cells are read.
 */
package com.app.logomaker1;

import static com.app.logomaker1.Cells.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.adapter.LogosDataAdapter;
import com.app.logomaker1.model.LogoModel;
import com.app.logomaker1.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LogosShowFragmentTest {

    /**
     * A one-slot array so the lambda can record the last model tapped; it stays null until a tap
     * arrives.
     */
    private final LogoModel[] picked = new LogoModel[1];

    private LogosShowFragment show(EditorActivity host, boolean backgrounds) {
        LogosShowFragment dialog = LogosShowFragment.newInstance("", backgrounds);
        dialog.logosClickListener((position, logoModel) -> picked[0] = logoModel);
        // The tag "test" keeps this dialog apart from the "picker" tag the editor uses.
        dialog.show(host.getSupportFragmentManager(), "test");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void listsLogosAndBackgroundsAndPassesTapsOn() {
        EditorActivity host = Robolectric.buildActivity(EditorActivity.class).setup().get();
        for (boolean backgrounds : new boolean[]{false, true}) {
            LogosShowFragment dialog = show(host, backgrounds);
            assertEquals(backgrounds ? "Backgrounds" : "Logos", ((TextView) dialog.getView().findViewById(R.id.title_text)).getText());
            RecyclerView grid = dialog.getView().findViewById(R.id.logosRecyclerView);
            assertEquals((backgrounds ? Constants.backs : Constants.logos).size(), grid.getAdapter().getItemCount());
            cell(grid, 3).performClick();
            // assertSame requires the very object in the constant list, not an equal copy.
            assertSame((backgrounds ? Constants.backs : Constants.logos).get(3), picked[0]);

            dialog.getView().findViewById(R.id.closeImageView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog is detached only after the looper has run the dismissal.
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void premiumItemsShowTheLockOnlyWhileUnpaid() {
        EditorActivity host = Robolectric.buildActivity(EditorActivity.class).setup().get();
        for (boolean backgrounds : new boolean[]{false, true}) {
            RecyclerView grid = show(host, backgrounds).getView().findViewById(R.id.logosRecyclerView);
            // Matches the premium flags in Constants: logo 2 and background 1.
            int premium = backgrounds ? 1 : 2;
            assertEquals(View.VISIBLE, cell(grid, premium).findViewById(R.id.lockImage).getVisibility());
            assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.lockImage).getVisibility());
        }
        // Only dialogs shown after this call build cells that see the purchase flag.
        Cells.setPurchased(host);
        RecyclerView grid = show(host, false).getView().findViewById(R.id.logosRecyclerView);
        assertEquals(View.GONE, cell(grid, 2).findViewById(R.id.lockImage).getVisibility());
    }

    @Test
    public void adCellsPushLogosAlongAndPassNoTap() {
        EditorActivity host = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Five logos plus five backgrounds, ten models in all.
        ArrayList<LogoModel> logos = new ArrayList<>(Constants.logos);
        logos.addAll(Constants.backs);
        RecyclerView grid = show(host, false).getView().findViewById(R.id.logosRecyclerView);
        // With the arguments given here, the adapter adds one ad cell, so it reports 11 items for
        // 10 models.
        grid.setAdapter(new LogosDataAdapter(host, logos, (position, logoModel) -> picked[0] = logoModel, false, true));
        assertEquals(logos.size() + 1, grid.getAdapter().getItemCount());
        // Position 5 is the ad cell and passes no model; after it, position p maps to model p - 1,
        // so position 6 gives logos.get(5).
        cell(grid, 5).performClick();
        assertNull(picked[0]);
        cell(grid, 6).performClick();
        assertSame(logos.get(5), picked[0]);
    }
}
