package unnamed;

import com.valmera.projectsea.core.carpark.reservation.detail.ParkingReservationViewModel;

/**
 * The parking reservation detail screen: its texts, the button under them and the pages it opens.
 */
public interface CarParkReservationDetailView {

    void setTitle(String title);

    void setStep(String step);

    void setButton(String text, int color);

    void setParkingReservation(ParkingReservationViewModel parkingReservationViewModel);

    void openEditParkingReservationPage(String reservationId, String carPlate);

    void closePage();
}
