/*
 * Checks that each of the three launcher buttons starts its screen, reading the started intents
 * from the activity's Robolectric shadow.
 */
package com.app.logomaker1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheThreeScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.editorButton).performClick();
        // getNextStartedActivity takes one intent off the queue per call, so each assert sees the
        // click made just before it.
        assertEquals(EditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.templatesButton).performClick();
        assertEquals(TemplatesTempActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.savedButton).performClick();
        assertEquals(SavedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
