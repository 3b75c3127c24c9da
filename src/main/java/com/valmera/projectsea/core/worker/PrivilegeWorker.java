/*
 * Adapts the server source's Klub promotion, birthday delight, year-round offer, parking offer and
 * concierge perk requests into typed callbacks. List requests cast the reply and pass its items
 * together with malls and categories, and detail requests pass a single model. The parking offer
 * and concierge perk reduce a StaticInfoResponse to its detail content string. getKlubPromotion
 * alone checks the reply's type and contents, turning a wrong type or a missing promotion into a
 * failure with the default error. App-update and failure signals go through unchanged everywhere.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.KlubPromotion;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.model.PrivilegeMerchant;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.KlubPromotionDetailResponse;
import com.valmera.projectsea.common.response.KlubPromotionListResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantDetailResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantListResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Has no fields of its own; each call uses the serverSource set by the Worker constructor and
 * finishes through the listener passed in.
 */
public class PrivilegeWorker extends Worker {

    public PrivilegeWorker(ServerSource source) {
        super(source);
    }

    /**
     * keys is forwarded as is; the reply carries promotions, malls and categories together, so the
     * listener gets all three from one request.
     */
    public void getKlubPromotions(DisposableManager manager, String keys, KlubPromotionListCallback listener) {
        serverSource.getKlubPromotions(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Direct cast; a reply of another subtype throws ClassCastException, unlike the
                // checked path in getKlubPromotion.
                KlubPromotionListResponse klubPromotionResponse = (KlubPromotionListResponse) response;
                listener.onSuccess(
                        klubPromotionResponse.getPromotions(),
                        klubPromotionResponse.getMalls(),
                        klubPromotionResponse.getCategories()
                );
            }
        });
    }

    /**
     * Resolves one promotion selected by keys and, on a successful reply, calls exactly one of
     * onSuccess or onFail.
     */
    public void getKlubPromotion(DisposableManager manager, String keys, KlubPromotionDetailCallback listener) {
        serverSource.getKlubPromotion(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The instanceof test keeps a reply of any other type from throwing; such a reply
                // falls through to the failure below.
                if (response instanceof KlubPromotionDetailResponse) {
                    KlubPromotionDetailResponse klubPromotionDetailResponse = (KlubPromotionDetailResponse) response;
                    if (klubPromotionDetailResponse.getPromotion() != null) {
                        listener.onSuccess(klubPromotionDetailResponse.getPromotion());
                        // Returning here stops the default failure from also being reported after
                        // a valid promotion.
                        return;
                    }
                }
                // Calls this callback's own onFail, so the fallback takes the same path as a
                // server failure; a detail reply whose promotion is null reaches the listener as
                // onFail with the default error.
                this.onFail(Error.Companion.getDefaultError());
            }
        });
    }

    /**
     * Takes no keys; the reply is read as static info and only its content text is kept.
     */
    public void getParkingOffer(DisposableManager manager, ParkingOfferCallback listener) {
        serverSource.getParkingOffer(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                StaticInfoResponse staticInfoResponse = (StaticInfoResponse) response;
                // Walks getStaticInfo().getDetail().getContent() without null checks, so the reply
                // must carry both levels; any title in the detail is dropped.
                listener.onSuccess(staticInfoResponse.getStaticInfo().getDetail().getContent());
            }
        });
    }

    /**
     * Same response type and callback shape as getYearRoundOffers; only the server source method
     * differs.
     */
    public void getBirthdayDelights(DisposableManager manager, String keys, BirthdayDelightListCallback listener) {
        serverSource.getBirthdayDelights(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                PrivilegeMerchantListResponse privilegeMerchantListResponse = (PrivilegeMerchantListResponse) response;
                // Categories are passed as the response's map of string keys to category lists; as
                // a LinkedHashMap it iterates in insertion order.
                listener.onSuccess(privilegeMerchantListResponse.getMerchants(), privilegeMerchantListResponse.getMalls(), privilegeMerchantListResponse.getCategories());
            }
        });

    }

    /**
     * Detail by keys; the merchant from PrivilegeMerchantDetailResponse is passed on without a
     * null check.
     */
    public void getBirthdayDelight(DisposableManager manager, String keys, BirthdayDelightDetailCallback listener) {
        serverSource.getBirthdayDelight(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                PrivilegeMerchantDetailResponse privilegeMerchantDetailResponse = (PrivilegeMerchantDetailResponse) response;
                listener.onSuccess(privilegeMerchantDetailResponse.getMerchant());
            }
        });
    }

    /**
     * Works like getParkingOffer through its own request and passes only the detail content
     * string.
     */
    public void getConciergePerk(DisposableManager manager, ConciergePerkCallback listener) {
        serverSource.getConciergePerk(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                StaticInfoResponse staticInfoResponse = (StaticInfoResponse) response;
                listener.onSuccess(staticInfoResponse.getStaticInfo().getDetail().getContent());
            }
        });
    }

    /**
     * keys is forwarded unchanged; the reply is read as a PrivilegeMerchantListResponse, like the
     * birthday delights list.
     */
    public void getYearRoundOffers(DisposableManager manager, String keys, YearRoundOfferListCallback listener) {
        serverSource.getYearRoundOffers(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                PrivilegeMerchantListResponse privilegeMerchantListResponse = (PrivilegeMerchantListResponse) response;
                listener.onSuccess(privilegeMerchantListResponse.getMerchants(), privilegeMerchantListResponse.getMalls(), privilegeMerchantListResponse.getCategories());
            }
        });

    }

    /**
     * Detail counterpart reading the same PrivilegeMerchantDetailResponse as getBirthdayDelight.
     */
    public void getYearRoundOffer(DisposableManager manager, String keys, YearRoundOfferDetailCallback listener) {
        serverSource.getYearRoundOffer(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                PrivilegeMerchantDetailResponse privilegeMerchantDetailResponse = (PrivilegeMerchantDetailResponse) response;
                listener.onSuccess(privilegeMerchantDetailResponse.getMerchant());
            }
        });
    }

    /**
     * Gets only the content string; ParkingOfferCallback has the same shape but is a separate
     * type, so a listener implements the one for the call it makes.
     */
    public interface ConciergePerkCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(String content);
    }

    public interface ParkingOfferCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(String content);
    }

    /**
     * Same parameter types as YearRoundOfferListCallback, kept as a distinct interface.
     */
    public interface BirthdayDelightListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<PrivilegeMerchant> birthdayDelights, ArrayList<Mall> malls, LinkedHashMap<String, ArrayList<Category>> categoryListMap);
    }

    /**
     * Receives the merchant read from the detail response, with no null check on the way.
     */
    public interface BirthdayDelightDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(PrivilegeMerchant birthdayDelight);
    }

    public interface YearRoundOfferListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<PrivilegeMerchant> privilegeMerchants, ArrayList<Mall> malls, LinkedHashMap<String, ArrayList<Category>> categoryListMap);
    }

    public interface YearRoundOfferDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(PrivilegeMerchant privilegeMerchant);
    }

    /**
     * Unlike the merchant lists, categories here arrive as one flat list rather than a keyed map.
     */
    public interface KlubPromotionListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<KlubPromotion> promotions, ArrayList<Mall> malls, ArrayList<Category> klubPromotionCategories);
    }

    /**
     * onSuccess here only gets a non-null promotion, because getKlubPromotion turns a missing one
     * into onFail.
     */
    public interface KlubPromotionDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(KlubPromotion promotion);
    }
}
