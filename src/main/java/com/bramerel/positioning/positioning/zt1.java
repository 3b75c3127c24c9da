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
 * The mall selection. e shows the malls as the mall selection sheet does (MallSelectionPresenter):
 * a mall is shown when the stored mall codes hold it (all when none are stored) and ticked when it
 * is the current mall; each section header shows with its mall (Musea, Art Mall, either Atelier).
 * c picks a mall and d changes to it: its home is loaded and the mall made current, as the main
 * screen's changeMall does; the current mall itself only closes the screen.
 */
public class zt1 {
    public static final String[] MALL_CODES = {"HK02", "HK01", "HKARTUS01", "HKAT01", "HKAT02"};

    public final DisposableManager disposableManager;
    public final au1 model;
    public final GeneralWorker worker = new GeneralWorker(new ServerSource());
    public String selectedMallCode;

    public zt1(DisposableManager disposableManager, au1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
    }

    public void e() {
        ArrayList<String> mallCodes = MySharedPreferences.getMallCodes();
        String currentMallCode = MySharedPreferences.getCurrentMallCode();
        ArrayList<cu1> malls = new ArrayList<>();
        for (int i = 0; i < MALL_CODES.length; i++) {
            malls.add(new cu1(i + 1, MALL_CODES[i].equals(currentMallCode),
                    mallCodes == null || mallCodes.contains(MALL_CODES[i])));
        }
        model.a(malls, malls.get(0).d(), malls.get(1).d(), malls.get(3).d() || malls.get(4).d());
    }

    public void c(String mallCode) {
        selectedMallCode = mallCode;
    }

    public void d() {
        if (selectedMallCode == null || selectedMallCode.equals(MySharedPreferences.getCurrentMallCode())) {
            model.c();
            return;
        }
        final String mallCode = selectedMallCode;
        worker.getHome(disposableManager, mallCode, null, new GeneralWorker.HomeCallback() {
            @Override
            public void onSuccess(Home home) {
                MySharedPreferences.setCurrentMallCode(mallCode);
                model.b(home);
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
