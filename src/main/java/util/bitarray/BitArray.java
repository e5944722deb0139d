/*
 * Stores a growable sequence of bits in int words, with bit i at position i mod 32 of word i / 32
 * and bitCount marking the logical length. Bits are only appended at the end, most significant
 * first in appendBits, and storage grows on demand.
 */
package util.bitarray;

import java.util.Arrays;

import validation.ArgumentErrors;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {
    public int[] bits;
    public int bitCount;

    public BitArray() {
        this.bitCount = 0;
        this.bits = new int[1];
    }

    public boolean getBit(int i) {
        // There is no check against bitCount; for i = 37 it reads bit 5 of word 1.
        return ((bits[i / 32] & (1 << (i & 0x1F))) != 0) == true;
    }

    /**
     * Rounds up, so 13 bits need 2 bytes.
     */
    public int getByteSize() { return (this.bitCount + 7) / 8; }

    public void ensureCapacity(int size) {
        // Capacity in bits is the word count times 32; growing to size 33 allocates exactly 2
        // words.
        if (size > bits.length << 5) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public void appendBit(boolean bit) {
        ensureCapacity(bitCount + 1);
        // Only set bits need writing, since newly allocated words start at zero.
        if (bit) {
            int index = bitCount / 32;
            int shift = bitCount & 0x1f;
            bits[index] |= 1 << shift;
        }
        bitCount++;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            ArgumentErrors.invalid("Num bits must be between 0 and 32");
            return;
        }
        ensureCapacity(bitCount + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Takes the low numBits of value, highest first: value 5 with 3 bits appends 1, 0, 1.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // The word arrays must match in length too, so the same bits held with different capacity
        // compare unequal.
        return bitCount == other.bitCount && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * bitCount + Arrays.hashCode(bits);
    }

    public String toString() {
        StringBuilder result = new StringBuilder(bitCount / 8 + bitCount + 1);
        for (int i = 0; i < bitCount; i++) {
            // A space comes before each group of 8 bits, including the first.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public Object clone() {
        int[] newBits = bits.clone();
        int size = bitCount;
        BitArray clone = new BitArray(0);
        clone.bits = newBits;
        clone.bitCount = size;
        return clone;
    }

    // Leaves the fields unset; used by clone()
    public BitArray(int unused) {}
}
