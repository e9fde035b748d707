/*
 * Checks StickyEventBus channels against activity lifecycles. A plain observer on a stopped screen
 * gets a value set meanwhile only once the screen is started again. An observer added after the
 * value gets it only through observeSticky with true, and destroying one observing screen does not
 * stop delivery to another. Channels come from the shared INSTANCE by name, so the two tests use
 * different names to keep one test's sticky value from reaching the other.
 */
package com.solvovex.lonely.util;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Profile edits: the edit screen's CHANGE_USER_INFO reaches the profile screen below it when that
 * screen comes back, and a screen opened later gets it only when it asks for the sticky value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StickyEventBusTest {

    @Test
    public void userInfoChangeReachesTheProfileScreenAndOnlyStickyLateObservers() {
        // setup() takes the activity through to resumed, so this observer starts out active.
        ActivityController<ComponentActivity> profile = Robolectric.buildActivity(ComponentActivity.class).setup();
        List<Object> profileSeen = new ArrayList<>();
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").observe(profile.get(), profileSeen::add);

        // Once stopped, the owner is no longer started, so the value set next must be held back
        // rather than delivered.
        profile.pause().stop(); // the edit screen opens on top and saves
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").setStickyValue(Boolean.TRUE);
        assertEquals(Collections.emptyList(), profileSeen);
        // Bringing the owner back to started hands over the held value exactly once.
        profile.start().resume();
        assertEquals(Collections.singletonList(Boolean.TRUE), profileSeen);

        ComponentActivity later = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> stickySeen = new ArrayList<>();
        List<Object> plainSeen = new ArrayList<>();
        // The sticky observer with true receives the value set earlier. The plain observer added
        // next receives nothing, so plain observe only sees values set after it registers.
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").observeSticky(later, true, stickySeen::add);
        StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").observe(later, plainSeen::add);
        assertEquals(Collections.singletonList(Boolean.TRUE), stickySeen);
        assertEquals(Collections.emptyList(), plainSeen);
    }

    @Test
    public void aScreenClosingLeavesTheEventToAnotherScreenStillObservingIt() {
        ActivityController<ComponentActivity> main = Robolectric.buildActivity(ComponentActivity.class).setup();
        ActivityController<ComponentActivity> other = Robolectric.buildActivity(ComponentActivity.class).setup();
        List<Object> mainSeen = new ArrayList<>();
        StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").observeSticky(main.get(), true, mainSeen::add);
        StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").observeSticky(other.get(), true, value -> { });

        // Destroying the other screen ends its observer; the value set afterwards must still reach
        // main, which stays resumed.
        other.pause().stop().destroy();
        StickyEventBus.INSTANCE.getChannel("CHANGE_FREE_TAB").setStickyValue(1);
        assertEquals(Collections.singletonList(1), mainSeen);
    }
}
