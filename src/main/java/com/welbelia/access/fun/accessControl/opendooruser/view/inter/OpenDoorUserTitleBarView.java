/*
 * Title bar contract that narrows clickSave and showSave to return OpenDoorUserTitleBarView, so
 * that calls can be chained on this type.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface OpenDoorUserTitleBarView extends CaBaseTitleBarView<OpenDoorUserTitleBarView> {
    /**
     * 点击保存按钮事件
     */
    @Override
    OpenDoorUserTitleBarView clickSave(View.OnClickListener onClickListener);

    @Override
    OpenDoorUserTitleBarView showSave(boolean isVisible);
}
