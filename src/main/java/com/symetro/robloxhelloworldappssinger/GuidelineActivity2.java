/*
 * Shows the second guide's layout, then asks AdsSingleton to load two native ads into
 * native_ad_container and native_ad_container2.
 */
package com.symetro.robloxhelloworldappssinger;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.symetro.robloxhelloworldappssinger.Singleton.AdsSingleton;

public class GuidelineActivity2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_line2);

        // Both IDs stay null until AdsSingleton.loadData has run.
        AdsSingleton.getInstance().loadNativeAd1(this, AdsSingleton.getInstance().getFB_nativeAd_1());
        AdsSingleton.getInstance().loadNativeAd2(this, AdsSingleton.getInstance().getFB_nativeAd_2());
    }
}
