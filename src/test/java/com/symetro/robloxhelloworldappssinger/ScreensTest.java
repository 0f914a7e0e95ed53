/*
 * Drives the app's screens under Robolectric. Each test starts an activity, clicks views found by
 * text or ID, then checks the next started activity or intent, the dialogs shown, or the BILLING
 * log. setUp registers the billing service binding, makes AsyncTasks run inline and loads
 * AdsSingleton's IDs. As a result, every test sees real resource IDs, and the NativeAd classes
 * here answer every load with a no-fill error.
 */
package com.symetro.robloxhelloworldappssinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        Launch.registerBillingService();
        // AsyncTask background work now runs at once on the calling thread, so its results are in
        // place after the next idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Without this call every AdsSingleton ID getter returns null.
        AdsSingleton.getInstance().loadData(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        idle();
        return activity;
    }

    /**
     * Idles first so that navigation posted by a click has fired. It returns null when nothing
     * started, and each call takes one started intent off the queue.
     */
    private static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpened(Activity activity, Class<?> opened) {
        assertEquals(opened.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Clicks every touchable whose text equals the label. Each touchable on the screen must be a
     * TextView, or the cast throws.
     */
    private static void click(Activity activity, String text) {
        for (View button : activity.getWindow().getDecorView().getTouchables()) {
            if (text.contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
    }

    /**
     * Idles first so that billing callbacks delivered on the main looper have logged, then looks
     * for an exact message under the BILLING tag.
     */
    private static boolean billingLogged(String message) {
        idle();
        return ShadowLog.getLogsForTag("BILLING").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void splashShowsPremiumAfterFourSecondsAndCloseOpensMenu() {
        StartScreen splash = start(StartScreen.class);
        View premium = splash.findViewById(R.id.premium_dialog);
        // The panel is hidden at 3800 ms and visible at 4000 ms, so the splash delay is over 3800
        // ms and at most 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertEquals(View.INVISIBLE, premium.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, premium.getVisibility());
        splash.findViewById(R.id.btnClose).performClick();
        assertTrue(splash.isFinishing());
        assertOpened(splash, MenuActivity.class);
    }

    @Test
    public void billingInitialisesPremiumEndsUnpaidAndDestroyReleasesIt() {
        ActivityController<StartScreen> splash = Robolectric.buildActivity(StartScreen.class).setup();
        // Billing must connect to the service bound in setUp, which reports billing as supported.
        assertTrue(billingLogged("Initialized"));
        splash.get().findViewById(R.id.textPremium).performClick();
        // The InAppBillingService here refuses every purchase, so the flow must end in the logged
        // 101 and with no subscription.
        assertTrue(billingLogged("101"));
        assertFalse(splash.get().bp.isSubscribed("weekly_subscription_id"));
        splash.destroy();
        // destroy must release the billing processor and leave it uninitialized.
        assertFalse(splash.get().bp.isInitialized());
    }

    @Test
    public void menuStartOpensFirstScreenAndMoreAppsTheStorePage() {
        MenuActivity menu = start(MenuActivity.class);
        click(menu, "Start");
        assertOpened(menu, FirstActivity.class);
        click(menu, "More Apps");
        Intent store = next(menu);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More Apps opens the store through a market URI for this app's own package.
        assertEquals("market://details?id=" + menu.getPackageName(), store.getDataString());
    }

    @Test
    public void menuRateAsksThePlayStoreForAReview() {
        MenuActivity menu = start(MenuActivity.class);
        click(menu, "Rate Us");
        // Only the action of the started service intent is checked.
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", shadowOf(menu).getNextStartedService().getAction());
    }

    @Test
    public void menuBackAsksBeforeExit() {
        MenuActivity menu = start(MenuActivity.class);
        menu.onBackPressed();
        // Each back press shows a new dialog, so the latest dialog is fetched again before OK is
        // pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButtonNO).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void failedNativeAdTellsTheListener() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of every listener method called, so any extra callback
        // would also show up in calls.
        MyAdsListner listener = (MyAdsListner) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyAdsListner.class}, (proxy, method, args) -> calls.add(method.getName()));
        AdsSingleton.getInstance().loadNativeAd(start(MenuActivity.class), "id", listener);
        // The no-fill error is posted to the main looper, so it arrives only during this idle.
        idle();
        assertEquals(List.of("onFBNativeAddError"), calls);
    }

    @Test
    public void firstScreenShowsBannerAndOpensMenuAndGuides() {
        FirstActivity first = start(FirstActivity.class);
        // showBanner_1 must have put an AdView first in banner_container when the screen was
        // created.
        assertTrue(((LinearLayout) first.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        click(first, "Menu");
        assertOpened(first, MenuActivity.class);
        click(first, "Guides");
        assertOpened(first, GuidelistActivity.class);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void lockedModHackIsFreeThroughTheOffer() {
        FirstActivity first = start(FirstActivity.class);
        click(first, "MOD HACK");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MOD HACK", shadowOf(offer).getTitle());
        // Declining only closes the offer. Accepting shows a progress dialog and opens the
        // link_cpa URL, yet isContentUnlocked stays false.
        press(offer, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(offer.isShowing());
        click(first, "MOD HACK");
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(first.getString(R.string.link_cpa), next(first).getDataString());
        assertFalse(AdsSingleton.getInstance().isContentUnlocked);
    }

    @Test
    public void freeOfferOpensTheCpaLinkOfTheSettings() {
        FirstActivity first = start(FirstActivity.class);
        click(first, "Free Offer");
        Intent link = next(first);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(first.getString(R.string.link_cpa), link.getDataString());
    }

    @Test
    public void guideListOpensEachGuideAndEachShowsItsOwnText() {
        GuidelistActivity list = start(GuidelistActivity.class);
        List<Class<? extends Activity>> guides = List.of(GuidelineActivity1.class, GuidelineActivity2.class, GuidelineActivity3.class);
        // texts[i] is the string that guide i+1 must show in its txt view.
        int[] texts = {R.string.guide_1, R.string.guide_2, R.string.guide_3};
        for (int i = 0; i < 3; i++) {
            click(list, "Guide " + (i + 1));
            assertOpened(list, guides.get(i));
            // The guide is started directly and not from the captured intent, so only its class is
            // checked, not the intent's extras.
            TextView text = start(guides.get(i)).findViewById(R.id.txt);
            assertEquals(list.getString(texts[i]), text.getText().toString());
        }
    }
}
