/*
 * Title bar for the module that adds a save-button toggle and click listener. Each method returns
 * the title bar type, so calls can be chained.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface PrehandoverPointTitleBarView extends CaBaseTitleBarView<PrehandoverPointTitleBarView>{

    PrehandoverPointTitleBarView showSave(boolean showSave);

    PrehandoverPointTitleBarView clickSave(View.OnClickListener onClickListener);
}
