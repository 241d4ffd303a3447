/*
 * Shows the main menu, which is a banner ad and four buttons that each open one word screen: la
 * opens AWordsActivity, lb opens BWordsActivity, lc opens CWordsActivity and ld opens
 * DWordsActivity. All setup happens once in onCreate, and the layout is inflated first so the view
 * lookups can find their views.
 */
package com.calbera.verbs1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainMenuActivity extends AppCompatActivity {
    Button la,lb,lc,ld;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // The completion callback ignores the status, and the ad request is sent immediately
        // afterwards rather than from inside the callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.babe);


        // Each button starts its screen with an explicit Intent. This activity does not call
        // finish first, so it stays beneath the word screen that opens.
        la=findViewById(R.id.la);
        la.setOnClickListener(v->{
            startActivity(new Intent(MainMenuActivity.this, AWordsActivity.class));
        });

        lb=findViewById(R.id.lb);
        lb.setOnClickListener(v->{
            startActivity(new Intent(MainMenuActivity.this, BWordsActivity.class));
        });

        lc=findViewById(R.id.lc);
        lc.setOnClickListener(v->{
            startActivity(new Intent(MainMenuActivity.this, CWordsActivity.class));
        });

        ld=findViewById(R.id.ld);
        ld.setOnClickListener(v->{
            startActivity(new Intent(MainMenuActivity.this, DWordsActivity.class));
        });

    }
}
