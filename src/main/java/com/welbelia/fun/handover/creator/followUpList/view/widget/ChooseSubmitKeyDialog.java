/*
 * A non-cancelable dialog that offers a choice between a key appointment and a key box, or lets
 * the user close it. The constructor inflates the layout and binds the views. It wires each button
 * to dismiss the dialog and then report to the optional ViewLister, and it picks which
 * ViewAnimator page is shown. On show the presenter is attached to this view and asked for info 9.
 * The showOtherInfoUi callback then renders the presenter's bean content as HTML in the web view.
 */
package com.welbelia.fun.handover.creator.followUpList.view.widget;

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

import rx.functions.Action1;

public class ChooseSubmitKeyDialog extends CaBaseAlertDialog implements GetOtherInfoView {

    ViewAnimator viewAnimator;
    Button confirmBtn;
    Button keyAppointmentBtn;
    Button keyBoxBtn;
    ImageView dismissBtn;
    CaBaseWebview msgWebview;

    private final GetOtherInfoPresenter mGetOtherInfoPresenter;
    /**
     * May be null, and every click handler checks it first, so the dialog also works without a
     * listener.
     */
    private final ViewLister mViewLister;

    public ChooseSubmitKeyDialog(Context context, final ViewLister viewLister, boolean isKeyBoxAvailable) {
        super(context);
        mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Back presses and outside touches no longer close the dialog, so the buttons are the only
        // way out.
        setCancelable(false);
        View dialogView = layoutInflater.inflate(R.layout.ful_creator_defect_dialog_choose_submit_key, null, false);
        setView(dialogView);

        keyAppointmentBtn = dialogView.findViewById(R.id.keyAppointmentBtn_ful_defect_dialog_choose_submit_key);
        keyBoxBtn = dialogView.findViewById(R.id.keyBoxBtn_ful_defect_dialog_choose_submit_key);
        dismissBtn = dialogView.findViewById(R.id.dismissBtn_ful_defect_dialog_choose_submit_key);
        msgWebview = dialogView.findViewById(R.id.msgWv_ful_defect_dialog_choose_submit_key);
        viewAnimator = dialogView.findViewById(R.id.ViewAnimator_ful_defect_dialog_choose_submit_key);
        confirmBtn = dialogView.findViewById(R.id.confirmBtn_ful_defect_dialog_choose_submit_key);


        // throttleFirst passes the first click and drops any others within the next 1000 ms: taps
        // at 0 ms and 400 ms give one callback, and a tap at 1200 ms gives another.
        RxView.clicks(keyAppointmentBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();

                        if (mViewLister != null) {
                            mViewLister.onKeyAppointmentBtnClick();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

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

        // Unlike the other buttons, confirm only closes the dialog and sends nothing to the
        // listener.
        confirmBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
            }
        });

        mGetOtherInfoPresenter = new GetOtherInfoPresenter();

        // Page 0 is shown when a key box is available and page 1 otherwise, so isKeyBoxAvailable
        // false gives setDisplayedChild(1).
        int childId = isKeyBoxAvailable ? 0 : 1;
        viewAnimator.setDisplayedChild(childId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(9);
    }

    @Override
    public void showOtherInfoUi(int whichInfo) {
        // whichInfo is not used, and the text always comes from the bean the presenter currently
        // holds.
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
     * Callbacks for the three buttons that report a choice. Each one runs after dismiss() has been
     * called.
     */
    public interface ViewLister {
        void onKeyAppointmentBtnClick();

        void onKeyBoxBtnClick();

        void onDismissBtnClick();
    }
}
