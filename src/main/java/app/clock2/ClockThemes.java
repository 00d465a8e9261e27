/*
 * Defines sixteen fixed clock themes as static ClockBean instances, each built once in the static
 * initializer. Every theme is built from colors read through the application's Resources plus one
 * drawable id. Fourteen of them also take a boolean and an array of ImageMaskBean overlays, each
 * with an anchor and a size. Callers read each theme through its own getter, which returns the
 * same shared instance on every call. The first call to any getter triggers class initialization,
 * so AppContext.get() must already return a usable context by then.
 */
package app.clock2;

import app.base.AppContext;

import android.content.res.Resources;
import android.util.TypedValue;

import app.listener.DimensionPixels;

public final class ClockThemes {
    /**
     * All sixteen fields are final and set only in the static block below. Adding a theme means
     * adding a field, its construction there and a matching getter.
     */
    private static final ClockBean meow;
    private static final ClockBean pandas;
    private static final ClockBean earth;
    private static final ClockBean animals;
    private static final ClockBean black;
    private static final ClockBean white;
    private static final ClockBean planet;
    private static final ClockBean purple;
    private static final ClockBean rain;
    private static final ClockBean sea;
    private static final ClockBean sky;
    private static final ClockBean water;
    private static final ClockBean spacemanWhite;
    private static final ClockBean spacemanBlack;
    private static final ClockBean winter;
    private static final ClockBean bitSea;

    static {
        // Every color below is read once, now, as a plain int, so later resource or configuration
        // changes never reach these beans. A missing color id throws Resources.NotFoundException
        // during class initialization; Java then reports ExceptionInInitializerError, and every
        // later use of ClockThemes fails with NoClassDefFoundError.
        Resources resources = AppContext.get().getResources();

        // black and white use the shorter constructor: a name, seven colors and one drawable id,
        // with no boolean and no mask array. Here the third and fourth colors share one resource
        // id.
        black = new ClockBean(
                "clock_black",
                        resources.getColor(2131034177),
                        resources.getColor(2131034171),
                        resources.getColor(2131034173),
                        resources.getColor(2131034173),
                        resources.getColor(2131034174),
                        resources.getColor(2131034172),
                        resources.getColor(2131034176),
                        2131165586
        );

        // white has the same shape as black, with its own color ids and drawable id and no masks.
        white = new ClockBean(
                "clock_white",
                        resources.getColor(2131034876),
                        resources.getColor(2131034870),
                        resources.getColor(2131034872),
                        resources.getColor(2131034872),
                        resources.getColor(2131034873),
                        resources.getColor(2131034871),
                        resources.getColor(2131034875),
                        2131165598
        );

        // sky is the only theme that passes false for the boolean argument; every other theme with
        // masks passes true. Its third and fourth colors repeat one id, as in black and white.
        sky = new ClockBean(
                "clock_sky",
                        resources.getColor(2131034824),
                        resources.getColor(2131034819),
                        resources.getColor(2131034821),
                        resources.getColor(2131034821),
                        resources.getColor(2131034822),
                        resources.getColor(2131034820),
                        resources.getColor(2131034823),
                        false,
                        2131165594,
                        new ImageMaskBean[] { new ImageMaskBean(2131165294, Anchor.TOP_LEFT, -1, -1) }
        );

        // earth passes two different ids for the third and fourth colors, as planet, sea, bitSea,
        // purple and pandas do; the other themes repeat one id in those two places. Keep the order
        // name, seven colors, boolean, drawable, masks when adding a theme.
        earth = new ClockBean(
                "clock_earth",
                        resources.getColor(2131034261),
                        resources.getColor(2131034255),
                        resources.getColor(2131034257),
                        resources.getColor(2131034258),
                        resources.getColor(2131034259),
                        resources.getColor(2131034256),
                        resources.getColor(2131034260),
                        true,
                        2131165587,
                        new ImageMaskBean[] { new ImageMaskBean(2131165284, Anchor.TOP_LEFT, -1, -1) }
        );

        // planet stacks two masks, both anchored TOP_LEFT and sized -1 by -1, kept in this array
        // order.
        planet = new ClockBean(
                "clock_planet",
                        resources.getColor(2131034783),
                        resources.getColor(2131034777),
                        resources.getColor(2131034779),
                        resources.getColor(2131034780),
                        resources.getColor(2131034781),
                        resources.getColor(2131034778),
                        resources.getColor(2131034782),
                        true,
                        2131165590,
                        new ImageMaskBean[] {
                                new ImageMaskBean(2131165290, Anchor.TOP_LEFT, -1, -1),
                                new ImageMaskBean(2131165283, Anchor.TOP_LEFT, -1, -1)
                        }
        );

        // rain and water follow the same shape as earth, with a single TOP_LEFT mask, but repeat
        // one color id in the third and fourth places.
        rain = new ClockBean(
                "clock_rain",
                        resources.getColor(2131034805),
                        resources.getColor(2131034800),
                        resources.getColor(2131034802),
                        resources.getColor(2131034802),
                        resources.getColor(2131034803),
                        resources.getColor(2131034801),
                        resources.getColor(2131034804),
                        true,
                        2131165592,
                        new ImageMaskBean[] { new ImageMaskBean(2131165292, Anchor.TOP_LEFT, -1, -1) }
        );

        water = new ClockBean(
                "clock_water",
                        resources.getColor(2131034860),
                        resources.getColor(2131034855),
                        resources.getColor(2131034857),
                        resources.getColor(2131034857),
                        resources.getColor(2131034858),
                        resources.getColor(2131034856),
                        resources.getColor(2131034859),
                        true,
                        2131165597,
                        new ImageMaskBean[] { new ImageMaskBean(2131165297, Anchor.TOP_LEFT, -1, -1) }
        );

        sea = new ClockBean(
                "clock_sea",
                        resources.getColor(2131034814),
                        resources.getColor(2131034808),
                        resources.getColor(2131034810),
                        resources.getColor(2131034811),
                        resources.getColor(2131034812),
                        resources.getColor(2131034809),
                        resources.getColor(2131034813),
                        true,
                        2131165593,
                        new ImageMaskBean[] { new ImageMaskBean(2131165293, Anchor.TOP_LEFT, -1, -1) }
        );

        // The field is named bitSea, while the string passed as the theme's name is clock_bit_sea.
        bitSea = new ClockBean(
                "clock_bit_sea",
                        resources.getColor(2131034157),
                        resources.getColor(2131034151),
                        resources.getColor(2131034153),
                        resources.getColor(2131034154),
                        resources.getColor(2131034155),
                        resources.getColor(2131034152),
                        resources.getColor(2131034156),
                        true,
                        2131165585,
                        new ImageMaskBean[] { new ImageMaskBean(2131165282, Anchor.TOP_LEFT, -1, -1) }
        );

        purple = new ClockBean(
                "clock_purple",
                        resources.getColor(2131034798),
                        resources.getColor(2131034792),
                        resources.getColor(2131034794),
                        resources.getColor(2131034795),
                        resources.getColor(2131034796),
                        resources.getColor(2131034793),
                        resources.getColor(2131034797),
                        true,
                        2131165591,
                        new ImageMaskBean[] { new ImageMaskBean(2131165291, Anchor.TOP_LEFT, -1, -1) }
        );

        // The BOTTOM_RIGHT mask's width and height are 200 dp in pixels, computed once at class
        // load, and stay fixed afterward. Across these styles, TOP_LEFT masks always pass -1 and
        // BOTTOM masks always pass -2.
        meow = new ClockBean(
                "clock_meow",
                        resources.getColor(2131034708),
                        resources.getColor(2131034703),
                        resources.getColor(2131034705),
                        resources.getColor(2131034705),
                        resources.getColor(2131034706),
                        resources.getColor(2131034704),
                        resources.getColor(2131034707),
                        true,
                        2131165588,
                        new ImageMaskBean[] {
                                new ImageMaskBean(2131165287, Anchor.TOP_LEFT, -1, -1),
                                new ImageMaskBean(2131165286, Anchor.BOTTOM_RIGHT, DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 200f), DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 200f))
                        }
        );

        // pandas and animals each pair a TOP_LEFT mask with a BOTTOM mask, giving two entries per
        // array.
        pandas = new ClockBean(
                "clock_pandas",
                        resources.getColor(2131034776),
                        resources.getColor(2131034770),
                        resources.getColor(2131034772),
                        resources.getColor(2131034773),
                        resources.getColor(2131034774),
                        resources.getColor(2131034771),
                        resources.getColor(2131034775),
                        true,
                        2131165589,
                        new ImageMaskBean[] {
                                new ImageMaskBean(2131165288, Anchor.TOP_LEFT, -1, -1),
                                new ImageMaskBean(2131165289, Anchor.BOTTOM, -2, -2)
                        }
        );

        animals = new ClockBean(
                "clock_animals",
                        resources.getColor(2131034146),
                        resources.getColor(2131034141),
                        resources.getColor(2131034143),
                        resources.getColor(2131034143),
                        resources.getColor(2131034144),
                        resources.getColor(2131034142),
                        resources.getColor(2131034145),
                        true,
                        2131165584,
                        new ImageMaskBean[] {
                                new ImageMaskBean(2131165281, Anchor.TOP_LEFT, -1, -1),
                                new ImageMaskBean(2131165280, Anchor.BOTTOM, -2, -2)
                        }
        );

        // Its only mask is anchored BOTTOM_RIGHT with the same 200 dp square size as meow's second
        // mask. DimensionPixels is called again here rather than reusing meow's value, so both
        // give the same result from the same display metrics.
        spacemanWhite = new ClockBean(
                "clock_spaceman_white",
                        resources.getColor(2131034836),
                        resources.getColor(2131034831),
                        resources.getColor(2131034833),
                        resources.getColor(2131034833),
                        resources.getColor(2131034834),
                        resources.getColor(2131034832),
                        resources.getColor(2131034835),
                        true,
                        2131165596,
                        new ImageMaskBean[] { new ImageMaskBean(2131165296, Anchor.BOTTOM_RIGHT, DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 200f), DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 200f)) }
        );

        // Unlike spacemanWhite, this theme has a single TOP_LEFT mask with the -1 size and no
        // BOTTOM_RIGHT overlay.
        spacemanBlack = new ClockBean(
                "clock_spaceman_black",
                        resources.getColor(2131034830),
                        resources.getColor(2131034825),
                        resources.getColor(2131034827),
                        resources.getColor(2131034827),
                        resources.getColor(2131034828),
                        resources.getColor(2131034826),
                        resources.getColor(2131034829),
                        true,
                        2131165595,
                        new ImageMaskBean[] { new ImageMaskBean(2131165295, Anchor.TOP_LEFT, -1, -1) }
        );

        // winter has three masks, all sized -2. One drawable id is used twice, anchored
        // BOTTOM_LEFT and BOTTOM_RIGHT, and a second drawable sits at BOTTOM. Its BOTTOM_RIGHT
        // mask passes -2 rather than the 200 dp size that meow and spacemanWhite use.
        winter = new ClockBean(
                "clock_winter",
                        resources.getColor(2131034882),
                        resources.getColor(2131034877),
                        resources.getColor(2131034879),
                        resources.getColor(2131034879),
                        resources.getColor(2131034880),
                        resources.getColor(2131034878),
                        resources.getColor(2131034881),
                        true,
                        2131165599,
                        new ImageMaskBean[] {
                                new ImageMaskBean(2131165299, Anchor.BOTTOM_LEFT, -2, -2),
                                new ImageMaskBean(2131165299, Anchor.BOTTOM_RIGHT, -2, -2),
                                new ImageMaskBean(2131165298, Anchor.BOTTOM, -2, -2)
                        }
        );
    }

    /**
     * Each getter returns the field itself, so every caller shares the one ClockBean built for
     * that theme at class load.
     */
    public static ClockBean getAnimals() {
        return animals;
    }

    public static ClockBean getBitSea() {
        return bitSea;
    }

    public static ClockBean getBlack() {
        return black;
    }

    public static ClockBean getEarth() {
        return earth;
    }

    public static ClockBean getMeow() {
        return meow;
    }

    public static ClockBean getPandas() {
        return pandas;
    }

    public static ClockBean getPlanet() {
        return planet;
    }

    public static ClockBean getPurple() {
        return purple;
    }

    public static ClockBean getRain() {
        return rain;
    }

    public static ClockBean getSea() {
        return sea;
    }

    public static ClockBean getSky() {
        return sky;
    }

    public static ClockBean getSpacemanBlack() {
        return spacemanBlack;
    }

    public static ClockBean getSpacemanWhite() {
        return spacemanWhite;
    }

    public static ClockBean getWater() {
        return water;
    }

    public static ClockBean getWhite() {
        return white;
    }

    public static ClockBean getWinter() {
        return winter;
    }


}
