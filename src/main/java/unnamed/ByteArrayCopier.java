/*
 * Copies part of a byte array, given a start offset and a length.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ArrayCopier {
  public ByteArrayCopier() {
  }

  public ByteArrayCopier(AccessMarker marker) {
    this();
  }

  @Override
  public final byte[] copyRange(byte[] bArr, int i, int i2) {
    // The third argument is a length, so (2, 3) copies indices 2 through 4.
    return Arrays.copyOfRange(bArr, i, i2 + i);
  }
}
