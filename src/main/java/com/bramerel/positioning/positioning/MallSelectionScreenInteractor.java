package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

/**
 * The mall selection. loadMalls shows the malls as the mall selection sheet does
 * (MallSelectionPresenter): a mall is shown when the stored mall codes hold it (all when none are
 * stored) and ticked when it is the current mall; each section header shows with its mall (Musea,
 * Art Mall, either Atelier). selectMall picks a mall and changeMall changes to it: its home is
 * loaded and the mall made current, as the main screen's changeMall does; the current mall itself
 * only closes the screen.
 */
public class MallSelectionScreenInteractor {
    public static final String[] MALL_CODES = {"HK02", "HK01", "HKARTUS01", "HKAT01", "HKAT02"};

    public final DisposableManager disposableManager;
    public final MallSelectionScreenPresenter presenter;
    public final GeneralWorker worker = new GeneralWorker(new ServerSource());
    public String selectedMallCode;

    public MallSelectionScreenInteractor(DisposableManager disposableManager, MallSelectionScreenPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
    }

    public void loadMalls() {
        ArrayList<String> mallCodes = MySharedPreferences.getMallCodes();
        String currentMallCode = MySharedPreferences.getCurrentMallCode();
        ArrayList<MallSelectionScreenRow> malls = new ArrayList<>();
        for (int i = 0; i < MALL_CODES.length; i++) {
            malls.add(new MallSelectionScreenRow(i + 1, MALL_CODES[i].equals(currentMallCode),
                    mallCodes == null || mallCodes.contains(MALL_CODES[i])));
        }
        presenter.showMalls(malls, malls.get(0).isVisible(), malls.get(1).isVisible(), malls.get(3).isVisible() || malls.get(4).isVisible());
    }

    public void selectMall(String mallCode) {
        selectedMallCode = mallCode;
    }

    public void changeMall() {
        if (selectedMallCode == null || selectedMallCode.equals(MySharedPreferences.getCurrentMallCode())) {
            presenter.close();
            return;
        }
        final String mallCode = selectedMallCode;
        worker.getHome(disposableManager, mallCode, null, new GeneralWorker.HomeCallback() {
            @Override
            public void onSuccess(Home home) {
                MySharedPreferences.setCurrentMallCode(mallCode);
                presenter.onChangeMall(home);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                presenter.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }
        });
    }
}
