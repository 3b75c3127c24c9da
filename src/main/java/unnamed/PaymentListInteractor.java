package unnamed;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.payment.list.PaymentMethodViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands PaymentPresenter's results to the payment method list, held weakly. A row's id is what the
 * list hands back as the selected payment name: the Google Pay label for the Google Pay row (the
 * presenter tells Google Pay by that label), the card's source id for a card, with the card's brand
 * code as the payment id.
 */
public class PaymentListInteractor implements LoadDataPresenter {
    public WeakReference<PaymentListView> view;

    public void setView(PaymentListView view) {
        this.view = new WeakReference<>(view);
    }

    /** Google Pay first when it is ready, then the saved cards; the row named selectedName is ticked. */
    public void showPaymentSources(boolean isReadyToPay, List<PaymentSource> paymentSources, String selectedName) {
        if (view.get() == null) return;
        ArrayList<PaymentMethodViewModel> paymentMethods = new ArrayList<>();
        if (isReadyToPay) {
            String googlePay = ResUtil.getString("payment_list_lbl_google_pay");
            PaymentMethodViewModel googlePayMethod = new PaymentMethodViewModel();
            googlePayMethod.setType(Constants.PAYMENT_METHOD_TYPE.GOOGLE_PAY);
            googlePayMethod.setId(googlePay);
            googlePayMethod.setName(googlePay);
            googlePayMethod.setSelected(googlePay.equals(selectedName));
            paymentMethods.add(googlePayMethod);
        }
        if (paymentSources != null) {
            for (PaymentSource source : paymentSources) {
                PaymentMethodViewModel card = new PaymentMethodViewModel();
                card.setType(Constants.PAYMENT_METHOD_TYPE.CREDIT_CARD);
                card.setId(source.getId());
                card.setBrandCode(source.getBrand());
                card.setBrand(source.getBrand());
                card.setName(source.getBrand() + " **** " + source.getLast4());
                card.setSelected(source.getId() != null && source.getId().equals(selectedName));
                paymentMethods.add(card);
            }
        }
        view.get().hideLoading();
        view.get().setPaymentMethods(paymentMethods);
    }

    public void showNoPaymentSource() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().addPaymentMethod();
    }

    public void requestGooglePayment(PaymentDataRequest request) {
        if (view.get() == null) return;
        view.get().onPayByGooglePay(request);
    }

    /** paymentType "google_pay" / "credit_card"; name: the token or source id; id: the card brand code. */
    public void submitPayment(String paymentType, String name, String id) {
        if (view.get() == null) return;
        view.get().onPayNow(paymentType, name, id);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
