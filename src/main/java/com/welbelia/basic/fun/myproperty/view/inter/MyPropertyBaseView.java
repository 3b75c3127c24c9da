package com.welbelia.basic.fun.myproperty.view.inter;

import android.content.Intent;

/**
 * A page of my property, as its container sees it.
 */
public interface MyPropertyBaseView {
    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
