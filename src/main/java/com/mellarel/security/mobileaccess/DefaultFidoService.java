/*
 * Implements FidoService by sending FIDO UAF registration, authentication and deregistration
 * either to one of three standalone authenticators (silent, fingerprint or PIN, chosen by AAID) or
 * to an external SDK wrapper, and by keeping a local database of registered credentials in step.
 * Static helpers convert between a reader's compact TLV byte format and UAF JSON:
 * generateAuthenticationRequest builds an Auth request from TLV bytes, and
 * authenticationResponseJsonToByteArray packs the response back into TLV. authenticateForReader
 * wraps authenticate with the application's authenticating flag and can shorten the response when
 * its fcParams equal the expected value. Registration and deregistration update the database and
 * then push the current AVAILABLE or UNAVAILABLE state into a subject shared by every instance.
 * Several steps check that they run on the main thread, so subscriptions are expected there.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.libtlv.Tlv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

//noinspection ClassWithTooManyDependencies
class DefaultFidoService implements FidoService {
    // NokNok has special powers, where it has it's own Silent authenticator
    private static final String SILENT_NOKNOK = "0041#A002";
    @NonNull private final static Logger LOG = LoggerFactory.getLogger(DefaultFidoService.class);
    /**
     * Static, so every instance publishes to and reads from the same subject. It is created with
     * no initial value, so subscribers see nothing until a register or deregister run finishes;
     * after that, each new subscriber gets the latest state straight away.
     */
    @NonNull private final static BehaviorSubject<CredentialAvailability> mCredentialAvailabilitySubject =
            BehaviorSubject.create();
    @NonNull private final Context mContext;
    /**
     * Read only in register, and only after the silent-authenticator check, to send a request to
     * the external SDK wrapper instead of the two-factor authenticators.
     */
    private final boolean mUseNokNokSdk;
    @NonNull private final ApplicationState mApplicationState;
    @NonNull private final DatabaseOpener mDatabase;
    /**
     * Supplies the title and description shown during registration, built from the credential
     * name; the authentication provider below is built from the authentication source name
     * instead.
     */
    @NonNull private final TitleAndDescription.Provider mRegistrationDetailsProvider;
    @NonNull private final TitleAndDescription.Provider mAuthenticationDetailsProvider;

    public DefaultFidoService(@NonNull Context context,
                       boolean useNokNokSdk,
                       @NonNull ApplicationState applicationState,
                       @NonNull DatabaseOpener database,
                       @NonNull TitleAndDescription.Provider registrationDetailsProvider,
                       @NonNull TitleAndDescription.Provider authenticationDetailsProvider) {
        mContext = context;
        mUseNokNokSdk = useNokNokSdk;
        mApplicationState = applicationState;
        mDatabase = database;
        mRegistrationDetailsProvider = registrationDetailsProvider;
        mAuthenticationDetailsProvider = authenticationDetailsProvider;
    }

    /**
     * Packs a one-element UAF authentication response array into bytes: a CUSTOM_CHALLENGE_FINAL
     * TLV holding the decoded fcParams, then a CUSTOM_VERSION TLV, then the decoded assertion
     * bytes appended with no tag of their own. Each part is written only when its JSON value is
     * present, so a missing field just shortens the output. An IOException becomes a FatalError.
     */
    @NonNull
    public static byte[] authenticationResponseJsonToByteArray(@NonNull final String requestString) {
        ByteArrayOutputStream tlvByteStream = new ByteArrayOutputStream();

        try {
            // Only the first response object is read; any further elements are ignored.
            JSONWrapper requestDictionary = new JSONWrapper(requestString).get(0);

            String encodedFcParams = requestDictionary.get("fcParams").asString();
            if (encodedFcParams != null) {
                tlvByteStream.write(FidoTag.create(
                        FidoTag.CUSTOM_CHALLENGE_FINAL, Util.decodeBase64UrlSafe(encodedFcParams)).serialize());
            }

            JSONWrapper versionDictionary = requestDictionary.get("header").get("upv");
            Integer major = versionDictionary.get("major").asInteger();
            Integer minor = versionDictionary.get("minor").asInteger();

            if (major != null && minor != null) {
                // Major and minor are packed as two little-endian 16-bit values, major first:
                // major 1 and minor 0 give the bytes 01 00 00 00. These are the same offsets 0 and
                // 2 that generateAuthenticationRequest reads from an incoming version tag.
                ByteBuffer byteBuffer = ByteBuffer.allocate(4)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putShort(major.shortValue())
                        .putShort(minor.shortValue());
                tlvByteStream.write(FidoTag.create(FidoTag.CUSTOM_VERSION, byteBuffer.array())
                                    .serialize());
            }

            String assertion = requestDictionary.get("assertions").get(0).get("assertion").asString();
            if (assertion != null) {
                // The assertion is appended exactly as decoded, without a wrapping tag.
                tlvByteStream.write(Util.decodeBase64UrlSafe(assertion));
            }

        } catch (IOException e) {
            throw new FatalError("Failed to convert Authentication Response JSON to byte array", e);
        }

        return tlvByteStream.toByteArray();
    }

    /**
     * Builds the nested accepted-policy shape [[{"aaid":[aaid]}]], which holds one policy with one
     * AAID. authenticate later reads the AAID back through exactly these indices:
     * accepted[0][0].aaid[0].
     */
    @NonNull
    private static JSONArray createPolicyUsingAaid(@NonNull String aaid) {
        try {
            JSONObject firstLevel = new JSONObject().put("aaid", new JSONArray().put(aaid));
            JSONArray secondLevel = new JSONArray().put(firstLevel);
            return new JSONArray().put(secondLevel);
        } catch (JSONException e) {
            throw new FatalError("can't createPolicyUsingAaid: " + aaid, e);
        }
    }

    /**
     * Turns a reader's TLV authentication request into a one-element UAF Auth request JSON array
     * for the first stored credential. The result also reports whether the fallback silent policy
     * had to be used. Empty input or an empty credential list fails with INVALID_DATA or
     * INVALID_REGISTRATION before any parsing, and a TLV that does not parse fails with
     * INVALID_DATA.
     */
    @NonNull
    public static FidoJsonResult generateAuthenticationRequest(
                @NonNull byte[] authenticationRequestBytes,
                @NonNull byte[] visitPass,
                @NonNull List<FidoCredential> fidoCredentials) throws FidoParsingError {
        if (authenticationRequestBytes.length == 0) {
            throw new FidoParsingError(FidoParsingError.Code.INVALID_DATA);
        }

        if (fidoCredentials.isEmpty()) {
            throw new FidoParsingError(FidoParsingError.Code.INVALID_REGISTRATION);
        }
        // Prefer the first
        FidoCredential fidoCredential = fidoCredentials.get(0);
        // Set only when the simple policy matches no stored credential and the silent AAID is put
        // in its place; the caller receives it in the result.
        boolean defaultPolicyUsed = false;

        Tlv<FidoTag> fidoTlv = FidoTag.parse(authenticationRequestBytes);
        if (fidoTlv == null) {
            throw new FidoParsingError(FidoParsingError.Code.INVALID_DATA);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            {
                // Major and minor are read as 16-bit values at offsets 0 and 2 of the version tag.
                // If either comes back null, the request is rejected with INVALID_VERSION.
                Tlv<FidoTag> fidoVersion = fidoTlv.get(FidoTag.CUSTOM_VERSION);
                Short major = fidoVersion.getInt16(0);
                Short minor = fidoVersion.getInt16(2);
                if (major == null || minor == null) {
                    throw new FidoParsingError(FidoParsingError.Code.INVALID_VERSION);
                }
                JSONObject versionObject = new JSONObject();
                versionObject.put("major", major);
                versionObject.put("minor", minor);

                JSONObject headerObject = new JSONObject();
                headerObject.put("upv", versionObject);
                headerObject.put("op", "Auth");
                // The appID comes from the chosen credential, not from the TLV input.
                headerObject.put("appID", fidoCredential.getAppId());

                jsonObject.put("header", headerObject);
            }

            {
                // The challenge is optional; when it is absent, the JSON has no challenge field at
                // all.
                byte[] fidoChallenge = fidoTlv.get(FidoTag.CUSTOM_CHALLENGE).getValue();
                if (fidoChallenge != null) {
                    // Accepted lengths are 8 to 64 bytes inclusive, so a challenge of 7 or 65
                    // bytes raises INVALID_CHALLENGE.
                    if (fidoChallenge.length < 8 || fidoChallenge.length > 64) {
                        throw new FidoParsingError(FidoParsingError.Code.INVALID_CHALLENGE);
                    }
                    // The reader's challenge and the visit pass are joined before base64url
                    // encoding, so a 16-byte challenge with a 4-byte visit pass encodes 20 bytes.
                    jsonObject.put("challenge", Util.encodeBase64UrlSafe(ArrayUtils.concat(fidoChallenge, visitPass)));
                }
            }

            {
                // The plain simple policy takes precedence. The variant that carries an AAID is
                // consulted only when the first is empty, and with neither present no policy field
                // is written.
                Tlv<FidoTag> firstSimplePolicy = fidoTlv.get(FidoTag.CUSTOM_SIMPLE_POLICY);
                Tlv<FidoTag> secondSimplePolicy = fidoTlv.get(FidoTag.CUSTOM_SIMPLE_POLICY_WITH_AAID);
                boolean isSilent = false;
                if (!firstSimplePolicy.isEmpty()) {
                    Integer policyInteger = firstSimplePolicy.getInt32(0);
                    // The tag must be exactly 6 bytes long and yield a 32-bit value at offset 0;
                    // otherwise the request fails with INVALID_POLICY.
                    if (firstSimplePolicy.getLength() != 6 || policyInteger == null) {
                        throw new FidoParsingError(FidoParsingError.Code.INVALID_POLICY);
                    }
                    // Bit 9 (value 512) marks a silent request. For example, a policy value of
                    // 0x201 is silent and 0x001 is not.
                    isSilent = (policyInteger & (1 << 9)) != 0;

                    // Collects the credentials whose silence matches the request. Silent requests
                    // keep only the two silent AAIDs and other requests keep every other AAID, in
                    // credential-list order.
                    final List<String> validAaids = new ArrayList<>();
                    for (FidoCredential fc : fidoCredentials) {
                        // Stored AAID bytes are compared in their text form against the literal
                        // AAID strings below.
                        String aaid = new String(fc.getAaid());

                        boolean authenticatorIsSilent = false;
                        if ("0041#A003".equals(aaid)) {
                            authenticatorIsSilent = true;
                        } else if (SILENT_NOKNOK.equals(aaid)) {
                            authenticatorIsSilent = true;
                        }
                        if (isSilent && authenticatorIsSilent || !isSilent && !authenticatorIsSilent) {
                            validAaids.add(aaid);
                        }
                    }

                    // Only the first matching AAID goes into the policy. When none match, the
                    // silent AAID 0041#A003 is used whatever the request asked for, and
                    // defaultPolicyUsed reports this.
                    if (validAaids.size() > 0) {
                        jsonObject.put("policy", new JSONObject().put("accepted", createPolicyUsingAaid(validAaids.get(0))));
                    } else {
                        defaultPolicyUsed = true;
                        jsonObject.put("policy", new JSONObject().put("accepted", createPolicyUsingAaid("0041#A003")));
                    }
                } else if (!secondSimplePolicy.isEmpty()) {
                    // This variant carries the AAID as raw bytes, in the 4-byte form handled by
                    // strippedAaidHexBytesToAaidString. If the bytes cannot be converted, the
                    // problem is only logged and the request goes out without a policy.
                    final byte[] aaidBytes = secondSimplePolicy.getValue();
                    if (aaidBytes != null) {
                        final String aaid = strippedAaidHexBytesToAaidString(aaidBytes);
                        if (aaid != null) {
                            jsonObject.put("policy", new JSONObject().put("accepted", createPolicyUsingAaid(aaid)));
                        } else {
                            LOG.error("Unable to parse AAID");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            throw new FatalError("Failed to convert Authentication Request byte array to JSON", e);
        }

        // UAF messages are arrays, so the single request object is wrapped in brackets.
        String json = "[" + jsonObject.toString() + "]";

        return new FidoJsonResult(json, defaultPolicyUsed);
    }

    /**
     * Converts database records one to one into the public FidoCredential type, keeping their
     * order and count.
     */
    private static ArrayList<FidoCredential> mapFidoCredentials(List<Database.FidoCredential> credentials) {
        // Map from a database data type to an API safe data type
        ArrayList<FidoCredential> fidoCredentials = new ArrayList<>(credentials.size());
        for (int i = 0; i < credentials.size(); i++) {
            fidoCredentials.add(new FidoCredential(credentials.get(i)));
        }
        return fidoCredentials;
    }

    /**
     * Returns a shortened response array holding only assertions and header, but only when the
     * response's encoded fcParams equals the one rebuilt here from the appID, the challenge and
     * this app's facet ID. Otherwise it returns an empty string, which the caller takes to mean
     * the full response should be used. Any exception, including JSON errors, becomes a
     * FatalError.
     */
    private static String parseAuthenticationResponseForFcParamsOptimisation(
            @NonNull Context context,
            @NonNull String authenticationResponse,
            @NonNull String authenticationRequestChallenge,
            @NonNull String authenticationRequestAppId) {
        try {
            String applicationFacetId = Util.getApplicationFacetId(context);
            // The comparison is made on the encoded string, so this JSON must match the response's
            // key order, spacing and escaping byte for byte. Any difference, such as a space after
            // a colon, means no match.
            String expectedFcParams = "{" +
                                      "\"appID\":\"" + authenticationRequestAppId + "\"," +
                                      "\"challenge\":\"" + authenticationRequestChallenge + "\"," +
                                      "\"channelBinding\":{}," +
                                      "\"facetID\":\"" + applicationFacetId + "\"" +
                                      "}";
            String expectedFcParamsEncoded = Util.encodeBase64UrlSafe(expectedFcParams.getBytes());

            JSONWrapper authenticationResponseDictionary = new JSONWrapper(authenticationResponse);

            String actualFcParamsEncoded = authenticationResponseDictionary.get(0).get("fcParams").asString();

            // A response without fcParams cannot be shortened, so the empty-string result is
            // returned.
            if (actualFcParamsEncoded == null) {
                return "";
            } else if (actualFcParamsEncoded.contentEquals(expectedFcParamsEncoded)) {
                Object assertions = authenticationResponseDictionary.get(0).get("assertions").get();
                Object header = authenticationResponseDictionary.get(0).get("header").get();

                // fcParams is left out of the shortened response; only assertions and header are
                // copied across.
                JSONObject optimisticAuthenticationResponseObject =
                        new JSONObject().put("assertions", assertions).put("header", header);

                JSONArray optimisticAuthenticationResponseArray =
                        new JSONArray().put(optimisticAuthenticationResponseObject);

                return optimisticAuthenticationResponseArray.toString();
            } else {
                LOG.info("Full fcParams send due to no match.\n" +
                         "Expected: " + expectedFcParamsEncoded + "\n" +
                         "Actual: " + actualFcParamsEncoded);
                return "";
            }
        } catch (Exception exception) {
            throw new FatalError("parseAuthenticationResponseForFcParamsOptimisation()");
        }
    }

    /**
     * Formats 4 AAID bytes as AAID text by splitting their 8 hex digits 4 and 4 around '#'. Any
     * other length returns null; for example, 3 bytes give 6 digits.
     */
    @Nullable
    public static String strippedAaidHexBytesToAaidString(@NonNull final byte[] aaidBytes) {
        String aaidString = Util.byteArrayToHexString(aaidBytes);
        if (aaidString.length() != 8) {
            return null;
        } else {
            return aaidString.substring(0, 4) + '#' + aaidString.substring(4);
        }
    }

    /**
     * Authenticates with the AAID named in the request's first accepted policy. The observable is
     * deferred, so AAID extraction, the provider lookup and authenticator creation all happen at
     * subscription, which must be on the main thread. AAIDs 0041#A003, A004 and A006 go to the
     * standalone silent, fingerprint and PIN authenticators; any other AAID is sent, with the
     * whole request array, to the external SDK wrapper.
     */
    @Override
    @NonNull
    public Observable<JSONObject> authenticate(@NonNull final JSONArray authenticationRequests,
                                               @SuppressWarnings("unused") final int requestFlags,
                                               @NonNull final String authenticationSourceName) {
        final StopWatch stopWatch = new StopWatch(false);
        // Only the first request is inspected, and this wrapping is done at call time, not at
        // subscription.
        final JSONWrapper jsonWrapper = new JSONWrapper(authenticationRequests).get(0);
        return Observable.defer(new Func0<Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call() {
                Util.verifyMainThread();
                // Timing starts at subscription and is logged in doOnNext, so the reported time
                // includes the user interaction.
                stopWatch.start();

                final JSONObject request = (JSONObject) jsonWrapper.get();
                final JSONWrapper acceptedPolicies = jsonWrapper.get("policy").get("accepted");
                // Follows the shape written by createPolicyUsingAaid. A request with a different
                // policy layout gives null here and so an error observable, not an exception.
                final String aaid = acceptedPolicies.get(0).get(0).get("aaid").get(0).asString();
                if (aaid == null) {
                    return Observable.error(new FidoAuthenticationException("Unable to extract aaid from request"));
                }

                final TitleAndDescription titleAndDescription = mAuthenticationDetailsProvider.create(authenticationSourceName);

                // A value of -1 marks an AAID with no standalone authenticator, and leads to the
                // SDK path after the try block.
                int operationCode;
                try {
                    switch (aaid) {
                        case "0041#A003":
                            operationCode = 0;
                            break;
                        case "0041#A004":
                            operationCode = 1;
                            break;
                        case "0041#A006":
                            operationCode = 2;
                            break;
                        default:
                            operationCode = -1;
                            break;
                    }
                    if (operationCode == 0) {
                        return new FidoAuthenticatorStandaloneSilentAuthenticator(request, mContext).authenticate(titleAndDescription);
                    } else if (operationCode == 1) {
                        return new FidoAuthenticatorStandaloneFingerprintAuthenticator(request, mContext).authenticate(titleAndDescription);
                    } else if (operationCode == 2) {
                        return new FidoAuthenticatorStandalonePinAuthenticator(request, mContext).authenticate(titleAndDescription);
                    }
                } catch (AuthenticatorException e) {
                    // Authenticator failures are reported as an error observable that carries only
                    // the message; the original exception is not attached as its cause.
                    return Observable.error(new FidoAuthenticationException("Authentication failed due to: " + e.getMessage()));
                }

                // TODO: consider JSONObject/JSONArray.toString() format
                return NokNokFidoWrapper.processFidoRequest(mContext, authenticationRequests.toString(), new Func2<String, FidoResult, Exception>() {
                    // Turns the wrapper's failure message and result into a
                    // FidoAuthenticationException.
                    @Override
                    public Exception call(String message, FidoResult result) {
                        return new FidoAuthenticationException(message, result);
                    }
                }, new Action0() {
                    // Run by the wrapper when it finishes. Clearing the authenticating flag is
                    // posted to the main looper so that setIsAuthenticating runs on the main
                    // thread whichever thread makes the callback.
                    @Override
                    public void call() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mApplicationState.setIsAuthenticating(false);
                            }
                        });
                    }
                });
            }
        }).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Responses must arrive on the main thread, and each emitted item logs the elapsed
                // time.
                Util.verifyMainThread();
                LOG.info("Completed authentication in {} ms", stopWatch.finish());
            }
        });
    }

    /**
     * Wraps authenticate for a reader: it marks the application as authenticating while subscribed
     * and turns the response into a JSON array string, shortened when possible. A malformed
     * request string returns an error observable instead of throwing.
     */
    @Override
    @NonNull
    public Observable<String> authenticateForReader(@NonNull String authenticationRequestsJson,
                                                    int requestFlags,
                                                    @NonNull Reader reader) {
        try {
            final JSONArray requestArray = new JSONArray(authenticationRequestsJson);
            // Kept so that the header appID and the challenge can be read for the shortening check
            // after the response arrives.
            final JSONWrapper authenticationRequestDictionary = new JSONWrapper(requestArray.get(0));

            return authenticate(requestArray, requestFlags, reader.getName())
                    .map(new Func1<JSONObject, String>() {
                        @Override
                        public String call(final JSONObject authenticationResponse) {
                            final String notOptimisedResponseJson = new JSONArray().put(authenticationResponse)
                                                                                   .toString();

                            final String appId = authenticationRequestDictionary.get("header")
                                                                                .get("appID")
                                                                                .asString();

                            final String challenge = authenticationRequestDictionary.get("challenge")
                                                                                    .asString();

                            // Both values are needed to rebuild the expected fcParams; if either
                            // is missing, the full response is returned.
                            if (appId != null && challenge != null) {
                                // try to take the fast optimised authentication path
                                final String optimisedResponse =
                                        parseAuthenticationResponseForFcParamsOptimisation(
                                                mContext,
                                                notOptimisedResponseJson,
                                                challenge,
                                                appId);
                                if (!optimisedResponse.isEmpty()) {
                                    // we can used the optimised (smaller) response
                                    return optimisedResponse;
                                }
                            }

                            return notOptimisedResponseJson;
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        // The flag is set on subscription and cleared on unsubscribe. This covers
                        // the standalone authenticators as well as the SDK path, which also clears
                        // the flag from its own callback.
                        @Override
                        public void call() {
                            Util.verifyMainThread();
                            mApplicationState.setIsAuthenticating(true);
                        }
                    })
                    .doOnUnsubscribe(new Action0() {
                        @Override
                        public void call() {
                            Util.verifyMainThread();
                            mApplicationState.setIsAuthenticating(false);
                        }
                    });
        } catch (final JSONException exception) {
            return Observable.error(exception);
        }
    }

    /**
     * Emits only changes, so repeated AVAILABLE values after successive registrations are
     * collapsed into one.
     */
    @Override
    public Observable<CredentialAvailability> credentialAvailabilityChanged() {
        return mCredentialAvailabilitySubject.asObservable().distinctUntilChanged();
    }

    /**
     * Each query opens the database and closes it through try-with-resources before returning.
     */
    @Override
    @Nullable
    public byte[] findCredentialToUse(int readerIdentifier) {
        try (Database db = mDatabase.openDatabase()) {
            return db.findMobileCredentialToUse(readerIdentifier);
        }
    }

    @Override
    @NonNull
    public List<FidoCredential> getCredentials(@NonNull byte[] credentialId) {
        try (Database db = mDatabase.openDatabase()) {
            return mapFidoCredentials(db.getFidoCredentials(credentialId));
        }
    }

    @Override
    public boolean hasCredentials() {
        try (Database db = mDatabase.openDatabase()) {
            return db.containsFidoCredentials();
        }
    }

    /**
     * The database lookup runs at call time. Any failure there, including an unchecked one, is
     * returned as an error observable instead of being thrown.
     */
    @Override
    @NonNull
    public Observable<Void> deregister(final int credentialIndex) {
        try (Database db = mDatabase.openDatabase()) {
            List<Database.FidoCredential> credentialsList = db.getFidoCredentials(credentialIndex);
            return deregister(mapFidoCredentials(credentialsList));
        } catch (Throwable t) {
            return Observable.error(t);
        }
    }

    @Override
    @NonNull
    public Observable<Void> deregister(@NonNull final byte[] serverCredentialId) {
        try (Database db = mDatabase.openDatabase()) {
            List<Database.FidoCredential> credentialsList = db.getFidoCredentials(serverCredentialId);
            return deregister(mapFidoCredentials(credentialsList));
        } catch (Throwable t) {
            return Observable.error(t);
        }
    }

    /**
     * Builds one deregistration observable per credential, chosen by AAID, and merges them;
     * nothing is deregistered until the result is subscribed. Each success emits its credential,
     * and that credential's row is then deleted. When all have finished, a single null is emitted,
     * completion follows and the new availability is published. The first error is passed on, and
     * rows already deleted stay deleted. An empty list completes at once, so the caller still
     * receives null and availability is published again.
     */
    @NonNull
    private Observable<Void> deregister(final List<FidoCredential> credentials) {
        final List<Observable<FidoCredential>> deregistrationAll = new ArrayList<>();

        for (final FidoCredential fidoCredential : credentials) {
            // The UTF-8 text of the AAID picks the branch below, and the base64url key ID is used
            // only in the SDK request.
            final String authenticatorId = new String(fidoCredential.getAaid(), StandardCharsets.UTF_8);
            final String appId = fidoCredential.getAppId();
            final String keyId = Util.encodeBase64UrlSafe(fidoCredential.getKeyId());

            switch (authenticatorId) {
                case "0041#A006":
                    deregistrationAll.add(Observable.unsafeCreate(new Observable.OnSubscribe<FidoCredential>() {
                        @Override
                        public void call(Subscriber<? super FidoCredential> subscriber) {
                            try {
                                FidoAuthenticatorStandalonePinAuthenticator.deregister(appId, mContext);
                                subscriber.onNext(fidoCredential);
                                subscriber.onCompleted();
                            } catch (AuthenticatorException e) {
                                subscriber.onError(e);
                            }
                        }
                    }));
                    break;
                case "0041#A004":
                    deregistrationAll.add(Observable.unsafeCreate(new Observable.OnSubscribe<FidoCredential>() {
                        @Override
                        public void call(Subscriber<? super FidoCredential> subscriber) {
                            try {
                                // The fingerprint key is found by a name derived from the appID,
                                // not by the key ID.
                                FidoAuthenticatorStandaloneFingerprintAuthenticator.deregister(FidoAuthenticatorStandaloneFingerprintAuthenticator.keyName(appId));
                                subscriber.onNext(fidoCredential);
                                subscriber.onCompleted();
                            } catch (AuthenticatorException e) {
                                subscriber.onError(e);
                            }
                        }
                    }));
                    break;
                case "0041#A003":
                    deregistrationAll.add(Observable.unsafeCreate(new Observable.OnSubscribe<FidoCredential>() {
                        @Override
                        public void call(Subscriber<? super FidoCredential> subscriber) {
                            try {
                                FidoAuthenticatorStandaloneSilentAuthenticator.deregister(appId);
                                subscriber.onNext(fidoCredential);
                                subscriber.onCompleted();
                            } catch (AuthenticatorException e) {
                                subscriber.onError(e);
                            }
                        }
                    }));
                    break;
                default:
                    // Other AAIDs get a hand-built UAF Dereg request with protocol version 1.0,
                    // naming this credential's appID, AAID and encoded key ID. These values are
                    // concatenated into the string without escaping.
                    String deregistrationRequest = '[' +
                                                   "{" +
                                                   "\"header\":{" +
                                                   "\"op\":\"Dereg\"," +
                                                   "\"upv\":{\"major\":1,\"minor\":0}," +
                                                   "\"appID\":\"" + fidoCredential.getAppId() + "\"" +
                                                   "}," +
                                                   "\"authenticators\":[{" +
                                                   "\"aaid\":\"" + new String(fidoCredential.getAaid()) + "\"," +
                                                   "\"keyID\":\"" + keyId + "\"" +
                                                   "}]" +
                                                   "}" +
                                                   ']';
                    deregistrationAll.add(NokNokFidoWrapper.processFidoRequest(mContext, deregistrationRequest, new Func2<String, FidoResult, Exception>() {
                        @Override
                        public Exception call(String message, FidoResult result) {
                            return new FidoDeregistrationException(message, result);
                        }
                    }, null).map(new Func1<JSONObject, FidoCredential>() {
                        // The content of the SDK reply is ignored; success just emits the
                        // credential so that its row gets deleted.
                        @Override
                        public FidoCredential call(final JSONObject deregistrationResponse) {
                            return fidoCredential;
                        }
                    }));
            }
        }

        // Each subscriber gets its own subscription to the merged work, and that subscription is
        // tied to the caller's, so unsubscribing cancels any pending deregistrations.
        return Observable.unsafeCreate(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                subscriber.add(Observable.merge(deregistrationAll).subscribe(new Subscriber<FidoCredential>() {
                    @Override
                    public void onNext(FidoCredential fidoCredential) {
                        // Remove the stored record once the authenticator has deregistered it
                        try (Database db = mDatabase.openDatabase()) {
                            // Rows are removed by credential ID, opening the database once for
                            // each deregistered credential.
                            db.deleteFidoCredential(fidoCredential.getCredentialId());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        CredentialAvailability credentialAvailability = hasCredentials() ?
                                CredentialAvailability.AVAILABLE :
                                CredentialAvailability.UNAVAILABLE;
                        mCredentialAvailabilitySubject.onNext(credentialAvailability);
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                }));
            }
        });
    }

    /**
     * Registers each request, choosing in this order: the silent authenticator if the policy
     * allows it, then the external SDK when enabled, then the fingerprint or PIN authenticator for
     * two-factor policies. Each response is parsed, and its first assertion's KRD tag must yield
     * an AAID and a key ID. The credential is then stored under credentialId with the response's
     * appID before availability is published. A policy that matches none of these paths throws
     * FatalError from inside flatMap.
     */
    @Override
    @NonNull
    public Observable<FidoRegistrationResponse> register(@NonNull final byte[] credentialId,
                                                         @NonNull final String credentialName,
                                                         @NonNull final List<FidoRegistrationRequest> registrationRequests,
                                                         @Nullable final SecondFactorAuthenticationType secondFactorAuthenticationType) {
        return Observable.from(registrationRequests)
                .flatMap(new Func1<FidoRegistrationRequest, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(final FidoRegistrationRequest registrationRequest) {
                        final JSONObject request = registrationRequest.toJson();

                        final FidoAuthenticatorPolicy policy = registrationRequest.getPolicy();
                        if (policy.canUseSilentAuthenticator()) {
                            final TitleAndDescription titleAndDescription = mRegistrationDetailsProvider.create(credentialName);
                            try {
                                return new FidoAuthenticatorStandaloneSilentAuthenticator(request, mContext).register(titleAndDescription);
                            } catch (AuthenticatorException e) {
                                return Observable.error(new FidoRegistrationException("Silent registration failed: " + e.getMessage()));
                            }
                        } else if (mUseNokNokSdk) {
                            // TODO: consider JSONObject/JSONArray.toString() format
                            final String requestsArray = new JSONArray().put(request).toString().replace("\\/", "/");
                            // The request is wrapped in a one-element array whose escaped slashes,
                            // added by org.json's toString, were turned back into plain '/' before
                            // being handed to the SDK.
                            return NokNokFidoWrapper.processFidoRequest(mContext, requestsArray, new Func2<String, FidoResult, Exception>() {
                                @Override
                                public Exception call(String message, FidoResult result) {
                                    return new FidoRegistrationException(message, result);
                                }
                            }, null);
                        } else if (policy.canUseTwoFactorAuthenticator()) {
                            final TitleAndDescription titleAndDescription = mRegistrationDetailsProvider.create(credentialName);
                            // A two-factor policy without a chosen factor type fails as an error
                            // observable instead of falling back to a default.
                            if (secondFactorAuthenticationType == null) {
                                return Observable.error(new FidoRegistrationException("Second factor authentication type required"));
                            }
                            try {
                                Observable<JSONObject> twoFAObservable;
                                switch (secondFactorAuthenticationType) {
                                    case FINGERPRINT:
                                        return new FidoAuthenticatorStandaloneFingerprintAuthenticator(request, mContext).register(titleAndDescription);
                                    case PIN:
                                        twoFAObservable = new FidoAuthenticatorStandalonePinAuthenticator(request, mContext).register(titleAndDescription);
                                        break;
                                    default:
                                        throw new FatalError("Unknown secondFactorAuthenticationType: " + secondFactorAuthenticationType);
                                }
                                return twoFAObservable;
                            } catch (AuthenticatorException e) {
                                return Observable.error(new FidoRegistrationException("Registration failed due to: " + e.getMessage()));
                            }
                        } else {
                            throw new FatalError("Unhandled registration request");
                        }
                    }
                })
                .map(new Func1<JSONObject, FidoRegistrationResponse>() {
                    @Override
                    public FidoRegistrationResponse call(JSONObject registrationResponse) {
                        try {
                            return new FidoRegistrationResponse(registrationResponse);
                        } catch (JSONException e) {
                            // Exceptions.propagate rethrows the checked JSONException as an
                            // unchecked one, so map reports it through onError.
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .flatMap(new Func1<FidoRegistrationResponse, Observable<FidoRegistrationResponse>>() {
                    @Override
                    public Observable<FidoRegistrationResponse> call(FidoRegistrationResponse registrationResponse) {
                        // Only the first assertion is decoded; its TLV must contain a KRD tag
                        // holding the AAID and the KEYID.
                        String assertion = registrationResponse.getAssertion(0).getValue();
                        String appId = registrationResponse.getHeader().getAppId();
                        if (appId == null) {
                            return Observable.error(new FidoRegistrationException("Could not find app ID in credential JSON"));
                        }
                        Tlv<FidoTag> fidoTlv = FidoTag.parse(Util.decodeBase64UrlSafe(assertion));
                        if (fidoTlv == null) {
                            return Observable.error(new FidoRegistrationException("Unable to extract assertion from response"));
                        }
                        Tlv<FidoTag> krd = fidoTlv.get(FidoTag.KRD);

                        byte[] aaid = krd.get(FidoTag.AAID).getValue();
                        byte[] keyId = krd.get(FidoTag.KEYID).getValue();
                        if (aaid != null && keyId != null) {
                            // Stored under the caller's credentialId, so that getCredentials and
                            // deregister(byte[]) can find every registration for that credential
                            // later.
                            try (Database db = mDatabase.openDatabase()) {
                                db.addFidoCredential(new Database.FidoCredential(credentialId, appId, aaid, keyId));
                            }

                            // Availability is published again after every successful registration;
                            // distinctUntilChanged in credentialAvailabilityChanged suppresses the
                            // repeats.
                            CredentialAvailability credentialAvailability = hasCredentials() ?
                                    CredentialAvailability.AVAILABLE : CredentialAvailability.UNAVAILABLE;
                            mCredentialAvailabilitySubject.onNext(credentialAvailability);

                            return Observable.just(registrationResponse);
                        }
                        return Observable.error(new FidoRegistrationException("Unable to extract aaid or keyId from response"));
                    }
                });
    }
}
