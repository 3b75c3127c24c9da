package com.welbelia.access.fun.accesscredentials.inter;

import android.content.Intent;

/**
 * A page of the access credentials container: the container hands it activity results and back
 * presses.
 */
public interface AccessCredentialsBaseView {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();
}
