/*
 * Holds the app's ad placement and app IDs, read from string resources by loadData, and puts
 * Audience Network banners, interstitials and native ads, and an AdMob native ad, into the calling
 * screen's views. loadData must run before any load or show method, because every ID field is null
 * until then. Each load call builds a new ad object and gets its result later through a listener
 * on the main thread, so none of these methods returns anything about the ad itself. Native ads
 * replace whatever their NativeAdLayout container held, and the container is found by ID in an
 * activity or a dialog.
 */
package com.symetro.robloxhelloworldappssinger.Singleton;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.symetro.robloxhelloworldappssinger.MyAdsListner;
import com.symetro.robloxhelloworldappssinger.R;

public class AdsSingleton {

    /**
     * Created on the first getInstance call and kept for the life of the process, so IDs loaded
     * once serve every screen.
     */
    private static AdsSingleton instance;
    private final String TAG = "adslog";

    /**
     * Public and starts false; nothing in this class reads it or changes it.
     */
    public boolean isContentUnlocked = false;

    /**
     * All of these fields are null until loadData copies them from R.string entries.
     */
    private String FB_banner, FB_interstitial_1, FB_interstitial_2, FB_interstitial_3;
    private String FB_nativeAd_1, FB_nativeAd_2, AD_nativeAd_3;
    private String linkCPA, unityID, apiIronScr, startApp;

    /**
     * Holds only the latest banner that showBanner_1 made, and that banner is the one
     * onDestroyBanner releases.
     */
    private AdView bannerAdView;

    private AdsSingleton() {
    }

    public static AdsSingleton getInstance() {
        if (instance == null) {
            instance = new AdsSingleton();
        }
        return instance;
    }

    /**
     * Overwrites every ID on each call, so a second call with another context only rereads the
     * same resources.
     */
    public void loadData(Context context) {
        FB_banner = context.getString(R.string.fb_banner);
        FB_interstitial_1 = context.getString(R.string.fb_interstitial_1);
        FB_interstitial_2 = context.getString(R.string.fb_interstitial_2);
        FB_interstitial_3 = context.getString(R.string.fb_interstitial_3);
        FB_nativeAd_1 = context.getString(R.string.fb_native_1);
        FB_nativeAd_2 = context.getString(R.string.fb_native_2);
        AD_nativeAd_3 = context.getString(R.string.admob_native);
        linkCPA = context.getString(R.string.link_cpa);
        unityID = context.getString(R.string.unity_game_id);
        apiIronScr = context.getString(R.string.ironsource_app_key);
        startApp = context.getString(R.string.startapp_app_id);
    }

    public String getLinkCPA() {
        return linkCPA;
    }

    public String getFB_nativeAd_1() {
        return FB_nativeAd_1;
    }

    public String getFB_nativeAd_2() {
        return FB_nativeAd_2;
    }

    public String getAD_nativeAd_3() {
        return AD_nativeAd_3;
    }

    public String getUnityID() {
        return unityID;
    }

    public String getApiIronScr() {
        return apiIronScr;
    }

    public String getStartApp() {
        return startApp;
    }

    // banner
    public void showBanner_1(Activity activity) {
        // FB_banner is null here unless loadData has already run.
        bannerAdView = new AdView(activity, FB_banner, AdSize.BANNER_HEIGHT_50);
        // The layout must contain a LinearLayout with id banner_container; otherwise findViewById
        // returns null and addView throws.
        LinearLayout adContainer = activity.findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void onDestroyBanner() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
    }

    // interstitials: the intent is started when the ad is closed or fails to load
    public void showInterstitial_1(Activity activity, Context context, Intent intent) {
        showInterstitial(activity, context, intent, FB_interstitial_1);
    }

    public void showInterstitial_2(Activity activity, Context context, Intent intent) {
        showInterstitial(activity, context, intent, FB_interstitial_2);
    }

    public void showInterstitial_3(Activity activity, Context context, Intent intent) {
        showInterstitial(activity, context, intent, FB_interstitial_3);
    }

    /**
     * No ad is cached. Each call loads a new interstitial, so the ad or the next screen appears
     * only after a full load.
     */
    private void showInterstitial(Activity activity, final Context context, final Intent intent, String placementId) {
        // Declared final so that the listener below can call show on this same object.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next screen waits on the ad and starts only after the user closes it.
                context.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, adError.getErrorMessage());
                // A failed load still starts the intent, so the user still moves on to the next
                // screen.
                context.startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads, so the delay before the user sees it is the
                // load time.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // This returns before any callback, and every result arrives later through the listener
        // above.
        interstitialAd.loadAd();
    }

    // native ads
    public void loadNativeAd(Activity activity, String placementId, MyAdsListner listener) {
        // This is the only native variant that passes a listener, so it is the only one whose
        // caller hears about a failed load.
        loadNative(activity, placementId, activity.findViewById(R.id.native_ad_container), listener);
    }

    public void loadNativeAd1(Activity activity, String placementId) {
        // Without a listener, a failed load is only logged.
        loadNative(activity, placementId, activity.findViewById(R.id.native_ad_container), null);
    }

    public void loadNativeAd2(Activity activity, String placementId) {
        loadNative(activity, placementId, activity.findViewById(R.id.native_ad_container2), null);
    }

    public void loadNativeAd3(Activity activity, String placementId, Dialog dialog) {
        // The container is looked up among the dialog's views, so the dialog's content must
        // already be set.
        loadNative(activity, placementId, dialog.findViewById(R.id.native_ad_container), null);
    }

    /**
     * The container must be non-null by the time an ad loads, because onAdLoaded uses it without a
     * check.
     */
    private void loadNative(final Context context, String placementId, final NativeAdLayout container, final MyAdsListner listener) {
        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, adError.getErrorMessage());
                if (listener != null) {
                    // Only failures reach the listener; a successful load never calls it.
                    listener.onFBNativeAddError();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing the container first means a repeated load into it holds one ad, not a
                // stack of them.
                container.removeAllViews();
                container.addView(NativeAdView.render(context, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Shows only the headline of the AdMob ad, in a UnifiedNativeAdView built in code that holds a
     * single TextView and inflates no layout.
     */
    public void LoadAdmobNativeAd(final Activity activity, String adUnitId) {
        final NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(unifiedNativeAd.getHeadline());
                        adView.addView(headline);
                        // The TextView is registered as the headline asset before setNativeAd
                        // binds the ad to the view.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(unifiedNativeAd);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .build();
        // No failure listener is set, so a failed AdMob load leaves the container as it was.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
