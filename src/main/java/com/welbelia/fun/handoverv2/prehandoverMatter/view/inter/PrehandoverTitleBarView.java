package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * Every method returns PrehandoverTitleBarView, so calls chain, e.g.
 * setSaveStr(res).showSave(true).clickSave(listener). show methods control visibility, while the
 * Enable setters control whether a shown control is usable. setSaveStr takes an int resource
 * rather than a String.
 */
public interface PrehandoverTitleBarView extends CaBaseTitleBarView<PrehandoverTitleBarView> {

    /**
     * 设置提交控件是否可用
     *
     * @param isEnable
     * @return
     */
    PrehandoverTitleBarView setSubmitEnable(boolean isEnable);

    /**
     * 设置保存控件是否可用
     *
     * @param isEnable
     * @return
     */
    PrehandoverTitleBarView setSaveEnable(boolean isEnable);

    /**
     * 设置保存文字
     */
    PrehandoverTitleBarView setSaveStr(int resource);

    /**
     * 是否显示保存控件
     *
     * @param isShow
     * @return
     */
    PrehandoverTitleBarView showSave(boolean isShow);

    /**
     * 设置确定控件是否可用
     *
     * @param isEnable
     * @return
     */
    PrehandoverTitleBarView setConfirmEnable(boolean isEnable);

    /**
     * 是否显示确定控件
     *
     * @param isShow
     * @return
     */
    PrehandoverTitleBarView showConfirmTv(boolean isShow);

    /**
     * 是否显示提交控件
     *
     * @param isShow
     * @return
     */
    PrehandoverTitleBarView showSubmitTv(boolean isShow);

    /**
     * 是否显示楼层图
     *
     * @param isShow
     * @return
     */
    PrehandoverTitleBarView showFloorPlan(boolean isShow);

    /**
     * 是否显示导览按钮
     *
     * @param isShow
     * @return
     */
    PrehandoverTitleBarView showGuidancePage(boolean isShow);

    /**
     * 点击提交控件
     *
     * @param clickListener
     * @return
     */
    PrehandoverTitleBarView clickSubmitTv(View.OnClickListener clickListener);

    /**
     * 点击确定控件
     *
     * @param clickListener
     * @return
     */
    PrehandoverTitleBarView clickConfirmTv(View.OnClickListener clickListener);

    /**
     * 点击保存控件
     *
     * @param clickListener
     * @return
     */
    PrehandoverTitleBarView clickSave(View.OnClickListener clickListener);

    /**
     * 点击楼层图
     *
     * @param clickListener
     * @return
     */
    PrehandoverTitleBarView clickFloorPlan(View.OnClickListener clickListener);

    /**
     * 点击导览按钮
     *
     * @param listener
     * @return
     */
    PrehandoverTitleBarView clickGuidancePage(View.OnClickListener listener);
}
