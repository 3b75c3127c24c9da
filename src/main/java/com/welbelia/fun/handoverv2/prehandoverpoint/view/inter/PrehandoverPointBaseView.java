/*
 * Two event hooks, back press and activity result, that each prehandover point page must
 * implement.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import android.content.Intent;

public interface PrehandoverPointBaseView {
    boolean onBackPressed();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
