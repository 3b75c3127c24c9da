/*
 * Keeps the id of a new cardless entry and the e-mail its invoices go to, and sends a changed
 * address to the server. The screen first passes the edited address to setEmail, then calls
 * updateEmail. The reply goes to EmailLoadPresenter: the address on success, or the error or app
 * update state otherwise. The email field is not put back when the request fails.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.CarParkWorker;

/**
 * Changes the e-mail a new cardless entry's invoices go to. The new address is shown once the
 * server has taken it.
 */
public class CardlessEntrySuccessPresenter {
    public DisposableManager disposableManager;
    public EmailLoadPresenter emailLoadPresenter;
    /**
     * The id of the entry whose e-mail updateEmail changes; it is fixed when the presenter is
     * made.
     */
    public int cardlessEntryId;
    /**
     * Starts as the address the entry was made with, and is replaced by each setEmail call.
     */
    public String email;

    public CarParkWorker worker;

    public CardlessEntrySuccessPresenter(DisposableManager disposableManager, EmailLoadPresenter emailLoadPresenter, int cardlessEntryId, String email) {
        this.disposableManager = disposableManager;
        this.emailLoadPresenter = emailLoadPresenter;
        this.cardlessEntryId = cardlessEntryId;
        this.email = email;
        this.worker = new CarParkWorker(new ServerSource());
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void updateEmail() {
        // The address is copied before the request, so the one shown on success is the one sent,
        // even if setEmail runs again before the reply.
        final String newEmail = email;
        // No card token is sent, so only the e-mail changes.
        worker.editCardlessEntry(disposableManager, UserController.getInstance().getUserId(), cardlessEntryId, newEmail, null, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                // The screen changes only after the server has accepted the address.
                emailLoadPresenter.showEmail(newEmail);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                emailLoadPresenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                emailLoadPresenter.onAppUpdate(appUpdate);
            }
        });
    }
}
