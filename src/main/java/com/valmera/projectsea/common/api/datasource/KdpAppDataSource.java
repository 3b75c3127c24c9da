/*
 * Declares two calls that answer through a OneAppServerCallback rather than the ServerCallback the
 * other data sources here use; the banner call is narrowed by a list of promotion type Strings.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.OneAppServerCallback;

import java.util.List;

public interface KdpAppDataSource {
    /**
     * Accepts any List, not only the ArrayList that the other interfaces ask for.
     */
    void getKdpVisaBindingRegisterSpendingBanner(DisposableManager call, List<String> promotionTypes, OneAppServerCallback callback);
    void getRegisterSpendings(DisposableManager call, OneAppServerCallback callback);
}
