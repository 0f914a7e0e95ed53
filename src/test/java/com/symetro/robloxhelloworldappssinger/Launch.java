/*
 * Finds the app's launcher activity through the package manager and starts it after registering
 * the billing service binding. It then lets four simulated seconds pass and prints the text of
 * each shown TextView in the window, walking the view tree. ScreensTest also calls
 * registerBillingService.
 */
package com.symetro.robloxhelloworldappssinger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app in Robolectric, its host, and prints the screen once the splash has passed. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** The host's part: the Play Store's billing service, here its stand-in in stubs/. */
    public static void registerBillingService() {
        // This is the intent that billing code binds with. An equal intent passed to bindService
        // makes Robolectric connect it to the InAppBillingService instance given below.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", InAppBillingService.class.getName()), new InAppBillingService());
    }

    @Test
    public void start() throws Exception {
        registerBillingService();
        Context app = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, and then getComponent
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Four simulated seconds cover the splash delay, which ScreensTest bounds to just under or
        // at 4000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first. Hidden views and their subtrees are skipped, and TextViews,
     * buttons included, print their text without being descended into.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
