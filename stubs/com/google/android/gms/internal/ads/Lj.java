/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Native ad; the stand-in never loads one. */
public abstract class Lj {
    public abstract Double g();

    public abstract String h();

    public abstract String b();

    public abstract String e();

    public abstract String c();

    public abstract String d();

    public abstract Image f();

    public interface Image {
        Drawable a();
    }
}
