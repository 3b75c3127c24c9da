// Stand-in for RxPaparazzo's SmallSize (com.miguelbcr.ui.rx_paparazzo2, not served by Maven
// Central): an image whose longest side is a quarter of the screen's longest side.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

import android.content.Context;
import android.util.DisplayMetrics;

public class SmallSize extends Size {
    @Override
    public int maxSide(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(1, Math.max(metrics.widthPixels, metrics.heightPixels) / 4);
    }
}
