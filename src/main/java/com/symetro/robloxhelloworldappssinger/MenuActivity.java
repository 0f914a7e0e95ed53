package com.symetro.robloxhelloworldappssinger;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.OneSignal;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class MenuActivity extends AppCompatActivity implements MyAdsListner {
    private final  String TAG = MenuActivity.class.getSimpleName();
    ReviewManager manager;
    String privacyLink;
    ReviewInfo reviewInfo;

    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
    private static final String SIMPLE_TEMPLATE_ID = "10104090";

    private TextView videoStatus;
    TextView txtAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_menu);
        AdsSingleton.getInstance().loadData(this);
        //api rate in app
        manager = ReviewManagerFactory.create(this);
        initReviewInfo();

        //default ad
        AudienceNetworkAds.initialize(this);
        try {
            UnityAds.initialize(this, AdsSingleton.getInstance().getUnityID(), false);
        }catch (Exception e){
        }
        IronSource.init(this, AdsSingleton.getInstance().getApiIronScr());
        //one signal app
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        try {
            StartAppSDK.init(this, AdsSingleton.getInstance().getStartApp(), false);
        }catch (Exception e){
        }
        refreshAd(true);



    }

    private void refreshAd(boolean check) {
        AdsSingleton.getInstance().loadNativeAd(this, AdsSingleton.getInstance().getFB_nativeAd_1(), this);

    }

    // exit dialog
    public void onBackPressed() {
        final Dialog dialog = new Dialog(MenuActivity.this);
        dialog.setContentView(R.layout.activity_exit);
        Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);

        Button dialogButtonNO = dialog.findViewById(R.id.dialogButtonNO);


        dialogButtonNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                return;
            }
        });
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Close current acivity
                finish();

            }

        });
        dialog.show();

        AdsSingleton.getInstance().loadNativeAd3(this, AdsSingleton.getInstance().getFB_nativeAd_1(),dialog);
    }

    public void btn_start(View v) {
        AdsSingleton.getInstance().showInterstitial_1(MenuActivity.this,this,new Intent(this, FirstActivity.class));
    }


    private void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }


    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getApplicationContext().getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    public void btn_rate(View v) {
        initReviewInfo();
    }

    public void moreApps(View v) {
        rateApp();
    }

    public void btnPeivacy(View v) {

    }

    @Override
    public void onFBInterstitialError() {

    }

    @Override
    public void onInterstitialClosed() {
        startActivity(new Intent(this, StartScreen.class));
    }

    @Override
    public void onFBNativeAddError() {
        AdsSingleton.getInstance().LoadAdmobNativeAd(this,AdsSingleton.getInstance().getAD_nativeAd_3());
    }

    @Override
    public void onStartAppError() {
        startActivity(new Intent(this, StartScreen.class));
    }

    @Override
    public void onAdmobInterstitialError() {

    }

    public void initReviewInfo() {
        Task<ReviewInfo> managerInfoTask = manager.requestReviewFlow();
        managerInfoTask.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    onClicked();
                }
            }
        });
    }

    public void onClicked() {
        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(Task<Void> task) {
                task.isSuccessful();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsSingleton.getInstance().onDestroyBanner();
    }
}
