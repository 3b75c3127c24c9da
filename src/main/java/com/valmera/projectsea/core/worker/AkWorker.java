/*
 * Runs the AK membership requests through the inherited serverSource and converts each generic
 * response into the typed result its callback expects. These cover the about content, the plan
 * list, privilege and art-happening content, purchase, and payment outcome. Every method wraps its
 * caller's callback in a ServerCallback that forwards app-update notices and failures unchanged
 * and casts the success payload to the expected response class. The purchase and payment-success
 * paths also write the returned user into UserController and into the AK membership fields of
 * K11UserManager. This happens before the caller hears of success, so shared user state is current
 * when its callback runs.
 */
package com.valmera.projectsea.core.worker;

import androidx.annotation.NonNull;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.AkContent;
import com.valmera.projectsea.common.model.AkMembershipPlan;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.model.StaticInfo;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.AkContentResponse;
import com.valmera.projectsea.common.response.AkMembershipPlanResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import kotlin.Triple;

public class AkWorker extends Worker {
    public AkWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Flattens the static info entries into Triple values of title, content and name, kept in the
     * order the response lists them.
     */
    public void getAboutAk(DisposableManager manager, StaticInfoListCallback callback) {
        serverSource.getAboutAk(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // The list is created before the null check so the callback gets an empty list,
                // never null, when the response has no static infos.
                ArrayList<Triple<String,String,String>> staticInfoDetails = new ArrayList<>();

                MultipleStaticInfoResponse response = (MultipleStaticInfoResponse) data;
                if (response.getStaticInfos() != null){
                    for (StaticInfo info : response.getStaticInfos()) {
                        // Null entries and entries without a detail are skipped rather than
                        // failing. For example, three infos whose second is null yield a list of
                        // two triples, built from the first and third.
                        if(info == null || info.getDetail() == null) continue;

                        // Component order is title, content, name; callers reading first, second
                        // and third depend on this exact order.
                        Triple<String,String,String> item = new Triple<>(
                                info.getDetail().getTitle(),
                                info.getDetail().getContent(),
                                info.getDetail().getName()
                        );

                        staticInfoDetails.add(item);
                    }
                }

                callback.onSuccess(staticInfoDetails);
            }
        });
    }

    public void getAkMembershipPlans(DisposableManager manager, AkMembershipPlanCallback callback) {
        serverSource.getAkMembershipPlans(manager, new ServerCallback() {

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // Plans are passed on directly from the response with no null handling here.
                AkMembershipPlanResponse response = (AkMembershipPlanResponse) data;
                callback.onSuccess(response.getMembershipPlans());
            }
        });
    }

    /**
     * Privileges and art happenings share AkContentResponse and AkContentListCallback; the two
     * methods differ only in which server source endpoint they call.
     */
    public void getAkPrivileges(DisposableManager manager, String nonce, AkContentListCallback callback) {
        serverSource.getAkPrivileges(manager, nonce, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                AkContentResponse response = (AkContentResponse) data;
                callback.onSuccess(response.getContents());
            }
        });
    }

    public void getArtHappenings(DisposableManager manager, String nonce, AkContentListCallback callback) {
        serverSource.getArtHappenings(manager, nonce, new ServerCallback(){

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                AkContentResponse response = (AkContentResponse) data;
                callback.onSuccess(response.getContents());
            }
        });
    }

    /**
     * Reports a failed membership payment to the server. The reply is read as a UserResponse, but
     * only its payment intent is forwarded, and no user state is changed on this path.
     */
    public void payAkMembershipFail(DisposableManager manager, String nonce, PurchaseAkMembershipCallback callback) {
        serverSource.payAkMembershipFail(manager, nonce, new ServerCallback() {
            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(@NonNull Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(@NonNull BaseResponse data) {
                // Casting to UserResponse assumes this endpoint replies with one; a different
                // subtype would throw ClassCastException here.
                UserResponse response = (UserResponse) data;
                callback.onSuccess(response.getPaymentIntent());
            }
        });
    }

    public void payAkMembershipSuccess(DisposableManager manager, String nonce, PurchaseAkMembershipCallback callback) {
        serverSource.payAkMembershipSuccess(manager, nonce, new ServerCallback() {
            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(@NonNull Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(@NonNull BaseResponse data) {
                UserResponse response = (UserResponse) data;
                User user = response.getUser();
                // A missing user leaves the stored user and membership flags as they were, yet
                // success is still reported below.
                if(user != null){
                    // The stored user is replaced first. Then K11UserManager receives the
                    // membership flag, first-login flag and grade from the same user, so both
                    // stores agree before the callback runs.
                    UserController.getInstance().setUser(user);
                    K11UserManager.INSTANCE.updateAkMember(user.getIsAkMember(), user.getAkMemberFirstLogin(), user.getAkMemberGrade());
                }
                // No payment intent is forwarded after a confirmed payment, so null is passed;
                // implementations of PurchaseAkMembershipCallback must accept a null intent.
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Every address, survey and agreement string, plus autoDebitPlanId and autoRenewEnabled,
     * passes through to the server source unchanged and in the declared order, so the two
     * parameter lists must stay aligned.
     */
    public void purchaseAkMembership(DisposableManager manager, String nonce, int autoDebitPlanId, boolean autoRenewEnabled, String address, String address2, String country, String housekeepingFocus, String interestedPrivileged, String personalViewExchange, String surveyAgreement, String termsAgreement, String privacyPolicyAgreement, PurchaseAkMembershipCallback callback) {
        serverSource.purchaseAkMembership(manager, nonce, autoDebitPlanId, autoRenewEnabled, address, address2, country, housekeepingFocus, interestedPrivileged, personalViewExchange, surveyAgreement, termsAgreement, privacyPolicyAgreement, new ServerCallback(){

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                UserResponse response = (UserResponse)data;
                User user = response.getUser();
                if(user != null){
                    UserController.getInstance().setUser(user);
                    K11UserManager.INSTANCE.updateAkMember(user.getIsAkMember(), user.getAkMemberFirstLogin(), user.getAkMemberGrade());
                }
                // Unlike payAkMembershipSuccess, the purchase reply carries its payment intent on
                // to the caller, after the same user update.
                callback.onSuccess(response.getPaymentIntent());
            }
        });
    }

    public interface AkMembershipPlanCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<AkMembershipPlan> akMembershipPlans);
    }

    public interface AkContentListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<AkContent> akContentList);
    }

    /**
     * Shared by purchase and both payment-outcome calls; the intent argument can be null, as
     * payAkMembershipSuccess shows.
     */
    public interface PurchaseAkMembershipCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(PaymentIntent paymentIntent);
    }
}
