package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * Each setter returns the title bar itself, matching the self type given to CaBaseTitleBarView, so
 * showSave and clickSave can be chained.
 */
public interface PrehandoverItemTitleBarView extends CaBaseTitleBarView<PrehandoverItemTitleBarView> {

    /**
     * 是否显示保存的图标
     */
    PrehandoverItemTitleBarView showSave(boolean needToShowSave);


    /**
     * 给物品保存图标加上点击动作
     *
     * @return this
     */
    PrehandoverItemTitleBarView clickSave(View.OnClickListener clickListener);
}
