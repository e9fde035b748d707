package com.solvovex.lonely;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen as a person meets it: the controls the code wires (a click listener, a switch or box, a field) that show
 * are each on the window, have a size, and are what a touch at their middle reaches; a tap is a touch at the middle.
 * Controls scrolled out of sight in a list, a scroll view or another page are left to the scroll that brings them in.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** Writes each shown view's place and size to target/screens/name.txt; returns what is wrong with the controls. */
    private static List<String> faults(View window, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> faults = new ArrayList<>();
        StringBuilder places = new StringBuilder();
        walk(window, window, "", places, faults);
        new File("target/screens").mkdirs();
        try (FileWriter out = new FileWriter("target/screens/" + name + ".txt")) {
            out.write(places + String.join("\n", faults) + "\n");
        }
        return faults;
    }

    /** Saves the window's picture and checks its controls. */
    public static void check(View window, String name) throws Exception {
        BackendSession.saveScreen(window, name);
        List<String> faults = faults(window, name);
        assertTrue(name + ": " + faults, faults.isEmpty());
    }

    /** Touches a control at its middle, as a finger does, once a touch there reaches it. */
    public static void tap(View control) {
        View window = control.getRootView();
        shadowOf(Looper.getMainLooper()).idle();
        String fault = fault(window, control);
        assertTrue(fault, fault == null);
        int[] at = middle(control);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word (a TextView) in sight that says text, or null. */
    public static TextView showing(View v, String text) {
        if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()) && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void walk(View window, View v, String indent, StringBuilder places, List<String> faults) {
        if (!v.isShown()) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean control = isControl(v);
        places.append(indent).append(v.getClass().getSimpleName()).append(' ').append(name(v))
                .append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']')
                .append(control ? " control" : "")
                .append(v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "").append('\n');
        if (control) {
            String fault = fault(window, v);
            if (fault != null) {
                faults.add(fault);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(window, ((ViewGroup) v).getChildAt(i), indent + "  ", places, faults);
        }
    }

    private static boolean isControl(View v) {
        return v.hasOnClickListeners() || v instanceof CompoundButton || v instanceof EditText;
    }

    /** Why a touch can't reach a shown control, or null. */
    private static String fault(View window, View control) {
        String what = control.getClass().getSimpleName() + " " + name(control);
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            return what + " is 0 px (" + control.getWidth() + "x" + control.getHeight() + ")";
        }
        Rect seen = new Rect();
        if (!control.getGlobalVisibleRect(seen) || seen.width() < control.getWidth() / 2 || seen.height() < control.getHeight() / 2) {
            return scrolled(control) ? null : what + " is off the screen or cut off (" + seen.toShortString() + " of " + control.getWidth() + "x" + control.getHeight() + ")";
        }
        int[] at = middle(control);
        if (at[0] < 0 || at[1] < 0 || at[0] >= window.getWidth() || at[1] >= window.getHeight()) {
            return scrolled(control) ? null : what + " is off the screen at " + at[0] + "," + at[1];
        }
        View hit = hit(window, at[0], at[1]);
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return null;
            }
        }
        return what + " is covered at its middle by " + (hit == null ? "nothing that takes a touch" : hit.getClass().getSimpleName() + " " + name(hit));
    }

    /** Whether a list, a scroll view or a pager holds the control, so that a person scrolls it into sight. */
    private static boolean scrolled(View control) {
        for (View v = control; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (scrolls(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View v) {
        return v instanceof RecyclerView || v instanceof ViewPager || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof HorizontalScrollView || v instanceof AbsListView;
    }

    /** The view that a touch at x,y (in the window) goes to, as ViewGroup hands it on: the top child under it first. */
    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                children.add(g.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ())); // stable: drawn in this order, the last on top
            for (int i = children.size() - 1; i >= 0; i--) {
                View got = hit(children.get(i), x, y);
                if (got != null) {
                    return got;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || scrolls(v) ? v : null;
    }

    private static int[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private static String name(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
