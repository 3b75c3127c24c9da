/*
 * Mixes 32-byte values with SalsaCore.permute: the input fills the first half of a 64-byte state,
 * a 32-byte ASCII constant fills the second half, the state is permuted in place, and the first 32
 * bytes become the output. expandKey does this once, and xorAndMix first XORs two 64-byte inputs
 * and permutes twice.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.Strings;

public class DigestKeyDerivation {
    /**
     * Exactly 32 ASCII bytes, one for each byte of the state's second half that both methods fill.
     */
    public static final byte[] EXPANSION_CONSTANT = Strings.toByteArray("expand 32-byte to 64-byte state!");
    public final Digest primaryDigest;
    public final Digest secondaryDigest;
    public final SalsaCore core = new SalsaCore();

    public DigestKeyDerivation(Digest onlyDigest) {
        this(onlyDigest, null);
    }

    public DigestKeyDerivation(Digest primaryDigest, Digest secondaryDigest) {
        this.primaryDigest = primaryDigest;
        this.secondaryDigest = secondaryDigest;
    }

    /**
     * Reads in[inOffset..inOffset+31] and writes out[outOffset..outOffset+31]; shorter arrays
     * throw ArrayIndexOutOfBoundsException. Always returns 0.
     */
    public static int expandKey(byte[] out, int outOffset, byte[] in, int inOffset) {
        byte[] state = new byte[64];

        int i;
        for(i = 0; i < 32; ++i) {
            state[i] = in[inOffset + i];
            state[i + 32] = EXPANSION_CONSTANT[i];
        }

        SalsaCore.permute(state, state);

        for(i = 0; i < 32; ++i) {
            out[outOffset + i] = state[i];
        }

        return 0;
    }

    /**
     * Needs 64 readable bytes from each input and 32 writable bytes in out; only the XOR of the
     * inputs is used, so swapping left and right gives the same output.
     */
    public static int xorAndMix(byte[] out, int outOffset, byte[] left, int leftOffset, byte[] right, int rightOffset) {
        byte[] mixed = new byte[64];

        int i;
        for(i = 0; i < 64; ++i) {
            mixed[i] = (byte)(left[leftOffset + i] ^ right[rightOffset + i]);
        }

        byte[] state = new byte[64];

        for(i = 0; i < 32; ++i) {
            state[i] = mixed[i];
            state[i + 32] = EXPANSION_CONSTANT[i];
        }

        SalsaCore.permute(state, state);

        // Fold the second half of the input into the permuted state before permuting again.
        for(i = 0; i < 32; ++i) {
            state[i] ^= mixed[i + 32];
        }

        SalsaCore.permute(state, state);

        for(i = 0; i < 32; ++i) {
            out[outOffset + i] = state[i];
        }

        return 0;
    }
}
