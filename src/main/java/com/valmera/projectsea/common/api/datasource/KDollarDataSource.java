/*
 * Declares KDollar calls: FAQ, member info, merchant lookup by code, and a payment-code pair. In
 * that pair, getKDollarPaymentCode asks for a code for an int amount and
 * checkKDollarPaymentCodeStatus asks about a code by its String value.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface KDollarDataSource {
    void checkKDollarPaymentCodeStatus(DisposableManager call, String akMemberId, String paymentCode, ServerCallback callback);
    void getKDollarFaq(DisposableManager call, ServerCallback callback);
    void getKDollarInfo(DisposableManager call, String akMemberId, ServerCallback callback);
    void getKDollarMerchant(DisposableManager call, String code, ServerCallback callback);
    /**
     * Amount is a plain int, so its type fixes neither its unit nor its range.
     */
    void getKDollarPaymentCode(DisposableManager call, String akMemberId, int amount, ServerCallback callback);
}
