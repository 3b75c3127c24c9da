/*
 * Wraps HttpAsyncUtils calls for the lock flows. Each method appends the connect token from
 * LockUtil to the URL and turns the async reply into onBle2HttpOk or onBle2HttpError on an
 * Os50BleCallback, passing the step number through. Three methods take their listener as an
 * argument. The three-argument GET uses the callback field set by setCallback and checks the JSON
 * content before it reports success.
 */
package com.velnevia.lib.common.river;

import com.velnevia.lib.base.utils.GsonUtil;
import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleCallback;
import com.velnevia.lib.common.globalHttp.response.Os50CmdResponse;
import com.velnevia.lib.common.http.asyncTask.HttpAsyncUtils;
import com.velnevia.lib.common.utils.DisplayStatus;
import com.velnevia.lib.common.utils.LockUtil;

import java.util.HashMap;
import java.util.Map;

public class RiverHttpNet {
    public final String tag = RiverHttpNet.class.getName();
    /**
     * Read only by the three-argument getHttpStepData; it must be set through setCallback before
     * that call's reply arrives, or the reply is only logged.
     */
    public Os50BleCallback callback;

    /**
     * GET; the url must already hold a query string, because the token is appended with & rather
     * than ?.
     */
    public void getHttpStepData(final String url, final String logInfo, final int step, final Os50BleCallback listener) {
        String urls = url + "&token=" + LockUtil.getInstance().getConnectToken();
        DisplayStatus.log(tag, "Step " + step + " = " + urls);
        String sss = "Step " + step + " = " + urls;
        HttpAsyncUtils.getInstance().getHttpBleData(urls, new HttpAsyncUtils.OnHttpUtilsCallback() {
            @Override
            public void onError(String str) {
                DisplayStatus.log(tag, "onError = " + str);
                if (listener != null) listener.onBle2HttpError(step);
                else DisplayStatus.log(tag, "callback is null.");
            }

            @Override
            public void onSuccess(String result) {
                if (listener != null) {

                    // Any non-empty body is passed on raw; an empty body counts as an error for
                    // this step.
                    if (StringUtils.isNoEmpty(result)) {
                        listener.onBle2HttpOk(step, result);
                    } else {
                        DisplayStatus.log(tag, "Empty Server Response");
                        listener.onBle2HttpError(step);
                    }
                } else {
                    DisplayStatus.log(tag, "Callback is NULL");
                }
            }
        });
    }

    public void getHttpStepData(String url, final String logInfo, final int step) {
        String urls = url + "&token=" + LockUtil.getInstance().getConnectToken();
        DisplayStatus.log(tag, "Step " + step + " = " + urls);
        String sss = "Step " + step + " = " + urls;
        HttpAsyncUtils.getInstance().getHttpBleData(urls, new HttpAsyncUtils.OnHttpUtilsCallback() {
            @Override
            public void onError(String str) {
                DisplayStatus.log(tag, "onError = " + str);
                if (callback != null) callback.onBle2HttpError(step);
                else DisplayStatus.log(tag, "callback is null.");
            }

            @Override
            public void onSuccess(String result) {
                if (callback != null) {

                    if (StringUtils.isNoEmpty(result)) {
                        // The body is parsed as Os50CmdResponse and only its content field is
                        // passed on; for example, content "false" gives an error, and content "ok"
                        // gives onBle2HttpOk(step, "ok").
                        Os50CmdResponse response = (Os50CmdResponse) GsonUtil.toClass(result, Os50CmdResponse.class);
                        if (response == null || !StringUtils.isNoEmpty(response.getContent())) {
                            DisplayStatus.log(tag, "Invalid Server Response");
                            callback.onBle2HttpError(step);
                        } else {
                            // For step 3 only: if the raw body contains Session key, the content
                            // must be exactly matched, or the step fails.
                            if (step == 3 && result.contains("Session key") && !response.getContent().equals("matched")) {
                                DisplayStatus.log(tag, "Session Key Mismatch");
                                callback.onBle2HttpError(step);
                            } else if (response.getContent().equals("false")) {
                                DisplayStatus.log(tag, "Server returns FALSE");
                                callback.onBle2HttpError(step);
                            } else {
                                DisplayStatus.log(tag, "Step " + step + " OK");
                                callback.onBle2HttpOk(step, response.getContent());
                            }

                        }
                    } else {
                        DisplayStatus.log(tag, "Empty Server Response");
                        callback.onBle2HttpError(step);
                    }
                } else {
                    DisplayStatus.log(tag, "Callback is NULL");
                }
            }
        });
    }

    /**
     * Invoke[POST] server
     */
    public void postHttpData(String url, Map<String, String> param, final int step, final Os50BleCallback listener) {
        // Same token rule as the GET methods: url must already contain a query string.
        url = url + "&token=" + LockUtil.getInstance().getConnectToken();
        // A null param becomes an empty map, so callers may POST with no body fields, as the sync
        // stages do.
        if (param == null) {
            param = new HashMap<>();
        }
        DisplayStatus.log(tag, url);
        HttpAsyncUtils.getInstance().postHttpData(url, param, new HttpAsyncUtils.OnHttpUtilsCallback() {
            @Override
            public void onError(String str) {
                DisplayStatus.log(tag, str);
                if (listener != null) listener.onBle2HttpError(step);
                else DisplayStatus.log(tag, "callback is null.");
            }

            @Override
            public void onSuccess(String result) {
                // The body is passed raw, with no empty check, unlike getHttpStepData; parsing is
                // left to the listener.
                if (listener != null) listener.onBle2HttpOk(step, result);
                else {
                    DisplayStatus.log(tag, "Empty Server Response");
                }
            }
        });
    }

    /**
     * Form POST through postHttpBleData; params are passed on as given, with no null replacement.
     */
    public void postHttpDataByForm(String url, Map<String, String> params, final int step, final Os50BleCallback listener) {
        url = url + "&token=" + LockUtil.getInstance().getConnectToken();
        HttpAsyncUtils.getInstance().postHttpBleData(url, params, new HttpAsyncUtils.OnHttpUtilsCallback() {
            @Override
            public void onError(String str) {
                DisplayStatus.log(tag, str);
                if (listener != null) listener.onBle2HttpError(step);
                else DisplayStatus.log(tag, "callback is null.");
            }

            @Override
            public void onSuccess(String result) {
                if (listener != null) listener.onBle2HttpOk(step, result);
                else {
                    DisplayStatus.log(tag, "Empty Server Response");
                }
            }
        });

    }


    /**
     * Only the three-argument getHttpStepData reads this field.
     */
    public void setCallback(Os50BleCallback callback) {
        this.callback = callback;
    }
}
