/*
 * Declares UKlub calls: about page, profile options, privileges listed by member or fetched by int
 * usplId, registration, resending the verification email, and profile updates. Every method takes
 * a DisposableManager first and a ServerCallback last.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface UKlubDataSource {
    void getAboutUKlub(DisposableManager call, ServerCallback callback);
    void getUKlubPrivilege(DisposableManager call, int usplId, ServerCallback callback);
    void getUKlubPrivileges(DisposableManager call, String akMemberId, ServerCallback callback);
    void getUKlubProfileOptions(DisposableManager call, ServerCallback callback);
    /**
     * Registration fields are positional Strings plus a boolean isEmail; there is no String
     * parameter for an email address.
     */
    void registerUKlub(DisposableManager call, String firstName, String lastName, String userType, String phoneNumber, boolean isEmail, String language, ServerCallback callback);
    void resendUKlubVerificationEmail(DisposableManager call, String mobileNumber, ServerCallback callback);
    /**
     * dob is a String, so its type does not check its format; isMobile is the only boolean.
     */
    void updateUKlubProfile(DisposableManager call, String akMemberId, String gender, String dob, String address, boolean isMobile, ServerCallback callback);
}
