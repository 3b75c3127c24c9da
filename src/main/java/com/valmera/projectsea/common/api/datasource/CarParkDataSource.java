/*
 * Declares car-park calls for cardless entries, locating and listing a member's cars, KDollar
 * parking redemption and its history, and parking reservations with their time slots and payment
 * outcome calls. Every method takes a DisposableManager first and a ServerCallback last. Some
 * calls address a car park by carParkId and others by myCarParkId.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface CarParkDataSource {
    /**
     * Creation is keyed by carParkId and a referenceNumber, while the delete and edit calls below
     * address an existing entry by myCarParkId plus its int cardlessMyCarParkTransactionId.
     */
    void createCardlessEntry(DisposableManager call, String carParkId, String referenceNumber, String carPlate, String carBrand, String carColor, ServerCallback callback);
    void deleteCardlessEntry(DisposableManager call, String myCarParkId, int cardlessMyCarParkTransactionId, String language, ServerCallback callback);
    /**
     * Only the car plate and language can be passed here; brand and colour, given at creation,
     * have no parameter in this call.
     */
    void editCardlessEntry(DisposableManager call, String myCarParkId, int cardlessMyCarParkTransactionId, String carPlate, String language, ServerCallback callback);
    /**
     * Date and time slot both travel as Strings, so their format is not checked at compile time.
     */
    void editParkingReservation(DisposableManager call, String carParkReservationId, String date, String timeSlotId, String language, ServerCallback callback);
    /**
     * Takes both the plate and the reference number alongside myCarParkId and language.
     */
    void findMyCar(DisposableManager call, String myCarParkId, String carPlate, String referenceNumber, String language, ServerCallback callback);
    void getCardlessEntries(DisposableManager call, String carParkId, String language, ServerCallback callback);
    void getKDollarFreeParkingRedemptionInfo(DisposableManager call, String carParkId, String carParkPrivilegeId, String carPlate, ServerCallback callback);
    void getMyCars(DisposableManager call, String carParkId, String language, ServerCallback callback);
    void getParkingRedemptionHistory(DisposableManager call, String carParkId, String language, ServerCallback callback);
    void getParkingReservationAvailableTimeSlots(DisposableManager call, String carParkId, ServerCallback callback);
    /**
     * The fail and success calls share the same single String orderId signature and differ only in
     * name.
     */
    void payParkingReservationFail(DisposableManager call, String orderId, ServerCallback callback);
    void payParkingReservationSuccess(DisposableManager call, String orderId, ServerCallback callback);
    /**
     * Quantity is a plain int with no bound in its type, so zero or negative values compile and
     * reach the implementation unchanged.
     */
    void redeemFreeParkingByKDollarOnly(DisposableManager call, String carParkId, String carPlate, int quantity, ServerCallback callback);
    /**
     * Takes both myCarParkId and carParkId, then the plate, then two Strings named body3 and body2
     * in that order; because all are positional Strings, a swapped argument still compiles.
     */
    void reserveParkingSpace(DisposableManager call, String myCarParkId, String carParkId, String carPlate, String body3, String body2, ServerCallback callback);
}
