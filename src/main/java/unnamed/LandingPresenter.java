/*
 * Presents the car park landing screen. Callers report loaded banners, car records, reservations
 * and cardless entries; it turns them into view models and pushes them to a weakly held
 * CarParkLandingView, along with loading, error and navigation calls. attachView must run before
 * any callback, since the callbacks all read the view field. onBannersLoaded, onCarRecordsLoaded
 * and the QR code, app update and failure callbacks return early once the view is gone, while the
 * other forwards call the view directly. Parking durations are first computed from server times in
 * the view models and later refreshed from the device clock by updateParkingTimes.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.model.CarouselBanner;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.carpark.landing.ParkingReservationViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LandingPresenter implements LoadDataPresenter {

  /**
   * Weak, so the presenter does not keep a finished screen alive; get() returns null once the view
   * is collected, which the guarded callbacks check.
   */
  public WeakReference<CarParkLandingView> view;

  public void onBannersLoaded(ArrayList<CarouselBanner> banners,
                              ArrayList<CardlessEntry> cardlessEntries) {
    if (view.get() == null) return;
    view.get().hideLoading();
    view.get().displayBanners(toBannerViewModels(banners));
    // Any cardless entry counts as having records, and a null list counts as none.
    view.get().hasRecords(cardlessEntries != null && cardlessEntries.size() > 0);
  }

  public void onCarRecordsLoaded(String mallName,
                                 ArrayList<CarRecord> carRecords,
                                 ArrayList<ParkingReservation> reservations,
                                 ArrayList<CardlessEntry> cardlessEntries) {
    if (view.get() == null) return;
    view.get().hideLoading();
    // mallName, carRecords, reservations and cardlessEntries must all be non-null here.
    view.get().displayCarRecords(toCarRecordViewModels(mallName, carRecords, cardlessEntries));
    // Find my car is allowed only with fewer than three car records: two records give true, three
    // give false.
    view.get().allowFindMyCar(carRecords.size() < 3);
    view.get().displayParkingReservations(toReservationViewModels(mallName, reservations));
    // Car records alone never set hasRecords; only reservations or cardless entries do.
    view.get().hasRecords(reservations.size() > 0 || cardlessEntries.size() > 0);
  }

  public void onRedeemFreeParkingInfoClicked(CarRecord record, long remainingHours) {
    view.get().openRedeemFreeParkingInfoPage(record, remainingHours);
  }

  public void onRedeemFreeParkingSuccess(CarRecord record) {
    view.get().openRedeemFreeParkingSuccessPage(record);
  }

  public void onFindMyCarClicked(boolean store) {
    view.get().openFindMyCarPage(store);
  }

  public void showHeader(String title,
                         boolean login,
                         String profile,
                         boolean freeParking,
                         boolean parkingHistory,
                         boolean parkingInfo,
                         boolean isLogin) {
    view.get().setTitle(title);
    view.get().setLeftButton(login, profile);
    view.get().displayRedeemFreeParkingButton(freeParking);
    view.get().displayParkingHistory(parkingHistory);
    view.get().displayParkingInfo(parkingInfo, isLogin);
  }

  public void onSelectCarListClicked(ArrayList<CarRecord> records) {
    view.get().openSelectCarList(records);
  }

  public void onReservationClicked(ParkingReservation reservation) {
    view.get().openParkingReservationDetailPage(reservation);
  }

  public void onReservationInfoClicked() {
    view.get().openParkingReservationInfoPage();
  }

  public void onCardlessEntryInfoClicked() {
    view.get().openCardlessEntryInfoPage();
  }

  public void onCardlessEntryListClicked() {
    view.get().openCardlessEntryListPage();
  }

  public void onCardlessEntryQrCodeRequested(String qrCode) {
    if (view.get() == null) return;
    view.get().hideLoading();
    view.get().openCardlessEntryQrCodeDialog(qrCode);
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE update) {
    if (view.get() == null) return;
    view.get().hideLoading();
    view.get().onAppUpdate(update);
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    if (view.get() == null) return;
    view.get().hideLoading();
    view.get().onFail(error);
  }

  /**
   * Recomputes each row's elapsed time from the device clock, subtracting serverTime as an offset
   * after the entry time. Index i addresses the displayed row, so carRecords must be in the same
   * order as the list given to displayCarRecords.
   */
  public void updateParkingTimes(ArrayList<CarRecord> carRecords, long serverTime) {
    for (int i = 0; i < carRecords.size(); i++) {
      long timeMillis = System.currentTimeMillis() -
          TimeUtil.getDate(
              carRecords.get(i).getEntryTime(),
              "yyyy-MM-dd HH:mm:ss").getTime() - serverTime;
      // Hours are the whole-hour part and minutes the remainder: 5,400,000 ms gives toHours 1 and
      // toMinutes 90, so 90 - 60 = 30 and the strings 01 and 30. %02d pads to two digits but does
      // not cap, so 125 hours prints as 125.
      view.get().setCarRecordParkingTime(i, String.format(ResUtil.getString(
          "carpark_landing_lbl_parking_time_format"),
          String.format("%02d", TimeUnit.MILLISECONDS.toHours(timeMillis)),
          String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timeMillis) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))));
    }
  }

  /**
   * Builds one view model per banner in input order; banners must be non-null.
   */
  public final ArrayList<BannerViewModel> toBannerViewModels(ArrayList<CarouselBanner> banners) {
    ArrayList<BannerViewModel> bannerViewModels = new ArrayList<>();
    for (CarouselBanner banner : banners) {
      BannerViewModel viewModel = new BannerViewModel();
      viewModel.setTitle(DataUtil.formatNextLine(banner.getTitle()));
      viewModel.setText(DataUtil.formatNextLine(banner.getSubtitle()));
      viewModel.setCode(DataUtil.formatNextLine(banner.getButtonText()));
      viewModel.setImageUrl(banner.getImageUrl());
      // A destination id wins over a website URL. With one, url gets the destination id and rank
      // its data id; with only a website URL, url gets the website page code and the URL itself
      // goes to setRank. With neither, both stay unset.
      if (!ObjectUtil.isNull(banner.getDestinationId())) {
        viewModel.setUrl(banner.getDestinationId());
        viewModel.setRank(banner.getDataId());
      } else if (!ObjectUtil.isNull(banner.getWebsiteUrl())) {
        viewModel.setUrl(Constants.PAGE_CODE_WEBSITE);
        viewModel.setRank(banner.getWebsiteUrl());
      }
      // getGa() must return non-null for every banner, or this line throws.
      viewModel.setTag(banner.getGa().getTitle());
      bannerViewModels.add(viewModel);
    }
    return bannerViewModels;
  }

  public final ArrayList<CarRecordViewModel> toCarRecordViewModels(String mallName,
                                                                   ArrayList<CarRecord> carRecords,
                                                                   ArrayList<CardlessEntry> cardlessList) {
    ArrayList<CarRecordViewModel> carRecordViewModels = new ArrayList<>();
    for (CarRecord record : carRecords) {
      CarRecordViewModel viewModel = new CarRecordViewModel();
      // mallName must be non-null; it is upper-cased for every row.
      viewModel.setMallName(mallName.toUpperCase());
      viewModel.setCarPlate(record.getCarPlate());
      // The entry time is parsed with the fixed pattern and reformatted with the localized format,
      // then AM and PM are lower-cased, so 08:15 PM becomes 08:15 pm.
      viewModel.setEntryTime(TimeUtil.getDateStr(TimeUtil.getDate(record.getEntryTime(),
          "yyyy-MM-dd HH:mm:ss"),
          ResUtil.getString("carpark_landing_lbl_entry_time_format")).replace("AM", "am").replace("PM", "pm"));

      // Floor and slot are joined with a dash, so B2 and 15 give B2-15; a null part prints as
      // null.
      viewModel.setParkingLocation(record.getParkingFloorName() + "-" + record.getParkingSlotName());
      String freeParkingStr = String.format(ResUtil.getString(
          "carpark_landing_lbl_total_free_parking_hour"),
          DataUtil.getNumberStr(record.getTotalRedeemedHours()));
      String hours = DataUtil.getNumberStr(record.getTotalRedeemedHours());
      SpannableString freeParking_ss = new SpannableString(freeParkingStr);
      // The redeemed-hours number is enlarged 2.4 times where it first appears: with hours 3 and
      // text Total 3 hours the span covers indices 6 to 7. indexOf takes the first match, so equal
      // digits earlier in the template would get the span instead, and the check skips the span
      // when the number is absent.
      if (freeParkingStr.contains(hours)) {
        freeParking_ss.setSpan(new RelativeSizeSpan(2.4f),
            freeParkingStr.indexOf(hours),
            freeParkingStr.indexOf(hours) + hours.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      }
      viewModel.setFreeParkingText(freeParking_ss);

      // Unlike updateParkingTimes, this duration is the record's own system time minus its entry
      // time, with no device clock: 10:45:00 minus 08:15:00 is 9,000,000 ms, shown as 02 and 30.
      long timeMillis = TimeUtil.getDate(record.getSystemTime(),
          "yyyy-MM-dd HH:mm:ss").getTime() -
          TimeUtil.getDate(record.getEntryTime(),
              "yyyy-MM-dd HH:mm:ss").getTime();
      viewModel.setParkingTime(String.format(ResUtil.getString(
          "carpark_landing_lbl_parking_time_format"),
          String.format("%02d", TimeUnit.MILLISECONDS.toHours(timeMillis)),
          String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timeMillis) -
              TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMillis)))));
      // add cardless entry data
      viewModel.setHasCardlessEntry(false);
      // A row is marked as having cardless entry when any entry's plate matches
      // case-insensitively. The loop stops at the first match, an empty list leaves the flag
      // false, and cardlessList must be non-null.
      for (CardlessEntry cardless : cardlessList) {
        if (record.getCarPlate().equalsIgnoreCase(cardless.getCarPlate())) {
          viewModel.setHasCardlessEntry(true);
          break;
        }
      }
      carRecordViewModels.add(viewModel);
    }
    return carRecordViewModels;
  }

  public final ArrayList<ParkingReservationViewModel> toReservationViewModels(
      String mallName, ArrayList<ParkingReservation> reservations) {
    ArrayList<ParkingReservationViewModel> reservationViewModels = new ArrayList<>();
    for (ParkingReservation reservation : reservations) {
      ParkingReservationViewModel viewModel = new ParkingReservationViewModel();
      viewModel.setMallName(mallName.toUpperCase());
      viewModel.setCarPlate(reservation.getCarPlate());
      // Booking slots are parsed with a pattern ending in a zone offset Z, unlike car record
      // times, then reformatted with the reservation format and AM/PM lower-cased.
      viewModel.setReservationTime(TimeUtil.getDateStr(TimeUtil.getDate(
          reservation.getBookingTimeSlot(),
          "yyyy-MM-dd HH:mm:ss Z"),
          ResUtil.getString("carpark_landing_lbl_reservation_time_format"))
          .replace("AM", "am").replace("PM", "pm"));
      reservationViewModels.add(viewModel);
    }
    return reservationViewModels;
  }

  public void attachView(CarParkLandingView view) {
    // Must be called before any callback; each call replaces the reference, so only the latest
    // view receives updates.
    this.view = new WeakReference<>(view);
  }

  public void onLoadingRequested() {
    view.get().showLoading();
  }

  public void onRedeemFreeParkingNotAllowed() {
    view.get().showRedeemFreeParkingNotAllowedReminder();
  }

  public void onLoginReminderRequested(boolean show) {
    view.get().showReminderToLogin(show);
  }
}
