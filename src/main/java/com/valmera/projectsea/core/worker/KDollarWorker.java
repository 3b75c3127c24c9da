/*
 * Covers requests tied to a merchant id: getting a payment code for a price, checking a code's
 * status, and loading KDollarInfo and merchant data, plus FAQ text. Each method forwards its
 * arguments to the same-named ServerSource call and wraps the reply in an anonymous
 * ServerCallback. That callback casts the BaseResponse to the expected subtype and passes only the
 * needed fields to a listener. The two payment-code methods share KDollarPaymentCodeCallback, so
 * both report one string. The code string delivered by getKDollarPaymentCode has the same type as
 * the paymentCode that checkKDollarPaymentCodeStatus takes. No state is kept between calls.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.KDollarInfo;
import com.valmera.projectsea.common.model.KDollarMerchant;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.KDollarInfoResponse;
import com.valmera.projectsea.common.response.KDollarMerchantResponse;
import com.valmera.projectsea.common.response.KDollarPaymentCodeResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class KDollarWorker extends Worker {

    public KDollarWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Reuses KDollarPaymentCodeCallback, so the status string arrives in the parameter named
     * paymentCode. A listener shared between this request and getKDollarPaymentCode can only tell
     * the two strings apart by which request it made.
     */
    public void checkKDollarPaymentCodeStatus(DisposableManager disposableManager, String merchantId,
                                              String paymentCode, KDollarPaymentCodeCallback listener) {
        serverSource.checkKDollarPaymentCodeStatus(disposableManager, merchantId, paymentCode, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The cast requires a KDollarPaymentCodeResponse. Another subtype throws
                // ClassCastException here, before the listener hears anything.
                String paymentStatus = ((KDollarPaymentCodeResponse) response).getPaymentStatus();
                listener.onSuccess(paymentStatus);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * StaticInfoCallback splits the FAQ into a title and a content string instead of passing the
     * response object.
     */
    public void getKDollarFaq(DisposableManager disposableManager, StaticInfoCallback listener) {
        serverSource.getKDollarFaq(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Both reads walk getStaticInfo().getDetail(), so the reply must carry static info
                // with a detail. A null at either step throws NullPointerException here and the
                // listener gets no call.
                String title = ((StaticInfoResponse) response).getStaticInfo().getDetail().getTitle();
                String content = ((StaticInfoResponse) response).getStaticInfo().getDetail().getContent();
                listener.onSuccess(title, content);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Loads the KDollarInfo for one merchant. The merchant id is forwarded as given, null or empty
     * included.
     */
    public void getKDollarInfo(DisposableManager disposableManager, String merchantId,
                               KDollarInfoCallback listener) {
        serverSource.getKDollarInfo(disposableManager, merchantId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                KDollarInfo kDollarInfo = ((KDollarInfoResponse) response).getkDollarInfo();
                listener.onSuccess(kDollarInfo);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    public void getKDollarMerchant(DisposableManager disposableManager, String merchantId,
                                   KDollarMerchantCallback listener) {
        serverSource.getKDollarMerchant(disposableManager, merchantId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // One cast serves all three getters, so merchants, malls and categories all come
                // from the same reply.
                KDollarMerchantResponse merchantResponse = ((KDollarMerchantResponse) response);
                // The arguments go in the order merchants, malls, categories, matching
                // KDollarMerchantCallback.onSuccess.
                listener.onSuccess(merchantResponse.getMerchants(), merchantResponse.getMalls(),
                        merchantResponse.getCategories());
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * price is an int passed through unchanged. No sign, zero or range check happens here, so a
     * value such as 0 or -5 is judged by the server.
     */
    public void getKDollarPaymentCode(DisposableManager disposableManager, String merchantId,
                                      int price, KDollarPaymentCodeCallback listener) {
        serverSource.getKDollarPaymentCode(disposableManager, merchantId, price, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only the value stored under the "code" key is forwarded, and every other entry
                // of the payment code object is dropped.
                String paymentCode = ((KDollarPaymentCodeResponse) response).getPaymentCode()
                        .get("code");
                listener.onSuccess(paymentCode);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Gets the unwrapped KDollarInfo on success; failure and app-update mirror ServerCallback.
     */
    public interface KDollarInfoCallback {

        void onSuccess(KDollarInfo kDollarInfo);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * categories is a LinkedHashMap keyed by string. Its iteration order follows insertion, so the
     * listener sees the groups in the order the response built them.
     */
    public interface KDollarMerchantCallback {

        void onSuccess(ArrayList<KDollarMerchant> kDollarMerchant, ArrayList<Mall> malls,
                       LinkedHashMap<String, ArrayList<Category>> categories);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Shared by the code request and the status check: onSuccess receives either the code or the
     * status string.
     */
    public interface KDollarPaymentCodeCallback {

        void onSuccess(String paymentCode);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

}
