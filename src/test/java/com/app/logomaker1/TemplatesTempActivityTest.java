/*
 * Builds the templates activity under Robolectric, taps grid cells fetched through cell, and
 * checks the intent that each tap records. getNextStartedActivity returns the next recorded
 * intent, or null if none was started. The tests check that adapter positions map to template
 * files, that an ad slot shifts those positions until purchase, and that a custom listener
 * receives taps.
 */
package com.app.logomaker1;

import static com.app.logomaker1.Cells.cell;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.adapter.TemplatesTempAdapter;
import com.app.logomaker1.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTempActivityTest {

    @Test
    public void tappedTemplateOpensEditorWithItsPicture() {
        TemplatesTempActivity activity = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get();
        // A hidden progress bar shows that loading has finished by the time setup returns.
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Positions start at zero but file names start at one, so position 1 opens template_2.png.
        cell(activity.recycler_view, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/templates/template_2.png", started.getStringExtra("template"));
    }

    @Test
    public void everySixthCellIsAnAdOnlyWhileUnpaid() {
        RecyclerView grid = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get().recycler_view;
        // Positions 0 to 4 are template cards, and position 5, the sixth cell, holds the ad.
        assertEquals(View.VISIBLE, cell(grid, 4).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.GONE, cell(grid, 5).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 5).findViewById(R.id.nativeAdRecyclerView).getVisibility());
        // the ad pushes the templates along: all of them stay in the grid, and a tap on the ad opens none
        assertEquals(Constants.templates.size() + 1, grid.getAdapter().getItemCount());
        TemplatesTempActivity activity = (TemplatesTempActivity) grid.getContext();
        cell(grid, 5).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The ad takes one slot, so position 6 minus one ad gives template index 5, which is
        // template_6.png rather than template_7.png.
        cell(grid, 6).performClick();
        assertEquals("file:///android_asset/templates/template_6.png", shadowOf(activity).getNextStartedActivity().getStringExtra("template"));

        Cells.setPurchased(grid.getContext());
        // A new activity is built so the grid is checked after the purchase mark set on the line
        // above.
        grid = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get().recycler_view;
        assertEquals(View.VISIBLE, cell(grid, 5).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.GONE, cell(grid, 5).findViewById(R.id.nativeAdRecyclerView).getVisibility());
        // With no ad slot, the count equals the template list exactly.
        assertEquals(Constants.templates.size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void gridBuiltFromAResourceArrayPassesTapsWithoutAModel() {
        TemplatesTempActivity activity = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get();
        // The lambda can capture only effectively final locals, so it records into the elements of
        // this array.
        Object[] tapped = new Object[2];
        activity.recycler_view.setAdapter(new TemplatesTempAdapter(activity, null, Constants.gradients,
                (position, logoModel, type) -> { tapped[0] = position; tapped[1] = logoModel; }, "gradient"));
        cell(activity.recycler_view, 1).performClick();
        // The listener receives position 1 and a null model, because the grid was built from a
        // resource array with no model list.
        assertArrayEquals(new Object[]{1, null}, tapped);
    }
}
