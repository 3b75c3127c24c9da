package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.carpark.cardlessentry.registercar.CardlessEntryRegisterCarActivity;

import nwg.kdp.app.R;

/**
 * Opens the screens the cardless entry list leads to. The list stays open under them: it hears
 * their results as broadcasts. The context must be an Activity, because it is cast to set the
 * transition.
 */
public class CardlessEntryCreateNavigator {
    public Context context;

    public CardlessEntryCreateNavigator(Context context) {
        this.context = context;
    }

    public void openRegisterCar(String mallCode, boolean fromNewParking) {
        Intent intent = new Intent(context, CardlessEntryRegisterCarActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("is_from_new_parking", fromNewParking);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The payment method screen broadcasts the chosen card under the payment_source action, which
     * the list's receiver handles.
     */
    public void openUpdatePaymentMethod() {
        // The card screen makes a token only when paying now; the entry needs one.
        new AddPaymentNavigator(context).openAddPaymentMethod(true, true, Constants.PAYMENT_SOURCE_EDIT_CARDLESS_ENTRY);
    }
}
