package unnamed;

import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Hands the parking reservation form's results to the form screen, held weakly. Dates are the keys
 * of the price map ("yyyy-MM-dd"); the time slots of a date are shown in a three-row picker whose
 * middle row is the selected slot, so the list gets one blank row before and after the slots.
 */
public class CarParkReservationFormModel {
    public WeakReference<ReservationView> view;

    public void setView(ReservationView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * A form opened with the date options, the first date selected and its slots.
     */
    public void showTimeSlots(String selectedDate, LinkedHashMap<String, Float> prices, ArrayList<String> timeSlots) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().displayDateOptions(buildDateOptions(selectedDate, prices));
        updateTimeSlots(selectedDate, prices, timeSlots);
    }

    /**
     * Marks the selected date, shows its price and its slots with the first one selected.
     */
    public void updateTimeSlots(String selectedDate, LinkedHashMap<String, Float> prices, ArrayList<String> timeSlots) {
        if (view.get() == null) return;
        Float price = prices.get(selectedDate);
        view.get().onSelectDate(formatDate(selectedDate), buildDateOptions(selectedDate, prices), timeSlots,
                price == null ? "" : "$" + DataUtil.formatNumber(price));

        ArrayList<DateOption> timeOptions = new ArrayList<>();
        timeOptions.add(new DateOption("", "", false));
        for (int i = 0; i < timeSlots.size(); i++) {
            timeOptions.add(new DateOption(formatTime(timeSlots.get(i)), timeSlots.get(i), i == 0));
        }
        timeOptions.add(new DateOption("", "", false));
        // The picker's top row is the blank one, so the first slot sits in the middle row.
        view.get().displayTimeOptions(timeOptions, 0);
    }

    public void showNoAvailableTimeSlots() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().displayDateOptions(new ArrayList<>());
        view.get().displayTimeOptions(new ArrayList<>(), 0);
    }

    public void setupForm(boolean hasStep, String title, boolean hasCarPlateInput, String carPlate, boolean hasFee, String nextButtonText, boolean hasNext) {
        if (view.get() == null) return;
        view.get().setViewByType(hasStep, title, hasCarPlateInput, carPlate, hasFee, nextButtonText, hasNext);
    }

    /**
     * The price of the selected date goes to the payment list; without one (no slot to book) the
     * reservation cannot go on.
     */
    public void showPaymentAmount(Float amount) {
        if (view.get() == null) return;
        view.get().hideLoading();
        if (amount == null) {
            view.get().onFail(Error.Companion.getDefaultError());
            return;
        }
        view.get().openPaymentListPage(amount);
    }

    public void showPaymentSheet(PaymentIntent paymentIntent) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().handle3dsPayment(paymentIntent);
    }

    public void onPaymentFailed() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(Error.Companion.getDefaultError());
    }

    public void onReservationCompleted(ParkingReservation reservation) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onReserveParkingSpace(reservation);
    }

    public void onReservationEdited(ParkingReservation reservation) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onEditParkingReservation(reservation);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    public void onFail(Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    private ArrayList<DateOption> buildDateOptions(String selectedDate, LinkedHashMap<String, Float> prices) {
        ArrayList<DateOption> dateOptions = new ArrayList<>();
        for (String date : prices.keySet()) {
            dateOptions.add(new DateOption(formatDate(date), date, date.equals(selectedDate)));
        }
        return dateOptions;
    }

    /** A date key in the detail page's date format; a key that does not parse is shown as is. */
    private String formatDate(String date) {
        Date parsed = TimeUtil.getDate(date, "yyyy-MM-dd");
        return parsed == null ? date : TimeUtil.getDateStr(parsed, ResUtil.getString("carpark_reservation_detail_lbl_date_format"));
    }

    /** A slot ("yyyy-MM-dd HH:mm:ss Z", as the booking slot) in the detail page's time format. */
    private String formatTime(String timeSlot) {
        Date parsed = TimeUtil.getDate(timeSlot, "yyyy-MM-dd HH:mm:ss Z");
        return parsed == null ? timeSlot : TimeUtil.getDateStr(parsed, ResUtil.getString("carpark_reservation_detail_lbl_time_format")).replace("AM", "am").replace("PM", "pm");
    }
}
