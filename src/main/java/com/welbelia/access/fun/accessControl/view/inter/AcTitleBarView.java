/*
 * Title-bar contract for access-control pages. Every method except clickSettingTv and clickClearTv
 * returns the bar, so calls can chain, and clickSave and showSave narrow the base return type to
 * AcTitleBarView.
 */
package com.welbelia.access.fun.accessControl.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface AcTitleBarView extends CaBaseTitleBarView<AcTitleBarView> {

    void clickSettingTv(View.OnClickListener onClickListener);

    void clickClearTv(View.OnClickListener onClickListener);

    AcTitleBarView clickInfo(View.OnClickListener onClickListener);

    @Override
    AcTitleBarView clickSave(View.OnClickListener onClickListener);

    AcTitleBarView showBack(boolean state);

    AcTitleBarView showInfo(boolean state);

    @Override
    AcTitleBarView showSave(boolean state);

    AcTitleBarView showClearTv(boolean state);

    AcTitleBarView showSettingTv(boolean state);

    AcTitleBarView setTranBackground();

}
