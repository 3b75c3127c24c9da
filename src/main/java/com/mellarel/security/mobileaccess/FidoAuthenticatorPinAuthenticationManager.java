package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * This is what the FidoAuthenticator uses in order to authenticate with a pin.
 */
class FidoAuthenticatorPinAuthenticationManager {

    @NonNull
    private static final Logger LOG = LoggerFactory.getLogger(FidoAuthenticatorPinAuthenticationManager.class);

    // User pin defaults
    private static final int REQUIRED_PIN_LENGTH = 4;
    private static final int MAX_AUTHENTICATION_ATTEMPTS = 3;

    // Hash/Salt defaults
    private static final int HASH_ITERATIONS = 1000;
    /**
     * In bits: both the derived hash and the salt are 256 / 8 = 32 bytes.
     */
    private static final int HASH_OUTPUT_LENGTH = 256;
    @NonNull
    private static final String HASH_ALGORITHM = "PBKDF2withHmacSHA1";

    @NonNull
    private static final String SHARED_PREFERENCES = "com.mellarel.security.mobileaccess.pinauthenticationmanager";

    @NonNull
    private final FidoAuthenticatorPinAuthenticationFragment mPinAuthenticationFragment = new FidoAuthenticatorPinAuthenticationFragment();
    /**
     * Counted per manager instance and never stored; reset at the start of each authenticate()
     * call.
     */
    private int mAuthenticationAttempts = 0;
    @NonNull
    private final FragmentManager mFragmentManager;
    @NonNull
    private final SharedPreferences mSharedPreferences;
    @NonNull
    private final String mPinHashKey;
    @NonNull
    private final String mPinSaltKey;
    @NonNull
    private final String mPinAlgorithmKey;
    @NonNull
    private final String mPinIterationsKey;

    public FidoAuthenticatorPinAuthenticationManager(@NonNull Activity activity, @NonNull String title,
                                                     @NonNull String description, @NonNull String keyName) {
        mFragmentManager = activity.getFragmentManager();

        mPinAuthenticationFragment.title = title;
        mPinAuthenticationFragment.description = description;
        mPinAuthenticationFragment.requiredPinLength = REQUIRED_PIN_LENGTH;

        mSharedPreferences = activity.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);

        // Prefix the preference keys with the key name so different pins can be stored independently.
        mPinHashKey = keyName + "/pin/hash";
        mPinSaltKey = keyName + "/pin/salt";
        mPinAlgorithmKey = keyName + "/pin/algorithm";
        mPinIterationsKey = keyName + "/pin/iterations";
    }

    /**
     * Deletes the pin code associated with the provided key.
     *
     * @param keyName The name of the key to be deleted.
     * @param context Android context to open shared preferences.
     */
    public static void deregister(@NonNull String keyName, @NonNull Context context) {
        // These suffixes must match those built in the constructor, or stale entries remain.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .remove(keyName + "/pin/hash")
                .remove(keyName + "/pin/salt")
                .remove(keyName + "/pin/algorithm")
                .remove(keyName + "/pin/iterations")
                .apply();
    }

    /**
     * Generates a random salt.
     *
     * @return A randomly generated 256 bit salt.
     */
    @NonNull
    private byte[] generateSalt() {
        SecureRandom secureRandom = new SecureRandom();
        // 256 bits / 8 = 32 bytes of salt.
        final byte[] salt = new byte[HASH_OUTPUT_LENGTH / 8];
        secureRandom.nextBytes(salt);
        return salt;
    }

    /**
     * Hashes a PIN with a password based key derivation function.
     *
     * @param algorithm  Which algorithm to use.
     * @param iterations The number of iterations PBE algorithm will take.
     * @param salt       Random data used to further obfuscate the pin to mitigate attacks such as rainbow tables.
     * @param pin        The pin value to hash in PBE.
     * @return The hashed pin.
     * @throws GeneralSecurityException Thrown if an error occurs retrieving an algorithm, or hashing.
     */
    @NonNull
    private byte[] hash(@NonNull String algorithm,
                        int iterations,
                        @NonNull byte[] salt,
                        @NonNull String pin) throws GeneralSecurityException {
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        // The last argument is the key length in bits, so getEncoded() returns 32 bytes.
        final KeySpec keySpec = new PBEKeySpec(pin.toCharArray(), salt, iterations, HASH_OUTPUT_LENGTH);
        final SecretKey secretKey = keyFactory.generateSecret(keySpec);
        return secretKey.getEncoded();
    }

    /**
     * Authenticates a fido user using a pin to provide proof.
     *
     * @return An Observable that authenticates the authenticator.
     */
    public Observable<Void> authenticate() {
        // Throws rather than returning an error observable; callers should check canAuthenticate()
        // first.
        if (!canAuthenticate()) {
            throw new FatalError("No pin registered");
        }

        // Get pin algorithm details from shared preferences.
        final String pinHash = mSharedPreferences.getString(mPinHashKey, null);
        final String pinSalt = mSharedPreferences.getString(mPinSaltKey, null);
        final String pinAlgorithm = mSharedPreferences.getString(mPinAlgorithmKey, null);
        // 0 marks a missing entry, since register() always stores HASH_ITERATIONS.
        final int pinIterations = mSharedPreferences.getInt(mPinIterationsKey, 0);

        // canAuthenticate() checks only hash and salt, so a partial record reaches here and ends
        // as an error observable before the pad is shown.
        if (pinHash == null || pinSalt == null || pinAlgorithm == null || pinIterations == 0) {
            LOG.error("Unable to fetch shared preferences");
            return Observable.error(new FidoAuthenticationException("Unable to get shared preferences for PIN authentication"));
        }

        // Decode shared preference information.
        final byte[] decodedPinHash = Base64.decode(pinHash, Base64.DEFAULT);
        final byte[] decodedPinSalt = Base64.decode(pinSalt, Base64.DEFAULT);

        // Add PIN Authentication fragment.
        mAuthenticationAttempts = 0;
        mPinAuthenticationFragment.feedbackMessage = R.string.ggl_pin_enter;
        // The same fragment instance is added on each call, with its feedback reset to the enter
        // prompt first.
        mFragmentManager
                .beginTransaction()
                .add(R.id.ggl_host_activity_fragment_container, mPinAuthenticationFragment)
                .commit();

        // Only the first result of PIN entry is taken; failed attempts emit nothing and keep listening.
        return mPinAuthenticationFragment.onPinEntered.flatMap(new Func1<String, Observable<Void>>() {
            @Override
            public Observable<Void> call(@Nullable String pin) {
                // The fragment emits null when the user presses cancel.
                if (pin == null) {
                    // User cancelled PIN Auth.
                    return Observable.error(new FidoAuthenticationException("Cancelled", FidoResult.CANCELED));
                }

                // Hash the pin.
                final byte[] hashedPin;
                try {
                    hashedPin = hash(pinAlgorithm, pinIterations, decodedPinSalt, pin);
                } catch (GeneralSecurityException e) {
                    LOG.error("Cannot hash pin", e);
                    return Observable.error(new FidoAuthenticationException("Unable to hash PIN for authentication"));
                }

                // Compare hashed pin with saved shared pin values.
                final boolean pinMatch = Arrays.equals(decodedPinHash, hashedPin);

                // Arrays.equals also requires equal length, so a stored hash of another length
                // never matches.
                if (pinMatch) {
                    // Success: PIN entered matched pin on register.
                    return Observable.just(null);
                }

                // Failure: PIN entered was incorrect.
                mAuthenticationAttempts++;
                // Shakes the code dots, then clears the pin and re-enables entry for the next try.
                mPinAuthenticationFragment.showVerifyPinFailed();

                // With a limit of 3, the first two wrong pins keep the pad open and the third ends
                // with an error.
                if (mAuthenticationAttempts >= MAX_AUTHENTICATION_ATTEMPTS) {
                    // Lockout occurred.
                    return Observable.error(new FidoAuthenticationException("Unable to authenticate, user exceeded maximum PIN attempts"));
                }

                // Keep on listening to prompt user again for PIN.
                return Observable.empty();
            }
        }).first();
    }

    /**
     * Helper method to determine if the key to authenticate has already been registered.
     *
     * @return A boolean that indicates if the record has been found.
     */
    public boolean canAuthenticate() {
        // Algorithm and iteration entries are not checked here; authenticate() reports their
        // absence as an error.
        return mSharedPreferences.contains(mPinHashKey) && mSharedPreferences.contains(mPinSaltKey);
    }

    /**
     * Assume returns true for PIN.
     */
    public boolean canRegister() {
        // No precondition for pin registration; an existing pin under the same key name is
        // overwritten on success.
        return true;
    }

    /**
     * Add PIN fragment and wait until pin entry is complete.
     *
     * @return See {@link Observable#first()}
     */
    public Observable<Void> register() {
        if (!canRegister()) {
            throw new FatalError("Unable to register");
        }

        mPinAuthenticationFragment.feedbackMessage = R.string.ggl_pin_create;
        mFragmentManager
                .beginTransaction()
                .add(R.id.ggl_host_activity_fragment_container, mPinAuthenticationFragment).commit();

        // The double array is used so we can mutate the value in the nested call.
        final byte[][] storedHashedPin = new byte[1][];
        // One salt per registration, used for both entries so the two hashes can be compared
        // directly.
        final byte[] salt = generateSalt();
        // first() takes the single success or error; the empty results from the first entry and
        // from a mismatch keep it waiting.
        return mPinAuthenticationFragment.onPinEntered.flatMap(new Func1<String, Observable<Void>>() {
            @Override
            public Observable<Void> call(String pin) {
                if (pin == null) {
                    // User cancelled PIN Reg.
                    return Observable.error(new FidoRegistrationException("Cancelled", FidoResult.CANCELED));
                }

                // Hash and salt the given pin.
                final byte[] hashedPin;
                try {
                    hashedPin = hash(HASH_ALGORITHM, HASH_ITERATIONS, salt, pin);
                } catch (GeneralSecurityException e) {
                    LOG.error("Cannot hash pin", e);
                    return Observable.error(new FidoRegistrationException("Unable to hash PIN for registration"));
                }

                // The first entry is held; the second must produce the same hash to be saved.
                if (storedHashedPin[0] == null) {
                    // Continue to confirm PIN registration.
                    mPinAuthenticationFragment.showVerifyPin();
                    storedHashedPin[0] = hashedPin;
                    return Observable.empty();
                } else if (Arrays.equals(storedHashedPin[0], hashedPin)) {
                    // PIN was confirmed.
                    // Encode details for saving of hash, salt and algorithm.
                    String pinHash = Base64.encodeToString(hashedPin, Base64.DEFAULT);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    String encodedSalt = Base64.encodeToString(salt, Base64.DEFAULT);

                    // Save details shared preferences.
                    mSharedPreferences
                            .edit()
                            .putString(mPinHashKey, pinHash)
                            .putString(mPinSaltKey, encodedSalt)
                            .putString(mPinAlgorithmKey, HASH_ALGORITHM)
                            .putInt(mPinIterationsKey, HASH_ITERATIONS).apply();

                    return Observable.just(null);
                } else {
                    // PINs did not match.
                    mPinAuthenticationFragment.showVerifyPinFailed();
                    // Sets the create prompt and clears the pin right away; the shake plays
                    // afterwards.
                    mPinAuthenticationFragment.showFeedback(R.string.ggl_pin_create);

                    // The next entry is treated as a new first pin.
                    storedHashedPin[0] = null;
                    return Observable.empty();
                }
            }
        }).first();
    }
}
