package unnamed;

import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.core.worker.CarParkWorker;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Registers a car for cardless entry at one mall: the plate is checked and confirmed, the card
 * token comes from the payment method screen, and then the entry is created with the user's
 * e-mail for the invoices.
 */
public class RegisterCarPresenter {
    /**
     * Only upper-case letters and digits, as the parking plate fields accept.
     */
    private static final Pattern CAR_PLATE_PATTERN = Pattern.compile("^[A-Z\\d]+$");

    public DisposableManager disposableManager;
    public RegisterCarViewBinder viewBinder;
    public String mallCode;
    public AnalyticsTracker analyticsTracker;

    public CarParkWorker worker;

    public String carPlate;
    public String stripeToken;

    public RegisterCarPresenter(DisposableManager disposableManager, RegisterCarViewBinder viewBinder, String mallCode, AnalyticsTracker analyticsTracker) {
        this.disposableManager = disposableManager;
        this.viewBinder = viewBinder;
        this.mallCode = mallCode;
        this.analyticsTracker = analyticsTracker;
        this.worker = new CarParkWorker(new ServerSource());
    }

    /**
     * A valid plate is kept and the user is asked to confirm it; any other shows the plate rule.
     */
    public void submitCarPlate(String carPlate) {
        if (carPlate != null && CAR_PLATE_PATTERN.matcher(carPlate).matches()) {
            this.carPlate = carPlate;
            viewBinder.showConfirmationDialog();
        } else {
            viewBinder.showInvalidCarPlateError();
        }
    }

    public void setStripeToken(String stripeToken) {
        this.stripeToken = stripeToken;
    }

    public void createCardlessEntry() {
        User user = UserController.getInstance().getUser();
        final String email = user == null ? null : user.getEmail();
        worker.createCardlessEntry(disposableManager, UserController.getInstance().getUserId(), mallCode, carPlate, email, stripeToken, new CarParkWorker.CardlessEntriesCallback() {
            @Override
            public void onSuccess(ArrayList<CardlessEntry> cardlessEntries) {
                // The response lists all the user's entries; the new one is the entry with this
                // plate.
                int cardlessEntryId = -1;
                if (cardlessEntries != null) {
                    for (CardlessEntry entry : cardlessEntries) {
                        if (carPlate.equals(entry.getCarPlate())) {
                            cardlessEntryId = entry.getId();
                        }
                    }
                }
                viewBinder.onCardlessEntryCreated(cardlessEntryId, carPlate, email);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                viewBinder.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                viewBinder.onAppUpdate(appUpdate);
            }
        });
    }
}
