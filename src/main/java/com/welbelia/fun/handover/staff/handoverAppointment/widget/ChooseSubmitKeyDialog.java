/*
 * Modal dialog offering two ways to hand over a key, by appointment or by key box, plus a close
 * icon and a confirm button. The constructor inflates the layout and wires each button to close
 * the dialog and then notify the ViewLister. It also picks the ViewAnimator page from
 * isCanSearchAppointment. Each call to show() attaches the dialog to a GetOtherInfoPresenter and
 * requests info 9. When the presenter reports success through showOtherInfoUi, the returned HTML
 * is loaded into the web view.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

public class ChooseSubmitKeyDialog extends CaBaseAlertDialog implements GetOtherInfoView {
    Button keyAppointmentBtn;
    Button keyBoxBtn;
    ImageView dismissBtn;
    CaBaseWebview msgWebview;
    /**
     * Created in the constructor but attached to this view only in show().
     */
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;
    ViewAnimator viewAnimator;
    Button confirmBtn;
    /**
     * May be null; every handler checks it, so with no listener the buttons only close the dialog.
     */
    private final ViewLister mViewLister;

    public ChooseSubmitKeyDialog(Context context, ViewLister viewLister,boolean isCanSearchAppointment) {
        super(context);
        mViewLister=viewLister;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With cancelable off, the back key and outside touches do not close the dialog, so one of
        // the buttons must be used.
        setCancelable(false);

        // Inflated with no parent because setView hands the view to the AlertDialog, which
        // supplies the container.
        View contentView = layoutInflater.inflate(R.layout.ful_defect_dialog_choose_submit_key, null, false);
        setView(contentView);
        keyAppointmentBtn =  contentView.findViewById(R.id.keyAppointmentBtn_ful_defect_dialog_choose_submit_key);
        keyBoxBtn =  contentView.findViewById(R.id.keyBoxBtn_ful_defect_dialog_choose_submit_key);
        dismissBtn =  contentView.findViewById(R.id.dismissBtn_ful_defect_dialog_choose_submit_key);
        msgWebview =  contentView.findViewById(R.id.msgWv_ful_defect_dialog_choose_submit_key);
        viewAnimator =  contentView.findViewById(R.id.ViewAnimator_ful_defect_dialog_choose_submit_key);
        confirmBtn =  contentView.findViewById(R.id.confirmBtn_ful_defect_dialog_choose_submit_key);

        // throttleFirst lets through the first click in each one-second window and drops the rest;
        // clicks at 0 ms, 400 ms and 1200 ms fire at 0 and 1200 only. dismiss() runs before the
        // callback, so the dialog is already closed when the listener acts.
        RxView.clicks(keyAppointmentBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//限制1秒
                .subscribe(aVoid -> {
                    dismiss();
                    if (mViewLister != null) {
                        mViewLister.onKeyAppointmentBtnClick();
                    }

                }, Throwable::printStackTrace);

        // The key box and close buttons follow the same dismiss-then-notify order but debounce
        // through OnDebouncedClickListener rather than Rx.
        keyBoxBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) {
                    mViewLister.onKeyBoxBtnClick();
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

        // Confirm only closes the dialog and fires no ViewLister callback.
        confirmBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
            }
        });
        mGetOtherInfoPresenter=new GetOtherInfoPresenter();

        // true shows child 0 and false shows child 1 of the ViewAnimator.
        viewAnimator.setDisplayedChild(isCanSearchAppointment?0:1);

    }
    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void show() {
        super.show();
        // The view is attached before the request so the result can be delivered to this dialog's
        // GetOtherInfoView methods.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(9);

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
        // The HTML comes from the bean the presenter holds, not from the int argument.
        String contents = mGetOtherInfoPresenter.getOtherInfoBean().getContent();
        msgWebview.loadHtmlContent(contents);
    }



    /**
     * Each method is called after the dialog has been dismissed, one per button except confirm.
     */
    public interface ViewLister{

        void onKeyAppointmentBtnClick();

        void onKeyBoxBtnClick();

        void onDismissBtnClick();

    }

}
