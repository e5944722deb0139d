/*
 * Immutable pair of an event list and a pointer into it. The constructor checks that the index is
 * either -1 for an empty list or a valid position in the list. Equality and hashing combine both
 * fields.
 */
package app.navigation;

import java.util.List;

import re.q_2;

public final class BackEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public BackEventHistory() {
        // Delegates with index -1, which the checking constructor accepts only when the list it
        // receives is empty.
        this(-1, q_2.o);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null) {
            Class otherClass = other.getClass();
            if (BackEventHistory.class == otherClass) {
                BackEventHistory otherHistory = (BackEventHistory) other;
                if (this.currentIndex != otherHistory.currentIndex) {
                    return false;
                }
                if (!df.i_2.a(this.mergedHistory, otherHistory.mergedHistory)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.mergedHistory.hashCode() + (Integer.hashCode(this.currentIndex) * 31);
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public BackEventHistory(int index, List events) {
        this.mergedHistory = events;
        this.currentIndex = index;

        // The only accepted out-of-range case is an empty history with no current entry.
        if (events.isEmpty() && index == -1) return;

        // Example: with three events, indices 0 to 2 pass and 3, -1 or -2 throw. An empty list
        // with any index other than -1 throws as well.
        if (events.isEmpty() || index < 0 || index >= events.size()) {
            String message = "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of " +
                    "'mergedHistory' (or -1 if empty). Received: " +
                    "currentIndex = '" + index + "', bounds = '" + new jf.c_2(0, events.size() - 1, 1) + "'.";
            throw new IllegalArgumentException(message);
        }
    }
}
