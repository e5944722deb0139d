/*
 * Immutable value holding one back-gesture sample: touch position, progress, swipe edge and frame
 * time. Equality, hashing and the text form each cover all five fields, so two samples match only
 * when every field matches.
 */
package app.navigation;

public final class BackEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly this class, so an instance of any other class, even one with the same
        // field values, never compares equal; the float fields are compared with ==.
        if ((other != null) && (BackEvent.class == other.getClass())) {
            BackEvent otherEvent = (BackEvent) other;
            if ((this.touchX == otherEvent.touchX) && (this.touchY == otherEvent.touchY) &&
                    (this.progress == otherEvent.progress) && (this.swipeEdge == otherEvent.swipeEdge)) {
                return this.frameTimeMillis == otherEvent.frameTimeMillis;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Expands to x*31^4 + y*31^3 + p*31^2 + edge*31 + hash(time), where x, y and p are the
        // float bit patterns: the usual 31-multiplier chain in field order touchX, touchY,
        // progress, swipeEdge, frameTimeMillis.
        return Long.hashCode(this.frameTimeMillis) +
                ((Integer.hashCode(this.swipeEdge) +
                        ((Float.floatToIntBits(this.progress) + ((Float.floatToIntBits(this.touchY) + (Float.floatToIntBits(this.touchX) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The label reads NavigationEvent rather than BackEvent, so log searches should use that
        // name.
        return "NavigationEvent(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
