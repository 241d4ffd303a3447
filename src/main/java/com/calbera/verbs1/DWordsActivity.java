/*
 * Shows a screen of twenty buttons, ten with ids cnd1 to cnd10 and ten with ids end1 to end10,
 * each of which plays its own short raw audio clip when tapped, along with a menu button and a
 * banner ad. onCreate binds every button to this activity as the shared click listener and then
 * calls initializeSoundPool, which builds one SoundPool and loads all twenty clips, keeping each
 * returned sound id in the matching p-prefixed field. onClick maps the tapped view's id to that
 * stored sound id and plays it, and onDestroy releases the pool.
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

public class DWordsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each button's field name matches both its layout id and its raw clip name, and the sound id
     * for a button is kept in the same name with a p prefix; for example, button end3 plays the id
     * held in pend3.
     */
    Button cnd1,cnd2,cnd3,cnd4,cnd5,cnd6,cnd7,cnd8,cnd9,cnd10,end1,end2,end3,end4,end5,end6,end7,end8,end9,end10;
    /**
     * These hold the sound ids returned by SoundPool.load. They are only meaningful for the
     * mySounds pool that issued them, and they stay at the int default of 0 until
     * initializeSoundPool runs.
     */
    int pend1,pend2,pend3,pend4,pend5,pend6,pend7,pend8,pend9,pend10,pcnd1,pcnd2,pcnd3,pcnd4,pcnd5,pcnd6,pcnd7,pcnd8,pcnd9,pcnd10;
    SoundPool mySounds;
    ImageButton menu;
    MediaPlayer player;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups would
        // find nothing.
        setContentView(R.layout.activity_dwords);

        menu = findViewById(R.id.menu);
        // Opens the main menu screen without finishing this one.
        menu.setOnClickListener(v->{
            startActivity(new Intent(DWordsActivity.this, MainMenuActivity.class));
        });

        // The completion callback ignores the status, and the ad request below is sent straight
        // away rather than from inside this callback.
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

        end1=findViewById(R.id.end1);
        end2=findViewById(R.id.end2);
        end3=findViewById(R.id.end3);
        end4=findViewById(R.id.end4);
        end5=findViewById(R.id.end5);
        end6=findViewById(R.id.end6);
        end7=findViewById(R.id.end7);
        end8=findViewById(R.id.end8);
        end9=findViewById(R.id.end9);
        end10=findViewById(R.id.end10);


        // All twenty buttons share this activity as their listener, so onClick has to tell them
        // apart by view id.
        end1.setOnClickListener(this);
        end2.setOnClickListener(this);
        end3.setOnClickListener(this);
        end4.setOnClickListener(this);
        end5.setOnClickListener(this);
        end6.setOnClickListener(this);
        end7.setOnClickListener(this);
        end8.setOnClickListener(this);
        end9.setOnClickListener(this);
        end10.setOnClickListener(this);


        cnd1=findViewById(R.id.cnd1);
        cnd2=findViewById(R.id.cnd2);
        cnd3=findViewById(R.id.cnd3);
        cnd4=findViewById(R.id.cnd4);
        cnd5=findViewById(R.id.cnd5);
        cnd6=findViewById(R.id.cnd6);
        cnd7=findViewById(R.id.cnd7);
        cnd8=findViewById(R.id.cnd8);
        cnd9=findViewById(R.id.cnd9);
        cnd10=findViewById(R.id.cnd10);


        cnd1.setOnClickListener(this);
        cnd2.setOnClickListener(this);
        cnd3.setOnClickListener(this);
        cnd4.setOnClickListener(this);
        cnd5.setOnClickListener(this);
        cnd6.setOnClickListener(this);
        cnd7.setOnClickListener(this);
        cnd8.setOnClickListener(this);
        cnd9.setOnClickListener(this);
        cnd10.setOnClickListener(this);


        // This runs last in onCreate. Clicks are only delivered after onCreate returns, so
        // mySounds and the sound ids are set by the time onClick can run.
        initializeSoundPool();

    }

    /**
     * Uses the builder API on Lollipop and later and falls back to the older constructor before
     * that. Both paths use the music stream and the same stream cap, and then share the same
     * loading code below.
     */
    private void initializeSoundPool(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(9999);

            this.mySounds = builder.build();
        }
        else {
            //noinspection deprecation
            mySounds = new SoundPool(9999, AudioManager.STREAM_MUSIC, 1);
        }

        // load hands back a sound id at once but decodes the clip in the background, so a tap that
        // comes before a clip has finished loading may play nothing.
        pend1 = mySounds.load(this, R.raw.end1, 1);
        pend2 = mySounds.load(this, R.raw.end2, 1);
        pend3 = mySounds.load(this, R.raw.end3, 1);
        pend4 = mySounds.load(this, R.raw.end4, 1);
        pend5 = mySounds.load(this, R.raw.end5, 1);
        pend6 = mySounds.load(this, R.raw.end6, 1);
        pend7 = mySounds.load(this, R.raw.end7, 1);
        pend8 = mySounds.load(this, R.raw.end8, 1);
        pend9 = mySounds.load(this, R.raw.end9, 1);
        pend10 = mySounds.load(this, R.raw.end10, 1);

        pcnd1 = mySounds.load(this, R.raw.cnd1, 1);
        pcnd2 = mySounds.load(this, R.raw.cnd2, 1);
        pcnd3 = mySounds.load(this, R.raw.cnd3, 1);
        pcnd4 = mySounds.load(this, R.raw.cnd4, 1);
        pcnd5 = mySounds.load(this, R.raw.cnd5, 1);
        pcnd6 = mySounds.load(this, R.raw.cnd6, 1);
        pcnd7 = mySounds.load(this, R.raw.cnd7, 1);
        pcnd8 = mySounds.load(this, R.raw.cnd8, 1);
        pcnd9 = mySounds.load(this, R.raw.cnd9, 1);
        pcnd10 = mySounds.load(this, R.raw.cnd10, 1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool and every loaded clip. After this, none of the stored sound ids can be
        // played.
        mySounds.release();
    }

    @Override
    public void onClick(View v) {
        // Each case plays one clip with left and right volume 1, priority 1, loop 0 so it plays
        // once, and rate 1f for normal speed. A view id not listed here matches no case, and the
        // tap does nothing.
        switch (v.getId()){

            case R.id.cnd1:
                mySounds.play(pcnd1, 1,  1, 1, 0, 1f);

                break;
            case R.id.cnd2:
                mySounds.play(pcnd2, 1,  1, 1, 0, 1f);

                break;
            case R.id.cnd3:
                mySounds.play(pcnd3, 1,  1, 1, 0, 1f);

                break;
            case R.id.cnd4:
                mySounds.play(pcnd4, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd5:
                mySounds.play(pcnd5, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd6:
                mySounds.play(pcnd6, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd7:
                mySounds.play(pcnd7, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd8:
                mySounds.play(pcnd8, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd9:
                mySounds.play(pcnd9, 1,  1, 1, 0, 1f);
                break;
            case R.id.cnd10:
                mySounds.play(pcnd10, 1,  1, 1, 0, 1f);
                break;


            // The end buttons mirror the cnd block above: end1 plays pend1, and so on up to end10.
            case R.id.end1:
                mySounds.play(pend1, 1,  1, 1, 0, 1f);
                break;
            case R.id.end2:
                mySounds.play(pend2, 1,  1, 1, 0, 1f);
                break;
            case R.id.end3:
                mySounds.play(pend3, 1,  1, 1, 0, 1f);
                break;
            case R.id.end4:
                mySounds.play(pend4, 1,  1, 1, 0, 1f);
                break;
            case R.id.end5:
                mySounds.play(pend5, 1,  1, 1, 0, 1f);
                break;
            case R.id.end6:
                mySounds.play(pend6, 1,  1, 1, 0, 1f);
                break;
            case R.id.end7:
                mySounds.play(pend7, 1,  1, 1, 0, 1f);
                break;
            case R.id.end8:
                mySounds.play(pend8, 1,  1, 1, 0, 1f);
                break;
            case R.id.end9:
                mySounds.play(pend9, 1,  1, 1, 0, 1f);
                break;
            case R.id.end10:
                mySounds.play(pend10, 1,  1, 1, 0, 1f);
                break;
        }

    }
}
