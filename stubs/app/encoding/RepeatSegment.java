// Stand-in (unreached): zxing Aztec BinaryShiftToken.
package app.encoding;

public class RepeatSegment extends EncodingSink {
    public RepeatSegment(EncodingSink previous, int start, int byteCount) {}
}
