/*
 * A non-cancelable disclaimer dialog with disagree, agree and close controls and an HTML message
 * area. Every control dismisses the dialog first and then reports to the ViewLister, if one was
 * given. On show the presenter is attached to this view and asked for info 10. The showOtherInfoUi
 * callback then renders the presenter's bean content in the web view.
 */
package com.welbelia.fun.handover.creator.followUpList.view.widget;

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

import rx.functions.Action1;

public class KeyBoxDisclaimerDialog extends CaBaseAlertDialog implements GetOtherInfoView {
    Button disagreeBtn;
    ImageView dismissBtn;
    Button agreeBtn;
    CaBaseWebview msgWebview;
    private final GetOtherInfoPresenter mGetOtherInfoPresenter;
    /**
     * May be null, and each handler checks it before calling.
     */
    private final ViewLister mViewLister;

    public KeyBoxDisclaimerDialog(Context context, ViewLister viewLister) {
        super(context);
        mViewLister = viewLister;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Back presses and outside touches can't close the dialog, so one of the three controls
        // must be used.
        setCancelable(false);
        View dialogView = layoutInflater.inflate(R.layout.ful_creator_defect_dialog_key_box_disclaimer, null, false);
        setView(dialogView);

        disagreeBtn = dialogView.findViewById(R.id.disagreeBtn_ful_defect_dialog_key_box_disclaimer);
        dismissBtn = dialogView.findViewById(R.id.dismissBtn_ful_defect_dialog_key_box_disclaimer);
        agreeBtn = dialogView.findViewById(R.id.agreeBtn_ful_defect_dialog_key_box_disclaimer);
        msgWebview = dialogView.findViewById(R.id.msgWv_ful_defect_dialog_key_box_disclaimer);

        // Disagree is throttled with RxBinding rather than the debounced listener. The first tap
        // passes and further taps in the next 1000 ms are dropped, so taps at 0, 300 and 1100 ms
        // give calls at 0 and 1100.
        RxView.clicks(disagreeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();

                        if (mViewLister != null) {
                            mViewLister.onDisagreeBtnClick();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // Agree and close use OnDebouncedClickListener and log the method path through
        // showMethodPathInLogCat before closing.
        agreeBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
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

        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The request repeats on every show, after super.show() has displayed the dialog.
        mGetOtherInfoPresenter.attachView(this);
        mGetOtherInfoPresenter.getOtherInfo(10);
    }

    @Override
    public void showOtherInfoUi(int whichInfo) {
        // whichInfo is ignored, and the content always comes from the presenter's current bean.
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
     * Each callback fires after the matching control has already called dismiss().
     */
    public interface ViewLister {
        void onDisagreeBtnClick();

        void onDismissBtnClick();

        void onAgreeBtnClick();
    }

}
