/*
 * Contract for a page that handles back presses and activity results.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import android.content.Intent;

public interface LocationImageBaseView {
    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
