/*
 * Declares club lookups: all facilities, one facility by int service-category id, one privilege by
 * int id, and all privileges. Each takes a DisposableManager first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface GentryClubDataSource {
    void getGentryClubFacilities(DisposableManager call, ServerCallback callback);
    void getGentryClubFacility(DisposableManager call, int gentryClubServiceCategoryId, ServerCallback callback);
    void getGentryClubPrivilege(DisposableManager call, int gentryClubPrivilegeId, ServerCallback callback);
    void getGentryClubPrivileges(DisposableManager call, ServerCallback callback);
}
