/*
 * Modal disclaimer dialog for the key box: an HTML message with agree, disagree and close
 * controls. The constructor wires each control to dismiss the dialog first and then notify the
 * ViewLister if one is set. Each call to show() attaches the dialog to a GetOtherInfoPresenter and
 * requests info 10. On success, showOtherInfoUi loads the bean's content into the web view.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

public class KeyBoxDisclaimerDialog extends CaBaseAlertDialog implements GetOtherInfoView {
    Button disagreeBtn;
    ImageView dismissBtn;
    Button agreeBtn;
    CaBaseWebview msgWebview;
    /**
     * May be null; each handler checks it, so the buttons then only close the dialog.
     */
    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;
    public KeyBoxDisclaimerDialog(Context context,  ViewLister viewLister) {
        super(context);
        mViewLister = viewLister;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Back key and outside touches cannot close it, forcing a choice among the three controls.
        setCancelable(false);

        View contentView = layoutInflater.inflate(R.layout.ful_defect_dialog_key_box_disclaimer, null, false);
        setView(contentView);
        disagreeBtn = contentView.findViewById(R.id.disagreeBtn_ful_defect_dialog_key_box_disclaimer);
        dismissBtn = contentView.findViewById(R.id.dismissBtn_ful_defect_dialog_key_box_disclaimer);
        agreeBtn = contentView.findViewById(R.id.agreeBtn_ful_defect_dialog_key_box_disclaimer);
        msgWebview = contentView.findViewById(R.id.msgWv_ful_defect_dialog_key_box_disclaimer);

        // Only the first disagree click in any one-second window passes; taps at 0, 500 and 1100
        // ms trigger at 0 and 1100. Because dismiss() precedes the callback, the listener sees a
        // closed dialog.
        RxView.clicks(disagreeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//限制1秒
                .subscribe(aVoid -> {
                    dismiss();
                    if (mViewLister != null) {
                        mViewLister.onDisagreeBtnClick();
                    }

                }, Throwable::printStackTrace);

        // Agree and close debounce through OnDebouncedClickListener instead of Rx but keep the
        // dismiss-then-notify order.
        agreeBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) {
                    mViewLister.onAgreeBtnClick();
                }
            }
        });
        dismissBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) {
                    mViewLister.onDismissBtnClick();
                }
            }
        });

        mGetOtherInfoPresenter=new GetOtherInfoPresenter();
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void show() {
        super.show();
        // Attached before the request so the presenter's result comes back to this dialog.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(10);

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
        // Content comes from the presenter's bean, not from the int passed in.
        String contents = mGetOtherInfoPresenter.getOtherInfoBean().getContent();
        msgWebview.loadHtmlContent(contents);
    }



    /**
     * Callbacks fire after dismissal, one for each of the agree, disagree and close controls.
     */
    public interface ViewLister{

        void onAgreeBtnClick();

        void onDisagreeBtnClick();

        void onDismissBtnClick();
    }

}
