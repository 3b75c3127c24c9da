package unnamed;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.payment.list.PaymentMethodViewModel;

import java.util.ArrayList;

/**
 * Callbacks of the payment method list; loading and failures come through LoadDataView.
 */
public interface PaymentListView extends LoadDataView {
    void setPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethods);

    /** No saved payment method: the list gives way to the add-payment-method screen. */
    void addPaymentMethod();

    void onPayByGooglePay(PaymentDataRequest request);

    /** paymentId: "google_pay" or "credit_card"; tokenId: the Google Pay token or the card's source id. */
    void onPayNow(String paymentId, String tokenId, String brand);
}
