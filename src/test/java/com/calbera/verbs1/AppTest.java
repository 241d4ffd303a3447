/*
 * Runs the app on Robolectric. One test starts whatever the manifest marks as the launcher and
 * checks the main menu; four tests pass a letter, a screen class and two word ids to
 * checkWordScreen. That helper opens the screen from the menu, taps the words, and compares the
 * playback count of every raw resource in the screen's SoundPool with the set of tapped names. It
 * then checks the menu button and destroys the screen. It reads the package-private field mySounds
 * by name, so renaming it or making it private in any word activity breaks these tests.
 */
package com.calbera.verbs1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts what the manifest marks as launcher, as a phone's launcher does. */
    @Test
    public void launcherOpensTheMainMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the activity that the manifest marks as launcher; the cast below
        // fails unless that activity is MainMenuActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainMenuActivity menu = (MainMenuActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertEquals(Lifecycle.State.RESUMED, menu.getLifecycle().getCurrentState());
        Toolbar bar = menu.findViewById(androidx.appcompat.R.id.action_bar);
        assertNotNull(bar.getLogo());
        String letters = "";
        // The labels of the four letter buttons, read in this order, must join to exactly "ABCD".
        for (int id : new int[] {R.id.la, R.id.lb, R.id.lc, R.id.ld}) {
            letters += ((Button) menu.findViewById(id)).getText();
        }
        assertEquals("ABCD", letters);
    }

    @Test
    public void aWordsPlayTheirOwnSounds() throws Exception {
        // One word from each set; exactly these two sounds must play, once each.
        checkWordScreen(R.id.la, AWordsActivity.class, R.id.ena12, R.id.cna1);
    }

    @Test
    public void bWordsPlayTheirOwnSounds() throws Exception {
        checkWordScreen(R.id.lb, BWordsActivity.class, R.id.enb7, R.id.cnb2);
    }

    @Test
    public void cWordsPlayTheirOwnSounds() throws Exception {
        checkWordScreen(R.id.lc, CWordsActivity.class, R.id.enc13, R.id.cnc10);
    }

    @Test
    public void dWordsPlayTheirOwnSounds() throws Exception {
        checkWordScreen(R.id.ld, DWordsActivity.class, R.id.end10, R.id.cnd3);
    }

    /**
     * The letter on the main menu opens the screen, each tapped word plays the shipped raw sound of
     * its own name and no other sound plays, the screen's menu button opens the main menu, and
     * closing the screen releases its sounds.
     */
    private void checkWordScreen(int letter, Class<? extends Activity> screen, int... taps) throws Exception {
        MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
        menu.findViewById(letter).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // resolveActivity gives null for an activity that the manifest does not declare.
        assertNotNull("declared in the manifest", menu.getPackageManager().resolveActivity(opened, 0));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, opened).setup();
        Activity words = controller.get();

        Resources res = words.getResources();
        Set<String> tapped = new HashSet<>();
        for (int id : taps) {
            words.findViewById(id).performClick();
            // The entry name of a view id, such as "ena12", is also the name of the raw sound that
            // the button must play.
            tapped.add(res.getResourceEntryName(id));
        }
        SoundPool sounds = (SoundPool) screen.getDeclaredField("mySounds").get(words);
        ShadowSoundPool pool = shadowOf(sounds);
        // Walks every raw sound in the app, not only this screen's. After tapping ena12 and cna1,
        // raw ena12 and cna1 each need 1 playback, and every other sound, including enb7, needs 0;
        // a wrong or doubled sound fails here.
        for (Field raw : R.raw.class.getFields()) {
            int sound = raw.getInt(null);
            boolean own = tapped.contains(raw.getName());
            assertEquals(raw.getName(), own ? 1 : 0, pool.getResourcePlaybacks(sound).size());
            if (own) {
                assertEquals(raw.getName(), res.getResourceEntryName(sound));
                try (InputStream in = res.openRawResource(sound)) {
                    // The shipped sound must contain at least one byte.
                    assertTrue(in.read() >= 0);
                }
            }
        }

        words.findViewById(R.id.menu).performClick();
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(words).getNextStartedActivity().getComponent().getClassName());

        controller.destroy();
        // After controller.destroy runs onDestroy, the pool's internal mState, read by reflection,
        // must show the released state.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(sounds, "mState"));
    }
}
