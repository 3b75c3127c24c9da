package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.payment.add.AddPaymentMethodActivity;

/**
 * Opens the add-payment-method screen from the payment method list. context must be an Activity,
 * because it is cast for the transition.
 */
public class AddPaymentNavigator {
    public Context context;

    public AddPaymentNavigator(Context context) {
        this.context = context;
    }

    /**
     * slideUp: the card screen comes in (and leaves) from the bottom, as when it replaces the list;
     * from the list's add row it slides in from the side over the list.
     */
    public void openAddPaymentMethod(boolean slideUp, boolean payNow, String paymentSource) {
        Intent intent = new Intent(context, AddPaymentMethodActivity.class);
        intent.putExtra("slide_up", slideUp);
        intent.putExtra("pay_now", payNow);
        intent.putExtra("payment_source", paymentSource);
        context.startActivity(intent);
        if (slideUp) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        } else {
            ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }
}
