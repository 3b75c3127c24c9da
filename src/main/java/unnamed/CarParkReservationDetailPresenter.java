package unnamed;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.ResUtil;

/**
 * The reservation detail screen. Right after payment it is the last step of the reservation and
 * its button closes it; otherwise it shows a reservation and its button edits it.
 */
public class CarParkReservationDetailPresenter {
    private DisposableManager disposableManager;
    private CarParkReservationDetailInteractor interactor;
    private boolean isAfterPayment;
    private ParkingReservation parkingReservation;

    public CarParkReservationDetailPresenter(DisposableManager disposableManager, CarParkReservationDetailInteractor interactor, boolean isAfterPayment) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.isAfterPayment = isAfterPayment;
    }

    public void start() {
        if (isAfterPayment) {
            interactor.showPage(ResUtil.getString("carpark_reservation_detail_lbl_title_success"), ResUtil.getString("carpark_reservation_detail_lbl_step"), ResUtil.getString("carpark_reservation_detail_btn_done"), ResUtil.getColor(R.color.gold));
        } else {
            interactor.showPage(ResUtil.getString("carpark_reservation_detail_lbl_title"), "", ResUtil.getString("carpark_reservation_detail_btn_edit"), ResUtil.getColor(R.color.button_enable));
        }
    }

    /**
     * A null reservation (no extra, or one that did not parse) leaves the fields as they are.
     */
    public void loadParkingReservation(ParkingReservation parkingReservation) {
        if (parkingReservation == null) return;
        this.parkingReservation = parkingReservation;
        interactor.showParkingReservation(parkingReservation);
    }

    public void onNextClicked() {
        if (isAfterPayment || parkingReservation == null) {
            interactor.closePage();
        } else {
            interactor.openEditParkingReservationPage(parkingReservation.getBookingId(), parkingReservation.getCarPlate());
        }
    }
}
