/*
 * Checks that an AppCompat layout inflates under a bare Application and that an id read from
 * AppCompat's R finds a view in the result.
 */
package com.solvovex.lonely;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** aapt links the app's res with every AAR's res; a library R reads the app's ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePipelineTest {
    @Test
    public void inflatesALinkedLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // An AppCompat theme is set on the context before inflating, so the layout's theme
        // attributes have values to resolve to.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        View root = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_screen_simple, null);
        // Null here means the id in AppCompat's R does not match the id the inflated view carries.
        assertNotNull(root.findViewById(androidx.appcompat.R.id.action_bar_activity_content));
    }
}
