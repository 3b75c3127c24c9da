/*
 * Relays an OS50 lock command to the server as up to four numbered HTTP GET steps and reports each
 * outcome through the shared Os50BleCallback. Each os50Ble2HttpN method picks an endpoint from the
 * command type, reads the lock id, bluetooth name, lock key or fingerprint index from LockModel,
 * URL-encodes them and passes the URL to requestStep with its step number. requestStep appends the
 * connection token, sends the request asynchronously and turns the reply into onBle2HttpOk or
 * onBle2HttpError. Nothing here enforces the order of the steps, and without a callback the
 * results are only logged.
 */
package com.velnevia.lib.common.adel.os50.os50Ble;

import com.velnevia.lib.base.utils.GsonUtil;
import com.velnevia.lib.base.utils.SharedPreferencesUtils;
import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.adel.os50.Os50MainCmdType;
import com.velnevia.lib.common.base.LockModel;
import com.velnevia.lib.common.globalHttp.OsLockCmdType;
import com.velnevia.lib.common.globalHttp.response.Os50CmdResponse;
import com.velnevia.lib.common.http.HttpConstants;
import com.velnevia.lib.common.http.asyncTask.HttpAsyncUtils;
import com.velnevia.lib.common.utils.DisplayStatus;
import com.velnevia.lib.common.utils.LockUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description : ble to http communication
 */
public class Os50BleImpl extends Os50BleModel {
  /**
   * Log tag used by every DisplayStatus.log call in this class.
   */
  public String tag = "API";/*默认API初始化*/
  public String bleName;
  /**
   * Filled from SharedPreferences by os50Ble2Http1 only while it is empty, so a value loaded once
   * is kept for later commands.
   */
  public String os50StaticKey;
  /**
   * Initial step 1 URL; os50Ble2Http1 rebuilds this field only for GetStaticKey, and other
   * commands build a local URL instead.
   */
  public String urlStep1 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/1?bluetoothName=";
  /**
   * Step 2 URL, rebuilt by os50Ble2Http2 for every command type except Unknown.
   */
  public String urlStep2 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/2?bluetoothName=";
  /**
   * Step 3 URL; os50Ble2Http3 overwrites it only for the command types it has a branch for, and
   * any other type resends the value stored here.
   */
  public String urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/3?bluetoothName=ADOS_44F0&staticKey=YOUR_STATIC_KEY";
  /**
   * Step 4 URL, rebuilt by os50Ble2Http4 on every call before it is sent.
   */
  public String urlStep4 = "";

  /* 客户回调接口 */
  public Os50BleCallback callback;

  /**
   * Resets the tag and clears the static key so that the first os50Ble2Http1 call loads it from
   * SharedPreferences.
   */
  public Os50BleImpl() {
    tag = "API";
    os50StaticKey = "";
  }

  /**
   * URL-encodes any value as UTF-8 form data via String.valueOf, so null becomes the text null and
   * a name such as ADOS 44F0 becomes ADOS+44F0. UTF-8 is always supported, so the checked
   * exception is only rethrown unchecked.
   */
  private static String encodeParam(Object value) {
    try {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Keeps only the endpoint for logging, e.g. .../step/1?lockid=7 gives .../step/1; a URL without
   * '?' is returned whole.
   */
  private static String withoutQuery(String url) {
    int index = url.indexOf('?');
    return index < 0 ? url : url.substring(0, index);
  }

  /**
   * Maps a command type to its OsLockCmdType code as a string, which this class uses as the
   * cmdtype parameter of the default step 4 URL; any type without a case, such as Unknown, is
   * logged and yields an empty string.
   */
  public final String toCmdCode(Os50MainCmdType os50MainCmdType) {
    switch (os50MainCmdType) {
      case OS_50_MAIN_CMD_TYPE_AddAuthCode:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_ADD_AUTHCODE;
      case OS_50_MAIN_CMD_TYPE_UpdateStaticKey:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_UPDATE_STATICKEY;
      case OS_50_MAIN_CMD_TYPE_SetWorkMode:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_SET_WORK_MODE;
      case OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_OPEN_AUTHCODE;
      case OS_50_MAIN_CMD_TYPE_AddFingerPrint:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_FINGERPRINT;
      case OS_50_MAIN_CMD_TYPE_DeleteFingerprint:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_DELETE_FINGERPRINT;
      case OS_50_MAIN_CMD_TYPE_GetStaticKey:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_GET_STATIC_KEY;
      case OS_50_MAIN_CMD_TYPE_SetPassword:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_SET_PASSWORD;
      case OS_50_MAIN_CMD_TYPE_OpenDoor:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_OPEN_DOOR_BY_PASSWORD;
      case OS_50_MAIN_CMD_TYPE_ResetFactory:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_RESET_FACTORY;
      case OS_50_MAIN_CMD_TYPE_Reset:
        return "" + OsLockCmdType.OS_LOCK_CMD_TYPE_RESET;
    }

    DisplayStatus.log(tag, "invalid cmd = " + os50MainCmdType);
    return "";
  }

  /**
   * Sends one step. The token is joined with '&', so urlStep must already contain a query, and the
   * asynchronous reply is mapped to the callback for the given step number.
   */
  public final void requestStep(String urlStep, final String adelsession, final int step) {
    final String urlStr = urlStep + "&token=" + LockUtil.getInstance().getConnectToken();

    DisplayStatus.log(tag, "Step " + step + " = " + withoutQuery(urlStep));
    new StringBuilder().append("Step ").append(step).append(" = ").append(urlStr);

    HttpAsyncUtils.getInstance().getHttpBleData(urlStr, new HttpAsyncUtils.OnHttpUtilsCallback() {
      @Override
      public void onSuccess(String result) {
        // Without a callback the reply is only logged and dropped.
        if (callback != null) {
          // An empty body, a body Gson cannot map, or one with empty content all count as errors
          // for this step.
          if (StringUtils.isNoEmpty(result)) {
            Os50CmdResponse nlResponse = (Os50CmdResponse) GsonUtil.toClass(result, Os50CmdResponse.class);
            // Checks run in this order: on step 3, a body that mentions Session key with content
            // other than matched fails first; next, content false fails on any step; anything else
            // succeeds and the content string goes to onBle2HttpOk. For example, step 3 content
            // matched passes the first check and succeeds, while not matched fails.
            if (nlResponse != null && StringUtils.isNoEmpty(nlResponse.getContent())) {
              /* session key not equal */
              if (step == 3 && result.contains("Session key") && !nlResponse.getContent().equals("matched")) {
                DisplayStatus.log(tag, "Session Key Mismatch");
                callback.onBle2HttpError(step);
              }
              /* server rejected the request */
              else if (nlResponse.getContent().equals("false")) {
                DisplayStatus.log(tag, "Server returns FALSE");
                callback.onBle2HttpError(step);
              }
              /* http step x ok */
              else {
                DisplayStatus.log(tag, "Step " + step + " OK");
                callback.onBle2HttpOk(step, nlResponse.getContent());
              }
            } else {
              DisplayStatus.log(tag, "Invalid Server Response");
              callback.onBle2HttpError(step);
            }
          } else {
            DisplayStatus.log(tag, "Empty Server Response");
            callback.onBle2HttpError(step);
          }
        } else {
          DisplayStatus.log(tag, "Callback is NULL");
        }
      }

      @Override
      public void onError(String msg) {
        // Transport failures report an error for the same step; msg is only logged.
        DisplayStatus.log(tag, "onError = " + msg);
        if (callback != null) {
          callback.onBle2HttpError(step);
        } else {
          DisplayStatus.log(tag, "callback is null.");
        }
      }
    });
  }

  /**
   * Step 1: verify the static key, or open a session for other commands.
   */
  @Override
  public void os50Ble2Http1(final Os50MainCmdType cmdType, final String bluetoothNamePath) {
    // Logs the command name after its 20-character OS_50_MAIN_CMD_TYPE_ prefix, e.g.
    // OS_50_MAIN_CMD_TYPE_OpenDoor logs OpenDoor.
    DisplayStatus.log(tag, cmdType.toString().substring(20));/*ignore OS_50_MAIN_CMD_TYPE_*/
    if (StringUtils.isEmpty(os50StaticKey)) {
      os50StaticKey = SharedPreferencesUtils.getOs50StaticKey();
    }
    // GetStaticKey verifies the static key by bluetooth name and stores the URL in urlStep1;
    // Unknown fails at once with no request; every other command opens a session by lock id.
    if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey) {
      bleName = LockModel.getInstance().getBlename();
      // The name is read from LockModel and cached in bleName.
      urlStep1 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/1?bluetoothName=" + encodeParam(bleName);
      DisplayStatus.log(tag, "blename = " + LockModel.getInstance().getBlename());
      requestStep(urlStep1, bluetoothNamePath, 1);
    } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
      DisplayStatus.log(tag, "Ble2Http CmdError Step = 1");
      callback.onBle2HttpError(1);
    } else {
      // This local variable shadows the field, so urlStep1 keeps its earlier value for session
      // commands.
      String urlStep1 = HttpConstants.getServerUrl() + "v1/adellock/opensession/step/1?lockid=" + encodeParam(LockModel.getInstance().getLockid());
      DisplayStatus.log(tag, urlStep1);
      requestStep(urlStep1, bluetoothNamePath, 1);
    }
  }

  @Override
  public void os50Ble2Http2(final Os50MainCmdType cmdType, final String sessionKey) {
    // sessionKey is sent as the data parameter; GetStaticKey stays on the verifystatickey
    // endpoints by bluetooth name, and every other command continues the session by lock id.
    if (cmdType != Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
      if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey) {
        urlStep2 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/2?bluetoothName="
            + encodeParam(LockModel.getInstance().getBlename()) + "&data=" + encodeParam(sessionKey);
      } else {
        urlStep2 = HttpConstants.getServerUrl() + "v1/adellock/opensession/step/2?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sessionKey);
      }
      DisplayStatus.log(tag, urlStep2);
      requestStep(urlStep2, sessionKey, 2);
    } else {
      DisplayStatus.log(tag, "Unknown command");
      // Unknown reports a step 2 error without contacting the server.
      callback.onBle2HttpError(2);
    }
  }

  @Override
  public void os50Ble2Http3(final Os50MainCmdType cmdType, final String sessionKey) {
    DisplayStatus.log(tag, "os50Ble2Http3");
    // Each supported command starts its own endpoint at step/1 with sessionKey as data; the
    // fingerprint commands also send the fingerprint index from LockModel.
    if (cmdType != Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
      if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey) {
        // Only GetStaticKey sends a lock key, and it is taken from LockModel rather than from
        // os50StaticKey.
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/verifystatickey/step/3?bluetoothName="
            + encodeParam(LockModel.getInstance().getBlename()) + "&staticKey=" + encodeParam(LockModel.getInstance().getLockkey()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddAuthCode) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/createauthcode/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_UpdateStaticKey) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/changestatickey/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_SetWorkMode) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/changeworking/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/opendoor/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddFingerPrint) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/addfingerprint/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&fingerprintIndex=" + encodeParam(LockModel.getInstance().getFingerindex()) + "&data=" + encodeParam(sessionKey);
      } else if (cmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_DeleteFingerprint) {
        urlStep3 = HttpConstants.getServerUrl() + "v1/adellock/delfingerprint/step/1?lockid="
            + encodeParam(LockModel.getInstance().getLockid()) + "&fingerprintIndex=" + encodeParam(LockModel.getInstance().getFingerindex()) + "&data=" + encodeParam(sessionKey);
      }
      // Types with no branch, such as OpenDoor or SetPassword, resend the previously stored
      // urlStep3, and their reply still goes through the step 3 session key check in requestStep.
      DisplayStatus.log(tag, "httpUtl3 = " + withoutQuery(urlStep3));
      requestStep(urlStep3, sessionKey, 3);
    } else {
      DisplayStatus.log(tag, "Ble2Http CmdError Step = 3");
      callback.onBle2HttpError(3);
    }
  }

  /**
   * Step 4 uses the step/2 endpoint of the same command families as step 3; unlike steps 1 to 3,
   * it has no separate Unknown branch.
   */
  @Override
  public void os50Ble2Http4(final Os50MainCmdType osCmdType, final String sk) {
    DisplayStatus.log(tag, "os50Ble2Http4");
    DisplayStatus.log(tag, "httpUrl4 type= " + osCmdType);

    // Default URL, kept only for types the switch does not list, such as GetStaticKey, OpenDoor or
    // Unknown; these carry toCmdCode as cmdtype, which is empty for Unknown.
    urlStep4 = "http://www.lockdemo.example:8080/lock/All?step=4th&data="
        + encodeParam(sk) + "&adelsession=yyy&cmdtype=" + toCmdCode(osCmdType);

    switch (osCmdType) {
      case OS_50_MAIN_CMD_TYPE_AddAuthCode:
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/createauthcode/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
      case OS_50_MAIN_CMD_TYPE_UpdateStaticKey:
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/changestatickey/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
      case OS_50_MAIN_CMD_TYPE_SetWorkMode:
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/changeworking/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
      case OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode:
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/opendoor/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
      case OS_50_MAIN_CMD_TYPE_AddFingerPrint:
        // Unlike step 3, the fingerprint commands send no fingerprint index here.
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/addfingerprint/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
      case OS_50_MAIN_CMD_TYPE_DeleteFingerprint:
        urlStep4 = HttpConstants.getServerUrl() + "v1/adellock/delfingerprint/step/2?lockid=" + encodeParam(LockModel.getInstance().getLockid()) + "&data=" + encodeParam(sk);
        break;
    }

    DisplayStatus.log(tag, "httpUtl4 = " + urlStep4);
    requestStep(urlStep4, sk, 4);
  }

  @Override
  public void setCallback(Os50BleCallback callback) {
    // Replaces any previous callback; with null, requestStep only logs the replies.
    this.callback = callback;
  }
}
