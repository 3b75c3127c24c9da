/*
 * Runs one FIDO UAF request through the imported app SDK behind a host activity and emits the
 * first object of the SDK's JSON response. The chain starts the host activity. Then, for each
 * subscription, it starts a short-lived handler thread that creates and initialises the SDK and
 * processes the request with that activity as caller. It reports success, or an error built by the
 * caller's mapper. Results are observed on the main thread scheduler, and unsubscribing finishes
 * the activity.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noknok.android.client.appsdk.AppSDKFactory;
import com.noknok.android.client.appsdk.FidoIn;
import com.noknok.android.client.appsdk.FidoOut;
import com.noknok.android.client.appsdk.IAppSDK;
import com.noknok.android.client.appsdk.ProtocolType;
import com.noknok.android.client.appsdk.ResultType;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;

/**
 * Passes FIDO requests to the NokNok SDK and hands back the result.
 * <p>
 * Failing to create the SDK instance throws a {@link FatalError}.
 */
class NokNokFidoWrapper {
    private static final Logger LOG = LoggerFactory.getLogger(NokNokFidoWrapper.class);

    @NonNull
    public static Observable<JSONObject> processFidoRequest(
            @NonNull Context context,
            @NonNull String requestJson,
            @NonNull Func2<String, FidoResult, Exception> errorMapper,
            @Nullable Action0 onNokNokComplete) {
        // Nothing runs until subscription; the started activity is what gets passed to the SDK as
        // the caller activity.
        return FidoHostActivity.start(context)
                .flatMap(new Func1<FidoHostActivity, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(final FidoHostActivity activity) {
                        return Observable.unsafeCreate(new Observable.OnSubscribe<JSONObject>() {
                            @Override
                            public void call(Subscriber<? super JSONObject> subscriber) {
                                // Registered before any work so that unsubscribing finishes the
                                // host activity.
                                subscriber.add(Subscriptions.create(new Action0() {
                                    @Override
                                    public void call() {
                                        activity.finish(0L);
                                    }
                                }));
                                // Each subscription gets its own thread, so the synchronous
                                // process call below runs off the subscribing thread.
                                HandlerThread sdkThread = new HandlerThread("NokNokThread");
                                sdkThread.start();
                                Handler handler = new Handler(sdkThread.getLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final IAppSDK appSdk = AppSDKFactory.createInstance(ProtocolType.UAF);
                                        if (appSdk == null) {
                                            // Thrown inside the posted runnable on the SDK thread
                                            // rather than sent through the subscriber.
                                            throw new FatalError("Unable to initialise the NokNok SDK");
                                        }
                                        appSdk.init(context);

                                        // Channel bindings are all left empty
                                        HashMap channelBindings = new HashMap<>();
                                        channelBindings.put("serverEndPoint", null);
                                        channelBindings.put("tlsServerCertificate", null);
                                        channelBindings.put("cid_pubkey", null);
                                        channelBindings.put("tlsUnique", null);

                                        FidoIn fidoIn = new FidoIn();
                                        fidoIn.fidoRequest = requestJson;
                                        fidoIn.uafIntent = UAF_OPERATION;
                                        fidoIn.callerActivity = activity;
                                        fidoIn.channelBindings = channelBindings;

                                        // Returns only when the SDK has produced its status and
                                        // response string.
                                        FidoOut fidoOut = appSdk.process(fidoIn);
                                        LOG.info(String.format("FIDOResponse status=%s str=%s", fidoOut.fidoStatus, fidoOut.fidoResponse));
                                        // Called once the SDK returns, whatever the status, and
                                        // before any result or error reaches the subscriber.
                                        if (onNokNokComplete != null) {
                                            onNokNokComplete.call();
                                        }

                                        // Any non-success status becomes an error built by the
                                        // caller's mapper from a message and the translated
                                        // result.
                                        if (fidoOut.fidoStatus != ResultType.SUCCESS) {
                                            FidoResult result = translateResultType(fidoOut.fidoStatus);
                                            subscriber.onError(errorMapper.call("FIDO failed with status: " + fidoOut.fidoStatus, result));
                                            return;
                                        }
                                        // NokNok will return an array of JSONObjects
                                        try {
                                            JSONArray array = new JSONArray(fidoOut.fidoResponse);
                                            // Only the first element is emitted and later ones are
                                            // ignored; an empty array yields an empty object, so
                                            // success emits exactly one value before completing.
                                            if (array.length() > 0) {
                                                JSONObject jsonObject = array.getJSONObject(0);
                                                subscriber.onNext(jsonObject);
                                            } else {
                                                subscriber.onNext(new JSONObject());
                                            }
                                            subscriber.onCompleted();
                                        } catch (JSONException e) {
                                            // Parse failures have no FIDO status, so the mapper
                                            // receives null as the result.
                                            subscriber.onError(errorMapper.call("Unable to parse FIDO response:" + e.getMessage(), null));
                                        }
                                    }
                                });
                                // quitSafely lets messages already due run before the looper
                                // stops, so the posted runnable still executes and the thread then
                                // ends.
                                sdkThread.quitSafely();
                            }
                        });
                    }
                }).observeOn(Clock.wrap(AndroidMainThreadScheduler.instance()));
    }

    /**
     * Maps each SDK status to the result constant of the same name; any status not listed falls to
     * the catch-all unknown value.
     */
    @NonNull
    private static FidoResult translateResultType(@NonNull ResultType resultType) {
        switch (resultType) {
            case SUCCESS:
                return FidoResult.SUCCESS;
            case FAILURE:
                return FidoResult.FAILURE;
            case CANCELED:
                return FidoResult.CANCELED;
            case NO_MATCH:
                return FidoResult.NO_MATCH;
            case INCORRECT_ORIGIN:
                return FidoResult.INCORRECT_ORIGIN;
            case NOT_INSTALLED:
                return FidoResult.NOT_INSTALLED;
            case NOT_COMPATIBLE:
                return FidoResult.NOT_COMPATIBLE;
            case APP_NOT_FOUND:
                return FidoResult.APP_NOT_FOUND;
            case UPDATE:
                return FidoResult.UPDATE;
            case TRANSACTION_ERROR:
                return FidoResult.TRANSACTION_ERROR;
            case TSI_ERROR:
                return FidoResult.TSI_ERROR;
            case WAIT_USER_ACTION:
                return FidoResult.WAIT_USER_ACTION;
            case INSECURE_TRANSPORT:
                return FidoResult.INSECURE_TRANSPORT;
            case PROTOCOL_ERROR:
                return FidoResult.PROTOCOL_ERROR;
            case ALREADY_INITIALIZED:
                return FidoResult.ALREADY_INITIALIZED;
            case KEY_DISAPPEARED_PERMANENTLY:
                return FidoResult.KEY_DISAPPEARED_PERMANENTLY;
            case USER_LOCKOUT:
                return FidoResult.USER_LOCKOUT;
            case USER_NOT_ENROLLED:
                return FidoResult.USER_NOT_ENROLLED;
            default:
                return FidoResult.GALLAGHER_UNKNOWN;
        }
    }

    /**
     * Value passed as the request's UAF intent.
     */
    private static final String UAF_OPERATION = "UAF_OPERATION";

}
