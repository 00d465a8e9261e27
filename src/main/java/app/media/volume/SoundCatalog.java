/*
 * Builds the fixed list of nineteen sounds once, when the class is first loaded, and hands that
 * same list out through getSounds. Each entry pairs a key with a name looked up through
 * ResourceStrings, three integer ids, a fade length in milliseconds and a locked flag. The first
 * six entries start unlocked and the other thirteen start locked. The list keeps declaration
 * order.
 */
package app.media.volume;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.listener.ResourceStrings;

public final class SoundCatalog {

    /**
     * Raw ArrayList of SoundBean, assigned only in the static block below.
     */
    private static ArrayList sounds;

    static {
        // Arguments follow the SoundBean constructor: key, name, icon, image, soundId,
        // fadeDuration, locked.
        SoundBean spring = new SoundBean(
            "sound_spring",
            ResourceStrings.getResourceString(2131689661, "getString(...)"),
            2131165575, 2131165360, 2131623945, 5000L, false
        );
        // Same 5000 ms fade as spring: SoundPlayer starts the other player 5000 ms before this
        // clip ends.
        SoundBean rain = new SoundBean(
            "sound_rain",
            ResourceStrings.getResourceString(2131689660, "getString(...)"),
            2131165573, 2131165359, 2131623944, 5000L, false
        );
        // With a 2000 ms fade, the handoff and fade-out begin 2000 ms before the clip ends, and
        // the fade-in lasts 2000 ms.
        SoundBean campfire = new SoundBean(
            "sound_campfire",
            ResourceStrings.getResourceString(2131689653, "getString(...)"),
            2131165568, 2131165350, 2131623937, 2000L, false
        );
        SoundBean summerNight = new SoundBean(
            "sound_summer_night",
            ResourceStrings.getResourceString(2131689664, "getString(...)"),
            2131165571, 2131165357, 2131623948, 3000L, false
        );
        // Most entries use 3000 ms; the fade length only changes how early the next player starts
        // and how long volume ramps.
        SoundBean farm = new SoundBean(
            "sound_farm",
            ResourceStrings.getResourceString(2131689657, "getString(...)"),
            2131165567, 2131165354, 2131623941, 3000L, false
        );
        SoundBean summerBeach = new SoundBean(
            "sound_summer_beach",
            ResourceStrings.getResourceString(2131689663, "getString(...)"),
            2131165574, 2131165362, 2131623947, 3000L, false
        );

        // Every entry from here on passes true for locked, so these start locked until unlock is
        // called on them.
        SoundBean stream = new SoundBean(
            "sound_stream",
            ResourceStrings.getResourceString(2131689662, "getString(...)"),
            2131165576, 2131165361, 2131623946, 3000L, true);
        SoundBean airplane = new SoundBean(
            "sound_airplane",
            ResourceStrings.getResourceString(2131689652, "getString(...)"),
            2131165572, 2131165358, 2131623936, 3000L, true);
        SoundBean trainInner = new SoundBean(
            "sound_train_inner",
            ResourceStrings.getResourceString(2131689669, "getString(...)"),
            2131165580, 2131165367, 2131623953, 3000L, true);
        SoundBean coffeeShop = new SoundBean(
            "sound_coffee_shop",
            ResourceStrings.getResourceString(2131689655, "getString(...)"),
            2131165566, 2131165352, 2131623939, 3000L, true);
        // hiking and coldWind are the locked entries with the shorter 2000 ms fade.
        SoundBean hiking = new SoundBean(
            "sound_hiking",
            ResourceStrings.getResourceString(2131689658, "getString(...)"),
            2131165569, 2131165355, 2131623942, 2000L, true);
        SoundBean umbrella = new SoundBean(
            "sound_umbrella",
            ResourceStrings.getResourceString(2131689670, "getString(...)"),
            2131165581, 2131165368, 2131623954, 3000L, true);
        SoundBean summerSunny = new SoundBean(
            "sound_summer_sunny",
            ResourceStrings.getResourceString(2131689665, "getString(...)"),
            2131165577, 2131165363, 2131623949, 3000L, true);
        SoundBean thunder = new SoundBean(
            "sound_thunder",
            ResourceStrings.getResourceString(2131689667, "getString(...)"),
            2131165578, 2131165365, 2131623951, 3000L, true);
        SoundBean coldWind = new SoundBean(
            "sound_cold_wind",
            ResourceStrings.getResourceString(2131689656, "getString(...)"),
            2131165582, 2131165353, 2131623940, 2000L, true);
        SoundBean chimes = new SoundBean(
            "sound_chimes",
            ResourceStrings.getResourceString(2131689654, "getString(...)"),
            2131165565, 2131165351, 2131623938, 3000L, true);
        // A fade of 0 here and in the next two entries makes SoundPlayer skip the fade-in and the
        // fade-out. The other player then starts only after this clip's full duration.
        SoundBean muyu = new SoundBean(
            "sound_muyu",
            ResourceStrings.getResourceString(2131689659, "getString(...)"),
            2131165570, 2131165356, 2131623943, 0L, true);
        SoundBean templeBell = new SoundBean(
            "sound_temple_bell",
            ResourceStrings.getResourceString(2131689666, "getString(...)"),
            2131165564, 2131165364, 2131623950, 0L, true);
        SoundBean ticking = new SoundBean(
            "sound_ticking",
            ResourceStrings.getResourceString(2131689668, "getString(...)"),
            2131165579, 2131165366, 2131623952, 0L, true);

        // This order is the order callers see: the six unlocked entries, then the thirteen locked
        // ones.
        sounds = CollectionsKt.arrayListOf(spring, rain, campfire, summerNight, farm, summerBeach,
            stream, airplane, trainInner, coffeeShop, hiking, umbrella, summerSunny, thunder,
            coldWind, chimes, muyu, templeBell, ticking);
    }

    /**
     * Returns the shared list itself, not a copy, so changes made through it, such as unlock on an
     * element, are seen by every caller.
     */
    public static final ArrayList getSounds() {
        return sounds;
    }
}
