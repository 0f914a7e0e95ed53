package com.symetro.robloxhelloworldappssinger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

public class StartScreen extends AppCompatActivity implements BillingProcessor.IBillingHandler{
    BillingProcessor bp;
    RelativeLayout dialog;
    private static final long SPLASH_DISPLAY_LENGTH = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
       });

        bp = new BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        bp.initialize();

        dialog = findViewById(R.id.premium_dialog);
        dialog.setVisibility(View.INVISIBLE);

        ImageButton btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                AdsSingleton.getInstance().showInterstitial_1(StartScreen.this,StartScreen.this,new Intent(StartScreen.this, MenuActivity.class));
                finish();
            }
        });

        TextView btnGetPremium = findViewById(R.id.textPremium);
        btnGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    if(bp.isSubscriptionUpdateSupported()) {
                        bp.subscribe(StartScreen.this, "weekly_subscription_id");
                    }
                }
            });



        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setVisibility(View.VISIBLE);

                }
            }, SPLASH_DISPLAY_LENGTH);
        }

        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            Log.d("BILLING", "Purchased " + productId);
         }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
        public void onBillingError(int errorCode, Throwable error) {
            Log.d("BILLING", "" + errorCode);
        }

    @Override
        public void onBillingInitialized() {
            Log.d("BILLING", "Initialized");
        }

    @Override
        public void onDestroy() {
            if (bp != null) {
                bp.release();
            }
            super.onDestroy();
            AdsSingleton.getInstance().onDestroyBanner();
        }
}
