/*
 * Plays one short sound for each of fourteen word buttons, enb1 to enb7 and cnb1 to cnb7. onCreate
 * sets up the menu button, ads and action bar icon, registers this activity as the listener of
 * every word button, and ends by filling the shared SoundPool. The sample ids stored by
 * initializeSoundPool are the link between a button's view id in onClick and its sound. onDestroy
 * releases the pool.
 */
package com.calbera.verbs1;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The B words: each button plays the raw sound with the same name, as in DWordsActivity.
 */
public class BWordsActivity extends AppCompatActivity implements View.OnClickListener {
    Button cnb1,cnb2,cnb3,cnb4,cnb5,cnb6,cnb7,enb1,enb2,enb3,enb4,enb5,enb6,enb7;
    /**
     * penb3 holds the sample id loaded from R.raw.enb3 and is what a tap on enb3 plays. All of
     * these are 0 until initializeSoundPool has run.
     */
    int penb1,penb2,penb3,penb4,penb5,penb6,penb7,pcnb1,pcnb2,pcnb3,pcnb4,pcnb5,pcnb6,pcnb7;
    /**
     * Set only in initializeSoundPool and released in onDestroy; onClick assumes it was built
     * first.
     */
    SoundPool mySounds;
    ImageButton menu;
    MediaPlayer player;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bwords);

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(v->{
            // Starts the main menu without finishing this screen.
            startActivity(new Intent(BWordsActivity.this, MainMenuActivity.class));
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar=getSupportActionBar();
        // The icon on the next line shows only once the home area of the action bar is enabled.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.babe);

        // These ids must all exist in activity_bwords, or the listener calls below throw on a null
        // field.
        enb1=findViewById(R.id.enb1);
        enb2=findViewById(R.id.enb2);
        enb3=findViewById(R.id.enb3);
        enb4=findViewById(R.id.enb4);
        enb5=findViewById(R.id.enb5);
        enb6=findViewById(R.id.enb6);
        enb7=findViewById(R.id.enb7);


        enb1.setOnClickListener(this);
        enb2.setOnClickListener(this);
        enb3.setOnClickListener(this);
        enb4.setOnClickListener(this);
        enb5.setOnClickListener(this);
        enb6.setOnClickListener(this);
        enb7.setOnClickListener(this);


        cnb1=findViewById(R.id.cnb1);
        cnb2=findViewById(R.id.cnb2);
        cnb3=findViewById(R.id.cnb3);
        cnb4=findViewById(R.id.cnb4);
        cnb5=findViewById(R.id.cnb5);
        cnb6=findViewById(R.id.cnb6);
        cnb7=findViewById(R.id.cnb7);


        cnb1.setOnClickListener(this);
        cnb2.setOnClickListener(this);
        cnb3.setOnClickListener(this);
        cnb4.setOnClickListener(this);
        cnb5.setOnClickListener(this);
        cnb6.setOnClickListener(this);
        cnb7.setOnClickListener(this);


        // Runs at the end of onCreate, and taps reach onClick only after onCreate returns, so the
        // pool is ready for every tap.
        initializeSoundPool();

    }

    private void initializeSoundPool(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            // A limit of 9999 streams means overlapping taps practically never cut each other off.
            builder.setAudioAttributes(audioAttrib).setMaxStreams(9999);

            this.mySounds = builder.build();
        }
        else {
            //noinspection deprecation
            mySounds = new SoundPool(9999, AudioManager.STREAM_MUSIC, 1);
        }

        // Loading is asynchronous: the id comes back at once, and playing it before decoding ends
        // gives silence.
        penb1 = mySounds.load(this, R.raw.enb1, 1);
        penb2 = mySounds.load(this, R.raw.enb2, 1);
        penb3 = mySounds.load(this, R.raw.enb3, 1);
        penb4 = mySounds.load(this, R.raw.enb4, 1);
        penb5 = mySounds.load(this, R.raw.enb5, 1);
        penb6 = mySounds.load(this, R.raw.enb6, 1);
        penb7 = mySounds.load(this, R.raw.enb7, 1);

        pcnb1 = mySounds.load(this, R.raw.cnb1, 1);
        pcnb2 = mySounds.load(this, R.raw.cnb2, 1);
        pcnb3 = mySounds.load(this, R.raw.cnb3, 1);
        pcnb4 = mySounds.load(this, R.raw.cnb4, 1);
        pcnb5 = mySounds.load(this, R.raw.cnb5, 1);
        pcnb6 = mySounds.load(this, R.raw.cnb6, 1);
        pcnb7 = mySounds.load(this, R.raw.cnb7, 1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native pool and its loaded samples when the screen goes away.
        mySounds.release();
    }

    @Override
    public void onClick(View v) {
        // Compiles only while R.id values are constants. Example: tapping enb5 reaches the
        // R.id.enb5 case and plays penb5, loaded from R.raw.enb5; any other view id matches no
        // case and is ignored.
        switch (v.getId()){

            case R.id.cnb1:
                // Arguments: left and right volume 1, priority 1, no loop, normal rate.
                mySounds.play(pcnb1, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb2:
                mySounds.play(pcnb2, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb3:
                mySounds.play(pcnb3, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb4:
                mySounds.play(pcnb4, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb5:
                mySounds.play(pcnb5, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb6:
                mySounds.play(pcnb6, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnb7:
                mySounds.play(pcnb7, 1,  1, 1, 0, 1f);
                break;


            case R.id.enb1:
                mySounds.play(penb1, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb2:
                mySounds.play(penb2, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb3:
                mySounds.play(penb3, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb4:
                mySounds.play(penb4, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb5:
                mySounds.play(penb5, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb6:
                mySounds.play(penb6, 1,  1, 1, 0, 1f);
                break;
            case R.id.enb7:
                mySounds.play(penb7, 1,  1, 1, 0, 1f);
                break;
        }

    }
}
