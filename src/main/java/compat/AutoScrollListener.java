/*
 * Scrolls a ListView vertically on its own while a touch stays near its top or bottom edge.
 * onTouch turns each touch position into a signed velocity per axis and stores it in the shared
 * SmoothScroller. It then starts an AutoScrollRunnable, which runs once per animation frame and
 * scrolls the list by the scroller's delta until the scroller finishes or the list can move no
 * further. Touch up, touch cancel or disabling makes the scroller ease out. The flags isRunning,
 * isScrolling and needsCancel are package-visible because the runnable reads and clears them.
 */
package compat;


import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.widget.ListView;

public final class AutoScrollListener implements View.OnTouchListener {
    public static final int EDGE_TYPE_NONE;
    /**
     * Delay before the first scroll step of each gesture.
     */
    private static final int tapTimeout = ViewConfiguration.getTapTimeout();
    private Runnable pendingRunnable;
    /**
     * Reset on ACTION_DOWN; after the first start in a gesture, later starts in that gesture run
     * the runnable at once instead of waiting delayTime.
     */
    private boolean wasTriggered;
    /**
     * Selects the mode used by computeEdgeScale; the constructor sets it to 1.
     */
    private int edgeType;

    static {
        EDGE_TYPE_NONE = 0;
    }

    /**
     * True while the runnable loop should continue; the runnable clears it when the scroller
     * finishes or the list cannot move.
     */
    boolean isRunning;
    private boolean enabled;
    /**
     * True from a start until the runnable's first run calls scroller.start(); while it is set, a
     * stop only clears isRunning, because the scroller's clock has not started.
     */
    boolean isScrolling;
    private float[] edgeRatio = {0.0f, 0.0f};
    /**
     * Used in computeTargetVelocity as the upper bound on the edge zone size in pixels; at
     * Float.MAX_VALUE the 20% zone is never cut down.
     */
    private float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    private float[] accelerationRatio = {0.0f, 0.0f};
    /**
     * Speeds in pixels per millisecond, filled in by the constructor.
     */
    private float[] minSpeed = {0.0f, 0.0f};
    private float[] maxSpeed = {Float.MAX_VALUE, Float.MAX_VALUE};
    final SmoothScroller scroller = new SmoothScroller();
    private final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    final View host;
    private final ListView listView;
    /**
     * Set on ACTION_DOWN so the runnable sends one synthetic cancel to the host on the first frame
     * that scrolls.
     */
    boolean needsCancel;
    private int delayTime;

    public AutoScrollListener(ListView listView) {
        this.host = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] maxSpeeds = this.maxSpeed;
        // Density-scaled pixels per second, rounded by adding 0.5 before truncation; at density 2
        // this gives 3150, which becomes 3.15 px/ms after dividing by 1000.
        int maxPixels = (int) ((1575.0f * density) + 0.5f);
        maxSpeeds[0] = maxPixels;
        maxSpeeds[1] = maxPixels;
        maxSpeeds[0] = maxSpeeds[0] / 1000.0f;
        maxSpeeds[1] = maxSpeeds[1] / 1000.0f;
        float[] minSpeeds = this.minSpeed;
        // At density 2 this gives 630 pixels per second, or 0.63 px/ms after dividing by 1000.
        int minPixels = (int) ((density * 315.0f) + 0.5f);
        minSpeeds[0] = minPixels;
        minSpeeds[1] = minPixels;
        minSpeeds[0] = minSpeeds[0] / 1000.0f;
        minSpeeds[1] = minSpeeds[1] / 1000.0f;
        this.edgeType = 1;
        float[] maxVelocities = this.maxVelocity;
        maxVelocities[0] = 3.4028235E38f;
        maxVelocities[1] = 3.4028235E38f;
        float[] edgeRatios = this.edgeRatio;
        // The edge zone on each axis is 20% of the view's width or height.
        edgeRatios[0] = 0.2f;
        edgeRatios[1] = 0.2f;
        float[] accelerationRatios = this.accelerationRatio;
        // At full strength the target speed is 0.001 times the host's size in pixels per
        // millisecond; a 1000 px host gives 1 px/ms.
        accelerationRatios[0] = 0.001f;
        accelerationRatios[1] = 0.001f;
        this.delayTime = tapTimeout;
        // Both the ease-in and the ease-out last 500 ms.
        this.scroller.setEaseInDuration();
        this.scroller.setEaseOutDuration();
        this.listView = listView;
    }

    /**
     * Returns a signed speed in px/ms for one axis, positive near the far edge and negative near
     * the near edge. Example: height 1000 gives an edge zone of 200; a touch at y=950 is 50 from
     * the bottom, which gives scale 0.75, squared to 0.5625; the target is 0.001*1000=1, so 0.5625
     * px/ms, which is raised to minSpeed 0.63 at density 2.
     */
    private float computeTargetVelocity(float position, float size, float hostSize, int axis) {
        float edgeSize = clamp(this.edgeRatio[axis] * size, 0.0f, this.maxVelocity[axis]);
        float startScale = computeEdgeScale(position, edgeSize);
        // The start-edge scale is subtracted from the end-edge scale, so the sign of the
        // difference picks the direction.
        float edgeValue = computeEdgeScale(size - position, edgeSize) - startScale;
        AccelerateInterpolator accelerateInterpolator = this.interpolator;
        float value = 0.0f;
        // AccelerateInterpolator with its default factor returns x*x, so the magnitude is squared
        // and the sign is put back by negating.
        if (edgeValue < 0.0f) {
            value = clamp(-accelerateInterpolator.getInterpolation(-edgeValue), -1.0f, 1.0f);
        } else if (edgeValue > 0.0f) {
            value = clamp(accelerateInterpolator.getInterpolation(edgeValue), -1.0f, 1.0f);
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float acceleration = this.accelerationRatio[axis];
        float minValue = this.minSpeed[axis];
        float maxValue = this.maxSpeed[axis];
        float target = acceleration * hostSize;
        // Once nonzero, the magnitude is clamped to the range minSpeed to maxSpeed, so even a
        // touch just inside the zone scrolls at least at minSpeed.
        if (value > 0.0f) {
            return clamp(value * target, minValue, maxValue);
        }
        return -clamp((-value) * target, minValue, maxValue);
    }

    static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * In modes 0 and 1, returns 1 at the edge, falling linearly to 0 at edgeSize away; 0 outside
     * the zone or for a zero-size zone. Mode 2 only scores positions past the edge, as
     * current/-edgeSize.
     */
    private float computeEdgeScale(float current, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type != 2 || !(current < 0.0f)) {
                return 0.0f;
            }
            return current / (-edgeSize);
        } else if (!(current < edgeSize)) {
            return 0.0f;
        } else {
            if (current < 0.0f) {
                // A position past the edge counts as full strength only in mode 1 while a scroll
                // is already running.
                return (isRunning && type == 1) ? 1.0f : 0.0f;
            }
            return 1.0f - (current / edgeSize);
        }
    }

    /**
     * Disabling while enabled stops any scroll: if the scroller has not started yet the loop is
     * just cancelled, otherwise the scroller eases out.
     */
    public final void setEnabled(boolean enable) {
        if (this.enabled && !enable) {
            if (this.isScrolling) {
                this.isRunning = false;
            } else {
                this.scroller.requestStop();
            }
        }
        this.enabled = enable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.enabled) {
            int actionMasked = motionEvent.getActionMasked();
            SmoothScroller smoothScroller = this.scroller;
            if (actionMasked != 0) {
                if (actionMasked != 2) {
                    // only ACTION_UP (1) and ACTION_CANCEL (3) stop the scrolling
                    if (actionMasked != 1 && actionMasked != 3) {
                        return false;
                    }
                    if (this.isScrolling) {
                        this.isRunning = false;
                        return false;
                    }
                    smoothScroller.requestStop();
                    return false;
                }
            } else {
                // ACTION_DOWN starts a new gesture and then, like ACTION_MOVE, falls through to
                // the velocity update below.
                this.needsCancel = true;
                this.wasTriggered = false;
            }
            // Both axes get a velocity, but only the Y velocity drives canScrollInDirection and
            // the scroll delta.
            smoothScroller.setVelocity(computeTargetVelocity(motionEvent.getX(), view.getWidth(), this.host.getWidth(), 0), computeTargetVelocity(motionEvent.getY(), view.getHeight(), this.host.getHeight(), 1));
            // A new run starts only when none is active and the list can move in the Y direction;
            // a zero velocity gives direction 0, so no run starts.
            if (!this.isRunning && canScrollInDirection()) {
                if (this.pendingRunnable == null) {
                    this.pendingRunnable = new AutoScrollRunnable(this);
                }
                this.isRunning = true;
                this.isScrolling = true;
                // Only the first start after ACTION_DOWN waits for the tap timeout; later starts
                // in the same gesture call run() directly on this thread.
                if (!this.wasTriggered && this.delayTime > 0) {
                    View hostView = this.host;
                    Runnable runnable = this.pendingRunnable;
                    hostView.postOnAnimationDelayed(runnable, this.delayTime);
                } else {
                    ((AutoScrollRunnable) this.pendingRunnable).run();
                }
                this.wasTriggered = true;
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Reads the Y direction (+1, -1 or 0) and checks whether the list has content beyond its
     * visible area that way; an empty list or a zero direction gives false.
     */
    final boolean canScrollInDirection() {
        SmoothScroller smoothScroller = this.scroller;
        int directionY = smoothScroller.getDirectionY();
        smoothScroller.getDirectionX();
        boolean canScroll = false;
        if (directionY != 0) {
            ListView view = this.listView;
            int count = view.getCount();
            int scrollable;
            if (count != 0) {
                int childCount = view.getChildCount();
                int firstVisiblePosition = view.getFirstVisiblePosition();
                // Down is possible if items remain past the last visible one or the last child's
                // bottom sticks out below the list; up is possible if the first visible position
                // is above 0 or the first child's top is above the list.
                if (directionY > 0
                        ? firstVisiblePosition + childCount < count
                        || view.getChildAt(childCount - 1).getBottom() > view.getHeight()
                        : directionY < 0 && (firstVisiblePosition > 0 || view.getChildAt(0).getTop() < 0)) {
                    scrollable = 1;
                } else {
                    scrollable = 0;
                }
            } else {
                scrollable = 0;
            }
            if (scrollable != 0) {
                canScroll = true;
            }
        }
        return canScroll;
    }

    /**
     * Delegates to ListView.scrollListBy; a positive delta moves the content up to show later
     * items.
     */
    public final void scrollBy(int delta) {
        this.listView.scrollListBy(delta);
    }
}
