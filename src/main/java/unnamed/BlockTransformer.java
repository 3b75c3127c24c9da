/*
 * Declares one abstract operation over a slice of a byte array, given a block index, that returns
 * an int.
 */
package unnamed;

public abstract class BlockTransformer {
    public abstract int transform(int blockIndex, byte[] data, int off, int len);
}
