package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * OpenDoorInfo模块内部TitleBarView接口
 */
public interface OpenDoorInfoTitleBarView extends CaBaseTitleBarView<OpenDoorInfoTitleBarView> {

    /**
     * 设置是否显示保存按钮
     */
    @Override
    OpenDoorInfoTitleBarView showSave(boolean needToShow);

    /**
     * 设置保存按钮的监听
     */
    @Override
    OpenDoorInfoTitleBarView clickSave(View.OnClickListener listener);
}
