/*
 * Title bar methods return the bar itself so calls chain, for example
 * showSave(true).clickSave(listener).
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * LocationImage的标题栏view的接口
 */
public  interface LocationImageTitleBarView extends CaBaseTitleBarView<LocationImageTitleBarView> {

    LocationImageTitleBarView showSave(boolean visibility);

    /**
     * Attaches the click listener for the save control.
     */
    LocationImageTitleBarView clickSave(View.OnClickListener onClickListener);
}
