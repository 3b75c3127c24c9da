package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The mall selection screen: its mall rows, section headers, the changed mall's home and closing.
 */
public interface MallSelectionScreenView extends LoadDataView {

    void setCurrentMall(ArrayList<MallSelectionScreenRow> currentMallList);

    void setHeaderVisibility(boolean isK11MuseaVisible, boolean isArtMallVisible, boolean isAtelierVisible);

    void onChangeMall(Home home);

    void close();
}
