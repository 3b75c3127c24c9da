package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The card entry screen: the save-card switch, the next button, and the created card handed back.
 */
public interface AddPaymentMethodView extends LoadDataView {

    void setActionOn();

    void setActionOff();

    void enableNextButton();

    void disableNextButton();

    void onPayByCreditCard(String paymentId, String token, String cardBrand);
}
