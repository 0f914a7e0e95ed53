/*
 * Checks three pieces of the StartApp SDK on Robolectric's paused main looper.
 * ViewVisibilityPoller must report whether a view is visible, report every 100 ms, and stop when
 * its listener returns false or stopUpdates is called. ScreenStateManager must push screen off, on
 * and unlock states into registered AdSessions and to its listener. Time moves only through idle
 * calls, so each assertion reads state after an exact number of simulated milliseconds.
 */
package com.startapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.startapp.adsession.AdSession;
import com.iab.omid.library.startapp.b.AdSessionRegistry;
import com.iab.omid.library.startapp.b.ScreenStateManager;
import com.startapp.sdk.adsbase.visibility.ViewVisibilityPoller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartAppPiecesTest {

    /**
     * Advances the paused main looper's clock and runs every task that falls due within that time.
     */
    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a started activity whose whole content is one 100 by 100 view, then runs the tasks
     * already queued so the view is shown before any poller starts.
     */
    private static View shownView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        idleFor(0);
        return view;
    }

    @Test
    public void pollerReportsShownViewVisibleAndGoneViewNot() {
        List<Boolean> reports = new ArrayList<>();
        View view = shownView();
        // The listener records the report and returns false, so this poller reports once.
        new ViewVisibilityPoller(view, 100, isVisible -> reports.add(isVisible) && false);
        idleFor(100);
        // Once the view is GONE, the second poller must report false.
        view.setVisibility(View.GONE);
        new ViewVisibilityPoller(view, 0, isVisible -> reports.add(isVisible) && false);
        idleFor(100);
        assertEquals(List.of(true, false), reports);
    }

    @Test
    public void pollerReportsEvery100msUntilListenerOrStopUpdatesEndsIt() {
        int[] reports = {0, 0};
        View view = shownView();
        // The listener returns true on reports 1 and 2 and false on report 3, which ends this
        // poller at 3 reports.
        new ViewVisibilityPoller(view, 0, isVisible -> ++reports[0] < 3);
        // This listener always returns true, so only stopUpdates can end the poller.
        ViewVisibilityPoller stopped = new ViewVisibilityPoller(view, 0, isVisible -> ++reports[1] > 0);
        // No report has come at 99 ms and one has come at 100 ms, so the first check comes one
        // interval after construction, not at once.
        idleFor(99);
        assertEquals(0, reports[0]);
        idleFor(1);
        assertEquals(1, reports[0]);
        idleFor(100);
        // By this point the second poller has reported at 100 and 200 ms; stopping it here must
        // hold its count at 2 for the next full second.
        stopped.stopUpdates();
        idleFor(1000);
        assertEquals(3, reports[0]);
        assertEquals(2, reports[1]);
    }

    /**
     * Idling after the send lets registered receivers run before the next assertion reads state.
     */
    private static void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenStateManagerPausesSessionsWhileScreenIsOffOrLocked() {
        Context context = RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        List<Boolean> told = new ArrayList<>();
        AdSession session = new AdSession();
        // The session is added before the manager registers so it gets the pushed states, and it
        // is removed at the end so the shared registry is left as the test found it.
        AdSessionRegistry.getInstance().add(session);
        ScreenStateManager manager = ScreenStateManager.getInstance();
        manager.attach(context);
        manager.setListener(told::add);
        manager.register();

        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(session.getState().isVisible());
        broadcast(Intent.ACTION_USER_PRESENT);
        assertTrue(session.getState().isVisible());
        broadcast(Intent.ACTION_SCREEN_OFF);
        // SCREEN_ON while the keyguard is in restricted input mode must neither resume the manager
        // nor notify the listener, which is why told ends false, true, false, true.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertFalse(manager.isActive());
        shadowOf(keyguard).setinRestrictedInputMode(false);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertTrue(manager.isActive());
        assertEquals(List.of(false, true, false, true), told);

        // After unregister, broadcasts have no effect: the manager stays active, the session stays
        // visible, and no fifth report arrives.
        manager.unregister();
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertTrue(manager.isActive() && session.getState().isVisible());
        assertEquals(4, told.size());
        AdSessionRegistry.getInstance().remove(session);
    }
}
