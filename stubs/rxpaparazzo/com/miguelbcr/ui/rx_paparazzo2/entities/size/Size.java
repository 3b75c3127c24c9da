// Stand-in for RxPaparazzo's Size (com.miguelbcr.ui.rx_paparazzo2, not served by Maven Central):
// how large a picked image may be, as the longest side in pixels.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

import android.content.Context;

public abstract class Size {
    public abstract int maxSide(Context context);
}
