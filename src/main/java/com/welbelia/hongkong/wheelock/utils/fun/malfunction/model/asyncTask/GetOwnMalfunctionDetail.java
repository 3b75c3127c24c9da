/*
 * Fetches the detail of one malfunction report from a SOAP web service on a background thread and
 * fills the views the caller passed in. onPreExecute shows a progress dialog. doInBackground turns
 * the execute arguments into a JSON request through getParams and returns the raw result string.
 * onPostExecute passes that string to ServerResultParser. On success, dealResult reads the first
 * array element: it loads images and audio into the adapter and play button, broadcasts the
 * book-time flag and the post status, picks a status icon and text, and writes eight strings into
 * the text views in a fixed order. Failure codes lead to the kick-out flow, a page-closing
 * broadcast or a toast.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.PostItemPictureAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.newworld.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class GetOwnMalfunctionDetail extends AsyncTask<String, Void, String> {
    private final String TAG = this.getClass().getSimpleName();

    private Context mContext;
    private ProgressDialog progress;

    private PostItemPictureAdapter adapter;
    private Button play;
    private ImageView state_iv;
    /**
     * Views filled by loadingContent in this order: time, type|category, state, area, room, phone,
     * book time, name. Only eight strings are passed, so more than eight views would index past
     * the contents array.
     */
    private TextView[] textview;

    /**
     * POST_STATUS_EXTRA and POST_STATUS hold the same text, so the status broadcast's action and
     * its extra key are the same string.
     */
    public static final String POST_STATUS_EXTRA = "postStatus";
    public static final String POSITION_TYPE_EXTRA = "positionTypeExtra";
    public static final String IS_MANAGER_POST_EXTRA = "isManagerPostExtra";
    public static final String POST_STATUS = "postStatus";
    public static final String SHOW_BOOK_TIME_OF_CONTACT_US = "showBookTimeOfContactUs";
    public static final String SHOW_BOOK_TIME_OF_CONTACT_US_EXTRA = "showBookTimeOfContactUsExtra";

    Button secondaryButton;
    GridView imageGrid;

    /**
     * adapter and button may be null because dealResult checks them. imageView is dereferenced in
     * every branch of the status switch, so it must be non-null. imageGridView is only used when
     * the adapter exists and the report has no images.
     */
    public GetOwnMalfunctionDetail(Context mContext, Button button, Button button2, ImageView imageView, PostItemPictureAdapter adapter, GridView imageGridView, TextView... textView){
        secondaryButton = button2;
        this.mContext = mContext;
        play = button;
        this.adapter = adapter;
        textview = textView;
        state_iv = imageView;
        imageGrid = imageGridView;
    }

    /**
     * The execute arguments go straight to getParams, which reads indexes 1 to 3, so at least four
     * strings are needed. The reply property is the method name plus "Result", here
     * GetMalfunctionDetailVJResult. A null body returns null, and the parser then receives null.
     */
    @Override
    protected String doInBackground(String... strings) {
        /*设置请求函数名*/
        String methodName = "GetMalfunctionDetailVJ";

        /*定义请求的参数和非Value参数*/
        String[] requestParam = {"JsonData"};

        /*设置请求参数，发起请求，获取结果*/
        SoapObject result = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName,requestParam,getParams(strings)).bodyIn;

        if(result!=null){
            /*转换结果内容为String*/
            String resultString = result.getPropertyAsString(methodName + "Result");

            return resultString;
        }
        return null;
    }

    @Override
    protected void onPostExecute(String o) {
        super.onPostExecute(o);
        ServerResultParser parser = new ServerResultParser(o);
        // The dialog is dismissed before any result handling, so a failure path that only shows a
        // toast does not leave it on screen.
        progress.dismiss();

        if(parser.isResultValid()){
            RequestStatus successStatus = parser.getSuccRequestStatus();
            String resultData = parser.getResultData();

            // A non-null success status means the request succeeded. Otherwise only the first
            // failure status decides the reaction.
            if(successStatus!=null){
                /*处理requestSuccess*/
                dealResult(resultData);
            }else{
                /*处理requestFail*/
                ArrayList<RequestStatus> failStateArray = parser.getFailRequestStatuses();

                if(failStateArray.size()>0){
                    RequestStatus failState = failStateArray.get(0);
                    switch (failState.getStateCode()){
                        // The context is cast here, so this task must be created with a
                        // MalfunctionBaseActivity; any other context throws ClassCastException.
                        case 1006:
                            /*添加踢出流程*/
                            MalfunctionBaseActivity malfunctionBaseActivity = (MalfunctionBaseActivity)mContext;
                            malfunctionBaseActivity.showKickOutUiAction("");
                            break;
                        // After the toast, the broadcast asks the listening page to close, as the
                        // existing comment says.
                        case 2003:
                            Toast.Short(mContext,mContext.getString(R.string.malfunction_no_more_data));

                            //关闭页面
                            Intent backIntent = new Intent("cic_cr.malfunction_return_page");
                            mContext.sendBroadcast(backIntent);
                            break;
                        default:
                            Toast.Short(mContext,R.string.no_result_respond);
                            break;
                    }
                }else{
                    Toast.Short(mContext,R.string.no_result_respond);
                }
            }
        }else{
            Toast.Short(mContext,R.string.no_result_respond);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progress = new ProgressDialog(mContext);
        progress.setMessage(mContext.getString(R.string.malfunction_loading_malfunction_detail));
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    /**
     * The fields start empty so that missing language branches still produce text. A null reply or
     * an empty array "[]" only shows a toast. Only the first object of the array is read.
     */
    private void dealResult(String o){
        String areaStr = "";
        String timeStr = "";
        String typeStr = "";
        String contentStr = "";
        String roomNumberStr = "";
        String phoneNumberStr = "";
        String nameStr = "";

        if(!(o==null || o.equals("[]"))){
            int currentLanguage = MalfunctionModule.getLanguageId4Local();

            try {
                JSONArray array = new JSONArray(o);
                JSONObject object = array.getJSONObject(0);

                if(adapter!=null){
                    String imageListStr = object.getString("ImageList");
                    // org.json getString returns the text null for a JSON null, so this check
                    // covers both an absent list and the literal string.
                    if(!imageListStr.equals("null")){
                        int index = imageListStr.indexOf(',');

                        // A comma-separated list such as "a.jpg,b.jpg" becomes two adapter entries
                        // through addAll. A single name goes in through addUri.
                        if(index !=-1){
                            String[] array2 = imageListStr.split(",");

                            adapter.addAll(Arrays.asList(array2));
                        }else{
                            adapter.addUri(imageListStr);
                        }

                        adapter.notifyDataSetChanged();
                    }else{
                        imageGrid.setVisibility(View.GONE);
                    }
                }

                // AudioList is read even when there is no play button, so a missing key throws
                // here and stops the rest of the parse. The list text is kept as the button's tag.
                String audioList = object.getString("AudioList");
                if(play!=null){
                    if(audioList.equals("null")){
                        play.setVisibility(View.GONE);
                    }else{
                        play.setTag(audioList);
                    }
                }

                // A value shaped like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss.
                String bookTime = object.getString("BookTime").replace("T"," ");
                boolean showBookTimeOfContactUs = object.getBoolean("ShowBookTime");
                // This broadcast goes out before the remaining fields are read, so receivers get
                // it even if a later getString throws.
                Intent intent = new Intent(SHOW_BOOK_TIME_OF_CONTACT_US);
                intent.putExtra(SHOW_BOOK_TIME_OF_CONTACT_US_EXTRA,showBookTimeOfContactUs);
                mContext.sendBroadcast(intent);

                // Each language id 0, 1 or 2 picks its own pair of MType/MCategory fields. Any
                // other id leaves both empty, and the view then shows just "|".
                switch (currentLanguage){
                    case 0:
                        typeStr = object.getString("MTypeSimChiName");
                        contentStr = object.getString("MCategorySimChiName");
                        break;
                    case 1:
                        typeStr = object.getString("MTypeChiName");
                        contentStr = object.getString("MCategoryChiName");
                        break;
                    case 2:
                        typeStr = object.getString("MTypeEngName");
                        contentStr = object.getString("MCategoryEngName");
                        break;
                }

                areaStr = object.getString("URemark");
                timeStr = object.getString("AddTime").replace("T"," ");
                nameStr = object.getString("UserChiName");
                roomNumberStr = object.getString("RoomNo");
                phoneNumberStr = object.getString("Contact");

                String stateText = "";

                int type = object.getInt("Type");
                int positionType = object.getInt("PositionType");
                boolean isManagerPost = object.getBoolean("IsManager");



                // Status, position type and manager flag are broadcast before the UI is filled.
                // Receivers get the raw numeric Type, not the state text.
                Intent intent2 = new Intent(POST_STATUS);
                intent2.putExtra(POST_STATUS_EXTRA,type);
                intent2.putExtra(POSITION_TYPE_EXTRA,positionType);
                intent2.putExtra(IS_MANAGER_POST_EXTRA,isManagerPost);
                mContext.sendBroadcast(intent2);

                // Types 0 and 1 show the dealing text and blank the book time. Any other unlisted
                // type, for example 3, shows the same text and icon but keeps the book time.
                switch (type){
                    case 0:
                    case 1:
                        stateText = mContext.getString(R.string.malfunction_dealing);
                        //设置状态图标
                        state_iv.setBackgroundResource(R.drawable.contact_us_detail_bg_clock);
                        //遇到这两种类型不显示最后预约时间
                        bookTime = "";
                        break;
                    case 8:
                        stateText = mContext.getString(R.string.malfunction_Waiting_for_Rating);
                        //设置状态图标
                        state_iv.setBackgroundResource(R.drawable.star_icon);
                        break;
                    case 9:
                        stateText = mContext.getString(R.string.malfunction_Closed);
                        //设置状态图标
                        state_iv.setBackgroundResource(R.drawable.close_icon);
                        break;
                    default:
                        stateText = mContext.getString(R.string.malfunction_dealing);
                        //设置状态图标
                        state_iv.setBackgroundResource(R.drawable.contact_us_detail_bg_clock);
                        break;
                }

                //填充进UI
                loadingContent(textview,timeStr,typeStr+"|"+contentStr,stateText,areaStr,roomNumberStr,phoneNumberStr,bookTime,nameStr);
            } catch (JSONException e) {
                // On a JSON error the views stay as they were and only the stack trace is printed.
                // The dismiss below still runs.
                e.printStackTrace();
            }
        }else{
            Toast.Short(mContext,R.string.no_result_respond);
        }

        progress.dismiss();
    }

    /**
     * Pairs each view with the content at the same index. For example, the third view gets the
     * state text.
     */
    private void loadingContent(TextView[] textViews,String... contents){
        int i = 0;
        for(TextView textView:textViews){
            textView.setText(contents[i]);
            i++;
        }
    }

    /**
     * The serializer is registered for String[], so toJson emits one JSON object instead of an
     * array. For {x, "u1", "m9", "t"} the output holds UserId u1, UserToken t and MalfunctionId
     * m9, plus the module-wide fields. Index 0 is not read. serializeNulls keeps null ids as JSON
     * null, and disableHtmlEscaping leaves characters such as < and = unescaped. The result is a
     * one-element array because the request declares one parameter, JsonData.
     */
    private String[] getParams(String[] strings){

        JsonSerializer<String[]> clerkPostListRequestSerializer = new JsonSerializer<String[]>() {
            @Override
            public JsonElement serialize(String[] src, Type typeOfSrc, JsonSerializationContext context) {
                JsonObject jsonObject = new JsonObject();

                jsonObject.addProperty("MasterSecret",MalfunctionModule.MasterSecret);
                jsonObject.addProperty("Version",MalfunctionModule.Version);
                jsonObject.addProperty("ClientType",MalfunctionModule.ClientType);
                jsonObject.addProperty("Language",MalfunctionModule.getLanguageId4server());

                //自定义数据
                jsonObject.addProperty("UserId",src[1]);
                jsonObject.addProperty("UserToken",src[3]);
                jsonObject.addProperty("MalfunctionId",src[2]);

                return jsonObject;
            }
        };

        String[] params = new String[1];
        params[0] = new GsonBuilder().registerTypeAdapter(String[].class,clerkPostListRequestSerializer)
                .disableHtmlEscaping().serializeNulls().create().toJson(strings);

        return params;
    }
}
