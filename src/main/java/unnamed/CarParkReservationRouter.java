package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.carpark.reservation.CarParkReservationActivity;
import com.valmera.projectsea.common.content.Constants;

/**
 * Opens the page after the parking reservation terms. context must be an Activity: it is cast
 * for the transition and finished, so back from the form does not return to the terms.
 */
public class CarParkReservationRouter {
    public Context context;

    public CarParkReservationRouter(Context context) {
        this.context = context;
    }

    /**
     * Opens the reservation form in create mode with the mall code and flag the terms page got.
     */
    public void openNextPage(String mallCode, boolean isFromNewParking) {
        Intent intent = new Intent(context, CarParkReservationActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("is_from_new_parking", isFromNewParking);
        intent.putExtra("type", Constants.PARKING_RESERVATION_TYPE.CREATE);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
