/*
 * Carries every car-park request to the inherited serverSource and unpacks each reply for its
 * typed callback. The requests cover cardless entries, parking reservations and their payment
 * outcomes, finding a car, listing cars, and K-dollar free-parking redemption and its history.
 * Each method wraps the caller's callback in a ServerCallback that forwards app-update notices and
 * failures unchanged. On success it casts the generic response to the class that endpoint returns
 * and passes selected fields on. Several endpoints share one response class. CardlessEntryResponse
 * serves create, delete and list. ParkingReservationResponse serves reserve, edit, time slots and
 * both payment outcomes. GetMyCarResponse serves both the car list and K-dollar redemption. The
 * class declares no fields of its own.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;
import com.valmera.projectsea.common.model.ParkingRedemptionHistory;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CardlessEntryResponse;
import com.valmera.projectsea.common.response.FindMyCarResponse;
import com.valmera.projectsea.common.response.GetMyCarResponse;
import com.valmera.projectsea.common.response.KDollarFreeParkingRedemptionInfoResponse;
import com.valmera.projectsea.common.response.ParkingRedemptionHistoryResponse;
import com.valmera.projectsea.common.response.ParkingReservationResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CarParkWorker extends Worker {

    /**
     * Hands the server source to Worker, whose serverSource field every method below calls.
     */
    public CarParkWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * All entry settings are strings forwarded in the declared order; the callback receives the
     * entry list from the reply rather than a single created entry.
     */
    public void createCardlessEntry(DisposableManager manager, String password, String expiryMinutes, String urls, String vehicles, String nonce, CardlessEntriesCallback callback) {
        serverSource.createCardlessEntry(manager, password, expiryMinutes, urls, vehicles, nonce, new ServerCallback(){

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
                // The cast assumes a CardlessEntryResponse reply; another subtype throws
                // ClassCastException here instead of reaching onFail.
                CardlessEntryResponse response = (CardlessEntryResponse)data;
                callback.onSuccess(response.getCardlessEntries());
            }
        });
    }

    /**
     * The entry is identified by id together with plate; as with creation, the entry list from the
     * reply is what gets handed back.
     */
    public void deleteCardlessEntry(DisposableManager manager, String nonce, int id, String plate, CardlessEntriesCallback callback) {
        serverSource.deleteCardlessEntry(manager, nonce, id, plate, new ServerCallback(){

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
                CardlessEntryResponse response = (CardlessEntryResponse)data;
                callback.onSuccess(response.getCardlessEntries());
            }
        });
    }

    /**
     * Unlike create and delete, editing discards the reply and reports bare success through
     * GeneralCallback, so a caller needs another request such as getCardlessEntries to see entry
     * data.
     */
    public void editCardlessEntry(DisposableManager manager, String password, int id, String expiryMinutes, String nonce, GeneralCallback callback) {
        serverSource.editCardlessEntry(manager, password, id, expiryMinutes, nonce, new ServerCallback() {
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
                callback.onSuccess();
            }
        });
    }

    /**
     * keyWord, nonce, keyWord2 and keyWord3 reach the server source in exactly this order;
     * swapping arguments here would send values to the wrong parameters.
     */
    public void editParkingReservation(DisposableManager manager, String keyWord, String nonce, String keyWord2, String keyWord3, ReserveParkingSpaceCallback callback) {
        serverSource.editParkingReservation(manager, keyWord, nonce, keyWord2, keyWord3, new ServerCallback(){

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
                ParkingReservationResponse response = (ParkingReservationResponse)data;
                // Editing yields a reservation but no payment intent, so the second argument is
                // null.
                callback.onSuccess(response.getParkingReservation(), null);
            }
        });
    }

    /**
     * The reply holds two car records: getParkingRecord feeds the callback's parkingRecord and
     * getCarRecord feeds locationRecord.
     */
    public void findMyCar(DisposableManager manager, String plate, String type, String liveMap, String nonce, FindMyCarCallback callback) {
        serverSource.findMyCar(manager, plate, type, liveMap, nonce, new ServerCallback(){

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
                FindMyCarResponse response = (FindMyCarResponse)data;
                callback.onSuccess(response.getParkingRecord(), response.getCarRecord());
            }
        });
    }

    /**
     * Uses the same CardlessEntriesCallback as create and delete, so one callback implementation
     * can serve all three.
     */
    public void getCardlessEntries(DisposableManager manager, String token, String type, CardlessEntriesCallback callback){
        serverSource.getCardlessEntries(manager, token, type, new ServerCallback(){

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
                CardlessEntryResponse response = (CardlessEntryResponse)data;
                callback.onSuccess(response.getCardlessEntries());
            }
        });
    }

    /**
     * The four reply fields go out as separate arguments in the order currentKlubPoint,
     * oneKDollarToBonus, outstandingParkingFee, redemptionOptions; the callback declares the first
     * as float and the next two as int.
     */
    public void getKDollarFreeParkingRedemptionInfo(DisposableManager manager, String token, String credit, String nonce, KDollarFreeParkingRedemptionInfoCallback callback) {
        serverSource.getKDollarFreeParkingRedemptionInfo(manager, token, credit, nonce, new ServerCallback(){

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
                KDollarFreeParkingRedemptionInfoResponse response = (KDollarFreeParkingRedemptionInfoResponse)data;
                callback.onSuccess(response.getCurrentKlubPoint(), response.getOneKDollarToBonus(), response.getOutstandingParkingFee(), response.getRedemptionOptions());
            }
        });
    }

    /**
     * One request returns three lists at once, passed as car records, parking reservations and
     * cardless entries in that argument order.
     */
    public void getMyCars(DisposableManager manager, String token, String type, GetMyCarsCallback callback) {
        serverSource.getMyCars(manager, token, type, new ServerCallback(){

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
                // All three getters read the same response object, so the lists come from one
                // reply.
                GetMyCarResponse response = (GetMyCarResponse)data;
                callback.onSuccess(response.getCarRecords(), response.getParkingReservations(), response.getCardlessEntries());
            }
        });
    }

    /**
     * History entries are handed on from ParkingRedemptionHistoryResponse without filtering.
     */
    public void getParkingRedemptionHistory(DisposableManager manager, String token, String type, ParkingRedemptionHistoryCallback callback) {
        serverSource.getParkingRedemptionHistory(manager, token, type, new ServerCallback(){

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
                ParkingRedemptionHistoryResponse response = (ParkingRedemptionHistoryResponse)data;
                callback.onSuccess(response.getRedemptionHistories());
            }
        });
    }

    /**
     * Only a token is sent; the reply supplies the fee map, a zone id and the available slot
     * strings together.
     */
    public void getParkingReservationAvailableTimeSlots(DisposableManager manager,String token, ParkingReservationAvailableTimeSlotCallback callback) {
        serverSource.getParkingReservationAvailableTimeSlots(manager, token, new ServerCallback(){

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
                // The cast assumes ParkingReservationResponse; the three getters are read from
                // that one reply.
                ParkingReservationResponse response = (ParkingReservationResponse)data;
                callback.onSuccess(response.getParkingFees(), response.getZoneId(), response.getAvailableTimeSlots());
            }
        });
    }

    /**
     * Reads the same ParkingReservationResponse as reservation calls but forwards only its payment
     * intent, with a null reservation.
     */
    public void payParkingReservationFail(DisposableManager manager, String nonce, ReserveParkingSpaceCallback callback) {
        serverSource.payParkingReservationFail(manager, nonce, new ServerCallback(){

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
                ParkingReservationResponse response = (ParkingReservationResponse)data;
                callback.onSuccess(null, response.getPaymentIntent());
            }
        });
    }

    public void payParkingReservationSuccess(DisposableManager manager, String nonce, ReserveParkingSpaceCallback callback) {
        serverSource.payParkingReservationSuccess(manager, nonce, new ServerCallback(){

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
                ParkingReservationResponse response = (ParkingReservationResponse)data;
                callback.onSuccess(response.getParkingReservation(), null);
            }
        });
    }

    /**
     * plate, token and id are forwarded in that order; the reply is read as a GetMyCarResponse,
     * but only its single car record is passed on, not the list getMyCars uses.
     */
    public void redeemFreeParkingByKDollarOnly(DisposableManager manager, String plate, String token, int id, RedeemFreeParkingByKDollarOnlyCallback callback) {
        serverSource.redeemFreeParkingByKDollarOnly(manager, plate, token, id, new ServerCallback(){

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
                // A reply of another type would throw ClassCastException here, since
                // GetMyCarResponse is reused instead of a response class of its own.
                GetMyCarResponse response = (GetMyCarResponse)data;
                callback.onSuccess(response.getCarRecord());
            }
        });
    }

    /**
     * Argument order keyWord, nonce, keyWord2, id, keyWord3 matches the server source call. id is
     * a String here although deleteCardlessEntry and editCardlessEntry take int ids.
     */
    public void reserveParkingSpace(DisposableManager manager, String keyWord, String nonce, String keyWord2, String id, String keyWord3, ReserveParkingSpaceCallback callback) {
        serverSource.reserveParkingSpace(manager,keyWord, nonce, keyWord2,id,keyWord3, new ServerCallback(){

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
                ParkingReservationResponse response = (ParkingReservationResponse)data;
                callback.onSuccess(response.getParkingReservation(), response.getPaymentIntent());
            }
        });
    }

    /**
     * Receives the entry list from create, delete and list calls alike; nothing in the arguments
     * tells the caller which call produced it.
     */
    public interface CardlessEntriesCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<CardlessEntry> cardlessEntries);
    }

    /**
     * Both arguments are CarRecord, so their roles come only from position, as set by findMyCar.
     */
    public interface FindMyCarCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(CarRecord parkingRecord, CarRecord locationRecord);
    }

    /**
     * Argument order matches getMyCars: car records, reservations, then cardless entries; the
     * lists are not merged or sorted in this class.
     */
    public interface GetMyCarsCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<CarRecord> carRecordList, ArrayList<ParkingReservation> reservations, ArrayList<CardlessEntry> cardlessEntryList);
    }

    public interface KDollarFreeParkingRedemptionInfoCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(float currentKlubPoint, int oneKDollarToBonus, int outstandingParkingFee, ArrayList<KDollarFreeParkingRedemptionOption> redemptionOptions);
    }

    public interface ParkingRedemptionHistoryCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<ParkingRedemptionHistory> redemptionHistories);
    }

    public interface ParkingReservationAvailableTimeSlotCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        /**
         * parkingFees maps string keys to float amounts; being a LinkedHashMap, its iteration
         * follows insertion order.
         */
        void onSuccess(LinkedHashMap<String, Float> parkingFees, String zoneId, ArrayList<String> availableTimeSlots);
    }

    /**
     * Fed by redeemFreeParkingByKDollarOnly with the single car record from GetMyCarResponse.
     */
    public interface RedeemFreeParkingByKDollarOnlyCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(CarRecord result);
    }

    /**
     * Four producers fill this differently. reserveParkingSpace forwards both values.
     * editParkingReservation and payParkingReservationSuccess pass a null intent.
     * payParkingReservationFail passes a null reservation. Implementations must therefore handle
     * either argument being null.
     */
    public interface ReserveParkingSpaceCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ParkingReservation parkingReservation, PaymentIntent paymentIntent);
    }
}
