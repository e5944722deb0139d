// Stand-in (unreached): zxing Aztec SimpleToken.
package app.encoding;

public class LiteralSegment extends EncodingSink {
    public LiteralSegment(EncodingSink previous, int value, int bitCount) {}
}
