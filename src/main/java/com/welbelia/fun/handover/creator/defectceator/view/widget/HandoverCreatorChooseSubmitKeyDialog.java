/*
 * Shows a non-cancelable dialog for choosing between a key appointment and a key box, with an HTML
 * message requested each time it opens. The constructor inflates the layout, wires the buttons,
 * creates the GetOtherInfoPresenter and picks the visible ViewAnimator child from
 * enableEmailTextView. The appointment, key-box and dismiss buttons close the dialog and then
 * notify the optional listener, while confirm only closes it. show() attaches the dialog to the
 * presenter and requests info of type 9, whose content showOtherInfoUi renders in the web view.
 */
package com.welbelia.fun.handover.creator.defectceator.view.widget;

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

public class HandoverCreatorChooseSubmitKeyDialog extends HandoverCreatorBaseAlertDialog implements GetOtherInfoView {
    public interface ViewLister {
        void onKeyAppointmentBtnClick();

        void onDismissBtnClick();

        void onKeyBoxBtnClick();
    }

    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;

    Button keyAppointmentButton;
    Button keyBoxButton;
    ImageView dismissButton;
    CaBaseWebview messageWebView;
    ViewAnimator viewAnimator;
    Button confirmButton;


    public HandoverCreatorChooseSubmitKeyDialog(final Context context, final ViewLister viewLister, boolean enableEmailTextView) {
        super(context);
        this.mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Not cancelable, so every way out goes through a button that calls dismiss().
        setCancelable(false);
        View textEntryView = layoutInflater.inflate(R.layout.handoverv2_creator_defect_dialog_choose_submit_key, null, false);
        setView(textEntryView);
        keyAppointmentButton = textEntryView.findViewById(R.id.keyAppointmentBtn_prehandover_creator_defect_dialog_choose_submit_key);
        keyBoxButton = textEntryView.findViewById(R.id.keyBoxBtn_prehandover_creator_defect_dialog_choose_submit_key);
        dismissButton = textEntryView.findViewById(R.id.dismissBtn_prehandover_creator_defect_dialog_choose_submit_key);
        messageWebView = textEntryView.findViewById(R.id.msgWv_prehandover_creator_defect_dialog_choose_submit_key);
        viewAnimator = textEntryView.findViewById(R.id.ViewAnimator_prehandover_creator_defect_dialog_choose_submit_key);
        confirmButton = textEntryView.findViewById(R.id.confirmBtn_prehandover_creator_defect_dialog_choose_submit_key);


        // throttleFirst passes a click and then drops further clicks for 1000 ms, so taps at 0 ms
        // and 400 ms fire once and a tap at 1200 ms fires again.
        RxView.clicks(keyAppointmentButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                        if (mViewLister != null)
                            mViewLister.onKeyAppointmentBtnClick();
                    }
                }, new Action1<Throwable>() {
                    // Without an error action RxJava 1 would raise OnErrorNotImplementedException;
                    // this one only prints the stack trace.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // Dismiss runs before the listener, so the dialog is already closed when the callback
        // runs.
        keyBoxButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) mViewLister.onKeyBoxBtnClick();
            }
        });

        dismissButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) mViewLister.onDismissBtnClick();
            }
        });

        // Confirm closes the dialog without any listener callback.
        confirmButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
            }
        });

        mGetOtherInfoPresenter = new GetOtherInfoPresenter();

        // true shows the animator's first child, false its second.
        viewAnimator.setDisplayedChild(enableEmailTextView ? 0 : 1);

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
        // Attached on each show so the presenter can report the type 9 info back to this dialog.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(9);
    }
}
