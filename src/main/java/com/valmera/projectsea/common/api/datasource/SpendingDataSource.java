/*
 * Declares receipt and spending calls built around a receipt batch: get, submit and delete a
 * batch, upload receipt images, remove one spending, and bind a receipt by order item id. The shop
 * type is a Constants.SCAN_SPENDING_TYPE value, and member id and member token travel together in
 * most calls.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;

import java.util.ArrayList;

public interface SpendingDataSource {
    void bindKPOSReceipt(DisposableManager call, String orderItemId, ServerCallback callback);
    /**
     * The only method here with no DisposableManager argument, so this call cannot be given the
     * caller's manager.
     */
    void deleteReceiptBatch(String akMemberId, ServerCallback callback);
    /**
     * getReceiptBatch and submitReceiptBatch share this exact parameter list, so the same shop
     * type, outlet code and merchant branch id can be passed to both.
     */
    void getReceiptBatch(DisposableManager call, String akMemberId, String akMemberToken, Constants.SCAN_SPENDING_TYPE shopType, String outletCode, int merchantBranchId, ServerCallback callback);
    void removeSpending(DisposableManager call, String akMemberId, String akMemberToken, int spendingId, ServerCallback callback);
    void submitReceiptBatch(DisposableManager call, String akMemberId, String akMemberToken, Constants.SCAN_SPENDING_TYPE shopType, String outletCode, int merchantBranchId, ServerCallback callback);
    /**
     * The order differs from the batch calls: merchantBranchId comes before outletCode and
     * shopType follows them. Images are given as a list of path Strings.
     */
    void uploadSpending(DisposableManager call, String akMemberId, String akMemberToken, String language, int merchantBranchId, String outletCode, Constants.SCAN_SPENDING_TYPE shopType, String accessComment, ArrayList<String> imagePaths, ServerCallback callback);
}
