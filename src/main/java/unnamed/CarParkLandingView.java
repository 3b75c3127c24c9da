/*
 * Declares what the car park landing screen must do: show banners, car records and parking
 * reservations, set the title, buttons and which entries are visible, refresh a single car's
 * parking time, and open the pages, dialogs and reminders that the landing buttons lead to.
 */
package unnamed;

import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.carpark.landing.ParkingReservationViewModel;

import java.util.ArrayList;

/**
 * Callbacks of the car park landing screen; loading and failure come through LoadDataView.
 */
public interface CarParkLandingView extends LoadDataView {

    void displayBanners(ArrayList<BannerViewModel> banners);

    void displayCarRecords(ArrayList<CarRecordViewModel> carRecords);

    /**
     * Changes the parking time text of the car row at index, so a refresh can update one row
     * without redisplaying the whole car list.
     */
    void setCarRecordParkingTime(int index, String parkingTime);

    void displayParkingReservations(ArrayList<ParkingReservationViewModel> parkingReservations);

    void hasRecords(boolean hasCarRecords);

    void setTitle(String title);

    void setLeftButton(boolean hasCarRecords, String buttonLeftTitle);

    void allowFindMyCar(boolean allow);

    void displayRedeemFreeParkingButton(boolean displayButton);

    void displayParkingInfo(boolean carParkLocationEnabled, boolean evChargingEnabled);

    void displayParkingHistory(boolean carParkRedemptionHistoryEnabled);

    /**
     * The flag lets the find-my-car page open without asking the member which vehicle to look for
     * first.
     */
    void openFindMyCarPage(boolean skipVehicleSelection);

    void openCardlessEntryListPage();

    void openCardlessEntryQrCodeDialog(String qrCodeUrl);

    void openRedeemFreeParkingInfoPage(CarRecord carRecord, long latestParkingTimeInMinutes);

    void openSelectCarList(ArrayList<CarRecord> carRecords);

    void openCardlessEntryInfoPage();

    void openParkingReservationInfoPage();

    void openParkingReservationDetailPage(ParkingReservation parkingReservation);

    void openRedeemFreeParkingSuccessPage(CarRecord carRecord);

    void showReminderToLogin(boolean findMyCar);

    void showRedeemFreeParkingNotAllowedReminder();
}
