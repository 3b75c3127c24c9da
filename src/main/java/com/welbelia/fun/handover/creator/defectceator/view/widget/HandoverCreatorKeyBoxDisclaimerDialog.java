/*
 * Shows a non-cancelable disclaimer dialog with agree, disagree and close controls, and an HTML
 * message requested with type 10 each time it opens. Its presenter and view interface come from
 * the follow-up appointment package, unlike the other dialogs here. Each control closes the dialog
 * and then notifies the optional listener. Disagree goes through an RxView click stream throttled
 * to one click per second, while agree and close use debounced listeners. show() attaches the
 * dialog to the presenter before requesting, and showOtherInfoUi renders the returned content.
 */
package com.welbelia.fun.handover.creator.defectceator.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.view.CaBaseWebview;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class HandoverCreatorKeyBoxDisclaimerDialog extends HandoverCreatorBaseAlertDialog implements GetOtherInfoView {
    public interface ViewLister {
        void onDismissBtnClick();

        void onAgreeBtnClick();

        void onDisagreeBtnClick();

    }

    /**
     * May be null; every handler checks it before calling.
     */
    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;

    Button disagreeButton;
    ImageView dismissButton;
    Button agreeButton;
    CaBaseWebview messageWebView;


    public HandoverCreatorKeyBoxDisclaimerDialog(final Context context, final ViewLister viewLister) {
        super(context);
        this.mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Back press and outside taps are ignored, leaving the three controls as the only way to
        // close the dialog.
        setCancelable(false);
        View textEntryView = layoutInflater.inflate(R.layout.handoverv2_creator_defect_dialog_key_box_disclaimer, null, false);
        setView(textEntryView);
        disagreeButton = textEntryView.findViewById(R.id.disagreeBtn_prehandover_creator_defect_dialog_key_box_disclaimer);
        dismissButton = textEntryView.findViewById(R.id.dismissBtn_prehandover_creator_defect_dialog_key_box_disclaimer);
        agreeButton = textEntryView.findViewById(R.id.agreeBtn_prehandover_creator_defect_dialog_key_box_disclaimer);
        messageWebView = textEntryView.findViewById(R.id.msgWv_prehandover_creator_defect_dialog_key_box_disclaimer);


        // throttleFirst lets the first tap through and ignores taps in the following 1000 ms, so
        // taps at 0, 300 and 900 ms send one callback.
        RxView.clicks(disagreeButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                        if (mViewLister != null)
                            mViewLister.onDisagreeBtnClick();
                    }
                }, new Action1<Throwable>() {
                    // Prints stream errors instead of leaving RxJava 1 to throw
                    // OnErrorNotImplementedException.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        agreeButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
                if (mViewLister != null) mViewLister.onAgreeBtnClick();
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
        // The type argument is not consulted; the content comes from the presenter's stored bean.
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
        // Attaching first gives the presenter this view to report the type 10 result to.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(10);
    }

}
