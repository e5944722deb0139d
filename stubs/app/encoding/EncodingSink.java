// Stand-in (unreached): zxing Aztec Token.
package app.encoding;

public class EncodingSink {
    public static EncodingSink EMPTY;
}
