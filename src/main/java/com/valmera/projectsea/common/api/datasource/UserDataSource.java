/*
 * Declares account calls: login, logout, registration and profile updates, password and language
 * changes, spending breakdowns, Stripe payment sources and ephemeral keys, WeChat token and
 * profile lookups, and a push player id update. Every method takes a DisposableManager first. Most
 * answer through a ServerCallback, but loginUser uses a LoginCallback, and the Stripe key call and
 * both WeChat calls use a JsonCallback.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.api.callback.LoginCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;

import java.util.HashMap;

public interface UserDataSource {
    void changeAppLanguage(DisposableManager call, String akMemberToken, String invoiceComment, ServerCallback callback);
    void changePassword(DisposableManager call, String akMemberId, String currentPassword, String newPassword, ServerCallback callback);
    void getSpendingBreakdown(DisposableManager call, String akMemberId, ServerCallback callback);
    /**
     * Has the same parameters as getSpendingBreakdown and differs only in name.
     */
    void getSpendingBreakdownForV6(DisposableManager call, String akMemberId, ServerCallback callback);
    void getStripeEphemeralKey(DisposableManager call, String paymentMethodId, JsonCallback callback);
    void getStripeSources(DisposableManager call, String akMemberId, ServerCallback callback);
    void getUser(DisposableManager call, String akMemberId, ServerCallback callback);
    void getWeChatAccessToken(DisposableManager call, String accessCode, JsonCallback callback);
    void getWeChatUserProfile(DisposableManager call, String accessToken, String openId, JsonCallback callback);
    /**
     * Login inputs are a map of String to String, while registerUser and updateUser take maps of
     * String to Object.
     */
    void loginUser(DisposableManager call, HashMap<String, String> params, LoginCallback callback);
    /**
     * Takes no member id or token, unlike most calls here.
     */
    void logoutUser(DisposableManager call, ServerCallback callback);
    void readAccessKeyIntro(DisposableManager call, String akMemberId, ServerCallback callback);
    void registerUser(DisposableManager call, HashMap<String, Object> params, ServerCallback callback);
    /**
     * Sources are listed by member id but removed and updated by sourceId alone.
     */
    void removeStripeSource(DisposableManager call, String sourceId, ServerCallback callback);
    void updateOneSignalPlayerId(DisposableManager call, String akMemberId, String playerId, ServerCallback callback);
    void updateStripeSource(DisposableManager call, String sourceId, boolean isDefault, ServerCallback callback);
    void updateUser(DisposableManager call, String akMemberId, HashMap<String, Object> params, ServerCallback callback);
}
