package com.welbelia.access.fun.accesslocker.view.inter;

import android.content.Intent;

/**
 * A page of the locker container: the container hands it activity results and back presses.
 */
public interface AccessLockerBaseView {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();
}
