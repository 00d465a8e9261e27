/*
 * Turns a velocity in pixels per millisecond into per-frame vertical scroll steps, with a 500 ms
 * ease-in and an ease-out after requestStop. start() must be called before computeScrollDelta,
 * which otherwise throws. Each computeScrollDelta multiplies the milliseconds since the last call
 * by the Y velocity and by a ramp factor taken from interpolate. requestStop switches interpolate
 * to its ease-out branch, and isFinished reports when that ease-out has run its course.
 */
package compat;

import android.view.animation.AnimationUtils;

final class SmoothScroller {
    private int easeInDuration;
    private int easeOutDuration;
    private float velocityX;
    private float velocityY;
    private long startTime = Long.MIN_VALUE;
    private long stopTime = -1;
    private long lastUpdateTime = 0;
    private float easeOutFactor = 0.0f;
    private int elapsedDuration = 0;
    private int scrollDelta = 0;

    /**
     * Before a stop, maps time since start onto 0 to 0.5 over easeInDuration. After a stop, rises
     * from 1-easeOutFactor to 1 over elapsedDuration; for example, a stop 100 ms in gives factor
     * 0.1, so the value starts at 0.9.
     */
    private float interpolate(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long stop = this.stopTime;
        return (stop < 0 || time < stop) ? AutoScrollListener.clamp((float) (time - start) / this.easeInDuration, 0.0f, 1.0f) * 0.5f : (AutoScrollListener.clamp((float) (time - stop) / this.elapsedDuration, 0.0f, 1.0f) * this.easeOutFactor) + (1.0f - this.easeOutFactor);
    }

    public final void computeScrollDelta() {
        if (this.lastUpdateTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        float value = interpolate(currentAnimationTimeMillis);
        // 4v(1-v) is 0 at v=0 and v=1 and peaks at 1 when v=0.5, so the speed ramps up during the
        // ease-in and back down after a stop; v=0.25 gives 0.75.
        float factor = ((-4.0f) * value * value) + (4.0f * value);
        long elapsed = currentAnimationTimeMillis - this.lastUpdateTime;
        this.lastUpdateTime = currentAnimationTimeMillis;
        // The cast truncates toward zero: 16 ms * 0.75 * 0.63 px/ms = 7.56 gives 7 px, and a
        // negative velocity gives a negative delta.
        this.scrollDelta = (int) (elapsed * factor * this.velocityY);
    }

    public final int getDirectionX() {
        float velocity = this.velocityX;
        // Sign of the velocity as -1 or +1; a zero velocity gives 0/0 = NaN, which the int cast
        // turns into 0.
        return (int) (velocity / Math.abs(velocity));
    }

    public final int getDirectionY() {
        float velocity = this.velocityY;
        return (int) (velocity / Math.abs(velocity));
    }

    public final int getScrollDelta() {
        return this.scrollDelta;
    }

    public final boolean isFinished() {
        // False until requestStop sets a positive stopTime, then true once the ease-out window has
        // passed.
        return this.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + ((long) this.elapsedDuration);
    }

    public final void requestStop() {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // A scroll that ran 200 ms eases out over 200 ms, one that ran 2 s over 500 ms.
        int elapsed = (int) (currentAnimationTimeMillis - this.startTime);
        int maxDuration = this.easeOutDuration;
        int edgeTypeNone = AutoScrollListener.EDGE_TYPE_NONE;
        // the ease-out lasts as long as the scroll has run, capped to the configured duration
        if (elapsed > maxDuration) {
            elapsed = maxDuration;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        this.elapsedDuration = elapsed;
        // Taken before stopTime changes, so it reads the ease-in curve and the ease-out continues
        // from the current value.
        this.easeOutFactor = interpolate(currentAnimationTimeMillis);
        this.stopTime = currentAnimationTimeMillis;
    }

    public final void setEaseOutDuration() {
        this.easeOutDuration = 500;
    }

    public final void setEaseInDuration() {
        this.easeInDuration = 500;
    }

    public final void setVelocity(float x, float y) {
        this.velocityX = x;
        this.velocityY = y;
    }

    /**
     * Clears any earlier stop by setting stopTime to -1, and makes this moment the base for the
     * first computeScrollDelta.
     */
    public final void start() {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        this.startTime = currentAnimationTimeMillis;
        this.stopTime = -1L;
        this.lastUpdateTime = currentAnimationTimeMillis;
        this.easeOutFactor = 0.5f;
        this.scrollDelta = 0;
    }
}
