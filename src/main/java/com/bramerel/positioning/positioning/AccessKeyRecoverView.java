package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The access key recovery screen: the recovery was asked for (its keys are then polled), and the
 * new keys' registration succeeded or failed.
 */
public interface AccessKeyRecoverView extends LoadDataView {

    void onRecoverKeys();

    void onRegisterNewKeysFail(String message);

    void onRegisterNewKeysSuccess();
}
