package unnamed;

import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.carpark.reservation.detail.ParkingReservationViewModel;

import java.util.Date;

/**
 * Fills the reservation detail screen (its listener): the page texts and the reservation's date,
 * time and car plate.
 */
public class CarParkReservationDetailInteractor {
    public CarParkReservationDetailView listener;

    public void setListener(CarParkReservationDetailView listener) {
        this.listener = listener;
    }

    public void showPage(String title, String step, String buttonText, int buttonColor) {
        listener.setTitle(title);
        listener.setStep(step);
        listener.setButton(buttonText, buttonColor);
    }

    /**
     * The booking slot carries a zone offset ("yyyy-MM-dd HH:mm:ss Z"); date and time are written
     * in the formats of the texts. A slot that does not parse leaves date and time empty.
     */
    public void showParkingReservation(ParkingReservation parkingReservation) {
        ParkingReservationViewModel viewModel = new ParkingReservationViewModel();
        viewModel.setCarPlate(parkingReservation.getCarPlate());
        Date bookingDate = TimeUtil.getDate(parkingReservation.getBookingTimeSlot(), "yyyy-MM-dd HH:mm:ss Z");
        if (bookingDate != null) {
            viewModel.setDate(TimeUtil.getDateStr(bookingDate, ResUtil.getString("carpark_reservation_detail_lbl_date_format")));
            viewModel.setTime(TimeUtil.getDateStr(bookingDate, ResUtil.getString("carpark_reservation_detail_lbl_time_format")).replace("AM", "am").replace("PM", "pm"));
        }
        listener.setParkingReservation(viewModel);
    }

    public void openEditParkingReservationPage(String reservationId, String carPlate) {
        listener.openEditParkingReservationPage(reservationId, carPlate);
    }

    public void closePage() {
        listener.closePage();
    }
}
