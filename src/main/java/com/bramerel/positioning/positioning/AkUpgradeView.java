package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The AK membership upgrade screen: the loading callbacks and the plans it can upgrade to.
 */
public interface AkUpgradeView extends LoadDataView {

    void onComplete(ArrayList<AkUpgradePlanViewModel> plans);
}
