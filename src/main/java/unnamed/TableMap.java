package unnamed;

import java.util.HashMap;

/** One of HexCodec's lookup tables: a plain map that starts empty. */
public final class TableMap extends HashMap<Object, Object> {
}
