/*
 * Robolectric tests of rewarded unlocks in the sound and theme pickers. Each test opens a picker
 * from the home screen, taps an item, confirms the unlock dialog and may call earnReward. It then
 * checks the stored unlock time and whether the sound plays. The caps that AdManager keeps in its
 * own SharedPreferences are cleared before every test. They are then set by hand to put a test
 * just inside or just outside a limit: a per-key gap between shows, or a per-unit daily count.
 */
package com.caldazo.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.ui.AdDialogFragment;
import app.layout2.ClockLayout;
import app.media.volume.SoundPlayer;
import app.util.FlipPreferences;
import com.caldazo.ads.AdManager;
import dialog.MessageDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class AdUnlockTest {
    private static final String UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private Activity sounds;
    private RecyclerView list;

    @Before
    public void openSounds() throws Exception {
        // Every media source reports a 60,000 ms length with no preparation delay, so tapped
        // sounds can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Each test starts with playback stopped, so isCurrent checks see only the sounds tapped
        // in that test.
        SoundPlayer.stop();
        sounds = PickerTest.openFromHome(Start.launch(), R.id.sound_button);
        list = PickerTest.list(sounds);
        // Clearing the cap store lets every test start with no recorded shows.
        adPrefs().edit().clear().commit();
    }

    /** AdManager's own store of its caps. */
    private static SharedPreferences adPrefs() throws Exception {
        // The field is read by reflection with a null receiver, since it is static.
        Field field = AdManager.class.getDeclaredField("appContext");
        field.setAccessible(true);
        return ((Context) field.get(null)).getSharedPreferences("com_caldazo_ads", 0);
    }

    private void tapSound(int i) {
        // Sound i sits at list position i + i/2, e.g. sound 6 at 9, sound 11 at 16 and sound 13 at
        // 19.
        PickerTest.list(sounds).getLayoutManager().findViewByPosition(i + i / 2).performClick();
        PickerTest.idle(100);
    }

    private List<Fragment> dialogs() {
        return ((FragmentActivity) sounds).getSupportFragmentManager().getFragments();
    }

    private AdDialogFragment unlockDialog() {
        for (Fragment f : dialogs()) {
            if (f instanceof AdDialogFragment && f.isAdded()) {
                return (AdDialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Confirms the open unlock dialog, which must exist or this throws, then idles 500 ms for the
     * work the confirm starts.
     */
    private void watch() {
        unlockDialog().getView().findViewById(R.id.dialog_confirm).performClick();
        PickerTest.idle(500);
    }

    @Test
    public void theRewardStoresTheKeyAndTheLockedSoundPlays() {
        tapSound(6);
        assertEquals("sound_stream", unlockDialog().getAdKey());
        watch();
        // earnReward is what stands between watching and the stored unlock;
        // withoutTheRewardNothingIsStored leaves it out.
        b1.a_2.earnReward();
        PickerTest.idle(100);
        assertTrue(ClockLayout.isWithinDay("sound_stream"));
        assertTrue(SoundPlayer.isCurrent("sound_stream"));
    }

    @Test
    public void withoutTheRewardNothingIsStored() {
        tapSound(7);
        watch();
        assertEquals(0L, FlipPreferences.getLong("sound_airplane"));
        assertFalse(SoundPlayer.isCurrent("sound_airplane"));
    }

    @Test
    public void anUnlockLastsADay() {
        // 23 hours ago is within the day, so the tap plays straight away with no dialog.
        FlipPreferences.putLong("sound_hiking", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23));
        tapSound(10);
        assertTrue(SoundPlayer.isCurrent("sound_hiking"));
        assertEquals(null, unlockDialog());
        // Stops the sound so the later isCurrent check reflects only the second tap.
        SoundPlayer.stop();
        // 25 hours ago has lapsed, so the same tap asks again.
        FlipPreferences.putLong("sound_hiking", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));
        tapSound(10);
        assertFalse(SoundPlayer.isCurrent("sound_hiking"));
        assertEquals("sound_hiking", unlockDialog().getAdKey());
    }

    @Test
    public void aSecondShowWithinFiveMinutesIsRefused() throws Exception {
        // A show of this key 4 minutes ago falls inside the five-minute gap, so the reward stores
        // nothing; a show 6 minutes ago passes.
        adPrefs().edit().putLong("sound_umbrella_reward_show_last_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(4)).commit();
        tapSound(11);
        watch();
        b1.a_2.earnReward();
        PickerTest.idle(100);
        assertEquals(0L, FlipPreferences.getLong("sound_umbrella"));
        adPrefs().edit().putLong("sound_umbrella_reward_show_last_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(6)).commit();
        tapSound(11);
        watch();
        b1.a_2.earnReward();
        PickerTest.idle(100);
        assertTrue(ClockLayout.isWithinDay("sound_umbrella"));
    }

    @Test
    public void thirtyRewardsADayIsTheCap() throws Exception {
        // Uses up the ad loaded ahead, so the next watch loads one behind the loading dialog.
        while (AdManager.isRewardedReady()) {
            tapSound(12);
            watch();
            b1.a_2.earnReward();
        }
        // Stamps the unit's day as now with 30 shows already counted, so the next show is refused
        // and an error dialog appears instead.
        adPrefs().edit().putLong(UNIT + "_reward_show_day_time", System.currentTimeMillis()).putInt(UNIT + "_reward_show_day_count", 30).commit();
        tapSound(13);
        watch();
        b1.a_2.earnReward();
        PickerTest.idle(100);
        assertEquals(0L, FlipPreferences.getLong("sound_thunder"));
        boolean errorShown = false;
        // Any added MessageDialogFragment counts as the shown error.
        for (Fragment f : dialogs()) {
            errorShown |= f instanceof MessageDialogFragment && f.isAdded();
        }
        assertTrue(errorShown);
    }

    private AdDialogFragment dailyOffer(Activity picker) {
        for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (f instanceof AdDialogFragment && f.isAdded()) {
                return (AdDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void cancellingTheDailyOfferPutsBackTheFreeClockAndFont() {
        ClockLayout.setCurrentClock("clock_earth");
        ClockLayout.setTextFont("font_led");
        // An unlock time of 0 is never within the day, so opening the theme picker shows the daily
        // offer.
        FlipPreferences.putLong("key_last_unlock_time", 0L);
        Activity picker = PickerTest.openFromHome(Start.launch(), R.id.theme_button);
        AdDialogFragment offer = dailyOffer(picker);
        assertEquals(picker.getString(R.string.unlock_everything), ((android.widget.TextView) offer.getView().findViewById(R.id.dialog_message)).getText().toString());
        offer.getView().findViewById(R.id.dialog_cancel).performClick();
        PickerTest.idle(100);
        // Cancelling drops the picked clock and font back to clock_black and font_default.
        assertEquals("clock_black", ClockLayout.getCurrentClock());
        assertEquals("font_default", ClockLayout.getTextFont());
    }

    @Test
    public void theDailyOffersRewardUnlocksTheClockAndFontForTheDay() {
        ClockLayout.setCurrentClock("clock_earth");
        ClockLayout.setTextFont("font_led");
        FlipPreferences.putLong("key_last_unlock_time", 0L);
        Activity picker = PickerTest.openFromHome(Start.launch(), R.id.theme_button);
        dailyOffer(picker).getView().findViewById(R.id.dialog_confirm).performClick();
        PickerTest.idle(500);
        b1.a_2.earnReward();
        PickerTest.idle(100);
        assertTrue(ClockLayout.isWithinDay("clock_earth"));
        assertTrue(ClockLayout.isWithinDay("font_led"));
        assertTrue(ClockLayout.isWithinDay("key_last_unlock_time"));
        assertEquals("clock_earth", ClockLayout.getCurrentClock());
        // Within the day the offer does not come back.
        assertEquals(null, dailyOffer(PickerTest.openFromHome(Start.launch(), R.id.theme_button)));
    }
}
