package com.symetro.robloxhelloworldappssinger;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

import java.util.Timer;
import java.util.TimerTask;

public class FirstActivity extends AppCompatActivity {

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
    // dialog
    AlertDialog.Builder builder;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submain_new);

        AdsSingleton.getInstance().showBanner_1(this);

        this.context = this;

        builder = new AlertDialog.Builder(this);
    }
	public void btn1( View v){
        poss = 0;
        AdsSingleton.getInstance().showInterstitial_2(this,this,new Intent(this,MenuActivity.class));
    }
    public void btn2(View v) {
        poss = 1;
        startActivity(new Intent(this,GuidelistActivity.class));
      }
    public void btn3(View v) {
        poss = 2;
        if(AdsSingleton.getInstance().isContentUnlocked == false){
            builder.setMessage("This MOD HACK Will Cost You : 63.02 $").setTitle("MOD HACK")
                    .setCancelable(false)
                    .setPositiveButton("Get It FREE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            final ProgressDialog progressDoalog = new ProgressDialog(FirstActivity.this);
                            progressDoalog.setMax(100);
                            progressDoalog.setMessage("Please folow all steps to Claim Your MOD HACK...");
                            progressDoalog.setTitle("MOD HACK");
                            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDoalog.show();

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(AdsSingleton.getInstance().getLinkCPA()));
                            startActivity(i);
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                public void run() {
                                    AdsSingleton.getInstance().isContentUnlocked  = true;
                                    progressDoalog.cancel();

                                    startActivity(FirstActivity.this, new Intent(FirstActivity.this, MenuActivity.class));
                                }
                            }, 25000);
                        }
                    })
                    .setNegativeButton("Quit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }else{
            startActivity(FirstActivity.this, new Intent(FirstActivity.this, MenuActivity.class));
        }

    }
    public void btn5(View v){
        poss = 5;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(AdsSingleton.getInstance().getLinkCPA()));
        startActivity(i);
    }
    public void btn4(View v){
        poss = 3;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsSingleton.getInstance().onDestroyBanner();
    }
    static void startActivity(Context context, Intent intent) {

        if (intent != null) {

            context.startActivity(intent);
        }
    }
}
