package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.CardlessEntry;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.CarParkWorker;

import java.util.ArrayList;

/**
 * Loads the user's cardless entries at one mall and acts on the entry whose option button was
 * tapped last: updating its payment method or deleting it. Results go to CardlessEntryPresenter.
 */
public class CardlessEntryListPresenter {
    public DisposableManager disposableManager;
    public CardlessEntryPresenter presenter;
    public String mallCode;

    public CarParkWorker worker;

    public ArrayList<CardlessEntry> cardlessEntries = new ArrayList<>();
    /**
     * The entry of the last option button tapped; null until one is tapped.
     */
    public CardlessEntry selectedEntry;

    public CardlessEntryListPresenter(DisposableManager disposableManager, CardlessEntryPresenter presenter, String mallCode) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.mallCode = mallCode;
        this.worker = new CarParkWorker(new ServerSource());
    }

    public void loadCardlessEntries() {
        worker.getCardlessEntries(disposableManager, UserController.getInstance().getUserId(), mallCode, entriesCallback());
    }

    /**
     * Runs after the delete confirmation: the selected entry is deleted, and the list the response
     * carries replaces the shown one.
     */
    public void reloadCardlessEntries() {
        if (selectedEntry == null) {
            loadCardlessEntries();
            return;
        }
        worker.deleteCardlessEntry(disposableManager, UserController.getInstance().getUserId(), selectedEntry.getId(), selectedEntry.getCarPlate(), entriesCallback());
    }

    /**
     * The index is the row's position in the list last shown.
     */
    public void onOptionClicked(int position) {
        if (position < 0 || position >= cardlessEntries.size()) {
            return;
        }
        selectedEntry = cardlessEntries.get(position);
        presenter.showSelectOptionDialog(selectedEntry.getCarPlate());
    }

    public void onDeleteClicked() {
        if (selectedEntry != null) {
            presenter.showDeleteCardlessEntryDialog(selectedEntry.getCarPlate());
        }
    }

    /**
     * The token of the card chosen on the payment method screen becomes the selected entry's
     * payment method.
     */
    public void onPaymentSourceEdited(String stripeToken) {
        if (selectedEntry == null) {
            return;
        }
        final String carPlate = selectedEntry.getCarPlate();
        worker.editCardlessEntry(disposableManager, UserController.getInstance().getUserId(), selectedEntry.getId(), null, stripeToken, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                presenter.handleUpdatePaymentMethod(carPlate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        });
    }

    private CarParkWorker.CardlessEntriesCallback entriesCallback() {
        return new CarParkWorker.CardlessEntriesCallback() {
            @Override
            public void onSuccess(ArrayList<CardlessEntry> entries) {
                // A missing list is shown as no entries.
                cardlessEntries = entries == null ? new ArrayList<>() : entries;
                selectedEntry = null;
                presenter.handleCardlessEntries(cardlessEntries);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        };
    }
}
