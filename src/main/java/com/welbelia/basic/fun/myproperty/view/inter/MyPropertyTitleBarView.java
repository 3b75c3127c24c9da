package com.welbelia.basic.fun.myproperty.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * The title bar of the my property pages, with a save button.
 */
public interface MyPropertyTitleBarView extends CaBaseTitleBarView<MyPropertyTitleBarView> {

    MyPropertyTitleBarView showSave(boolean isShow);

    MyPropertyTitleBarView clickSave(View.OnClickListener clickLister);
}
