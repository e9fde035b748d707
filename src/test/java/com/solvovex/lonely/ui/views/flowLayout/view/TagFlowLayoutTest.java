/*
 * Lays out a TagFlowLayout with five 40 by 10 px tags at a fixed width and checks how the tags
 * wrap into rows. It then sets a line limit and checks that the extra row is cut and that the cut
 * is reported through the max-lines listener.
 */
package com.solvovex.lonely.ui.views.flowLayout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagFlowLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The width is exact and the height unspecified, so the layout picks its own height; the view
     * is then placed at the origin at its measured size.
     */
    private static void layout(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void wrapsTagsIntoLinesAndCutsAtMaxLines() {
        TagFlowLayout layout = new TagFlowLayout(context);
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tag = new View(parent.getContext());
                tag.setLayoutParams(new ViewGroup.MarginLayoutParams(40, 10));
                return tag;
            }
        });
        // At 100 px, two 40 px tags fit in a row (80) but a third would need 120, so the rows hold
        // 2, 2 and 1 tags. Three 10 px rows give 30, the fourth tag sits second in row two at left
        // 40 and top 10, and the fifth starts row three at top 20.
        layout(layout, 100);
        assertEquals(30, layout.getMeasuredHeight());
        assertEquals(40, layout.getChildAt(3).getLeft());
        assertEquals(10, layout.getChildAt(3).getTop());
        assertEquals(20, layout.getChildAt(4).getTop());

        // A one-element array lets the lambda write the flag, since a captured local must be
        // effectively final.
        boolean[] cut = {false};
        // With two lines allowed, the third row is dropped: the height falls to 20, the listener
        // gets true, and the tag that would start row three is given zero width.
        layout.setmMaxLines(2);
        layout.setOnMaxLinesListener(isMaxLines -> cut[0] = isMaxLines);
        layout(layout, 100);
        assertEquals(20, layout.getMeasuredHeight());
        assertTrue(cut[0]);
        assertEquals(0, layout.getChildAt(4).getWidth());
    }
}
