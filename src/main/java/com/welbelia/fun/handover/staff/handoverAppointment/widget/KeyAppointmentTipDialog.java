/*
 * Modal tip dialog showing an HTML message and a single agree button. Each call to show() attaches
 * the dialog to a GetOtherInfoPresenter and requests info 11. On success, showOtherInfoUi loads
 * the bean's content into the web view. Pressing agree closes the dialog and then calls the
 * ViewLister.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.widget;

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
    /**
     * Called on agree without a null check, so the constructor needs a non-null listener.
     */
    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;

    public KeyAppointmentTipDialog(Context context, ViewLister viewLister) {
        super(context);
        mViewLister = viewLister;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Not cancelable, so agree is the only way out of the dialog.
        setCancelable(false);

        View contentView = layoutInflater.inflate(R.layout.ful_defect_dialog_key_appointment_tip, null, false);
        setView(contentView);
        agreeBtn = contentView.findViewById(R.id.agreeBtn_ful_defect_dialog_key_appointment_tip);
        msgWebview = contentView.findViewById(R.id.msgWv_ful_defect_dialog_key_appointment_tip);

        agreeBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Dismissing first means the dialog is closed before onAgreeBtnClick runs.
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
        // Attaching before the request lets the result reach showOtherInfoUi on this dialog.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(11);

    }


    @Override
    public void showLoadingOtherInfoUi(int i) {
    }

    @Override
    public void showFailOtherInfoUi(int i) {
    }

    @Override
    public void showEmptyOtherInfoUi(int i) {
    }



    @Override
    public void showOtherInfoUi(int i) {
        // The HTML is read from the presenter's bean rather than from the argument.
        String contents = mGetOtherInfoPresenter.getOtherInfoBean().getContent();
        msgWebview.loadHtmlContent(contents);
    }

    public interface ViewLister {
        void onAgreeBtnClick();
    }

}
