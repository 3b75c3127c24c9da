package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.carpark.reservation.CarParkReservationActivity;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.core.carpark.location.CarParkLocationActivity;
import com.valmera.projectsea.core.carpark.reservation.detail.CarParkReservationDetailActivity;

/**
 * Opens the pages of the reservation detail screen, for the mall the screen shows. context must be
 * an Activity, because it is cast for the transitions.
 */
public class CarParkReservationDetailNavigator {
    public Context context;
    public CarParkReservationDetailActivity activity;

    public CarParkReservationDetailNavigator(Context context, CarParkReservationDetailActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Opens the reservation form in edit mode for the reservation and car plate given. The detail
     * screen stays open and reloads on the form's edit broadcast.
     */
    public void openEditParkingReservationPage(String reservationId, String carPlate) {
        Intent intent = new Intent(context, CarParkReservationActivity.class);
        intent.putExtra("mall_code", activity.mallCode);
        intent.putExtra("is_from_new_parking", activity.isFromNewParking);
        intent.putExtra("type", Constants.PARKING_RESERVATION_TYPE.EDIT);
        intent.putExtra("reservation_id", reservationId);
        intent.putExtra("car_plate", carPlate);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * From the new parking pages the new location page opens; otherwise the car park location
     * screen of this mall.
     */
    public void openLocation(boolean isFromNewParking) {
        if (isFromNewParking) {
            AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_ONE_PARKING_PARKING_LOCATION, null, activity.mallCode);
            return;
        }
        Intent intent = new Intent(context, CarParkLocationActivity.class);
        intent.putExtra("mall_code", activity.mallCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
