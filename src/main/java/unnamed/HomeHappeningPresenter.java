/*
 * Loads one happening by its id from the server through a GeneralWorker and relays the app-update,
 * failure and success outcomes to the HappeningPresenter listener. It also keeps the loaded
 * happening, so a later openWebsite call can pass its website URL to the listener.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Happening;
import com.valmera.projectsea.core.worker.GeneralWorker;

public class HomeHappeningPresenter {

  public DisposableManager disposables;

  public HappeningPresenter listener;
  public Happening happening;
  public int happeningId;

  public GeneralWorker worker;

  public HomeHappeningPresenter(DisposableManager disposables, HappeningPresenter listener, int happeningId) {
    this.disposables = disposables;
    this.listener = listener;
    this.happeningId = happeningId;
    this.worker = new GeneralWorker(new ServerSource());
  }

  public void loadHomeHappening() {
    // Each call starts a new request with the same id and disposables, and the results come back
    // through the callback below.
    this.worker.getHomeHappening(this.disposables, this.happeningId, new GeneralWorker.HomeHappeningDetailCallback() {
      @Override
      public void onAppUpdate(Constants.APP_UPDATE tier) {
        listener.onAppUpdate(tier);
      }

      @Override
      public void onFail(com.valmera.projectsea.base.model.Error error) {
        listener.onFail(error);
      }

      @Override
      public void onSuccess(Happening happening) {
        // The happening is stored before the listener is notified, so openWebsite already works
        // from inside onHappeningLoaded.
        HomeHappeningPresenter.this.happening = happening;
        listener.onHappeningLoaded(happening);
      }
    });
  }

  public void openWebsite() {
    // Does nothing until a load has succeeded.
    if (this.happening != null) this.listener.navigateToWebsite(this.happening.getWebsiteUrl());
  }
}
