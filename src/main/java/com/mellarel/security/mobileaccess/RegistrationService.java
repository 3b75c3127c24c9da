/*
 * Drives registration of a mobile credential from an invitation URI. start fetches the invitation.
 * It then goes straight to registration, or first hands the listener an SMS code verifier whose
 * accepted code is carried into registration. Registration may ask the listener to choose a
 * second-factor type. It removes any stored credential for the same facility before creating a new
 * one. It then registers the credential locally, posts it with our end-to-end public key and
 * records the returned session URI. Every outcome reaches the listener through
 * onRegistrationCompleted as either a credential or a RegistrationError.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

class RegistrationService {
    private static final Logger LOG = LoggerFactory.getLogger(RegistrationService.class);

    @NonNull
    private final NetworkService mNetwork;

    @NonNull
    private final MobileCredentialService mMobileCredentialService;

    @NonNull
    private final Environment mEnvironment;

    /**
     * When true, second-factor invitations skip the authentication-type choice and register with a
     * null SecondFactorAuthenticationType.
     */
    private final boolean mUseNokNokSdk;

    /**
     * Sent only on the invitation GET, as the smsAppHash query parameter; when null the parameter
     * is left off.
     */
    @Nullable
    private final String mSmsRetrieverHash;

    /**
     * Supplies the public key that registerCredentials adds to the registration body as e2eKey.
     */
    @NonNull
    private final E2eEncryptionService mE2eEncryptionService;

    public RegistrationService(
            @NonNull NetworkService network,
            @NonNull MobileCredentialService mobileCredentialService,
            @NonNull Environment environment,
            boolean useNokNokSdk,
            @Nullable String smsRetrieverHash,
            @NonNull E2eEncryptionService e2eEncryptionService)
    {
        this.mNetwork = network;
        this.mMobileCredentialService = mobileCredentialService;
        this.mEnvironment = environment;
        this.mUseNokNokSdk = useNokNokSdk;
        this.mSmsRetrieverHash = smsRetrieverHash;
        this.mE2eEncryptionService = e2eEncryptionService;
    }

    @NonNull
    private static URI appendQueryParams(@NonNull URI uri, @Nullable Integer confirmationCode, @Nullable String smsAppHash) {
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getScheme());
        sb.append("://");
        sb.append(uri.getHost());

        if (uri.getPort() > 0) {
            sb.append(":");
            sb.append(uri.getPort());
        }

        if (uri.getPath() != null && ! uri.getPath().isEmpty()) {
            sb.append(uri.getPath());
        }

        // The separator is "?" until any query text has been written and "&" after that, so each
        // parameter joins correctly whether or not the URI already had a query.
        String prependQueryParamsWith = "?";
        if (uri.getQuery() != null && ! uri.getQuery().isEmpty()) {
            sb.append("?");
            sb.append(uri.getQuery());
            prependQueryParamsWith = "&";
        }

        if (null != confirmationCode) {
            sb.append(prependQueryParamsWith);
            prependQueryParamsWith = "&";
            sb.append("confirmationCode=");
            sb.append(confirmationCode);
        }

        if (null != smsAppHash) {
            // smsAppHash is the last parameter written, so the separator does not need updating
            // after it.
            sb.append(prependQueryParamsWith);
            sb.append("smsAppHash=");
            try {
                sb.append(URLEncoder.encode(smsAppHash, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Can't happen
                throw new FatalError("Can't URLEncode smsAppHash of " + smsAppHash);
            }
        }

        try {
            return new URI(sb.toString());
        } catch (URISyntaxException e) {
            // URISyntaxException is checked, so it is rethrown as FatalError to keep the method
            // free of a throws clause.
            throw new FatalError("Can't append confirmationCode to URI", e);
        }
    }

    @NonNull
    private Observable<JsonHttpResponse> getInvitation(@NonNull URI uri) {
        // The invitation GET lets a 410 through as a normal response, so start can turn it into
        // InvitationGone instead of treating it as a failure.
        return mNetwork.get(appendQueryParams(uri, null, mSmsRetrieverHash), 256)
                .lift(new ExpectSuccessStatusCodeOr<>(HttpURLConnection.HTTP_GONE));
    }

    /**
     * A CANCELED result from either a registration or an authentication exception becomes
     * UserCancelledRegistration. USER_NOT_ENROLLED is mapped to UserNotEnrolled only for a
     * registration exception. Every other throwable, network errors included, becomes Unexpected
     * carrying its message.
     */
    @NonNull
    private static RegistrationError mapFidoCredentialError(Throwable theError) {
        if (theError instanceof FidoRegistrationException) {
            FidoRegistrationException fidoRegistrationException = ((FidoRegistrationException) theError);
            if (fidoRegistrationException.getResult() == FidoResult.CANCELED) {
                return new RegistrationError.UserCancelledRegistration();
            }

            if (fidoRegistrationException.getResult() == FidoResult.USER_NOT_ENROLLED) {
                return new RegistrationError.UserNotEnrolled();
            }
        }

        if (theError instanceof FidoAuthenticationException
                && ((FidoAuthenticationException) theError).getResult() == FidoResult.CANCELED) {
            return new RegistrationError.UserCancelledRegistration();
        }

        return new RegistrationError.Unexpected(theError.getMessage());
    }

    @NonNull
    private Observable<JsonHttpResponse> registerCredentials(@NonNull final URI registerHref, @Nullable final Integer confirmationCode, @NonNull InvitationResponse invitationResponse,
                                                             @Nullable final SecondFactorAuthenticationType secondFactorAuthenticationType) {
        // Because we delete the credential on errors, we need to make a copy of the id BEFORE registering the credentials
        final byte [] credentialId = com.mellarel.security.mobileaccess.Util.decodeBase64(invitationResponse.getId());

        // The key is read before the Observable is built, so a failure here is thrown straight to
        // the caller of registerCredentials and does not reach the subscriber's error handler.
        byte [] e2eKey;
        try {
            e2eKey = mE2eEncryptionService.getOurPublicKey();
        } catch (EncryptionError err) {
            throw new FatalError("e2eEncryptionService.getOurPublicKeyForTransport should never fail at this point");
        }

        // The chain registers the credential locally, adds e2eKey to the resulting JSON and posts
        // it to registerHref with the confirmation code as a query parameter. It requires a
        // success status, then stores any session href against the credential id. Results are
        // delivered on the scheduler that Clock.wrap builds around the Android main-thread
        // scheduler.
        return mMobileCredentialService.registerCredential(invitationResponse, secondFactorAuthenticationType)
                .flatMap(new Func1<JSONObject, Observable<JsonHttpResponse>>() {
                    @Override
                    public Observable<JsonHttpResponse> call(final JSONObject jsonObject) {
                        try {
                            // put changes the JSON object emitted by registerCredential in place,
                            // so the posted body is that object with e2eKey added.
                            jsonObject.put("e2eKey", com.mellarel.security.mobileaccess.Util.encodeBase64(e2eKey));
                        } catch (JSONException e) {
                            throw new FatalError("can't append e2eKey to json response", e);
                        }

                        return mNetwork.post(
                                appendQueryParams(registerHref, confirmationCode, null),
                                jsonObject,
                                256)
                                .lift(new ExpectSuccessStatusCode<JsonHttpResponse>());
                    }
                })
                .flatMap(new Func1<JsonHttpResponse, Observable<JsonHttpResponse>>() {
                    @Override
                    public Observable<JsonHttpResponse> call(final JsonHttpResponse confirmationResponse) {
                        // If session.href was provided in the response JSON, store it with the credential
                        final JSONWrapper jsonWrapper = new JSONWrapper(confirmationResponse.getJson());
                        // The chained lookups give a null URI when either session or its href is
                        // absent, which the check below relies on.
                        final URI sessionUri = jsonWrapper.get("session").get("href").asURI();

                        if (sessionUri == null) {
                            LOG.warn("The Gallagher Command Centre Cloud did not respond with a session.href property");
                            // The response is passed on unchanged, and registerFidoCredentials
                            // then decides from RegistrationResponse whether it can build a
                            // credential.
                            return Observable.just(confirmationResponse);
                        } else {
                            // map swaps the Void from storing the session URI for the confirmation
                            // response, so both branches emit the same type downstream.
                            return mMobileCredentialService.setSessionUriById(credentialId, sessionUri)
                                    .map(new Func1<Void, JsonHttpResponse>() {
                                        @Override
                                        public JsonHttpResponse call(Void aVoid) {
                                            return confirmationResponse;
                                        }
                                    });
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    // doOnError starts the deletion without waiting for it and leaves the error
                    // itself untouched, so the original failure still reaches the subscriber. It
                    // uses the id decoded before registration began.
                    @Override
                    public void call(Throwable throwable) {
                        // If an exception occurs during registration, wipe the credential
                        mMobileCredentialService.deleteMobileCredential(credentialId).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable error) {
                                // A failed delete is only logged, so it cannot replace the
                                // registration error being reported.
                                LOG.warn("Failed to delete mobile credential after registration error", error);
                            }
                        });
                    }
                })
                .observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    /**
     * Looks for a stored credential, revoked ones included, with the invitation's facility id. If
     * one exists, it is deleted through the MobileAccessProvider singleton, and registration
     * starts only once that delete succeeds. Otherwise registration starts at once. Both paths
     * subscribe with the same two handlers, so the listener is told of the outcome exactly once
     * per path.
     */
    private void registerFidoCredentials(
            @NonNull final InvitationResponse invitationResponse,
            @Nullable final Integer confirmationCode,
            @NonNull final RegistrationListener registrationListener,
            @Nullable final SecondFactorAuthenticationType secondFactorAuthenticationType)
    {
        // A response without a session URI is reported as Unexpected. Otherwise the credential is
        // built from the invitation's id, facility and second-factor flag, the session URI, the
        // current time and the response's extra data.
        final Action1<JsonHttpResponse> handleRegistrationResponse = new Action1<JsonHttpResponse>() {
            @Override
            public void call(JsonHttpResponse jsonHttpResponse) {
                final JSONWrapper jsonWrapper = new JSONWrapper(jsonHttpResponse.getJson());
                final RegistrationResponse registrationResponse = new RegistrationResponse(jsonWrapper);
                if (registrationResponse.getSessionUri() == null) {
                    registrationListener.onRegistrationCompleted(
                            null,
                            new RegistrationError.Unexpected("registrationResponse did not return session href")
                    );
                } else {
                    final DefaultMobileCredential credential = new DefaultMobileCredential(
                            invitationResponse.getId(),
                            invitationResponse.getFacilityId(),
                            invitationResponse.getFacilityName(),
                            registrationResponse.getSessionUri(),
                            new Date(),
                            invitationResponse.isSecondFactor(),
                            registrationResponse.getExtraData(),
                            false,
                            new ArrayList<>()
                    );

                    registrationListener.onRegistrationCompleted(credential, null);
                }
            }
        };

        // Every error in the registration chain goes through mapFidoCredentialError, so only
        // cancellation and a missing enrolment get their own error types.
        final Action1<Throwable> handleRegistrationError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                registrationListener.onRegistrationCompleted(null, mapFidoCredentialError(throwable));
            }
        };

        // findFirst means that only the first credential matching the facility is deleted, even if
        // more than one is stored.
        final Optional<MobileCredential> mobileCredentialForSameFacilityId = Stream.of(mMobileCredentialService.getMobileCredentials(MobileCredentialFilter.INCLUDE_REVOKED))
                .filter(new Predicate<MobileCredential>() {
                    @Override
                    public boolean test(MobileCredential mobileCredential) {
                        return mobileCredential.getFacilityId() == invitationResponse.getFacilityId();
                    }
                })
                .findFirst();


        if (mobileCredentialForSameFacilityId.isPresent()) {
            // There is an existing credential for the facility, so we will delete it from the cloud
            final MobileCredential existingCredential = mobileCredentialForSameFacilityId.get();
            MobileAccessProvider.getInstance().deleteMobileCredential(
                    existingCredential,
                    DeleteOption.DEFAULT,
                    new CredentialDeleteListener() {
                        @Override
                        public void onCredentialDeleteCompleted(@Nullable MobileCredential mobileCredential, @Nullable Throwable throwable) {
                            if (throwable == null) {
                                // The credential was successfully deleted, so we continue with registration by calling registerCredentials
                                registerCredentials(
                                        invitationResponse.getRegisterHref(),
                                        confirmationCode,
                                        invitationResponse,
                                        secondFactorAuthenticationType)
                                        .subscribe(handleRegistrationResponse, handleRegistrationError);
                            } else {
                                // The credential could not be deleted, so we are unable to proceed with registration.
                                LOG.error("Failed to delete duplicate credential (site = {}) on the cloud.", existingCredential.getFacilityName(), throwable);

                                // A NetworkFailure from the delete keeps its kind. Any other
                                // failure is reported as Unexpected with the message of its cause
                                // when there is one, and otherwise with its own message.
                                if (throwable instanceof CloudNetworkConnectionError.NetworkFailure) {
                                    registrationListener.onRegistrationCompleted(null, new RegistrationError.NetworkFailure(throwable));
                                } else {
                                    final Throwable cause = throwable.getCause();
                                    registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected(cause != null ? cause.getMessage() : throwable.getMessage()));
                                }
                            }
                        }
                    }
            );
        } else {
            // There is no existing credential for the facility, so we continue registration by calling registerCredentials
            registerCredentials(
                    invitationResponse.getRegisterHref(),
                    confirmationCode,
                    invitationResponse,
                    secondFactorAuthenticationType)
                    .subscribe(handleRegistrationResponse, handleRegistrationError);
        }
    }

    /**
     * Posts with no body and the code as the confirmationCode query parameter. Statuses 404, 409
     * and 410 come back as normal responses, so the verifier can map each to its own
     * SmsVerificationError.
     */
    @NonNull
    private Observable<JsonHttpResponse> respondWithConfirmationCode(@NonNull URI confirmSmsHref, int confirmationCode) {
        return mNetwork.post(
                appendQueryParams(confirmSmsHref, confirmationCode, null),
                null,
                256)
                .lift(new ExpectSuccessStatusCodeOr<JsonHttpResponse>(
                        HttpURLConnection.HTTP_NOT_FOUND, // 404
                        HttpURLConnection.HTTP_CONFLICT, // 409
                        HttpURLConnection.HTTP_GONE)); // 410
    }

    /**
     * Chooses the second-factor type and then registers. When the NokNok flag is set, or the
     * invitation is not second-factor, the type is null. PIN is used when no biometrics are
     * enrolled. Otherwise the listener is asked to choose, and proceeding without a type is
     * reported as Unexpected. A RegistrationError thrown while parsing the invitation is passed to
     * the listener instead of propagating.
     */
    private void transitionToRegistration(@NonNull JSONObject registerResponse, @Nullable Integer confirmationCode, @NonNull RegistrationListener registrationListener)
    {
        try {
            final InvitationResponse invitationResponse = new InvitationResponse(registerResponse);
            if (invitationResponse.isSecondFactor()) {
                if (mUseNokNokSdk) {
                    registerFidoCredentials(invitationResponse, confirmationCode, registrationListener, null);
                } else if (!mEnvironment.isBiometricsEnrolled()) {
                    registerFidoCredentials(invitationResponse, confirmationCode, registrationListener, SecondFactorAuthenticationType.PIN);
                } else {
                    registrationListener.onAuthenticationTypeSelectionRequested(new SecondFactorAuthenticationTypeSelector() {
                        @Override
                        public void select(boolean shouldProceed, @Nullable SecondFactorAuthenticationType secondFactorAuthenticationType) {
                            if (!shouldProceed) {
                                registrationListener.onRegistrationCompleted(null, new RegistrationError.UserCancelledRegistration());
                            } else if (secondFactorAuthenticationType == null) {
                                registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected("Expecting a SecondFactorAuthenticationType when selection completes"));
                            } else {
                                registerFidoCredentials(invitationResponse, confirmationCode, registrationListener, secondFactorAuthenticationType);
                            }
                        }
                    });
                }
            } else {
                registerFidoCredentials(invitationResponse, confirmationCode, registrationListener, null);
            }
        } catch (RegistrationError theError) {
            registrationListener.onRegistrationCompleted(null, theError);
        }
    }

    /**
     * The verifier handed to the listener reads confirm.href from the stored invitation JSON again
     * on each call, then posts the entered code. A 200 continues to registration. A 404 becomes
     * InvitationExpired, a 409 VerificationCodeIncorrect and a 410 TooManySmsMessagesSent. Any
     * other status becomes Unexpected.
     */
    private void transitionToSmsVerification(@NonNull final JSONObject invitationWaitingForSmsResponseJson, @NonNull final SmsRegistrationListener registrationListener)
    {
        registrationListener.onSmsVerificationCodeRequested(new SmsCodeVerifier() {
            @Override
            public void checkVerificationCode(int verificationCode, @NonNull final SmsVerificationResultListener smsVerificationListener) {
                String confirmSmsHref = new JSONWrapper(invitationWaitingForSmsResponseJson).get("confirm").get("href").asString();
                if (null == confirmSmsHref) {
                    smsVerificationListener.onSmsVerificationError(new SmsVerificationError.Unexpected("confirmSmsHref is null"));
                    return;
                }

                try {
                    respondWithConfirmationCode(new URI(confirmSmsHref), verificationCode).subscribe(new NextErrorSubscriber<JsonHttpResponse>() {
                        @Override
                        public void onNext(JsonHttpResponse jsonHttpResponse) {
                            SmsVerificationError error = null;
                            switch (jsonHttpResponse.getStatusCode()) {
                                case HttpURLConnection.HTTP_OK:
                                    // 200
                                    error = null;
                                    break;

                                case HttpURLConnection.HTTP_NOT_FOUND:
                                    // 404
                                    error = new SmsVerificationError.InvitationExpired();
                                    break;

                                case HttpURLConnection.HTTP_CONFLICT:
                                    // 409
                                    error = new SmsVerificationError.VerificationCodeIncorrect();
                                    break;

                                case HttpURLConnection.HTTP_GONE:
                                    // 410
                                    error = new SmsVerificationError.TooManySmsMessagesSent();
                                    break;

                                default:
                                    error = new SmsVerificationError.Unexpected("Unhandled HTTP status code " + jsonHttpResponse.getStatusCode());
                            }

                            if (null == error) {
                                // Success is announced before the body is checked, so a 200 with
                                // null JSON gives this callback followed by
                                // onSmsVerificationError.
                                smsVerificationListener.onSmsVerificationSucceeded();

                                JSONObject registerResponse = jsonHttpResponse.getJson();
                                if (registerResponse == null) {
                                    smsVerificationListener.onSmsVerificationError(new SmsVerificationError.Unexpected("Confirmation response returned null JSON"));
                                    return;
                                }

                                // The accepted verification code becomes the confirmationCode
                                // query parameter on the later registration POST.
                                transitionToRegistration(registerResponse, verificationCode, registrationListener);
                            } else {
                                smsVerificationListener.onSmsVerificationError(error);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            smsVerificationListener.onSmsVerificationError(new SmsVerificationError.Unexpected(e));
                        }
                    });
                } catch (URISyntaxException e) {
                    // A malformed href is reported to the SMS listener instead of escaping from
                    // checkVerificationCode.
                    smsVerificationListener.onSmsVerificationError(new SmsVerificationError.Unexpected("confirmSmsHref was not a valid URI"));
                }
            }
        });
    }

    /**
     * Entry point. A 410 becomes InvitationGone, and a response without a JSON body becomes
     * Unexpected. Failures are classed in onError: a 404 becomes InvitationNotFound and other bad
     * statuses become Unexpected with the code. Host, socket and SSL exceptions become
     * NetworkFailure, and anything else becomes Unexpected.
     */
    public void start(@NonNull URI invitationUri, @NonNull final RegistrationListener registrationListener) {
        getInvitation(invitationUri).subscribe(new NextErrorSubscriber<JsonHttpResponse>() {
            @Override
            public void onNext(JsonHttpResponse jsonHttpResponse) {
                Util.verifyMainThread();

                if (jsonHttpResponse.getStatusCode() == HttpURLConnection.HTTP_GONE) {
                    // 410 Gone
                    registrationListener.onRegistrationCompleted(null, new RegistrationError.InvitationGone());
                } else {
                    JSONObject invitationResponse = jsonHttpResponse.getJson();
                    if (invitationResponse == null) {
                        // A successful response without a JSON body is unexpected
                        registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected());
                    } else {
                        final JSONWrapper jsonWrapper = new JSONWrapper(invitationResponse);
                        // register.href is tested first, so an invitation that carries both
                        // register and confirm links skips SMS verification.
                        if (jsonWrapper.get("register").get("href").asString() != null) {
                            // Skip verification step, go directly to registration
                            transitionToRegistration(invitationResponse, null, registrationListener);
                        } else if (jsonWrapper.get("confirm").get("href").get() != null) {
                            // A "confirm" property is present, so we need to perform SMS verification
                            if (registrationListener instanceof SmsRegistrationListener) {
                                transitionToSmsVerification(invitationResponse, (SmsRegistrationListener) registrationListener);
                            } else {
                                // The Gallagher Command Centre Cloud is prompting us for SMS verification, but we do not have
                                // a SmsRegistrationListener, and so it would not possible for the user to provide a verification code.
                                registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected("No SmsRegistrationListener"));
                            }
                        } else {
                            registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected("Gallagher Cloud returned an unexpected response"));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof InvalidHttpStatusCodeException) {
                    InvalidHttpStatusCodeException invalidStatusCodeException = (InvalidHttpStatusCodeException)e;
                    if (invalidStatusCodeException.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                        // 404 Not Found
                        registrationListener.onRegistrationCompleted(null, new RegistrationError.InvitationNotFound());
                    } else {
                        registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected("Unexpected status code returned " + invalidStatusCodeException.getStatusCode()));
                    }
                } else if (e instanceof UnknownHostException || e instanceof SocketException || e instanceof SSLException) {
                    registrationListener.onRegistrationCompleted(null, new RegistrationError.NetworkFailure(e));
                } else {
                    registrationListener.onRegistrationCompleted(null, new RegistrationError.Unexpected("Unexpected"));
                }
            }
        });
    }
}
