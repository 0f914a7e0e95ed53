package com.symetro.robloxhelloworldappssinger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

public class GuidelistActivity extends AppCompatActivity {

    private InterstitialAd interstitialAd;
 
    private AdView adViews;
    private TextView textView,textView1,textView2,textView3;
    public LinearLayout adView;
    Context context;



    public static int poss = 0;
    public static int posss = 0;
    public ProgressDialog loading;

    // log
    private final String TAG = "adslog";


    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidelist);


        AdsSingleton.getInstance().showBanner_1(this);

        this.context = this;

    }
	public void btn1( View v){
        poss = 0;
        AdsSingleton.getInstance().showInterstitial_3(GuidelistActivity.this,this,new Intent(this, GuidelineActivity1.class));

    }
    public void btn2(View v) {
        poss = 1;

        AdsSingleton.getInstance().showInterstitial_1(GuidelistActivity.this,this,new Intent(this, GuidelineActivity2.class));

    }

    public void btn3(View v) {
        poss = 2;
        AdsSingleton.getInstance().showInterstitial_2(GuidelistActivity.this,this,new Intent(this, GuidelineActivity3.class));

    }
    public void btn4(View v){
        poss = 3;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsSingleton.getInstance().onDestroyBanner();
    }

}
