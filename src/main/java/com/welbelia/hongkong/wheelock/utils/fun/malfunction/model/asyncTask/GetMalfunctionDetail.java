/*
 * Fetches one malfunction record from a SOAP web service on a background thread, then spreads its
 * fields across the views and receivers that the chosen constructor supplied. doInBackground
 * builds a JSON request from the user id, token and malfunction id passed to execute.
 * onPostExecute checks the server status and sends each failure to a kick-out call, a toast or a
 * return-page broadcast. dealResult turns a successful payload into UI text and app-local
 * broadcasts. In new request mode the payload is only parsed into a MalFunctionDetailData and
 * broadcast; otherwise positionType, the dispatch flags, the contacts list and which optional
 * views are non-null decide which fields are written and which intents go out.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalFunctionDetailData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.PostContentButton;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.newworld.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * One instance runs one request, since an AsyncTask can be executed only once; each constructor
 * fills a different subset of the view fields, and later steps depend on which ones are set.
 */
public class GetMalfunctionDetail extends AsyncTask<String,Void,String>
{
    private static final String TAG = "GetMalfunctionDetail";
    private Context mContext;
    private ProgressDialog mProgressDialog;
    private LinearLayout mLinearLayout;
    /**
     * Views filled in order by loadingContent; the branch that runs must pass at least as many
     * strings as this array holds.
     */
    private TextView[] textview;
    /**
     * Selects the layout branch in dealResult: 1, 2, or any other value, each writing its own set
     * of fields and broadcasts.
     */
    private int positionType;
    /**
     * Caller-owned list that dealResult appends the room number and contact number to; entry 1
     * names the screen and entry 0 can be shown in one tab layout.
     */
    private List<String> contacts;
    private String type;
    /**
     * Only the value 2 has an effect, and only when isDispatch is true; it then requires
     * addComment, postPerson and workers to be non-null.
     */
    int dispatchState; // 转单状态
    /**
     * When true with positionType 2, dealResult writes the six-field dispatch layout and sends the
     * classify broadcast instead of writing the twelve-field layout.
     */
    private boolean isDispatch = false;

    /**
     * Set only by the dispatch-state constructor, together with postPerson and workers.
     */
    private PostContentButton addComment;
    private PostContentButton postPerson;
    private PostContentButton workers;
    Button audioButton;
    /**
     * Takes priority over audioButton: when play is non-null, audioButton is never touched.
     */
    private PostContentButton play;
    RatingBar scoreBar;
    TextView systemScoreView;
    TextView userNameView;
    TextView contactView;

    /**
     * Read only in the PostContentServiceGetOrderFragment branch: 0 shows contacts entry 0 as the
     * last field, and any other value shows the service user name.
     */
    private int mTabPosition = 0;

    /**
     * When non-null, receives the image list split from the ImageList field.
     */
    private MalfunctionImageShower mMalfunctionImageShower;

    public interface MalfunctionImageShower
    {
        void initImageBanner(ArrayList<String> imageList);
    }

    /**
     * Intent actions and extra keys shared with the receivers of the broadcasts sent in
     * dealResult.
     */
    public static final String SHOW_BOOK_TIME = "showBookTime";
    public static final String ASSIGNED_BOOKTIME = "assigned_booktime";
    public static final String ASSIGNED_REMARK = "assigned_remark";
    public static final String ASSIGNED_CLASSIFY = "assigned_classify";
    public static final String IS_MANAGER = "isManager";
    public static final String IS_MANAGER_EXTRA = "isManagerExtra";
    /**
     * Held per instance. Each constructor writes it, and only the (Context, boolean) constructor
     * can set it to true. onPreExecute and dealResult read this instance's value.
     */
    private boolean sIsNewRequestMethod = false;
    /**
     * Action and extra key of the broadcast used in new request mode, which carries a one-element
     * list.
     */
    public static final String MAL_FUNCTION_DETAIL_DATA = "malFunctionDetailData";
    public static final String MAL_FUNCTION_DETAIL_DATA_LIST = "malFunctionDetailDataList";

    /**
     * Only constructor that sets systemScoreView, which the positionType 1 branch without contacts
     * shows or hides.
     */
    public GetMalfunctionDetail(TextView systemScoreView, Context applicationContext, RatingBar scoreBar,
                                int positionType, TextView... textviews)
    {
        mContext=applicationContext;
        this.positionType=positionType;
        this.scoreBar=scoreBar;
        textview=textviews;
        this.systemScoreView=systemScoreView;
        sIsNewRequestMethod = false;
    }

    /**
     * Sets only the context and mode; in new request mode dealResult returns before touching any
     * view, so no views are needed.
     */
    public GetMalfunctionDetail(Context context, boolean isNewRequestMethod)
    {
        mContext=context;
        sIsNewRequestMethod = isNewRequestMethod;
    }

    /**
     * Only constructor that sets play and mTabPosition.
     */
    public GetMalfunctionDetail(Context context, List<String> contacts, int positionType,
                                MalfunctionImageShower malfunctionImageShower, PostContentButton play,
                                int tabPosition, TextView... textviews)
    {
        mContext=context;
        textview=textviews;
        this.contacts = contacts;
        this.play = play;
        mMalfunctionImageShower = malfunctionImageShower;
        this.positionType = positionType;
        sIsNewRequestMethod = false;
        mTabPosition = tabPosition;
    }

    /**
     * Audio variant that uses a plain Button; its tag receives the audio URL.
     */
    public GetMalfunctionDetail(Context context, List<String> contacts, int positionType,
                                MalfunctionImageShower malfunctionImageShower, Button audioButton,
                                TextView... textviews)
    {
        mContext=context;
        this.contacts = contacts;
        this.positionType = positionType;
        mMalfunctionImageShower = malfunctionImageShower;
        this.audioButton = audioButton;
        textview=textviews;
        sIsNewRequestMethod = false;
    }

    public GetMalfunctionDetail(Context context, int positionType, boolean isDispatchException,
                                TextView... textviews)
    {
        this.mContext=context;
        this.positionType = positionType;
        this.textview=textviews;
        isDispatch = isDispatchException;
        sIsNewRequestMethod = false;
    }

    /**
     * Same as the previous constructor, plus a rating bar that shows the server score when it is
     * visible.
     */
    public GetMalfunctionDetail(Context context, int positionType, boolean isDispatchException, RatingBar scoreBar, TextView... textviews)
    {
        this.mContext=context;
        this.positionType = positionType;
        isDispatch = isDispatchException;
        this.scoreBar = scoreBar;
        this.textview=textviews;
        sIsNewRequestMethod = false;
    }

    /**
     * Needed whenever dispatchState 2 is used, since that branch calls the three buttons without
     * null checks.
     */
    public GetMalfunctionDetail(Context context, int positionType, boolean isDispatchException, int dispatchState, PostContentButton addComment, PostContentButton postPerson, PostContentButton workers,TextView... textviews)
    {
        this.mContext=context;
        this.positionType = positionType;
        this.textview=textviews;
        isDispatch = isDispatchException;
        this.dispatchState = dispatchState;
        this.addComment = addComment;
        this.postPerson = postPerson;
        this.workers = workers;
        sIsNewRequestMethod = false;
    }

    public GetMalfunctionDetail(Context context, RatingBar scoreBar, int positionType, TextView... textviews)
    {
        this.mContext=context;
        this.positionType = positionType;
        this.scoreBar = scoreBar;
        this.textview=textviews;
        sIsNewRequestMethod = false;
    }

    public GetMalfunctionDetail(Context context, int positionType, TextView... textviews)
    {
        this.mContext=context;
        this.positionType = positionType;
        this.textview=textviews;
        sIsNewRequestMethod = false;
    }

    /**
     * Sets userNameView and contactView, which are written only in the positionType 1 branch whose
     * contacts entry 1 is PostContentServiceFeedBackFragment; textview stays null here.
     */
    public GetMalfunctionDetail(Context context, List<String> list, int positionType, TextView userName, TextView contact)
    {
        this.mContext=context;
        this.positionType=positionType;
        this.contacts =list;
        userNameView = userName;
        contactView = contact;
        sIsNewRequestMethod = false;
    }

    /**
     * Runs on the UI thread before doInBackground; the dialog can be cancelled with back but not
     * by touching outside it.
     */
    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        // No dialog in new request mode, so mProgressDialog stays null there. It is dismissed in
        // onPostExecute once any result arrives.
        if(!sIsNewRequestMethod)
        {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getString(R.string.malfunction_loading_malfunction_detail));
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

    }

    /**
     * Runs off the UI thread and touches no views; it returns null when the SOAP body is missing
     * or when the result lookup throws NullPointerException.
     */
    @Override
    protected String doInBackground(String... strings)
    {
        //请求
        String methodName = "GetMalfunctionDetailVJ";
        // The service takes one parameter, named JsonData, that holds the whole request object
        // built by getParams.
        String[] keys = new String[] { "JsonData" };
        String[] values = getParams(strings);
        SoapObject soapObject = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName,keys, values).bodyIn;
        Objects.toString(soapObject);

        String Result = null;
        if (null == soapObject)
        {
            return Result;
        }

        try
        {
            // The reply text sits in a property named after the method plus Result.
            return soapObject.getPropertyAsString(methodName + "Result");
        } catch (NullPointerException e)
        {
            return Result;
        }
    }

    /**
     * A custom serializer turns the argument array into one JSON object rather than a JSON array.
     * Index 0 is never read; index 1 is the user id, 2 the malfunction id and 3 the token, so at
     * least four arguments are needed. For execute(x, "u1", "m9", "t7") the object holds UserId
     * u1, UserToken t7 and MalfunctionId m9, plus the module constants and the server language id.
     */
    private String[] getParams(String... strings)
    {
        JsonSerializer<String[]> jsonSerializer = new JsonSerializer<String[]>()
        {
            @Override
            public JsonElement serialize(String[] src, Type typeOfSrc,
                                         JsonSerializationContext context)
            {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                jsonObject.addProperty("Version", MalfunctionModule.Version);
                jsonObject.addProperty("ClientType", MalfunctionModule.ClientType);
                jsonObject.addProperty("Language", MalfunctionModule.getLanguageId4server());
                jsonObject.addProperty("UserId", src[1]);
                jsonObject.addProperty("UserToken", src[3]);
                jsonObject.addProperty("MalfunctionId", src[2]);
                return jsonObject;
            }
        };

        // serializeNulls keeps null ids as explicit null fields instead of dropping them, and
        // disableHtmlEscaping leaves characters such as < and = unescaped.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(String[].class, jsonSerializer)
                .disableHtmlEscaping().serializeNulls().create();

        String params = gson.toJson(strings);
        // Returned as a one-element array to pair with the single JsonData key.
        return new String[] { params };
    }

    @Override
    public void onPostExecute(String result)
    {
        super.onPostExecute(result);
        // Closed first, so the dialog goes away on every outcome, failures included.
        if (mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        ServerResultParser parser = new ServerResultParser(result);
        if (parser.isResultValid())
        {
            // A non-null success status sends the payload to dealResult; otherwise only the first
            // failure status is inspected.
            RequestStatus status = parser.getSuccRequestStatus();
            String resultData = parser.getResultData();
            if (null != status)
            {
                dealResult(resultData);
            }
            else
            {
                ArrayList<RequestStatus> list = parser.getFailRequestStatuses();
                if (list.size() > 0)
                {
                    int stateCode = list.get(0).getStateCode();
                    switch (stateCode)
                    {
                        // State code 1006 needs mContext to be a MalfunctionBaseActivity, because
                        // the cast throws ClassCastException otherwise.
                        case 1006: {
                            MalfunctionBaseActivity activity = (MalfunctionBaseActivity) mContext;
                            activity.showKickOutUiAction("");
                            break;
                        }
                        // State code 2003 shows the no-more-data toast and sends the
                        // cic_cr.malfunction_return_page action to this app's receivers.
                        case 2003: {
                            Toast.Short(mContext, mContext.getString(R.string.malfunction_no_more_data));
                            Intent intent = new Intent("cic_cr.malfunction_return_page");
                            sendAppBroadcast(intent);
                            break;
                        }
                        // The return ends the method just as break would, since nothing follows
                        // the switch.
                        default:
                            Toast.Short(mContext,R.string.no_result_respond);
                            return;
                    }
                }
                else
                {
                    Toast.Short(mContext,R.string.no_result_respond);
                }
            }
        }
        else
        {
            Toast.Short(mContext,R.string.no_result_respond);
        }
    }

    /**
     * Runs on the UI thread. Each getString, getInt and getBoolean throws JSONException when its
     * key is absent, which skips all later steps; views already set and broadcasts already sent
     * stay as they are.
     */
    private void dealResult(String result)
    {
        if (mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        // An empty JSON array is treated like no data.
        if(result==null||result.equals("[]")){
            Toast.Short(mContext,R.string.no_result_respond);
            return;
        }

        Gson gson = new Gson();
        // Parsed before the mode check; in new request mode this object is the method's only
        // output.
        MalFunctionDetailData malFunctionDetailData = gson.fromJson(result, MalFunctionDetailData.class);

        if(sIsNewRequestMethod)
        {
            Intent intent = new Intent(MAL_FUNCTION_DETAIL_DATA);
            ArrayList<MalFunctionDetailData> malFunctionDetailDataList = new ArrayList<>();
            malFunctionDetailDataList.add(malFunctionDetailData);
            // The list is stored through the Serializable overload of putExtra, so receivers read
            // it back with getSerializableExtra.
            intent.putExtra(MAL_FUNCTION_DETAIL_DATA_LIST, malFunctionDetailDataList);
            sendAppBroadcast(intent);
            return;
        }

        int i = MalfunctionModule.getLanguageId4Local();
        try
        {
            JSONObject  json = new JSONObject(result);

            // Score is read only when the bar exists and is visible; getInt truncates a fractional
            // score, and the bar is then locked against user edits.
            if (null != scoreBar && scoreBar.getVisibility() == View.VISIBLE) {
                int score = json.getInt("Score");
                scoreBar.setRating(score);
                scoreBar.setEnabled(false);
            }

            if(null != mMalfunctionImageShower)
            {
                ArrayList<String> imageList = new ArrayList<>();
                String strImages = json.getString("ImageList");
                // Split on commas: a,b gives two entries and an empty string gives one empty
                // entry, so the banner always gets at least one item.
                String[] imageArr = strImages.split(",");
                for (String s : imageArr)
                {
                    imageList.add(s);
                }
                mMalfunctionImageShower.initImageBanner(imageList);
            }

            // org.json returns the text null for a JSON null, which is why the checks below
            // compare against the string rather than against null.
            String audioUrl = json.getString("AudioList");
            if(play != null)
            {
                if(audioUrl.equals("null"))
                {
                    play.setEnabled(false);
                    // Besides being disabled, the play widget is switched to its no-recording text
                    // and drawable.
                    play.setAfterClick(true, mContext.getResources().getString(R.string.malfunction_no_record2),  R.drawable.post_no_audio, "");
                }
                else
                {
                    play.setTag(audioUrl);
                }
            }
            else if(audioButton != null)
            {
                if(audioUrl.equals("null"))
                {
                    audioButton.setEnabled(false);
                }
                else
                {
                    audioButton.setTag(audioUrl);
                }
            }

            String no = json.getString("MalfunctionNo");
            boolean isShowBookTime = json.getBoolean("ShowBookTime");
            String bookTime = json.getString("BookTime");
            // The T separator of the timestamp is replaced with a space for display; AddTime and
            // ServiceToTime get the same treatment below.
            String timestamp = bookTime.replace("T", " ");
            // wifiName holds the ContactName field and is passed to the views as the contact name.
            String wifiName = json.getString("ContactName");

            String uname ="";
            String mTypeName = "";
            String mCategoryName="";
            String mClassName="";
            String ServiceUserName="";
            String managerUserName="";
            String cleckName = "";
            String userRemark;
            // 1 reads the Chi name fields, 2 the Eng fields and 0 the SimChi fields; any other
            // value leaves all seven names as empty strings.
            switch (i) {
                case 1: {
                    mTypeName = json.getString("MTypeChiName");
                    mCategoryName = json.getString("MCategoryChiName");
                    mClassName = json.getString("MClassifyChiName");
                    ServiceUserName=json.getString("ServiceUserChiName");
                    managerUserName=json.getString("DirectorUserChiName");
                    cleckName=json.getString("ClerkUserChiName");
                    uname = json.getString("UserChiName");
                    break;
                }
                case 2: {
                    mTypeName = json.getString("MTypeEngName");
                    mCategoryName = json.getString("MCategoryEngName");
                    mClassName = json.getString("MClassifyEngName");
                    ServiceUserName=json.getString("ServiceUserEngName");
                    managerUserName=json.getString("DirectorUserEngName");
                    cleckName=json.getString("ClerkUserEngName");
                    uname = json.getString("UserEngName");
                    break;
                }
                case 0: {
                    mTypeName = json.getString("MTypeSimChiName");
                    mCategoryName = json.getString("MCategorySimChiName");
                    mClassName = json.getString("MClassifySimChiName");
                    ServiceUserName=json.getString("ServiceUserSimChiName");
                    managerUserName=json.getString("DirectorUserSimChiName");
                    cleckName=json.getString("ClerkUserSimChiName");
                    uname = json.getString("UserSimChiName");
                    break;
                }
            }

            // The user, service and manager remarks are read for every layout, whether or not the
            // chosen layout uses them.
            userRemark = json.getString("URemark");
            String serviceStaffRemark = json.getString("SRemark");
            String managerRemark = json.getString("DRemark");
            String addTime = json.getString("AddTime");
            String addtime = addTime.replace("T", " ");
            String serviceToTime = json.getString("ServiceToTime");
            serviceToTime = serviceToTime.replace('T', ' ');
            String classifyId = json.getString("MClassify");
            String places = json.getString("RoomNo");
            String phoneNumber = json.getString("Contact");
            json.getString("Price");
            String laborCost = json.getString("LaborCost");
            String materialCost = json.getString("MaterialCost");
            boolean isSystemScore = json.getBoolean("IsSystemScore");
            boolean isManager = json.getBoolean("IsManager");

            // Sent on every non-new-mode run that gets this far, before the layout branches,
            // carrying both the manager flag and the book-time flag.
            Intent intent = new Intent(IS_MANAGER);
            intent.putExtra(IS_MANAGER_EXTRA, isManager);
            intent.putExtra(SHOW_BOOK_TIME, isShowBookTime);
            sendAppBroadcast(intent);

            if (positionType == 1)
            {
                // Appending changes the caller's list, so reusing the same list across runs makes
                // it grow by two entries each time.
                if(contacts != null)
                {
                    contacts.add(places);
                    contacts.add(phoneNumber);
                    // Each screen name fills a different view set; an unmatched name fills none
                    // but still sends the two broadcasts below.
                    if(contacts.get(1).equals("PostContentServiceFeedBackFragment"))
                    {
                        userNameView.setText(uname);
                        contactView.setText(phoneNumber);
                    }
                    else if(contacts.get(1).equals("OriginalPostActivity"))
                    {
                        // Eight strings: number, add time, type, category, user remark, room,
                        // contact name and phone.
                        loadingContent(textview, no, addtime, mTypeName, mCategoryName, userRemark, places, wifiName, phoneNumber);
                    }
                    else if(contacts.get(1).equals("PostContentServiceGetOrderFragment"))
                    {
                        if(mTabPosition == 0)
                        {
                            // Nine strings; the ninth is contacts entry 0 in tab 0 and the service
                            // user name in any other tab.
                            loadingContent(textview, no, addtime, mTypeName, mCategoryName, userRemark, places,
                                    wifiName, phoneNumber, contacts.get(0));
                        }
                        else
                        {
                            loadingContent(textview, no, addtime, mTypeName, mCategoryName, userRemark, places, wifiName, phoneNumber,
                                    ServiceUserName);
                        }
                    }
                    //返回类型Id
                    String typeid = json.getString("MType");
                    // Sent whenever contacts is non-null, whichever screen matched.
                    Intent intentclassdId = new Intent("cradapp.project.cic_cr.action.get_type_id");
                    intentclassdId.putExtra("typeid", typeid);
                    sendAppBroadcast(intentclassdId);

                    //返回Server_remark
                    Intent serviceRemarkIntent = new Intent("cradapp.project.cic_cr.action.get_service_remark");
                    // Carries the service remark, the book-time flag, the display-form book time
                    // and the classify name in the local language.
                    serviceRemarkIntent.putExtra(ASSIGNED_REMARK, serviceStaffRemark);
                    serviceRemarkIntent.putExtra(SHOW_BOOK_TIME, isShowBookTime);
                    serviceRemarkIntent.putExtra(ASSIGNED_BOOKTIME, timestamp);
                    serviceRemarkIntent.putExtra(ASSIGNED_CLASSIFY, mClassName);
                    sendAppBroadcast(serviceRemarkIntent);
                }
                else
                {
                    // Visibility follows IsSystemScore; a null systemScoreView leaves it
                    // unchanged.
                    if(isSystemScore && systemScoreView != null)
                    {
                        systemScoreView.setVisibility(View.VISIBLE);
                    }
                    else if(!isSystemScore && systemScoreView != null)
                    {
                        systemScoreView.setVisibility(View.GONE);
                    }
                    // Twelve strings: contact name, room, book time, phone, labelled service user,
                    // service remark, labelled manager, number, manager remark, user remark, labor
                    // cost and material cost. A service user name X makes the fifth string the
                    // service label followed by (X).
                    loadingContent(textview, wifiName, places, timestamp, phoneNumber,
                            mContext.getResources().getString(R.string.malfunction_servicer_name) + "(" + ServiceUserName + ")",
                            serviceStaffRemark, mContext.getResources().getString(R.string.malfunction_manager_name) + "(" + managerUserName + ")",
                            no, managerRemark, userRemark, laborCost, materialCost);
                }
                //返回电话
                Intent intentPhone = new Intent("phone");
                // The phone broadcast goes out for both positionType 1 cases, with or without
                // contacts.
                intentPhone.putExtra("phone", phoneNumber);
                sendAppBroadcast(intentPhone);
            } else
            {
                if(positionType == 2)
                {
                    //初始化页面显示
                    if (isDispatch)
                    {
                        json.getString("ServiceToTime").replace('T', ' ');
                        // Six strings: number, book time, service-to time, classify name, service
                        // user and service remark.
                        loadingContent(this.textview, no, timestamp, serviceToTime, mClassName,ServiceUserName,
                                serviceStaffRemark);

                        //返回分类Id
                        Intent intentclassId = new Intent("classify");
                        // The classify id is sent as the raw MClassify text.
                        intentclassId.putExtra("classifyId", classifyId);
                        sendAppBroadcast(intentclassId);

                        //管理者管理的修改模块
                        if (dispatchState == 2)
                        {
                            // All three buttons get the post_content_click drawable and the same
                            // fan argument; the person and worker buttons show the manager and
                            // clerk names and are disabled.
                            String checked = mContext.getResources().getString(R.string.malfunction_check);
                            addComment.setAfterClick(true, checked, R.drawable.post_content_click, "fan");
                            postPerson.setAfterClick(true, managerUserName, R.drawable.post_content_click, "fan");
                            postPerson.setEnabled(false);
                            workers.setAfterClick(true, cleckName, R.drawable.post_content_click, "fan");
                            workers.setEnabled(false);
                            //返回managerRemark
                            Intent intentManagerRemark = new Intent("managerRemark");
                            intentManagerRemark.putExtra("managerRemark", managerRemark);
                            sendAppBroadcast(intentManagerRemark);
                        }
                    } else
                    {
                        loadingContent(textview, wifiName, places, timestamp, phoneNumber,
                                mContext.getResources().getString(R.string.malfunction_servicer_name) + "(" + ServiceUserName + ")",
                                serviceStaffRemark, mContext.getResources().getString(R.string.malfunction_manager_name) + "(" + managerUserName + ")",
                                no, managerRemark, userRemark, laborCost, materialCost);
                    }
                }
                else
                {
                    // Any positionType other than 1 or 2 uses the twelve-field layout and also
                    // sends the phone broadcast.
                    loadingContent(textview, wifiName, places, timestamp, phoneNumber,
                            mContext.getResources().getString(R.string.malfunction_servicer_name) + "(" + ServiceUserName + ")",
                            serviceStaffRemark, mContext.getResources().getString(R.string.malfunction_manager_name) + "(" + managerUserName + ")",
                            no, managerRemark, userRemark, laborCost, materialCost);
                    //返回电话
                    Intent intentPhone = new Intent("phone");
                    intentPhone.putExtra("phone", phoneNumber);
                    sendAppBroadcast(intentPhone);
                }
            }
            //工单列表
            String workListStr = json.getString("WorkingList");
            // Sent at the end of every non-new-mode run that parsed all earlier fields, carrying
            // WorkingList as raw text.
            Intent intentWorkList = new Intent("cradapp.project.cic_cr.action.get_work_list");
            intentWorkList.putExtra("workList", workListStr);
            sendAppBroadcast(intentWorkList);

        } catch (JSONException e)
        {
            // A missing or mistyped field ends processing here with only a stack trace; no toast
            // is shown.
            e.printStackTrace();
        }
    }

    private void sendAppBroadcast(Intent intent)
    {
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    /**
     * Pairs views and strings by index; extra strings are ignored, and fewer strings than views
     * throws ArrayIndexOutOfBoundsException.
     */
    private void loadingContent(TextView[]textview,String... str){
        for(int i=0;i<textview.length;i++){
            textview[i].setText(str[i]);
        }
    }
}
