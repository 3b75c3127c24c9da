package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.content.LocaleManager;

/**
 * The merchant map's presenter: the mall's map in the app's language (showMap) and the name of the
 * floor the map shows (showFloor; the tree names floors by their level number only).
 */
public class MerchantMapPresenter {
    public final MerchantMapOutputPort model;

    public MerchantMapPresenter(MerchantMapOutputPort model) {
        this.model = model;
    }

    public void showFloor(int level) {
        model.setMallFloorName(String.valueOf(level));
    }

    public void showMap(String mallCode) {
        model.setMap(DataUtil.getMallName(mallCode), LocaleManager.getCurrentLanguageCode());
    }
}
