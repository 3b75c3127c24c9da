package unnamed;

import java.util.ArrayList;

/**
 * State of the virtual card library's QR session that ACX_VirtualCard writes and
 * CardActivationTask reads: "1" while a QR session runs, the card store, the result builder and the
 * card records read so far.
 */
public final class QrCardState {
    public static String status = "0";
    public static AcxStore store;
    public static SecretHasher resultBuilder = new SecretHasher();
    public static ArrayList<String> cards = new ArrayList<>();

    private QrCardState() {
    }
}
