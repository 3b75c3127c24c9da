/*
 * Declares the fluent title-bar contract for the visit-appointment screen; each setter returns the
 * same view type, so the submit, save and report controls can be set up in one chained call.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import android.view.View;

import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;

public interface VaTitleBarView extends CaBaseTitleBarView<VaTitleBarView> {
    VaTitleBarView clickSubmitTv(View.OnClickListener clickListener);
    VaTitleBarView setSubmitEnable(boolean isEnable);
    VaTitleBarView showSubmitTv(boolean setSave);
    VaTitleBarView showReport(boolean setSave);
    VaTitleBarView showSave(boolean setSave);
    VaTitleBarView clickSave(View.OnClickListener clickListener);
    VaTitleBarView clickReport(View.OnClickListener clickListener);
}
