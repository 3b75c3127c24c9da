package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.carpark.redeemfreeparking.RedeemFreeParkingActivity;
import com.valmera.projectsea.common.model.CarRecord;

/**
 * Opens the free parking redemption once its terms are accepted. context must be an Activity: it
 * is cast for the transition and finished, so back from the redemption skips the terms.
 */
public class RedeemFreeParkingNavigator {
    public Context context;

    public RedeemFreeParkingNavigator(Context context) {
        this.context = context;
    }

    /**
     * Passes on the extras the redemption page reads (mall_code, car_record, time_diff).
     */
    public void toSuccess(String mallCode, CarRecord carRecord, long timeDiff) {
        Intent intent = new Intent(context, RedeemFreeParkingActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("car_record", carRecord);
        intent.putExtra("time_diff", timeDiff);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
