/*
 * Contract the reservation screen implements on top of LoadDataView. A presenter calls these to
 * lay out the form, report reservations made or edited, start payment steps, and show date and
 * time choices.
 */
package unnamed;

import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

public interface ReservationView extends LoadDataView {

    void setViewByType(boolean isDateHidden, String startDate, boolean isDateEntry, String endDate, boolean isMembershipExtended, String mExtendMsg, boolean isWalkInCar);

    void onReserveParkingSpace(ParkingReservation parkingReservation);

    void onEditParkingReservation(ParkingReservation parkingReservation);

    void handle3dsPayment(PaymentIntent paymentIntent);

    void openPaymentListPage(float totalAmount);

    void displayDateOptions(ArrayList<DateOption> dateOptions);

    void displayTimeOptions(ArrayList<DateOption> timeOptions, int index);

    void onSelectDate(String dateId, ArrayList<DateOption> dateOptions, ArrayList<String> dateLabels, String dateSelectedChoice);

}
