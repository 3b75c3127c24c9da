/*
 * Scores a QR code matrix under the mask penalty rules and tells whether a mask pattern applies to
 * a cell. Each penalty method reads the matrix through getArray, indexed rows[y][x], and returns
 * its own score. Each score already carries its weight, so the scores can be added directly.
 * isRangeClearRow and isRangeClearColumn support the finder-pattern check by testing that a
 * clamped stretch of cells holds no dark cell.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * Penalty rules and mask bits used when choosing a mask pattern for a QR code matrix.
 */
public final class MaskPenaltyCalculator {

    /**
     * Rows and columns are scored in separate passes, so one cell can count in both a horizontal
     * and a vertical run.
     */
    public static int totalRunPenalty(ByteMatrix matrix) {
        return runPenalty(matrix, true) + runPenalty(matrix, false);
    }

    /**
     * Computes score for adjacent cells.
     *
     * @param horizontal true to compute score for horizontal direction, false for vertical
     * @return penalty integer
     */
    public static int runPenalty(ByteMatrix matrix, boolean horizontal) {
        int penalty = 0;
        byte[][] rows = matrix.getArray();
        // length is the number of lines scanned and spanLength the cells per line; a horizontal
        // pass walks height rows of width cells each.
        int length = horizontal ? matrix.getHeight() : matrix.getWidth();
        int spanLength = horizontal ? matrix.getWidth() : matrix.getHeight();
        for (int z = 0; z < length; z++) {
            // Starting last at -1 makes the first cell open a new run when cells hold 0 or 1.
            byte last = -1;
            int count = 0;
            for (int y = 0; y < spanLength; y++) {
                byte current = horizontal ? rows[z][y] : rows[y][z];
                if (current == last) {
                    count++;
                } else {
                    if (count >= 5) {
                        // A run of 5 scores 3 and each extra cell adds 1; e.g. a run of 7 adds 3 +
                        // 2 = 5.
                        penalty += 3 + (count - 5);
                    }
                    count = 1;
                    last = current;
                }
            }
            // tail of row
            if (count >= 5) {
                // Only a change of color closes a run inside the loop, so without this a run
                // reaching the end of the line would go unscored.
                penalty += 3 + (count - 5);
            }
        }
        return penalty;
    }

    /**
     * Multiplied by 3.
     *
     * @return penalty integer
     */
    public static int blockPenalty(ByteMatrix matrix) {
        byte[][] rows = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        // Both loops stop one short so that y + 1 and x + 1 stay inside the matrix; overlapping
        // blocks each count, so a solid 3x3 area gives 4 blocks, scored 12.
        for (int y = 0; y < height - 1; y++) {
            byte[] row = rows[y];
            for (int x = 0; x < width - 1; x++) { // for each 2x2 block
                byte value = row[x];
                if (value == row[x + 1] &&
                        value == rows[y + 1][x] &&
                        value == rows[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return penalty * 3;
    }

    /**
     * Multiplied by 40.
     *
     * @return penalty integer
     */
    public static int finderPatternPenalty(ByteMatrix matrix) {
        byte[][] rows = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] row = rows[y];
                // Matches the dark-light sequence 1011101 starting at x, with x + 6 < width
                // keeping all seven cells in the row; it counts only if the four cells before or
                // the four after hold no dark cell, and those ranges are clamped at the row edges.
                if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 &&
                        row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1
                        && (isRangeClearRow(row, x - 4, x) || isRangeClearRow(row, x + 7, x + 11))) {
                    penalty++;
                }
                // Same test down column x over rows y to y + 6, with the four cells above or below
                // it.
                if (y + 6 < height && rows[y][x] == 1 && rows[y + 1][x] == 0 &&
                        rows[y + 2][x] == 1 && rows[y + 3][x] == 1 && rows[y + 4][x] == 1 && rows[y + 5][x] == 0 && rows[y + 6][x] == 1
                        && (isRangeClearColumn(rows, x, y - 4, y) || isRangeClearColumn(rows, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        return penalty * 40;
    }

    /**
     * Multiplied by 10.
     *
     * @return penalty integer
     */
    public static int balancePenalty(ByteMatrix matrix) {
        byte[][] rows = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int numberOfBlackCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] row = rows[y];
            for (int x = 0; x < width; x++) {
                if (row[x] == 1) {
                    numberOfBlackCells++;
                }
            }
        }
        int totalCells = matrix.getHeight() * matrix.getWidth();
        // Measures how far the dark share is from half, in whole 5 percent steps of 10 points
        // each; e.g. 60 dark of 100 gives |120 - 100| * 10 / 100 = 2, times 10 = 20, while 54 dark
        // truncates to 0. The matrix must be non-empty, as totalCells is the divisor.
        return Math.abs((numberOfBlackCells << 1) - totalCells) * 10 / totalCells * 10;
    }

    /**
     * Tells whether mask pattern 0 to 7 applies at column x, row y; any other pattern number
     * throws IllegalArgumentException.
     */
    public static boolean isMaskPatternSet(int maskPattern, int x, int y) {
        boolean result;
        switch (maskPattern) {
            case 0:
                result = ((y + x) & 1) == 0;
                break;
            case 1:
                result = (y & 1) == 0;
                break;
            case 2:
                result = x % 3 == 0;
                break;
            case 3:
                result = (y + x) % 3 == 0;
                break;
            case 4:
                // Tiles the grid into blocks 3 wide and 2 tall in a checkerboard; e.g. x = 4, y =
                // 3 gives 1 + 1 = 2, even, so set.
                result = (((y / 2) + (x / 3)) & 1) == 0;
                break;
            case 5:
                int temp = y * x;
                // For non-negative coordinates both terms are non-negative, so the sum is zero
                // only when x*y is a multiple of 6; e.g. x = 2, y = 3 gives 6, set.
                result = (temp & 1) + ((temp) % 3) == 0;
                break;
            case 6:
                temp = y * x;
                result = (((temp & 1) + (temp % 3)) & 1) == 0;
                break;
            case 7:
                temp = y * x;
                result = (((temp % 3) + ((y + x) & 1)) & 1) == 0;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return result;
    }

    public static boolean isRangeClearRow(byte[] row, int start, int end) {
        // Clamps the half-open range [start, end) to the row, so cells beyond an edge are skipped
        // and a range lying wholly outside returns true.
        start = Math.max(start, 0);
        end = Math.min(end, row.length);
        for (int i = start; i < end; i++) {
            if (row[i] == 1)
                return false;
        }
        return true;
    }

    public static boolean isRangeClearColumn(byte[][] rows, int column, int start, int end) {
        start = Math.max(start, 0);
        // Only the row bounds are clamped; column must already be a valid index.
        end = Math.min(end, rows.length);
        for (int i = start; i < end; i++) {
            if (rows[i][column] == 1)
                return false;
        }
        return true;
    }

}
