/*
 * Narrows the generic title bar's save methods to return this type, so calls such as
 * showSave(true).clickSave(listener) chain without casts.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface AccessAreaTitleBarView extends CaBaseTitleBarView<AccessAreaTitleBarView> {

    @Override
    AccessAreaTitleBarView showSave(boolean b);

    @Override
    AccessAreaTitleBarView clickSave(View.OnClickListener onClickListener);

}
