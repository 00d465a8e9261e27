/*
 * Holds one sound's key, name, three int ids, fade length and a lockable flag. equals, hashCode
 * and toString are based on the values of all seven fields.
 */
package app.media.volume;

import kotlin.jvm.internal.Intrinsics;


public final class SoundBean {
    private final String key;
    private final String name;
    private final int icon;
    private final int image;
    private final int soundId;
    /**
     * Milliseconds, as passed to ValueAnimator.setDuration. A value of 0 makes SoundPlayer skip
     * fading.
     */
    private final long fadeDuration;

    /**
     * The only mutable field: unlock can clear it, but nothing here sets it back to true.
     */
    private boolean locked;

    public SoundBean(
        String key,
        String name,
        int icon,
        int image,
        int soundId,
        long fadeDuration,
        boolean locked
    ) {
        this.key = key;
        this.name = name;
        this.icon = icon;
        this.image = image;
        this.soundId = soundId;
        this.fadeDuration = fadeDuration;
        this.locked = locked;
    }

    public final long getFadeDuration() {
        return fadeDuration;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }

    public final int getSoundId() {
        return soundId;
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * locked is part of equals and hashCode, so after this call the bean no longer equals a
     * still-locked copy and its hash changes.
     */
    public final void unlock() {
        locked = false;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        result = ((((result + name.hashCode()) * 31 + icon) * 31 + image) * 31 + soundId) * 31;
        long fadeDuration = this.fadeDuration;
        boolean locked = this.locked;
        // Folds the long into an int by XOR-ing its high and low 32-bit halves. For 5000 the high
        // half is 0, so 5000 is added before the final multiply by 31 and the locked bit, 1 or 0.
        return (result + (int) (fadeDuration ^ fadeDuration >>> 32)) * 31 + (locked ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SoundBean)) {
            return false;
        }
        SoundBean other = (SoundBean) o;
        // Intrinsics.areEqual compares two nulls as equal without throwing.
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (icon != other.icon) {
            return false;
        }
        if (image != other.image) {
            return false;
        }
        if (soundId != other.soundId) {
            return false;
        }
        if (fadeDuration != other.fadeDuration) {
            return false;
        }
        return locked == other.locked;
    }

    @Override
    public final String toString() {
        boolean locked = this.locked;
        // Prints the locked field under the label isLocked.
        return "SoundBean(key=" + key + ", name=" + name + ", icon=" + icon + ", image=" + image + ", soundId=" + soundId
                + ", fadeDuration=" + fadeDuration + ", isLocked=" + locked + ")";
    }

}
