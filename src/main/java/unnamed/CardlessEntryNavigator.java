package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.carpark.cardlessentry.success.CardlessEntrySuccessActivity;

import nwg.kdp.app.R;

/**
 * Opens the steps after the car plate in cardless entry registration. The context must be an
 * Activity, because it is cast to set the transition.
 */
public class CardlessEntryNavigator {
    public Context context;

    public CardlessEntryNavigator(Context context) {
        this.context = context;
    }

    /**
     * The payment method screen broadcasts the chosen card under the payment_source action, which
     * the registration screen's receiver handles.
     */
    public void openPaymentMethodSetup() {
        // The card screen makes a token only when paying now; the entry needs one.
        new AddPaymentNavigator(context).openAddPaymentMethod(true, true, Constants.PAYMENT_SOURCE_CREATE_CARDLESS_ENTRY);
    }

    /**
     * The registration screen is finished, so back from the success screen does not return to it.
     */
    public void openComplete(int cardlessEntryId, String carPlate, String email, boolean fromNewParking) {
        Intent intent = new Intent(context, CardlessEntrySuccessActivity.class);
        intent.putExtra("cardless_entry_id", cardlessEntryId);
        intent.putExtra("car_plate", carPlate);
        intent.putExtra("email", email);
        intent.putExtra("is_from_new_parking", fromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        ((Activity) context).finish();
    }
}
