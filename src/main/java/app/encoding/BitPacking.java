/*
 * Static helpers for building a layered bit code: drawBullsEye passes coordinates of nested square
 * rings and corner marks to a matrix, encodeWords packs bits into fixed-width words and runs an
 * encoder over them, and stuffBits rewrites a bit sequence so no word's upper bits are all equal.
 * They share no state.
 */
package app.encoding;

import errors.Failures;

public abstract class BitPacking {
    public static final int[] EMPTY_INTS = {};

    /**
     * Rings use half-widths 0, 2, 4 and so on below size. With center 5 and size 5 that is the
     * point (5,5) and the squares spanning 3..7 and 1..9, then corner calls at (0,0), (1,0),
     * (0,1), (10,0), (10,1) and (10,9).
     */
    public static void drawBullsEye(jb.b_2 bitMatrix, int center, int size) {
        for (int step = 0; step < size; step += 2) {
            int topLeft = center - step;
            int bottomRight = center + step;
            for (int col = topLeft; col <= bottomRight; col++) {
                bitMatrix.b(col, topLeft);
                bitMatrix.b(col, bottomRight);
                bitMatrix.b(topLeft, col);
                bitMatrix.b(bottomRight, col);
            }
        }
        int low = center - size;
        int nextToLow = low + 1;
        bitMatrix.b(low, low);
        bitMatrix.b(nextToLow, low);
        bitMatrix.b(low, nextToLow);
        int high = center + size;
        bitMatrix.b(high, low);
        bitMatrix.b(high, nextToLow);
        bitMatrix.b(high, high - 1);
    }

    public static jb.a_2 encodeWords(jb.a_2 input, int totalBits, int wordSize) {
        kb.a_2 gf;
        int totalWords = totalBits / wordSize;

        switch (wordSize) {
            case 8:
                gf = kb.a_2.l;
                break;
            case 10:
                gf = kb.a_2.h;
                break;
            case 12:
                gf = kb.a_2.g;
                break;
            case 4:
                gf = kb.a_2.j;
                break;
            case 6:
                gf = kb.a_2.i;
                break;
            default:
                Failures.fail("Unsupported word size " + wordSize);
                return null;
        }

        i1.a_2 encoder = new i1.a_2(gf);
        int[] message = new int[totalWords];
        // Bits are read most significant first, so with wordSize 4 the bits 1,0,1,1 give 11. The
        // slots from dataCount up to totalWords stay zero before the encoder call.
        int dataCount = input.p / wordSize;
        for (int i = 0; i < dataCount; i++) {
            int wordValue = 0;
            for (int j = 0; j < wordSize; j++) {
                if (input.d((i * wordSize) + j)) {
                    wordValue |= 1 << (wordSize - j - 1);
                }
            }
            message[i] = wordValue;
        }

        encoder.u(message, totalWords - dataCount);
        // startPad is what is left over after whole words. With totalBits 26 and wordSize 6 there
        // are 4 words and a pad of 2, and 2 + 4*6 = 26.
        int startPad = totalBits % wordSize;

        jb.a_2 output = new jb.a_2();
        output.b(0, startPad);

        for (int i = 0; i < totalWords; i++) {
            output.b(message[i], wordSize);
        }

        return output;
    }

    public static jb.a_2 stuffBits(jb.a_2 bits, int wordSize) {
        jb.a_2 out = new jb.a_2();
        int n = bits.p;
        // mask keeps every bit of a word except the lowest; for wordSize 6 it is 62.
        int mask = (1 << wordSize) - 2;

        for (int i = 0; i < n; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                // Positions past the end of the input count as ones, so a final partial word is
                // padded with ones.
                if (i + j >= n || bits.d(i + j)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            // A word whose upper bits are all ones or all zeros gets a stuffed last bit,
            // so the real last bit is read again with the next word.
            if ((word & mask) == mask) {
                out.b(word & mask, wordSize);
                // Stepping back one makes the next word start at this word's last bit. With
                // wordSize 4, input 1,1,1,1 writes 1110, and the next word begins at the fourth
                // input bit.
                i = i - 1;
            } else if ((word & mask) == 0) {
                out.b(word | 1, wordSize);
                i = i - 1;
            } else {
                out.b(word, wordSize);
            }
        }

        return out;
    }
}
