package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.content.LocaleManager;

/**
 * The merchant map's presenter: the mall's map in the app's language (showMap) and the name of the
 * floor the map shows (showFloor; the tree names floors by their level number only).
 */
public class MerchantMapPresenter {
    public final MerchantMapOutputPort outputPort;

    public MerchantMapPresenter(MerchantMapOutputPort outputPort) {
        this.outputPort = outputPort;
    }

    public void showFloor(int level) {
        outputPort.setMallFloorName(String.valueOf(level));
    }

    public void showMap(String mallCode) {
        outputPort.setMap(DataUtil.getMallName(mallCode), LocaleManager.getCurrentLanguageCode());
    }
}
