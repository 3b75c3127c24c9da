/*
 * The screen calls start to set the title and loadPromotionList to load the data. Both use the
 * mall code fixed at construction. Each worker callback is passed unchanged to
 * HomePromotionListInteractor, which hides loading and updates the view. No result is kept here,
 * so every load shows only what the worker returns.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

/**
 * Loads one mall's promotions for the home promotion list and gives the screen its title. A null
 * mall code falls back to the stored current mall.
 */
public class HomePromotionListPresenter {
    public DisposableManager disposableManager;
    public HomePromotionListInteractor interactor;
    public String mallCode;
    public GeneralWorker worker;

    public HomePromotionListPresenter(DisposableManager disposableManager, HomePromotionListInteractor interactor, String mallCode) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.mallCode = mallCode;
        // The stored current mall is read once here. Later changes to it do not reach this
        // presenter.
        if (ObjectUtil.isNull(this.mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new GeneralWorker(new ServerSource());
    }

    /**
     * The screen's title: the promotions label taking the mall name.
     */
    public void start() {
        // The name is looked up from the code on every call. It is passed twice, once inside the
        // formatted title and once alone, so the interactor can find the name in the title and
        // style it.
        String mallName = DataUtil.getMallName(mallCode);
        interactor.setTaggedActionBarTitle(String.format(ResUtil.getString("home_lbl_promotion"), mallName), mallName);
    }

    public void loadPromotionList() {
        worker.getHomePromotions(disposableManager, mallCode, new GeneralWorker.HomePromotionListCallback() {
            @Override
            public void onSuccess(ArrayList<Promotion> promotions) {
                // Passed on as received, including null.
                interactor.onSuccess(promotions);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                interactor.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }
        });
    }
}
