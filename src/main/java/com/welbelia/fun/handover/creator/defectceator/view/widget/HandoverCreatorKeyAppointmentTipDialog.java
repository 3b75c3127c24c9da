/*
 * Shows a tip dialog with a single agree button, whose HTML message is requested with type 11 each
 * time it opens. The constructor inflates the layout, sets a debounced agree handler that
 * dismisses the dialog and then calls the listener, and creates the GetOtherInfoPresenter.
 * showOtherInfoUi loads the presenter's stored content into the web view.
 */
package com.welbelia.fun.handover.creator.defectceator.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class HandoverCreatorKeyAppointmentTipDialog extends HandoverCreatorBaseAlertDialog implements GetOtherInfoView {

    public interface ViewLister {
        void onAgreeBtnClick();
    }

    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;


    Button agreeButton;
    CaBaseWebview messageWebView;


    public HandoverCreatorKeyAppointmentTipDialog(final Context context, final ViewLister viewLister) {
        super(context);
        this.mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setCancelable(true);
        View textEntryView = layoutInflater.inflate(R.layout.handoverv2_creator_defect_dialog_key_appointment_tip, null, false);
        setView(textEntryView);

        agreeButton = textEntryView.findViewById(R.id.agreeBtn_prehandover_creator_defect_dialog_key_appointment_tip);
        messageWebView = textEntryView.findViewById(R.id.msgWv_prehandover_creator_defect_dialog_key_appointment_tip);

        agreeButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                // Called without a null check, so viewLister must be non-null by the time agree is
                // pressed.
                mViewLister.onAgreeBtnClick();
            }
        });

        // Overrides the earlier setCancelable(true), so the dialog ends up closable only through
        // the agree button.
        setCancelable(false);

        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
    }


    @Override
    public void showLoadingOtherInfoUi(int type) {
    }

    @Override
    public void showFailOtherInfoUi(int type) {

    }

    @Override
    public void showEmptyOtherInfoUi(int type) {

    }

    @Override
    public void showOtherInfoUi(int type) {
        String msg = mGetOtherInfoPresenter.getOtherInfoBean().getContent();
        messageWebView.loadHtmlContent(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Attached on each show so the presenter can deliver the type 11 info to this dialog.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(11);
    }

}
