package com.symetro.robloxhelloworldappssinger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

public class GuidelineActivity1 extends AppCompatActivity implements MyAdsListner {
    Intent intent;
    private AdView mAdView;
    public LinearLayout adView;

    Context context;
    LinearLayout nativeAdContainer;
    TextView textView;

    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd nativeAds;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_guide_line1);
        this.context = this;
        textView = findViewById(R.id.txt);
        refreshAd(true);


    }

    @Override
    public void onFBInterstitialError() {

    }

    @Override
    public void onInterstitialClosed() {

    }

    @Override
    public void onFBNativeAddError() {

    }

    @Override
    public void onStartAppError() {

    }

    @Override
    public void onAdmobInterstitialError() {

    }

    private void refreshAd(boolean check) {

        AdsSingleton.getInstance().loadNativeAd1(this, AdsSingleton.getInstance().getFB_nativeAd_1());

        AdsSingleton.getInstance().loadNativeAd2(this, AdsSingleton.getInstance().getFB_nativeAd_2());

    }


   }
