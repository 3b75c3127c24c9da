/*
 * Attaching a view starts loading the material fee info from FinishV2DataManager, and the result
 * is kept in a field. showPdf picks the content for the current language. It opens that content as
 * a PDF when it is a valid URL ending in .pdf, and otherwise toasts a not-available message.
 * Detaching cancels a load still in flight.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model.FinishV2DataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.finishV2.view.interf.FinishV2View;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.newworld.R;

import rx.Subscription;
import rx.functions.Action1;

public class FinishV2Presenter extends MvpBasePresenter<FinishV2View> {

    private OtherInfoBean mOtherInfoBean;
    private Subscription mSubscription;

    /**
     * 保存获取到的材料费信息
     *
     * @param otherInfoBean otherInfoBean
     */
    public static OtherInfoBean setOtherInfoBean(FinishV2Presenter presenter, OtherInfoBean otherInfoBean) {
        presenter.mOtherInfoBean = otherInfoBean;
        return otherInfoBean;
    }

    @Override
    public void attachView(FinishV2View view) {
        super.attachView(view);
        init();
    }

    private void init() {
        // Runs on each attach and on retries from showPdf, starting a new request and replacing
        // mSubscription.
        mSubscription = FinishV2DataManager.GetMaterialFeePdfUrlObservable().subscribe(new Action1<OtherInfoBean>() {
            @Override
            public void call(OtherInfoBean otherInfoBean) {
            setOtherInfoBean(FinishV2Presenter.this,otherInfoBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only printed and mOtherInfoBean stays null, so the next showPdf call
                // is what starts another attempt.
                throwable.printStackTrace();
            }
        });
    }

    //卸载时同时取消网络请求
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public String getContent(Context context, String simChiContent, String traditionalChiStr, String engContent) {
        // Language id 1 returns the traditional text and 2 the English text, and any other value
        // falls through to simplified Chinese; for example id 0 or 3 returns simChiContent.
        switch (MalfunctionModule.getLanguageId4Local()) {
            case 1:
                return traditionalChiStr;
            case 2:
                return engContent;
        }
        return simChiContent;
    }
    public void showPdf() {
        if (!isViewAttached()) {
            return;
        }
        // If the info is not loaded yet, this restarts the load unless one is still running, and
        // returns with no feedback. The user has to tap again once it arrives.
        if(mOtherInfoBean == null){
            if(mSubscription == null || mSubscription.isUnsubscribed()){
                init();
            }
            return;
        }

        String content = getContent(getView().getContext(),mOtherInfoBean.getSimChiContent(),mOtherInfoBean.getChiContent(),mOtherInfoBean.getEngContent());
        // Empty content or content failing isValidUrl gets the same toast as a URL without the
        // .pdf ending; the suffix test is case-sensitive, so a URL ending in .PDF also gets the
        // toast.
        if (!TextUtils.isEmpty(content) && MalfunctionUtilsClass.isValidUrl(content)) {
            if(content.endsWith(".pdf")){
                getView().go2PdfPage(content);
            }
            else {
                String s1 = getView().getResString(R.string.malfunction_Fitting_Supply_Installation_Charges);
                String s2 = getView().getResString(R.string.malfunction_material_pdf_not_available);
                getView().toast(s1+s2);
            }
        }
        else {
            String s1 = getView().getResString(R.string.malfunction_Fitting_Supply_Installation_Charges);
            String s2 = getView().getResString(R.string.malfunction_material_pdf_not_available);
            getView().toast(s1+s2);
        }
    }
}
