/*
 * Picks the next match for an LZMA encoder by greedy rules with one byte of lookahead. m() returns
 * 1 or a match length of at least 2, and it sets y to 0-3 for a b_3 entry, to a normal match
 * distance plus 4, or leaves y at -1. The matches field carries over between calls: m() fetches
 * through l() only when z is -1, and otherwise it reuses the lookahead matches from the previous
 * call.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;
import org.tukaani.xz.lz.LZEncoder;
import org.tukaani.xz.lz.Matches;
import org.tukaani.xz.lzma.LZMAEncoder;
import org.tukaani.xz.rangecoder.RangeEncoder;

public final class LzmaOptimizingEncoder extends LZMAEncoder {
    public Matches matches = null;

    public LzmaOptimizingEncoder(RangeEncoder rc, int lc, int lp, int pb, int dictSize, int extraSizeBefore, int niceLen, int mf, int depthLimit, ArrayCache arrayCache) {
        // extraSizeBefore is raised to at least 1, and getMemoryUsage applies the same floor and
        // the same 272 and 273 arguments so that its estimate matches this constructor.
        super(rc, LZEncoder.getInstance(dictSize, Math.max(extraSizeBefore, 1), 272, niceLen, 273, mf, depthLimit, arrayCache), lc, lp, pb, dictSize, niceLen);
    }

    public static int getMemoryUsage(int dictSize, int extraSizeBefore, int mf) {
        return LZEncoder.getMemoryUsage(dictSize, Math.max(extraSizeBefore, 1), 272, 273, mf);
    }

    public final boolean isRepeatDistance(int distance, int otherDistance) {
        // True when distance is below otherDistance divided by 128. For example, 10 against 2000
        // gives 2000 >>> 7 = 15, so the result is true.
        return distance < (otherDistance >>> 7);
    }

    @Override
    public int m() {
        if (z == -1) {
            matches = l();
        }

        y = -1;
        int avail = Math.min(n.getAvail(), 273);

        if (avail < 2) {
            return 1;
        }

        // Look for repeated distances

        int len = 0;
        int repLen = 0;
        int repDist = 0;
        for (int i = 0; i < 4; ++i) {
            int currLen = n.getMatchLen(b_3[i], avail);
            if (currLen >= 2) {
                // A repeated-distance match of at least r bytes is taken at once, with no
                // comparison against the others.
                if (currLen >= r) {
                    y = i;
                    p(currLen - 1);
                    return currLen;
                }

                if (currLen > repLen) {
                    repDist = i;
                    repLen = currLen;
                }
            }
        }

        int normalMatchDist = 0;
        if (matches.count > 0) {
            len = matches.len[matches.count - 1];
            normalMatchDist = matches.dist[matches.count - 1];

            if (len >= r) {
                y = normalMatchDist + 4;
                p(len - 1);
                return len;
            }

            // Drop the longest match while a match one byte shorter has a
            // much smaller distance.

            while (matches.count > 1 && len == matches.len[matches.count - 2] + 1) {
                if (!isRepeatDistance(matches.dist[matches.count - 2], normalMatchDist)) {
                    break;
                }

                --matches.count;
                len = matches.len[matches.count - 1];
                normalMatchDist = matches.dist[matches.count - 1];
            }

            // A 2-byte match at distance 128 or more counts as no match.
            if (len == 2 && normalMatchDist >= 0x80) {
                len = 1;
            }
        }

        // Prefer the repeated match if it is nearly as long as the normal one.

        if (repLen >= 2
                && (repLen + 1 >= len
                || (repLen + 2 >= len && normalMatchDist >= 0x200)
                || (repLen + 3 >= len && normalMatchDist >= 0x8000))) {
            // Example: repLen 5 against len 7 at distance 1000 passes the second test, because 5 +
            // 2 >= 7 and 1000 >= 0x200, so the repeated match wins.
            y = repDist;
            p(repLen - 1);
            return repLen;
        }

        if (len >= 2 && avail > 2) {
            // These matches stay in the field for the next call. If the next position has a longer
            // or closer match, 1 is returned here.
            matches = l();

            if (matches.count > 0) {
                // There are matches for the next byte.
                int newLen = matches.len[matches.count - 1];
                int newDist = matches.dist[matches.count - 1];

                if ((newLen >= len && newDist < normalMatchDist)
                        || (newLen == len + 1 && !isRepeatDistance(normalMatchDist, newDist))
                        || newLen > len + 1
                        || (newLen + 1 >= len
                        && len >= 3
                        && isRepeatDistance(newDist, normalMatchDist))) {
                    return 1;
                }
            }

            // 1 is also returned when any b_3 entry already matches max(len - 1, 2) bytes here.
            int limit = Math.max(len - 1, 2);
            for (int i = 0; i < 4; ++i) {
                if (n.getMatchLen(b_3[i], limit) == limit) {
                    return 1;
                }
            }

            y = normalMatchDist + 4;
            p(len - 2);
            return len;
        }

        // Reached when len is below 2 or avail is exactly 2, and y is still -1.
        return 1;
    }
}
