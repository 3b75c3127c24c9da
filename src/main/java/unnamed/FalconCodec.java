/*
 * Maps between coefficient arrays fX and fY and 256 bits, one bit per group formed by index i with
 * i+256, i+512 and i+768. packBits derives each group's bit from fX and fY and ORs it into enc,
 * eight groups per byte, lowest bit first. unpackBits reads its bits from a 32-byte SeedExpander
 * output and fills fX from fY, choosing between two rounded candidate sets per group.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

public class FalconCodec
{

    public static void unpackBits(short[] fX, short[] fY, byte[] s)
    {
        byte[] enc = new byte[32];
        // Expand the seed into one bit per coefficient group
        SeedExpander.expand(s, new byte[]{3, 0, 0, 0, 0, 0, 0, 0}, enc, 32);
        int[] k = new int[8];

        for (int i = 0; i < 256; i++)
        {
            int[] k2 = new int[4];

            // Takes bit i&7 of byte i>>>3; for i = 10 that is bit 2 of byte 1.
            int enc1 = ((int)enc[i >>> 3] >>> (i & 7)) & 1;
            int tmp = reduceSample(k,        0, 4, 8 * fY[i] + 4 * enc1);
            tmp += reduceSample(k,           1, 5, 8 * fY[i + 256] + 4 * enc1);
            tmp += reduceSample(k,           2, 6, 8 * fY[i + 512] + 4 * enc1);
            tmp += reduceSample(k,           3, 7, 8 * fY[i + 768] + 4 * enc1);
            int mask = ((24577 - tmp) >> 31);  // mask = -1 if tmp > 24577; mask = 0 if tmp <= 24577

            for(int j = 0; j < 4; j++)
            {
                // Branch-free select: mask 0 keeps the first candidates k[0..3], mask -1 takes the
                // second k[4..7].
                k2[j] = (~mask & k[j]) ^ (mask & k[j + 4]);
            }
            fX[i      ] = (short)((k2[0] - k2[3]) & 3);
            fX[i + 256] = (short)((k2[1] - k2[3]) & 3);
            fX[i + 512] = (short)((k2[2] - k2[3]) & 3);
            fX[i + 768] = (short)((2 * k2[3] - mask) & 3);
        }
    }

    public static int abs(int x)
    {
        int mask = x >> 31;
        return (x ^ mask) - mask;
    }

    public static int reduceMod(int x)
    {
        int qs = x * 2730 >> 27;
        int r = qs - ((49155 - (x - 49156 * qs)) >> 31);
        return abs(((r >> 1) + (r & 1)) * 98312 - x);
    }

    // Splits tmp into two rounded candidates stored at k[x] and k[y] and returns the distance to the first
    public static int reduceSample(int[] k, int x, int y, int tmp)
    {
        int qs = (tmp * 2730) >> 25;
        int r = qs - ((12288 - (tmp - qs * 12289)) >> 31);
        // Both values round half of r upward: r = 5 gives k[x] = 3 and k[y] = 2, while r = 4 gives
        // 2 and 2.
        k[x]  = (r >> 1) + (r & 1);
        int r1 = r - 1;
        k[y]  = (r1 >> 1) + (r1 & 1);
        return abs(tmp - k[x] * 24578);
    }

    // Packs one bit per group of four coefficients into enc
    public static void packBits(byte[] enc, short[] fX, short[] fY)
    {
        // Cleared first because bits are only ORed in below.
        Arrays.fill(enc, (byte)0);

        for(int i = 0; i < 256; i++)
        {
            int[] k = new int[4];

            k[0] = fX[i      ] * 8 + 196624 - (2 * fY[i      ] + fY[i + 768]) * 12289;
            k[1] = fX[i + 256] * 8 + 196624 - (2 * fY[i + 256] + fY[i + 768]) * 12289;
            k[2] = fX[i + 512] * 8 + 196624 - (2 * fY[i + 512] + fY[i + 768]) * 12289;
            k[3] = fX[i + 768] * 8 + 196624 - fY[i + 768] * 12289;

            // v is 1 when the four distances sum to less than 98312, since only then is the sign
            // bit set.
            short v = (short)((reduceMod(k[0]) + reduceMod(k[1]) + reduceMod(k[2]) + reduceMod(k[3]) - 98312) >>> 31);
            enc[i >>> 3] = (byte)(v << (i & 7) | enc[i >>> 3]);
        }
    }

}
