/*
 * Sends a favourite-status check for a list of merchant ids and a list of necessity ids, and hands
 * the parsed answer to a caller callback. checkFavourite builds a listener and wraps the two id
 * strings in a CheckFavourite request. It aims the request at the HkMerchantBackground server
 * option that hasReleased selects, then starts it through the shared ServerRequest builder. On
 * success Gson parses the response JSON into CheckFavResult, whose two lists hold FavItemState
 * entries. On failure the listener's inherited handling runs first, and then the callback's
 * onFail.
 */
package com.welbelia.Module.HkProject.serverRequestUtils;

import android.content.Context;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.OnReceiveHttpSuccResultListener;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.serverrequest.ServerRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HkCommonRequesterList {

  /**
   * Gson fills these fields from JSON keys named id and valid, so renaming a field changes what
   * gets parsed.
   */
  public static class FavItemState{
    long id;
    boolean valid;

    public long getId() {
      return id;
    }

    public boolean isValid() {
      return valid;
    }
  }

  /**
   * Only onSucc must be implemented; onFail does nothing by default, so a caller can ignore
   * failures.
   */
  public static abstract class CheckFavouriteCallback {
    public abstract void onSucc(CheckFavResult result);
    public void onFail(){}
  }

  public static void checkFavourite(final Context context, boolean hasReleased,
      final String MerchantIdList, final String NecessityIdList, final CheckFavouriteCallback resultCallback){

    OnReceiveHttpSuccResultListener listener = new OnReceiveHttpSuccResultListener(context) {
      @Override
      public void OnReceiveSuccHttpResult(String typeTag, String respJsonDatails) {
        // Parsing happens even when resultCallback is null. If the body is empty, Gson returns
        // null and onSucc receives null.
        CheckFavResult result = new Gson().fromJson(respJsonDatails, CheckFavResult.class);

        if (resultCallback != null)
          resultCallback.onSucc(result);
      }

      @Override
      public void OnReceiveFailHttpResult(String typeTag, String errmsg) {
        // Runs the base listener's failure handling before the caller is told, so both take
        // effect.
        super.OnReceiveFailHttpResult(typeTag, errmsg);

        if (resultCallback != null)
          resultCallback.onFail();
      }
    };

    ServerRequest.getInstance().createBuilder(context, new CheckFavourite(MerchantIdList, NecessityIdList))
        .setServerOption(ServerOptionConstants.HkMerchantBackground.newServerOptionInstance(hasReleased))
        .setDebugMode()
        .setTranProgressDialogSerReqListener(null)
        .setOnReceiveHttpResultListener(listener)
        .start();
  }

  /**
   * Both id lists are sent exactly as the caller formatted them; no splitting or validation
   * happens here.
   */
  public static class CheckFavourite implements HttpRequestable{

    private String MerchantIdList;
    private String NecessityIdList;

    public CheckFavourite(String merchantIdList, String necessityIdList) {
      NecessityIdList = necessityIdList;
      MerchantIdList = merchantIdList;
    }

    @Override
    public RequestArg[] getHttpRequestArgs() {
      return new RequestArg[]{new RequestArg("MerchantIdList", MerchantIdList),
          new RequestArg("NecessityIdList", NecessityIdList),};
    }

    @Override
    public String getMethodName() {
      return "CheckFavourite";
    }

    @Override
    public String getTypeTag() {
      return CheckFavourite.class.getSimpleName();
    }
  }

  /**
   * A list stays null when its key is missing from the response JSON, so callers should check
   * before iterating.
   */
  public static class CheckFavResult{
    ArrayList<FavItemState> merchantStatusList;
    ArrayList<FavItemState> necessityStatusList;

    public ArrayList<FavItemState> getMerchantStatusList() {
      return merchantStatusList;
    }

    public ArrayList<FavItemState> getNecessityStatusList() {
      return necessityStatusList;
    }
  }

}
