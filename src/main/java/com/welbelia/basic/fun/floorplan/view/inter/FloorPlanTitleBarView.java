/*
 * Adds a save button to the generic title bar; each setter returns the bar so calls can be
 * chained.
 */
package com.welbelia.basic.fun.floorplan.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface FloorPlanTitleBarView extends CaBaseTitleBarView<FloorPlanTitleBarView> {

    /**
     * 设置保存按钮
     * @param isShow
     */
    FloorPlanTitleBarView showSave(boolean isShow);

    FloorPlanTitleBarView clickSave(View.OnClickListener clickLister);

}
