/*
 * Declares atelier lookups: one entry by int atelierId, the full list with no filter, and tenants
 * filtered by a String tenantId. Each takes a DisposableManager first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface AtelierDataSource {
    void getAtelierOther(DisposableManager call, int atelierId, ServerCallback callback);
    void getAtelierOthers(DisposableManager call, ServerCallback callback);
    void getAtelierTenants(DisposableManager call, String tenantId, ServerCallback callback);
}
