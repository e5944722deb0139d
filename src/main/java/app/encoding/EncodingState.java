/*
 * Immutable cost state used to price an encoding of the input. Each method returns a new state
 * that extends a chain of segments and tracks the mode, the length of an open run and the bits
 * spent so far. advance grows the run, closeRun turns it into a repeat segment, switchMode and
 * encodeShift add literal codes, and fitsWithin compares two states by cost.
 */
package app.encoding;

public final class EncodingState {
    public final EncodingSink sink;
    public final int mode;
    public final int count;
    public final int bits;
    public static final EncodingState START = new EncodingState(EncodingSink.EMPTY, 0, 0, 0);

    public EncodingState(EncodingSink sink, int mode, int count, int bits) {
        this.sink = sink;
        this.mode = mode;
        this.count = count;
        this.bits = bits;
    }

    public final EncodingState advance(int index) {
        EncodingSink newSink = this.sink;
        int currentMode = this.mode;
        int newCount = this.count;
        int newBits = this.bits;

        // Modes 2 and 4 first latch to mode 0
        if (currentMode == 4 || currentMode == 2) {
            // Latch table entries pack a bit cost in the upper 16 bits and the code value in the
            // lower 16 bits.
            int[] latchRow = CostTables.LATCH_TABLE[currentMode];
            currentMode = 0;
            int latch = latchRow[0];
            int cost = latch >> 16;
            int data = latch & 0xFFFF;
            newSink = new LiteralSegment(newSink, data, cost);
            newBits += cost;
        }

        int costToAdd = 8;
        // A run pays 18 bits for its first entry and again for its 32nd, 9 for its 63rd and 8
        // otherwise. A run of 3 therefore costs 18+8+8 = 34 bits.
        if (newCount == 0 || newCount == 31) {
            costToAdd = 18;
        } else if (newCount == 62) {
            costToAdd = 9;
        }

        EncodingState nextState = new EncodingState(newSink, currentMode, newCount + 1, newBits + costToAdd);

        // A run is closed once it reaches 2078 entries, with its end placed just after index, so
        // the next advance starts a new run.
        if (nextState.count == 2078) {
            return nextState.closeRun(index + 1);
        }

        return nextState;
    }

    public final EncodingState closeRun(int endIndex) {
        int count = this.count;
        if (count == 0) {
            return this;
        }
        // The run covers the count positions before endIndex: count 3 and endIndex 10 give a
        // segment from 7 of length 3. bits is unchanged because advance already charged for the
        // run.
        EncodingSink newSink = new RepeatSegment(this.sink, endIndex - count, count);
        return new EncodingState(newSink, this.mode, 0, this.bits);
    }

    public final boolean fitsWithin(EncodingState other) {
        int[] modeCosts = CostTables.LATCH_TABLE[this.mode];
        int transitionCost = modeCosts[other.mode] >> 16;

        int total = this.bits + transitionCost;
        int otherTotalCount = other.count;

        // When other has an open run that this state lacks or exceeds, 10 bits are added to this
        // side before comparing.
        if (otherTotalCount > 0) {
            int myTotalCount = this.count;
            if (myTotalCount == 0 || myTotalCount > otherTotalCount) {
                total += 10;
            }
        }
        return total <= other.bits;
    }

    public final EncodingState switchMode(int mode, int value) {
        int newBits = this.bits;
        EncodingSink newSink = this.sink;
        int currentMode = this.mode;

        if (mode != currentMode) {
            int[] latchRow = CostTables.LATCH_TABLE[currentMode];
            int cost = latchRow[mode] >> 16;
            int data = latchRow[mode] & 0xFFFF;
            newSink = new LiteralSegment(newSink, data, cost);
            newBits += cost;
        }

        int width;
        if (mode == 2) {
            width = 4;
        } else {
            width = 5;
        }

        newSink = new LiteralSegment(newSink, value, width);
        return new EncodingState(newSink, mode, 0, newBits + width);
    }

    public final EncodingState encodeShift(int mode, int value) {
        int width;
        int currentMode = this.mode;
        if (currentMode == 2) {
            width = 4;
        } else {
            width = 5;
        }

        // A shift writes the shift code at the current mode's width and then a 5-bit value, but it
        // keeps the current mode, so later characters are still priced in that mode.
        int data = CostTables.SHIFT_TABLE[currentMode][mode];
        EncodingSink newSink = new LiteralSegment(this.sink, data, width);
        newSink = new LiteralSegment(newSink, value, 5);

        return new EncodingState(newSink, currentMode, 0, this.bits + width + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CostTables.MODE_NAMES[this.mode], this.bits, this.count);
    }
}
