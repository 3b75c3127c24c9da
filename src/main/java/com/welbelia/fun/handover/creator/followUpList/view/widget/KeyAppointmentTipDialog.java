/*
 * A non-cancelable dialog that shows a tip as HTML and closes through its single agree button. On
 * show the presenter is attached and asked for info 11, and the showOtherInfoUi callback loads the
 * presenter's bean content into the web view. Pressing agree dismisses the dialog and then calls
 * the listener.
 */
package com.welbelia.fun.handover.creator.followUpList.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class KeyAppointmentTipDialog extends CaBaseAlertDialog implements GetOtherInfoView {
    Button agreeBtn;
    CaBaseWebview msgWebview;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;
    private final ViewLister mViewLister;

    public KeyAppointmentTipDialog(Context context, final ViewLister viewLister) {
        super(context);
        // No null check guards the agree handler's call, so a non-null viewLister is required.
        mViewLister = viewLister;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With cancel disabled, agree is the only control that closes the dialog.
        setCancelable(false);
        View dialogView = layoutInflater.inflate(R.layout.ful_creator_defect_dialog_key_appointment_tip, null, false);
        setView(dialogView);

        agreeBtn = dialogView.findViewById(R.id.agreeBtn_ful_defect_dialog_key_appointment_tip);
        msgWebview = dialogView.findViewById(R.id.msgWv_ful_defect_dialog_key_appointment_tip);

        agreeBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                dismiss();
                mViewLister.onAgreeBtnClick();
            }
        });

        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The attach and the request repeat on every show, after the dialog is displayed.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(11);
    }

    @Override
    public void showOtherInfoUi(int whichInfo) {
        // Reads the presenter's current bean regardless of whichInfo.
        String content = mGetOtherInfoPresenter.getOtherInfoBean().getContent();
        msgWebview.loadHtmlContent(content);
    }

    @Override
    public void showLoadingOtherInfoUi(int whichInfo) {

    }

    @Override
    public void showEmptyOtherInfoUi(int whichInfo) {

    }

    @Override
    public void showFailOtherInfoUi(int whichInfo) {

    }

    /**
     * A single callback, fired after the agree button has dismissed the dialog.
     */
    public interface ViewLister {
        void onAgreeBtnClick();
    }
}
