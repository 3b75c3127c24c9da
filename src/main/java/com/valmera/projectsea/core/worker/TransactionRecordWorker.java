/*
 * Loads transaction histories in pages. Spending and klub-point histories go through the inherited
 * serverSource and are unwrapped to typed lists. Registered spendings are fetched from the kdpApi
 * client and handed back in the raw one-app response. The pageToken argument reaches the server
 * unchanged, so paging state stays with the caller.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.ServerSourceKdpApi;
import com.valmera.projectsea.common.api.callback.OneAppServerCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.KlubPointHistory;
import com.valmera.projectsea.common.model.SpendingHistory;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.KlubPointHistoryResponse;
import com.valmera.projectsea.common.response.SpendingHistoryResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TransactionRecordWorker extends Worker {
    /**
     * An API client of its own is created with each worker, separate from the ServerSource given
     * to the constructor; only getKdpRegisterSpendings uses it.
     */
    public final ServerSourceKdpApi kdpApi = new ServerSourceKdpApi();

    public TransactionRecordWorker(ServerSource serverSource) {
        super(serverSource);
    }

    public interface SpendingHistoryCallback {
        void onSuccess(ArrayList<SpendingHistory> spendingHistories);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface KlubPointHistoryCallback {
        void onSuccess(ArrayList<KlubPointHistory> klubPointHistories);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public void getSpendingHistories(DisposableManager disposableManager, String pageToken, SpendingHistoryCallback callback) {
        serverSource.getSpendingHistories(disposableManager, pageToken, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // Only the history list is passed on; no other part of the SpendingHistoryResponse
                // is exposed by this method.
                callback.onSuccess(((SpendingHistoryResponse) response).getSpendingHistories());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void getKdpRegisterSpendings(DisposableManager disposableManager, OneAppServerCallback callback) {
        // No adapter is used here: the caller's OneAppServerCallback receives the response
        // directly and does its own casting.
        kdpApi.getRegisterSpendings(disposableManager, callback);
    }

    public void getKlubPointHistories(DisposableManager disposableManager, String pageToken, int earnType, KlubPointHistoryCallback callback) {
        // earnType is forwarded unchecked, together with the page token.
        serverSource.getKlubPointHistories(disposableManager, pageToken, earnType, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // The response must be a KlubPointHistoryResponse, or the cast throws
                // ClassCastException.
                callback.onSuccess(((KlubPointHistoryResponse) response).getKlubPointHistories());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }
}
