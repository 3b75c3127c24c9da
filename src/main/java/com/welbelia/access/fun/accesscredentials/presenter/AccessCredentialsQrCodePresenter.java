/*
 * Shows a time-based access QR code built from a card number and key cached in shared preferences,
 * refreshing that cache from the server when needed. attachView starts a one-second ticker that
 * redraws at seconds 5 and 35 of each minute, and also redraws at once when offline.
 * dealAndShowLiftControlQrCodeBitmap reads the cached values and either draws the code, shows an
 * empty or failure state, or calls updateAccessCredentialsQr. That request writes the server's
 * answer and the server-to-device clock offset back to preferences, then re-enters
 * dealAndShowLiftControlQrCodeBitmap so both paths render from the same stored values. detachView
 * stops the request and the ticker.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsQrView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsCRPServerInterface;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessQrBean;
import com.welbelia.access.util.CrpUtils.CrpUtils;
import com.welbelia.access.util.Helper_Sp;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccessCredentialsQrCodePresenter extends BasePresenter<AccessCredentialsQrView> {


    /**
     * The credential id is fixed per instance and sent with every QR request.
     */
    public AccessCredentialsQrCodePresenter(String lAccessCredentialsId) {
        mAccessCredentialsId = lAccessCredentialsId;
    }

    public final static String TAG_IsHasStorage = "IsHasStorage";

    private boolean mBoolean;

    /**
     * True only while the failure handler redraws from cache; it stops that redraw from starting
     * another request right after one has just failed.
     */
    private boolean mIsShowingCacheOnly;

    private Subscription mSubscription;

    /**
     * Ticker subscription; stopped in detachView and recreated on the next attachView.
     */
    private Subscription mTrickSubscription1;

    private String mAccessCredentialsId;

    /**
     * Notified of every request result before the attached check, so it still hears results after
     * the view is detached.
     */
    private OnAccessCredentialsQrListener mListener;

    public interface OnAccessCredentialsQrListener {

        void onGetAccessCredentialsQrSucc(AccessQrBean lAccessQrBean);

        void onGetAccessCredentialsQrFail(Throwable lThrowable);

    }

    @Override
    public void attachView(AccessCredentialsQrView lView) {
        super.attachView(lView);
        // Guards against starting a second ticker when attachView runs again while one is still
        // active.
        if (mTrickSubscription1 == null || mTrickSubscription1.isUnsubscribed()) {

            // Emits every second; observeOn moves each tick to the main thread so the bitmap is
            // shown from the UI thread.
            mTrickSubscription1 = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {

                            int lSecondOfMinute = DateTime.now().getSecondOfMinute();
                            L.d("access ：" + " lSecondOfMinute  " + lSecondOfMinute);

                            /** 在 5秒 35秒 進行 製造QRCode*/
                            if (lSecondOfMinute == 5 || lSecondOfMinute == 35) {
                                dealAndShowLiftControlQrCodeBitmap();
                            }

                        }
                    });
        }

        // 無網路 時 直接顯示 快取的 二維碼
        if (! SysRes.isConnected(getContext())) {
            dealAndShowLiftControlQrCodeBitmap();
        }
    }

    public static final String ARG_AccessQrBeanRandomKey = "ARG_AccessQrBeanRandomKey";

    private static final String ARG_CSSTimeStr = "ARG_CSSTimeStr";

    private static final String ARG_AccessQrBeanCardNumber = "ARG_AccessQrBeanCardNumber";

    private static final String ARG_IsHasPermissions = "ARG_IsHasPermissions";

    /**
     * Stores server time minus device time in milliseconds, added to the device clock wherever
     * server time is needed.
     */
    private static final String ARG_TimeDiff = "ARG_TimeDiff";

    /**
     * 依據 sp 緩存 顯示 二維碼
     * - 有緩存 且 同一天 : 顯示 正確二維碼
     * - 有緩存 非同一天 : 有網路 且 有權限 則 請求刷新 , 否則 顯示 失敗
     * - 緩存為 N/A 或 無門卡號 : 顯示 暫無二維碼
     * - 無緩存 : 有網路 則 請求刷新 , 否則 顯示 暫無二維碼
     */
    @Nullable
    public void dealAndShowLiftControlQrCodeBitmap() {

        // Defaults mark a cache never written: card 0 and empty key and time; update writes "N/A"
        // as the key when the server grants no permission.
        int lTmpAccessQrBeanCardNumber = (int) Helper_Sp.get(getContext(), ARG_AccessQrBeanCardNumber, 0);
        String lTmpAccessQrBeanRandomKey = (String) Helper_Sp.get(getContext(), ARG_AccessQrBeanRandomKey, "");
        String lTmpCSSTime = (String) Helper_Sp.get(getContext(), ARG_CSSTimeStr, "");


        L.d("access ：" + " 判斷1：是否有緩存  ");

        /** 拿緩存二維碼*/
        if (TextUtils.isEmpty(lTmpAccessQrBeanRandomKey)) {

            L.d("access ：" + " N");
            /** 判斷 : 是否有網路 */
            L.d("access ：" + " 判斷3.2：是否有網絡");
            // No cached key: request only when online and not redrawing after a failure; otherwise
            // the empty-QR UI.
            if (SysRes.isConnected(getContext()) && !mIsShowingCacheOnly) {
                L.d("access ：" + " Y");
                /** 操作 : 啟動請求刷新*/
                L.d("access ：" + " 啟動請求刷新");
                updateAccessCredentialsQr();
                return;
            }

            L.d("access ：" + " N");

            /** 操作 : 顯示 錯誤圖*/
            L.d("access ：" + " 顯示 暫無二維碼");
            if (isViewAttached()) {
                getView().showEmptyAccessCredentialsQrUi();
                return;
            }

        } else {

            L.d("access ：" + " 判斷1.1：是否有緩存不為N/A，即有權限  ");

            /** 判斷 : N/A 無內容 或 無門卡號 (只有兩種可能的權限問題)*/
            if (SysRes.isNotNAstring(lTmpAccessQrBeanRandomKey) && lTmpAccessQrBeanCardNumber != 0) {

                L.d("access ：" + " Y");
                L.d("access ：" + " 判斷2：是否同一天");
                AbstractDateTime lTmpCSSDate = new DateTime(lTmpCSSTime);
                // Device time is shifted by the stored offset, e.g. an offset of -2000 means the
                // device runs 2 s ahead; both year and day of year must match the stored server
                // time, so day 100 against day 101 counts as stale.
                AbstractDateTime lNow = new DateTime(DateTime.now().getMillis() + (long) Helper_Sp.get(getContext(), ARG_TimeDiff, 0L));
                if (lTmpCSSDate.getDayOfYear() == lNow.getDayOfYear() && lTmpCSSDate.getYear() == lNow.getYear()) {

                    L.d("access ：" + " Y");
                    /** 操作 : 二維碼 創造 顯示*/
                    L.d("access ：" + " 顯示 正確二維碼");
                    long lTimeDiff = (long) Helper_Sp.get(getContext(), ARG_TimeDiff, 0L);
                    DateTime lDateTime = new DateTime(DateTime.now().getMillis() + lTimeDiff);
                    L.d("access ：" + " lCardNumber " + lTimeDiff + ", lNow " + lDateTime + ", lTimeDiff " + lTimeDiff);
                    // The code string combines card number, key and offset-adjusted time, so it
                    // changes over time and the ticker's two redraws per minute keep it current.
                    String codeString = CrpUtils.genCodeString(lTmpAccessQrBeanCardNumber, lTmpAccessQrBeanRandomKey, lDateTime);
                    Bitmap bitmap = QrHelper.createQrBitmap(codeString);


                    if (isViewAttached()) {
                        getView().showAccessCredentialsQrUi(bitmap);
                    }

                    return;

                } else {

                    L.d("access ：" + " N");
                    /** 判斷 : 是否有網路 */
                    L.d("access ：" + " 判斷3.1：是否有網絡");
                    // A stale cache is refreshed only when online, the last answer granted
                    // permission and no failure redraw is in progress; otherwise the failure UI is
                    // shown.
                    boolean lIsHasPermissions = (boolean) Helper_Sp.get(getContext(), ARG_IsHasPermissions, false);
                    if (SysRes.isConnected(getContext()) && lIsHasPermissions && !mIsShowingCacheOnly) {
                        L.d("access ：" + " Y");
                        /** 操作 : 啟動請求刷新*/
                        L.d("access ：" + " 啟動請求刷新");
                        updateAccessCredentialsQr();
                        return;
                    }

                    L.d("access ：" + " N");

                    /** 操作 : 顯示 錯誤圖*/
                    if (isViewAttached()) {
                        getView().showFailAccessCredentialsQrUi();
                    }
                    return;

                }

            } else {

                L.d("access ：" + " N");
                /** 操作 : 顯示 錯誤圖*/
                L.d("access ：" + " 顯示 暫無二維碼");
                if (isViewAttached()) {
                    // Key is N/A or card number is 0: the empty-QR UI is shown rather than the
                    // failure UI.
                    getView().showEmptyAccessCredentialsQrUi();
                }

            }

        }

    }

    @Override
    public void detachView(boolean retainInstance) {
        // Both subscriptions are cancelled; only the ticker is restarted by the next attachView.
        super.detachView(retainInstance);
        /** 取消 註冊 讓於 RX 處理*/
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        if (mTrickSubscription1 != null && !mTrickSubscription1.isUnsubscribed()) {
            mTrickSubscription1.unsubscribe();
        }
    }

    /**
     * Last successful server answer; set only after the attached check.
     */
    AccessQrBean accessQrBean;

    public AccessQrBean getAccessQrBean() {
        return accessQrBean;
    }

    public AccessCredentialsQrCodePresenter setListener(
            OnAccessCredentialsQrListener lOnAccessCredentialsQrListener) {
        mListener = lOnAccessCredentialsQrListener;
        return this;
    }


    public void updateAccessCredentialsQr() {

        /** 判斷 : 是否還活著*/
        if (!isViewAttached()) {
            return;
        }

        // Loading UI is shown before any earlier request is cancelled and a new one started.
        getView().showLoadingAccessCredentialsQrUi();


        final AccessCredentialsCRPServerInterface.GetAccessCredentialsQrCodeArg qrCodeArg = new AccessCredentialsCRPServerInterface.GetAccessCredentialsQrCodeArg(this.mAccessCredentialsId);
        qrCodeArg.setDoType(1);
        /** 操作 : 請求取得門禁卡*/
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<AccessQrBean>>() {
                    @Override
                    public Observable<AccessQrBean> call(UserInterface lUserInterface) {
                        qrCodeArg.setUser(lUserInterface);
                        return AccessCredentialsDataManager.sAccessCredentialsDataModel
                                .getAccessCredentialsQrObservable(qrCodeArg);
                    }
                })
                .subscribe(new Action1<AccessQrBean>() {
                               @Override
                               public void call(AccessQrBean lAccessQrBean) {
                                   // Listener is called before the attached check, so it fires
                                   // even after detach.
                                   if (mListener != null) {
                                       mListener.onGetAccessCredentialsQrSucc(lAccessQrBean);
                                   }

                                   /** 判斷 : 是否還活著*/
                                   if (!isViewAttached()) {
                                       return;
                                   }

                                   accessQrBean = lAccessQrBean;

                                   lAccessQrBean = getAccessQrBean();
                                   // Offset = server time minus device now, e.g. server 1,005,000
                                   // ms against device 1,000,000 ms stores 5000; it is stored
                                   // whether or not permission was granted.
                                   long timeDiff = ((new DateTime(lAccessQrBean.getCSSTime()).getMillis()) - DateTime.now().getMillis());
                                   Helper_Sp.put(getContext(), ARG_TimeDiff, timeDiff);

                                   int CSSCardNumber = lAccessQrBean.getCSSCardNumber();
                                   String CSSSystemKey = lAccessQrBean.getCSSSystemKey();
                                   String CSSTimeStr = lAccessQrBean.getCSSTimeStr();

                                   // 有權限 所以 存sp , 否則 改為 N/A
                                   if (CSSCardNumber != 0 && SysRes.isNotNAstring(CSSSystemKey)) {
                                       Helper_Sp.put(getContext(), ARG_AccessQrBeanCardNumber, CSSCardNumber);
                                       Helper_Sp.put(getContext(), ARG_AccessQrBeanRandomKey, CSSSystemKey);
                                       Helper_Sp.put(getContext(), ARG_CSSTimeStr, CSSTimeStr);
                                       Helper_Sp.put(getContext(), ARG_IsHasPermissions, true);

                                   } else {
                                       Helper_Sp.put(getContext(), ARG_AccessQrBeanCardNumber, 0);
                                       Helper_Sp.put(getContext(), ARG_AccessQrBeanRandomKey, "N/A");
                                       Helper_Sp.put(getContext(), ARG_CSSTimeStr, "");
                                       Helper_Sp.put(getContext(), ARG_IsHasPermissions, false);
                                   }

                                   // 拿sp 來用 為了統一 dealAndShowLiftControlQrCodeBitmap 用法
                                   dealAndShowLiftControlQrCodeBitmap();

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                // Listener first, then the attached check, matching the success
                                // path.
                                if (mListener != null) {
                                    mListener.onGetAccessCredentialsQrFail(throwable);
                                }

                                /** 判斷 : 是否還活著*/
                                if (!isViewAttached()) {
                                    return;
                                }

                                // 先拿舊的 QR code
                                mIsShowingCacheOnly = true;
                                dealAndShowLiftControlQrCodeBitmap();
                                mIsShowingCacheOnly = false;
                                // Errors handled by the shared helper and NoSuchElementException
                                // end here with only the cached code shown.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    return;
                                }

                                if (throwable instanceof NoSuchElementException) {
                                    return;
                                }


                                /** error code*/
                                if (throwable instanceof ErrorCodeException) {
                                    ErrorCodeException lErrorCodeException
                                            = (ErrorCodeException) throwable;
                                    RequestStatus lRequestStatus = lErrorCodeException
                                            .getRequestStatus();

                                    // When the authority helper handles the status (returns true),
                                    // nothing more is shown; otherwise the server state message is
                                    // displayed.
                                    boolean lDealAuthority = CommonBadAuthorityErrorCodeViewUtils
                                            .dealErrorCodeNeedView((UserBadAuthorityView) getView(), lRequestStatus);
                                    /** errorCode  權限不足 沒有需要處理 ，其他要顯示*/
                                    if (!lDealAuthority) {
                                        int lStateCode = lRequestStatus.getStateCode();
                                        String lStateMsg = lRequestStatus.getStateMsg();
                                        AccessCredentialsQrCodePresenter.this.showInfo(lStateMsg);
                                    }
                                    return;
                                }
                                /** 通用 */
                                AccessCredentialsQrCodePresenter.this.showInfo(com.newworld.R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        });
    }


}
