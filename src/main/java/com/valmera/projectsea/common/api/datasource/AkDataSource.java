/*
 * Declares membership and content calls: plans, an about page, privileges and art happenings
 * looked up by akId, and three purchase calls that all identify the order by a String orderId.
 * Every method takes a DisposableManager first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface AkDataSource {
    void getAkMembershipPlans(DisposableManager call, ServerCallback callback);
    void getAkPrivileges(DisposableManager call, String akId, ServerCallback callback);
    void getAboutAk(DisposableManager call, ServerCallback callback);
    void getArtHappenings(DisposableManager call, String akId, ServerCallback callback);
    void payAkMembershipFail(DisposableManager call, String orderId, ServerCallback callback);
    void payAkMembershipSuccess(DisposableManager call, String orderId, ServerCallback callback);
    /**
     * Takes the payment method as an int id and a subscribe flag. Then come the buyer's names,
     * email, phone split into country code and number, address, country, a card token and a
     * remark, all as adjacent Strings in a fixed order, so two swapped arguments still compile.
     */
    void purchaseAkMembership(DisposableManager call, String orderId, int paymentMethodId, boolean subscribe, String firstName, String lastName, String email, String telCountryCode, String mobilePhone, String address, String country, String cardToken, String remark, ServerCallback callback);
}
