package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.ParkingRedemptionHistory;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.CarParkWorker;

import java.util.ArrayList;

/**
 * Loads the user's free parking redemption history of one mall and hands it to the history
 * presenter, which builds the rows.
 */
public class RedemptionHistoryPresenter {
    private DisposableManager disposableManager;
    private ParkingRedemptionHistoryPresenter presenter;
    private CarParkWorker carParkWorker;
    private String mallCode;

    /**
     * A null mall code falls back to the stored current mall code.
     */
    public RedemptionHistoryPresenter(DisposableManager disposableManager, ParkingRedemptionHistoryPresenter presenter, String mallCode) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.mallCode = mallCode;
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        carParkWorker = new CarParkWorker(new ServerSource());
    }

    public void loadRedemptionHistory() {
        carParkWorker.getParkingRedemptionHistory(disposableManager, UserController.getInstance().getUserId(), mallCode, new CarParkWorker.ParkingRedemptionHistoryCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<ParkingRedemptionHistory> redemptionHistories) {
                // A missing list shows the empty label rather than failing.
                presenter.showHistory(redemptionHistories != null ? redemptionHistories : new ArrayList<>());
            }
        });
    }
}
