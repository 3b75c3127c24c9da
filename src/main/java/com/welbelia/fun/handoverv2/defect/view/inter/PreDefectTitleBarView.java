/*
 * Fluent title bar for defect pages. Every method returns PreDefectTitleBarView, so calls chain:
 * the boolean show methods toggle items, and the click methods attach a View.OnClickListener.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

/**
 * Passes itself as CaBaseTitleBarView's type argument, so any inherited method typed by that
 * parameter also returns this interface and chains with the methods below.
 */
public interface PreDefectTitleBarView extends CaBaseTitleBarView<PreDefectTitleBarView> {


    PreDefectTitleBarView clickSkip(View.OnClickListener onClickListener);

    PreDefectTitleBarView clickSave(View.OnClickListener onClickListener);

    PreDefectTitleBarView clickComplete(View.OnClickListener onClickListener);

    PreDefectTitleBarView clickCompletePreDefectSubmit(View.OnClickListener onClickListener);

    PreDefectTitleBarView clickRemark(View.OnClickListener onClickListener);

    PreDefectTitleBarView showCreateDefect(boolean visible);

    PreDefectTitleBarView clickCreateDefect(View.OnClickListener onClickListener);

    PreDefectTitleBarView clickGetMalfunctionToDoBook(View.OnClickListener onClickListener);

    PreDefectTitleBarView showLocalMatters(boolean visible);

    PreDefectTitleBarView clickLocalMatters(View.OnClickListener onClickListener);

    PreDefectTitleBarView setSubmitEnable(boolean isEnable);

    PreDefectTitleBarView showRightImg(boolean visible);

    PreDefectTitleBarView setRightImage(int rightImage);

    PreDefectTitleBarView clickSubmit(View.OnClickListener onClickListener);

    PreDefectTitleBarView showSkip(boolean visible);

    PreDefectTitleBarView showSave(boolean visible);

    PreDefectTitleBarView showComplete(boolean visible);

    PreDefectTitleBarView showCompletePreDefectSubmit(boolean visible);

    /**
     * The only method here that takes a String.
     */
    PreDefectTitleBarView setTextCompletePreDefectSubmit(String text);

    PreDefectTitleBarView showRemark(boolean show);

    PreDefectTitleBarView showSubmit(boolean visible);
}
