/*
 * Lets floor plan screens receive back presses and activity results.
 */
package com.welbelia.basic.fun.floorplan.view.inter;

import android.content.Intent;

public interface FloorPlanBaseView {
    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
