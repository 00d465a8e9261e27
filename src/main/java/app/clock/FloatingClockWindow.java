/*
 * Shows the flip clock in one draggable overlay that is inflated and wired once when the class
 * loads, so every call works on the same view. A shown flag makes show and hide act only on a
 * change of state. Showing sizes the window, applies opacity and restores the saved position, and
 * FloatingPositionSaver writes that position back as the overlay is dragged.
 */
package app.clock;

import app.base.AppContext;
import app.layout2.ClockLayout;
import app.util.FlipPreferences;
import app.widget.DraggableOverlay;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.caldazo.flip.view.FlipClockView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

@SuppressLint("StaticFieldLeak")
public final class FloatingClockWindow {
    /**
     * Keeps the overlay from being added or removed twice; only showFloating and hideFloating
     * change it.
     */
    private static boolean shown = false;
    private static View floatingView;
    private static DraggableOverlay floatingLayout;
    private static FlipClockView clockView;

    static {
        View view = LayoutInflater.from(AppContext.getContext()).inflate(2131427405, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        floatingView = view;
        floatingLayout = new DraggableOverlay(AppContext.getContext());
        View clockViewV = view.findViewById(2131230874);
        Intrinsics.checkNotNullExpressionValue(clockViewV, "findViewById(...)");
        clockView = (FlipClockView) clockViewV;
        // Turning clipping off lets clock content drawn beyond the overlay's bounds stay visible.
        floatingLayout.setClipChildren(false);
        floatingLayout.setClipToPadding(false);
        floatingLayout.setContent(floatingView);
        floatingLayout.setListener(new FloatingPositionSaver());
        floatingLayout.clearDirection();
    }

    public static void hideFloating() {
        if (!shown) {
            return;
        }
        shown = false;
        floatingLayout.removeFromWindow();
    }

    public static boolean isShowing() {
        return shown;
    }

    public static void showFloating() {
        if (shown) {
            return;
        }
        shown = true;
        resizeAndRelayout();
        applyAlpha();
        // The 40dp default becomes pixels: 80 at density 2.0. It is used until a position has been
        // saved.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, Resources.getSystem().getDisplayMetrics());
        int defaultPx = MathKt.roundToInt(dp);
        int x = FlipPreferences.getInt("floating_pos_x", defaultPx);
        int y = FlipPreferences.getInt("floating_pos_y", defaultPx);
        // The saved coordinates come from the keys FloatingPositionSaver writes, so a dragged
        // window reopens where it was left.
        floatingLayout.setAnchor(x, y);
        floatingLayout.addToWindow();
    }

    public static void resizeAndRelayout() {
        clockView.scheduleUpdate();
        clockView.resetDigits();
        floatingLayout.getWindowParams().width = (int) ClockLayout.getTotalHeight();
        // Repeats the resize once more after 50 ms on the main looper through updateWindowWidth,
        // which runs the same three steps as above.
        new Handler(Looper.getMainLooper()).postDelayed(FloatingClockWindow::updateWindowWidth, 50);
    }

    public static void applyAlpha() {
        // The stored setting is a percentage: 75 becomes 0.75, and 100 gives full opacity.
        float alpha = (float) ClockLayout.getFloatingAlpha() / 100.0f;
        clockView.setAlpha(alpha);
    }

    public static void updateWindowWidth() {
        clockView.scheduleUpdate();
        clockView.resetDigits();
        floatingLayout.getWindowParams().width = (int) ClockLayout.getTotalHeight();
    }
}
