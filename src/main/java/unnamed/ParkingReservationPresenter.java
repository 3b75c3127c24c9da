/*
 * Drives a car park reservation form for one mall in either create or edit mode. It loads the
 * available time slots, groups them by date and tracks the selected date and time. In create mode,
 * the car plate shows the price, reserveParkingSpace books through the v5 worker, and a returned
 * payment intent opens the payment sheet. That payment then ends in confirmPayment or
 * reportPaymentFailure through the v4 worker. In edit mode, the selected time goes straight to the
 * default worker. loadTimeSlots must succeed first, because the submit, select and reserve calls
 * read the prices, the grouped slots and the space code it stores.
 */
package unnamed;

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.base.tracking.constants.AnalyticsParam;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.worker.CarParkWorker;
import com.stripe.android.model.CardBrand;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ParkingReservationPresenter {
    private DisposableManager disposableManager;
    /**
     * Receives every result, app-update and failure callback from the workers.
     */
    private CarParkReservationFormModel view;
    /**
     * Used for the slot lookup and for edits. carParkWorkerV4 handles payment success and failure,
     * and carParkWorkerV5 handles new reservations.
     */
    private CarParkWorker defaultCarParkWorker;
    private CarParkWorker carParkWorkerV4;
    private CarParkWorker carParkWorkerV5;

    /**
     * Falls back to the current mall code from preferences when the constructor gets null.
     */
    private String mallCode;
    private Constants.PARKING_RESERVATION_TYPE reservationType;
    private String reservationId;
    private String carPlate;
    private AnalyticsTracker analyticsTracker;

    /**
     * Maps the date part of each slot to its slots, in the order the server returned them; it is
     * rebuilt on each successful load.
     */
    private LinkedHashMap<String, ArrayList<String>> timeSlotsByDate;
    /**
     * Prices keyed by date. This stays null until loadTimeSlots succeeds, since the constructor
     * does not create it.
     */
    private LinkedHashMap<String, Float> timeSlotPrices;
    /**
     * The space code from the last successful load, sent with reserveParkingSpace.
     */
    private String spaceCode;

    /**
     * Defaults after a load to the first key of timeSlotPrices. selectedTime defaults to the first
     * slot of the whole list, and selectDate and selectTime change both.
     */
    private String selectedDate;
    private String selectedTime;

    /**
     * Set when the payment sheet is shown. It is the fallback for confirmPayment and the only id
     * reportPaymentFailure sends.
     */
    private String paymentIntentId;
    /**
     * Both are stored only when reserveParkingSpace succeeds, and logReservationEvent reads them
     * to build the payment type.
     */
    private String paymentMethod;
    private String cardBrandCode;

    public ParkingReservationPresenter(DisposableManager disposableManager, CarParkReservationFormModel view, String mallCode, Constants.PARKING_RESERVATION_TYPE reservationType, String reservationId, String carPlate, AnalyticsTracker analyticsTracker) {
        this.disposableManager = disposableManager;
        this.view = view;
        this.mallCode = mallCode;
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        this.reservationType = reservationType;
        this.reservationId = reservationId;
        this.carPlate = carPlate;
        this.analyticsTracker = analyticsTracker;
        this.defaultCarParkWorker = new CarParkWorker(new ServerSource());
        // The v4 and v5 workers differ from the default one only by the ServerSource they are
        // built with.
        this.carParkWorkerV4 = new CarParkWorker(new ServerSource("https://api.mall.example/v4/", true, true, true, null));
        this.carParkWorkerV5 = new CarParkWorker(new ServerSource("https://api.mall.example/v5/", true, true, true, null));
        this.timeSlotsByDate = new LinkedHashMap();
    }

    public void submitCarPlate(String mPlate) {
        // Create mode does not book yet. It keeps the plate and shows the price for the selected
        // date, and reserveParkingSpace books later.
        if (reservationType == Constants.PARKING_RESERVATION_TYPE.CREATE) {
            carPlate = mPlate;
            // Gets null if selectedDate has no price entry. If no load has succeeded,
            // timeSlotPrices itself is null here.
            view.showPaymentAmount(timeSlotPrices.get(selectedDate));
            return;
        }
        // In edit mode the plate argument is not kept; only selectedTime is sent for the existing
        // reservationId.
        editReservation();
    }
    public void editReservation() {
        defaultCarParkWorker.editParkingReservation(disposableManager, UserController.getInstance().getUserId(), mallCode, reservationId, selectedTime, new CarParkWorker.ReserveParkingSpaceCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE app_update) {
                view.onAppUpdate(app_update);
            }

            @Override
            public void onSuccess(ParkingReservation mReservation, PaymentIntent paymentIntent) {
                // Any payment intent returned for an edit is not used; the view only gets the
                // edited reservation.
                view.onReservationEdited(mReservation);
            }

            @Override
            public void onFail(Error mError) {
                view.onFail(mError);
            }
        });
    }

    /**
     * timeSlotsByDate is cleared on each successful load, so it holds only the latest slots.
     */
    public void loadTimeSlots() {
        defaultCarParkWorker.getParkingReservationAvailableTimeSlots(disposableManager, mallCode, new CarParkWorker.ParkingReservationAvailableTimeSlotCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE app_update) {
                view.onAppUpdate(app_update);
            }

            @Override
            public void onSuccess(LinkedHashMap<String, Float> m_timeSlotPrices, String mSpaceCode, ArrayList<String> timeSlots) {
                timeSlotPrices = m_timeSlotPrices;
                spaceCode = mSpaceCode;

                // A null list is treated as empty, so the old groups are still cleared and the
                // view is told no slots exist.
                if (timeSlots == null) timeSlots = new ArrayList<>();
                timeSlotsByDate.clear();
                // Group the time slots by their date part
                for (String timeSlot : timeSlots) {
                    // The key is the text before the first space. For example, slots "A 10", "A
                    // 11" and "B 09" group into A: [A 10, A 11] and B: [B 09]; a slot with no
                    // space keys on the whole string.
                    String date = timeSlot.split(" ")[0];
                    ArrayList<String> filterTimeSlots;
                    if (!timeSlotsByDate.containsKey(date)) {
                        filterTimeSlots = new ArrayList<>();
                    } else {
                        filterTimeSlots = timeSlotsByDate.get(date);
                    }

                    if (filterTimeSlots == null) continue;
                    filterTimeSlots.add(timeSlot);
                    // Needed for a newly created list. For an existing list it puts back the same
                    // object.
                    timeSlotsByDate.put(date, filterTimeSlots);
                }

                // The default date comes from the price map, not the slots. If that map is empty,
                // selectedDate keeps its previous value.
                ArrayList<String> availableDates = new ArrayList<>(m_timeSlotPrices.keySet());
                if (availableDates.size() > 0) {
                    selectedDate = availableDates.get(0);
                }

                if (timeSlots.size() > 0) {
                    // The view gets the slots for selectedDate, which is null if the first priced
                    // date has no slots.
                    selectedTime = timeSlots.get(0);
                    view.showTimeSlots(selectedDate, m_timeSlotPrices, timeSlotsByDate.get(selectedDate));
                } else {
                    view.showNoAvailableTimeSlots();
                }
            }

            @Override
            public void onFail(Error mError) {
                view.onFail(mError);
            }
        });
    }

    private void startPayment(PaymentIntent paymentIntent) {
        paymentIntentId = paymentIntent.getId();
        view.showPaymentSheet(paymentIntent);
    }

    public void reportPaymentFailure() {
        // Sends the stored paymentIntentId, which is still null if no payment sheet was opened in
        // this presenter.
        carParkWorkerV4.payParkingReservationFail(disposableManager, paymentIntentId,
                new CarParkWorker.ReserveParkingSpaceCallback() {
                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE app_update) {
                        view.onAppUpdate(app_update);
                    }

                    @Override
                    public void onFail(Error mError) {
                        view.onFail(mError);
                    }

                    @Override
                    public void onSuccess(
                            ParkingReservation mReservation, PaymentIntent paymentIntent) {
                        // A non-null intent in the success callback is read as carrying an error
                        // code and message. These are turned into an Error through
                        // BasicErrorHandler, while a null intent is reported as a plain payment
                        // failure.
                        if (paymentIntent != null) {
                            RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException(paymentIntent.getErrorCode(), paymentIntent.getErrorMessage(), null, false);
                            Error error = new BasicErrorHandler().extraError(restfulApiResponseException);
                            view.onFail(error);
                        } else {
                            view.onPaymentFailed();
                        }
                    }
                });
    }

    public void confirmPayment(String paymentIntentId) {
        // A null argument uses the stored id. If both are null, nothing is sent and the view gets
        // no callback.
        if (paymentIntentId == null) paymentIntentId = this.paymentIntentId;

        if (paymentIntentId != null) {
            carParkWorkerV4.payParkingReservationSuccess(disposableManager, paymentIntentId,
                    new CarParkWorker.ReserveParkingSpaceCallback() {
                        @Override
                        public void onAppUpdate(Constants.APP_UPDATE app_update) {
                            view.onAppUpdate(app_update);
                        }

                        @Override
                        public void onFail(Error mError) {
                            view.onFail(mError);
                        }

                        @Override
                        public void onSuccess(
                                ParkingReservation mReservation, PaymentIntent paymentIntent) {
                            // This also tells the view the reservation is complete, after the
                            // analytics event is logged.
                            logReservationEvent(mReservation);
                        }
                    });
        }
    }

    private void logReservationEvent(final ParkingReservation reservation) {
        analyticsTracker.logEvent(
                "parking_reservation",
                bundle -> {
                    String paymentTypeStr = "";
                    // paymentMethod must already be set by a successful reserveParkingSpace, since
                    // equals is called on it.
                    if (paymentMethod.equals("google_pay"))
                        paymentTypeStr = AnalyticsParam.PaymentType.GOOGLE_PAY.getKey();
                    else {
                        // Cards other than Visa, MasterCard and American Express leave the payment
                        // type empty.
                        CardBrand cardBrand = CardBrand.Companion.fromCode(cardBrandCode);
                        switch (cardBrand) {
                            case Visa:
                                paymentTypeStr = AnalyticsParam.PaymentType.VISA.getKey();
                                break;
                            case MasterCard:
                                paymentTypeStr = AnalyticsParam.PaymentType.MASTER.getKey();
                                break;
                            case AmericanExpress:
                                paymentTypeStr = AnalyticsParam.PaymentType.AE.getKey();
                                break;
                        }
                    }

                    // The booking time slot is parsed with the pattern "yyyy-MM-dd HH:mm:ss Z" and
                    // written as yyyyMMdd here and as HHmm below; a slot at 14:30:00 gives
                    // parking_time 1430.
                    bundle.putString(
                            "parking_date",
                            TimeUtil.getDateStr(
                                    TimeUtil.getDate(
                                            reservation.getBookingTimeSlot(),
                                            "yyyy-MM-dd HH:mm:ss Z"),
                                    "yyyyMMdd"));

                    bundle.putString(
                            "parking_time",
                            TimeUtil.getDateStr(
                                    TimeUtil.getDate(
                                            reservation.getBookingTimeSlot(),
                                            "yyyy-MM-dd HH:mm:ss Z"),
                                    "HHmm"));

                    // The location is a fixed string whatever mallCode is.
                    bundle.putString(
                            "parking_location",
                            "Harbour Mall West Gate");

                    bundle.putString(
                            "payment_type", paymentTypeStr);

                    K11ParkingMall k11ParkingMall = K11ParkingMall.Companion.getParkingMallByMallCode(mallCode);
                    // The section is added only when mallCode matches a known parking mall.
                    if (k11ParkingMall != null) {
                        bundle.putString(
                                "k11_parking_section", k11ParkingMall.getFirebaseMallName());
                    }

                    bundle.putString("k11_parking_carplate", carPlate);
                    bundle.putString(
                            "screen_location", AppStyle.K11.getScreenLocation());
                    bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                    return null;
                });

        view.onReservationCompleted(reservation);
    }

    public void reserveParkingSpace(String token, String paymentMethod, String cardBrandCode) {
        // Uses the mall code, space code, plate and selected time stored earlier, plus the
        // caller's token.
        carParkWorkerV5.reserveParkingSpace(disposableManager, mallCode, spaceCode, carPlate, selectedTime, token, new CarParkWorker.ReserveParkingSpaceCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE app_update) {
                view.onAppUpdate(app_update);
            }

            @Override
            public void onSuccess(ParkingReservation mReservation, PaymentIntent paymentIntent) {
                ParkingReservationPresenter.this.paymentMethod = paymentMethod;
                ParkingReservationPresenter.this.cardBrandCode = cardBrandCode;

                // The payment sheet opens only when the intent has a non-empty id and client
                // secret. Otherwise the reservation is treated as complete without payment, and
                // the event is logged right away.
                if (paymentIntent != null && paymentIntent.getId() != null  && !paymentIntent.getId().isEmpty() && paymentIntent.getClientSecret() != null && !paymentIntent.getClientSecret().isEmpty()) {
                    startPayment(paymentIntent);
                } else logReservationEvent(mReservation);
            }

            @Override
            public void onFail(Error mError) {
                view.onFail(mError);
            }
        });
    }

    public void selectDate(String selectedDate) {
        this.selectedDate = selectedDate;
        // The date must be a key of timeSlotsByDate with at least one slot; otherwise get or
        // get(0) throws. The first slot of that date becomes the selected time.
        this.selectedTime = timeSlotsByDate.get(selectedDate).get(0);

        view.updateTimeSlots(this.selectedDate, timeSlotPrices, timeSlotsByDate.get(this.selectedDate));
        DIYDebug.log("Selected date: " + this.selectedDate + ", Selected time: " + this.selectedTime);
    }

    public void selectTime(String selectedTime) {
        // Nothing checks that the time belongs to selectedDate.
        this.selectedTime = selectedTime;
        DIYDebug.log("Selected time: " + this.selectedTime);
    }

    public void showReservationForm() {
        // Create mode starts with an empty plate, and edit mode fills in carPlate. The two calls
        // pass opposite values for every boolean flag.
        if (reservationType == Constants.PARKING_RESERVATION_TYPE.CREATE) {
            view.setupForm(true, ResUtil.getString("carpark_reservation_form_lbl_title_create"), true, "", true, ResUtil.getString("carpark_reservation_form_btn_submit_create"), false);
        } else {
            view.setupForm(false, ResUtil.getString("carpark_reservation_form_lbl_title_edit"), false, carPlate, false, ResUtil.getString("carpark_reservation_form_btn_submit_edit"), true);
        }
    }
}
