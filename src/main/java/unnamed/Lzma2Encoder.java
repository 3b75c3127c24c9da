/*
 * Describes an LZMA2 filter for an XZ stream: it reports filter id 0x21, a one-byte property and
 * flush support. It also wraps an output stream with the encoder that its copied options build.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;
import org.tukaani.xz.FinishableOutputStream;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.lzma.LZMAEncoder;

public class Lzma2Encoder extends BaseFilterEncoder implements StreamFilterEncoder {
	public final byte[] props = new byte[1];
	public final LZMA2Options options;

	public Lzma2Encoder(LZMA2Options options) {
		if (options.getPresetDict() != null) {
			throw new IllegalArgumentException("XZ doesn't support a preset dictionary for now");
		}

		if (options.getMode() == LZMA2Options.MODE_UNCOMPRESSED) {
			props[0] = (byte)0;
		} else {
			// The property byte encodes the dictionary size as the distance slot of (size - 1),
			// minus 23. Sizes below DICT_SIZE_MIN are raised first. For an 8 MiB dictionary, 2^23
			// - 1 falls in slot 45, giving 22.
			props[0] = (byte)(LZMAEncoder.getDistSlot(
				Math.max(options.getDictSize(), LZMA2Options.DICT_SIZE_MIN) - 1)
				- 23);
		}

		// A clone is kept, so later changes to the caller's options object do not alter this
		// encoder.
		this.options = (LZMA2Options)options.clone();
	}

	@Override
	public byte[] getProps() {
		return props;
	}

	@Override
	public boolean supportsFlushing() {
		return true;
	}

	@Override
	public FinishableOutputStream getOutputStream(
			FinishableOutputStream out, ArrayCache arrayCache) {
		return options.getOutputStream(out, arrayCache);
	}

	@Override
	public long getFilterId() {
		return 0x21L;
	}
}
