package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands StripeCardHandler's results to the card entry screen. The view is held weakly; inject must
 * run before any other method, since each one calls view.get().
 */
public class AddPaymentMethodInjector implements LoadDataPresenter {

    public WeakReference<AddPaymentMethodView> view;

    public void inject(AddPaymentMethodView addPaymentMethodView) {
        this.view = new WeakReference<>(addPaymentMethodView);
    }

    /**
     * The payment id is the kind of card ("credit_card" for a saved one, "one_off_credit_card"
     * otherwise); the token is the Stripe token or source id.
     */
    public void onPaymentMethodCreated(String paymentId, String token, String cardBrand) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onPayByCreditCard(paymentId, token, cardBrand);
    }

    public void onPaymentMethodError() {
        if (view.get() == null) return;
        view.get().hideLoading();
    }

    public void onSaveCardEnabled() {
        view.get().setActionOn();
    }

    public void onSaveCardDisabled() {
        view.get().setActionOff();
    }

    public void onCardValid() {
        view.get().enableNextButton();
    }

    public void onCardInvalid() {
        view.get().disableNextButton();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
