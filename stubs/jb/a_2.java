// Stand-in (unreached): zxing BitArray under an obfuscated name; the repo's util.bitarray.BitArray does the work.
package jb;

import util.bitarray.BitArray;

public class a_2 {
    public int p;

    private final BitArray bits = new BitArray();

    public boolean d(int i) {
        return bits.getBit(i);
    }

    public void b(int value, int numBits) {
        bits.appendBits(value, numBits);
        p = bits.bitCount;
    }
}
