/*
 * Shows a non-cancelable dialog whose HTML message is requested each time it opens, with buttons
 * that pass the user's choice to an optional listener. The constructor inflates the layout, wires
 * debounced click handlers, creates the GetOtherInfoPresenter and selects which ViewAnimator child
 * is visible. show() attaches the dialog to the presenter and requests info of type 8.
 * showOtherInfoUi then loads the presenter's stored content into the web view, while the loading,
 * failure and empty callbacks leave the dialog as it is.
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
import com.newworld.R;

public class HandoverCreatorChooseSubmitDialog extends HandoverCreatorBaseAlertDialog implements GetOtherInfoView {
    public interface ViewLister {
        void onKeyBoxBtnClick();

        void onDismissBtnClick();

        void onKeyAppointmentBtnClick();
    }

    /**
     * May be null; each click handler checks it before calling.
     */
    private final ViewLister mViewLister;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;

    ImageView dismissButton;
    Button keyAppointmentButton;
    CaBaseWebview messageWebView;
    ViewAnimator viewAnimator;
    Button confirmButton;
    Button keyBoxButton;


    public HandoverCreatorChooseSubmitDialog(final Context context, final ViewLister viewLister, boolean enableEmailTextView) {
        super(context);
        this.mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Back press and outside taps cannot close the dialog, so it closes only through button
        // handlers that call dismiss().
        setCancelable(false);
        View textEntryView = layoutInflater.inflate(R.layout.handoverv2_creator_defect_dialog_choose_submit, null, false);
        setView(textEntryView);
        dismissButton = textEntryView.findViewById(R.id.dismissBtn_handoverv2_creator_defect_dialog_choose_submit);
        keyBoxButton = textEntryView.findViewById(R.id.keyBoxBtn_prehandover_creator_key);
        keyAppointmentButton = textEntryView.findViewById(R.id.keyAppointmentBtn_submit);
        messageWebView = textEntryView.findViewById(R.id.msgWv_handoverv2_creator_defect_dialog_choose_submit);
        viewAnimator = textEntryView.findViewById(R.id.ViewAnimator_handoverv2_creator_defect_dialog_choose_submit);
        confirmButton = textEntryView.findViewById(R.id.confirmBtn_handoverv2_creator_defect_dialog_choose_submit);


        keyBoxButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Dismissing before the callback means the dialog is already closed when the
                // listener's code runs.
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

        keyAppointmentButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                if (mViewLister != null) mViewLister.onKeyBoxBtnClick();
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
        // Attaching before the request gives the presenter this view to report back to when the
        // type 8 info arrives.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(8);
    }
}
