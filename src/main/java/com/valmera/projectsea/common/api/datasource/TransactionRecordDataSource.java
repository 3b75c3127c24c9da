/*
 * Declares two history lookups for a String member id, with the Klub point history also narrowed
 * by an int scanSpendingHistoryId. Both take a DisposableManager first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface TransactionRecordDataSource {
    void getKlubPointHistories(DisposableManager call, String akMemberId, int scanSpendingHistoryId, ServerCallback callback);
    void getSpendingHistories(DisposableManager call, String akMemberId, ServerCallback callback);
}
