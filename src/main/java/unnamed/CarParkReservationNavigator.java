package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.core.carpark.reservation.detail.CarParkReservationDetailActivity;
import com.valmera.projectsea.core.payment.list.PaymentListActivity;

/**
 * Opens the pages after the parking reservation form. context must be the form's Activity: it is
 * cast for the transitions, and its intent gives the mall code the summary shows.
 */
public class CarParkReservationNavigator {
    public Context context;

    public CarParkReservationNavigator(Context context) {
        this.context = context;
    }

    /**
     * The reservation summary (detail screen). The form is finished, so back does not return to a
     * booked form.
     */
    public void openReservationSummaryPage(boolean afterPayment, ParkingReservation parkingReservation, boolean isFromNewParking) {
        Intent intent = new Intent(context, CarParkReservationDetailActivity.class);
        intent.putExtra("mall_code", ((Activity) context).getIntent().getStringExtra("mall_code"));
        intent.putExtra("is_from_new_parking", isFromNewParking);
        intent.putExtra("after_payment", afterPayment);
        intent.putExtra("parking_reservation", parkingReservation);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }

    /**
     * The payment list pays the amount now and broadcasts the chosen card under the parking
     * reservation payment source, which the form's receiver handles.
     */
    public void openPaymentListPage(float totalPrice) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        intent.putExtra("payment_source", Constants.PAYMENT_SOURCE_PARKING_RESERVATION);
        intent.putExtra("pay_now", true);
        intent.putExtra("total_price", totalPrice);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
