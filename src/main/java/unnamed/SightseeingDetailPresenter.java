/*
 * Each worker callback maps one to one onto a SightseeingDetailModel method, which hides loading
 * and reports to the view.
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Sightseeing;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads one sightseeing spot and forwards the outcome to the model.
 */
public class SightseeingDetailPresenter {

    public DisposableManager disposableManager;
    public SightseeingDetailModel model;
    public GeneralWorker worker;

    public SightseeingDetailPresenter(DisposableManager disposableManager, SightseeingDetailModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        // The worker is built here on a new ServerSource rather than passed in.
        worker = new GeneralWorker(new ServerSource());
    }

    public void getSightseeingDetail(int sightseeingId) {
        // sightseeingId goes to the worker as given, without checks.
        worker.getSightseeing(disposableManager, sightseeingId, new GeneralWorker.SightseeingDetailCallback() {
            @Override
            public void onSuccess(Sightseeing sightseeingDetail) {
                // The model turns the loaded spot into a SightseeingDetailResult before the view
                // sees it.
                model.onSightseeingLoaded(sightseeingDetail);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                model.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }
        });
    }
}
