package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

/**
 * The two deregister overloads differ only in argument type: an int timeout clears all
 * credentials, while a byte[] credential ID clears one.
 */
interface FidoService {
    /**
     * The availability of FIDO credentials
     */
    enum CredentialAvailability { AVAILABLE, UNAVAILABLE }

    /**
     * Gives the current state, while credentialAvailabilityChanged only reports later changes.
     */
    boolean hasCredentials();

    /**
     * Find the credential that should be used for authentication based on the user verification
     * requirements.
     *
     * @param userVerification Bitfield of which types of user authentications are required, where
     *                         each type is represented by a UserVerificationMethod value.
     *
     * @return The credential to use, or null if no suitable credentials are available.
     */
    @Nullable byte[] findCredentialToUse(int userVerification);

    /**
     * Returns all credentials for a given AAID.
     *
     * @param aaid an AAID to match credentials to.
     * @return List of credentials matching the AAID.
     */
    @NonNull List<FidoCredential> getCredentials(@NonNull byte[] aaid);

    /**
     * An observable that will emit an event every time the availability of the Fido service changes
     */
    Observable<CredentialAvailability> credentialAvailabilityChanged();

    /**
     * Emits a String rather than the JSONObject that authenticate emits.
     */
    @NonNull Observable<String> authenticateForReader(@NonNull String deviceName,
            int userVerificationCapabilities,
            @NonNull Reader target);

    /**
     * Generates registration assertions for a given registration request.
     * Not to be confused with {@link #deregister} which removes a previous assertion.
     * @param facilityCode Facility Code of the facility
     * @param username Customer ID
     * @param registrationRequest The registration request to respond to, deserialized into FIDO
     *                            objects.
     * @param secondFactorType The second factor to use.
     * @return The assertion response that can be sent back to the server.
     */
    @NonNull Observable<FidoRegistrationResponse> register(@NonNull byte[] facilityCode,
                                                           @NonNull String username,
                                                           @NonNull List<FidoRegistrationRequest>
                                                                   registrationRequest,
                                                           @Nullable SecondFactorAuthenticationType
                                                                   secondFactorType);

    /**
     * Responds to an authentication request by generating authentication assertions for the given
     * request.
     * @param authenticationRequest an authentication request serialized into a JSON array.
     * @param userVerificationCapabilities A bitmask of available types of user verification, each
     * represented by a UserVerificationMethod value. Used to choose which credential to use.
     * @param customUvmAuthenticatorId The AAID of the authenticator providing custom capabilities.
     * @return The assertion response that can be sent back to the server.
     */
    @NonNull Observable<JSONObject> authenticate(@NonNull JSONArray authenticationRequest,
                                                 int userVerificationCapabilities,
                                                 @NonNull String customUvmAuthenticatorId);

    /**
     * Deregister all credentials on the device.
     * @param timeoutMs Time to wait before reporting failure.
     * @return An observable that will emit an empty event once the credential has been deregistered
     */
    @NonNull Observable<Void> deregister(int timeoutMs);

    /**
     * Deregister a specific credential on the device.
     * @param credentialId the ID of the credential to deregister. Use {@link #deregister(int)} to
     *                     deregister all credentials at once.
     * @return An observable that will emit an empty event once the credential has been deregistered
     */
    @NonNull Observable<Void> deregister(@NonNull byte[] credentialId);
}
