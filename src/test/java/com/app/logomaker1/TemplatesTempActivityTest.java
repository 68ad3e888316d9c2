package com.app.logomaker1;

import static com.app.logomaker1.Cells.cell;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        assertEquals(Constants.templates.size(), activity.recycler_view.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        cell(activity.recycler_view, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/templates/template_2.png", started.getStringExtra("template"));
    }

    @Test
    public void everySixthCellIsAnAdOnlyWhileUnpaid() {
        RecyclerView grid = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get().recycler_view;
        assertEquals(View.VISIBLE, cell(grid, 4).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.GONE, cell(grid, 5).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 5).findViewById(R.id.nativeAdRecyclerView).getVisibility());

        Cells.setPurchased(grid.getContext());
        grid = Robolectric.buildActivity(TemplatesTempActivity.class).setup().get().recycler_view;
        assertEquals(View.VISIBLE, cell(grid, 5).findViewById(R.id.itemCardView).getVisibility());
        assertEquals(View.GONE, cell(grid, 5).findViewById(R.id.nativeAdRecyclerView).getVisibility());
    }
}
