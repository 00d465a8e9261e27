/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Lj;

/** Native ad view: registers nothing. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(View view) {
    }

    public void b(View view) {
    }

    public void c(View view) {
    }

    public void d(View view) {
    }

    public void g(View view) {
    }

    /**
     * Ignores the view; the ad SDK's NativeAdView shows ad media in it.
     */
    public void setMediaView(MediaView view) {
    }

    public void f(Lj ad) {
    }
}
