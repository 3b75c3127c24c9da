/*
 * Opens the car park screens from a caller's context: each method builds an explicit Intent for
 * one target screen, puts that screen's arguments in string-keyed extras, starts it, and then sets
 * the enter and exit animation on the calling Activity. The only state is the context given at
 * construction, and every method needs it to be an Activity, because the transition call casts it
 * only after the screen has already been started.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.core.carpark.cardlessentry.info.CardlessEntryInfoActivity;
import com.valmera.projectsea.core.carpark.cardlessentry.list.CardlessEntryListActivity;
import com.valmera.projectsea.core.carpark.cardlessentry.qrcode.CardlessEntryQrCodeDialog;
import com.valmera.projectsea.core.carpark.evcharging.EvChargingActivity;
import com.valmera.projectsea.core.carpark.findmycar.FindMyCarActivity;
import com.valmera.projectsea.core.carpark.info.CarParkInfoActivity;
import com.valmera.projectsea.core.carpark.location.CarParkLocationActivity;
import com.valmera.projectsea.core.carpark.redeemfreeparking.info.RedeemFreeParkingInfoActivity;
import com.valmera.projectsea.core.carpark.redeemfreeparking.success.RedeemFreeParkingSuccessActivity;
import com.valmera.projectsea.core.carpark.redemptionhistory.CarParkRedemptionHistoryActivity;
import com.valmera.projectsea.core.carpark.reservation.detail.CarParkReservationDetailActivity;
import com.valmera.projectsea.core.carpark.reservation.info.CarParkReservationInfoActivity;

import nwg.kdp.app.R;

public class CarParkNavigator {
    /**
     * Used to build and start each Intent and, cast to Activity, to set the transition; a
     * non-Activity context makes every open method throw ClassCastException after startActivity
     * has already run.
     */
    public Context context;

    public CarParkNavigator(Context context) {
        this.context = context;
    }

    /**
     * Slides the screen up, as the reservation info, reservation detail, car park location and
     * redeem free parking info screens also do; list-style and drill-down screens slide in from
     * the left instead.
     */
    public void openCardlessEntryInfo(String mallCode, boolean isFromNewParking) {
        Intent intent = new Intent(context, CardlessEntryInfoActivity.class);
        intent.putExtra("mall_code", mallCode);
        // The receiving screen must read the same key strings, so renaming a key here without
        // changing the reader leaves that argument missing there.
        intent.putExtra("is_from_new_parking", isFromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openCardlessEntryList(String mallCode, boolean isFromNewParking) {
        Intent intent = new Intent(context, CardlessEntryListActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("is_from_new_parking", isFromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Passes only the file path and gives 0 for both animations, so the dialog screen appears with
     * no transition at all.
     */
    public void openCardlessEntryQrCode(String filePath) {
        Intent intent = new Intent(context, CardlessEntryQrCodeDialog.class);
        intent.putExtra("qr_code_file_path", filePath);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public void openEvCharging(String mallCode) {
        Intent intent = new Intent(context, EvChargingActivity.class);
        intent.putExtra("mall_code", mallCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * This flag travels under its own key, from_redeem_free_parking, separate from the
     * is_from_new_parking key used by the cardless entry and reservation screens.
     */
    public void openFindMyCar(String mallCode, boolean fromRedeemFreeParking) {
        Intent intent = new Intent(context, FindMyCarActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("from_redeem_free_parking", fromRedeemFreeParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openCarParkInfo(String mallCode) {
        Intent intent = new Intent(context, CarParkInfoActivity.class);
        intent.putExtra("mall_code", mallCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openCarParkLocation(String mallCode) {
        Intent intent = new Intent(context, CarParkLocationActivity.class);
        intent.putExtra("mall_code", mallCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Takes the whole reservation object rather than a mall code, so the detail screen gets its
     * data from the extras instead of a lookup key.
     */
    public void openCarParkReservationDetail(ParkingReservation reservation, boolean isFromNewParking) {
        Intent intent = new Intent(context, CarParkReservationDetailActivity.class);
        // This entry point always marks the detail as not reached after payment; only the
        // reservation and the new-parking flag come from the caller.
        intent.putExtra("after_payment", false);
        intent.putExtra("parking_reservation", reservation);
        intent.putExtra("is_from_new_parking", isFromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openCarParkReservationInfo(String mallCode, boolean isFromNewParking) {
        Intent intent = new Intent(context, CarParkReservationInfoActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("is_from_new_parking", isFromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openRedeemFreeParkingInfo(String mallCode, CarRecord carRecord, long timeDiff) {
        Intent intent = new Intent(context, RedeemFreeParkingInfoActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("car_record", carRecord);
        // Uses the long overload of putExtra, so the receiver has to read time_diff as a long;
        // reading it as an int would fall back to the default.
        intent.putExtra("time_diff", timeDiff);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Unlike the info screen, the success screen gets only the car record, with no mall code or
     * time difference, and it slides in from the left.
     */
    public void openRedeemFreeParkingSuccess(CarRecord carRecord) {
        Intent intent = new Intent(context, RedeemFreeParkingSuccessActivity.class);
        intent.putExtra("car_record", carRecord);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openCarParkRedemptionHistory(String mallCode) {
        Intent intent = new Intent(context, CarParkRedemptionHistoryActivity.class);
        intent.putExtra("mall_code", mallCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
