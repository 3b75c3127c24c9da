/*
 * Second page of a fault-report form. It collects building, room, category, contact details and,
 * for one staff role, an appointment date and time, checks them according to the user's position
 * type, and hands an upload argument to MalfunctionEditorPresenter. Page-one data comes either
 * from the fragment arguments or from static fields filled by setDataFromPostForm1, and
 * sIsNewCreated decides which. Ordinary users pick a room from a list fetched at creation, while
 * staff type a room number that an Rx pipeline turns into server lookups and autocomplete
 * suggestions. When a message with the new malfunction id reaches the main-thread Handler,
 * UploadThread sends the pictures and voice file, and the activity closes with a success or
 * failure notice.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.ContactUsInterfaceList;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.PostFormDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetItemClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.HouseIdData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.UserHouseIdData;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter.MalfunctionEditorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionEditorView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.OnReceiveHttpSuccResultListener;
import com.welbelia.utils.serverrequest.ServerRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Handles clicks on its own widgets and receives MalfunctionEditorView callbacks from the
 * presenter attached in onViewCreated.
 */
public class PostForm2Fragment extends MalfunctionBaseFragment implements View.OnClickListener, MalfunctionEditorView {


    /**
     * Bundle keys written by newInstance and read back in onCreateView and sendFunction.
     */
    public static final String TYPE = "type";
    public static final String CLASSES = "classes";
    public static final String COMMENT = "comment";
    public static final String PICTURES = "pictures";
    public static final String VOICE = "voice";
    private static final String TAG = "PostForm2Fragment";
    /**
     * Compared with getPositionType: 0 is an ordinary user and 1 is the servicer role that may
     * choose an appointment date and time. Any other value is handled as a third staff role that
     * reports against a typed room without appointment fields.
     */
    public static final int NOT_CLERK_ID = 0;
    public static final int CLERK_SERVICER = 1;
    /**
     * Timeout passed to the request builder of both house-list requests.
     */
    public static final int TIMEOUT = 5000;


    // static args for malfunction editor
    private static String sTypeId;
    /**
     * Shared by all instances. setDataFromPostForm1 fills these, and sendFunction overwrites them
     * from the arguments while sIsNewCreated is true. onCreateView reads them only when
     * sIsNewCreated is false.
     */
    private static String sClassesId;
    private static String sComment;
    private static ArrayList<String> sPicFileNames = new ArrayList<>();
    private static String sVoiceFile;

    // 喜久上报数据
    private List<HouseIdData> mHouseIdDataList; // 记录用户喜久的id
    private HouseIdData mSelectedHouseIdData1; // 服务人员上传时候的房屋，因为需要上传给后台用

    /**
     * Rooms of an ordinary user. getUserHouseIdListener replaces this list with its parse result,
     * and dropDownSpinnerForUser shows it.
     */
    private List<UserHouseIdData> mUserHouseIdDataList;

    /**
     * typeId comes from the arguments or from sTypeId and is passed to GetItemClass.
     * postClassifyId is set when a category is picked, or found by name in onActivityResult.
     */
    String typeId;
    String postClassifyId;

    /**
     * Id of the created report. Case 0 of the Handler sets it, and UploadThread puts it in every
     * upload call and remote file name.
     */
    private int malFunctionId;
    private BroadcastReceiver mReceiver;


    // 报修图片和视频
    private ArrayList<String> picFileNames;
    private String voiceFileName;


    private ProgressDialog progress;
    /**
     * Number of files UploadThread will send: the pictures plus one when a voice file exists.
     */
    private int uploadCount;
    private Handler handler;
    private UploadThread uploadThread;

    private TextView bookDate;
    private TextView bookTime;

    private TextView mBuildingsTv; // post building
    private TextView mChooseUserRoomNoTv;
    private TextView mPostClassifyTv; // post 故障类别
    private EditText mContactNameEt; // 联系人
    private EditText mContactNumEt; // 联系n
    private TextView mChooseDateTv; // post 发生日期
    private TextView mChooseTimeTv; // post 发生时间

    // string
    // 记录选择的房屋Id
    String mSelectedUserRoomId;
    String mUserRoomNoStr;
    String mBuildingStr;
    private String mPostClassifyNameStr;
    String mRoomNoStr;
    String mContactNumStr;
    String mContactNameStr;
    String mDateStr;
    String mTimeStr;
    String mClerkRoomNoStr;

    private AutoCompleteTextView mRoomNoEditTx;
    /**
     * Captured when initInteratiy subscribes. onTextChanged pushes typed room text into it, so it
     * must exist before the user types.
     */
    private Subscriber<? super String> mRoomNoStringSubscriber;
    private Subscription mRoomNoInputActionSubscription;

    // 所有关键字
    private LinkedHashMap<String, String> postClassifies;
    /**
     * Position of the last suggestion highlighted in the room dropdown, written by
     * InputOnItemSelectedListener.
     */
    private int num = -1;


    // 记录房屋号
    private ArrayList<HouseIdData> mHouseIdData;

    // flag
    private boolean isItemClick = false; // 表明是否是点击 listView
    /**
     * Set to true by every construction. When false, onCreateView takes page-one data from the
     * static fields instead of the arguments, and sendFunction skips copying the arguments into
     * them.
     */
    public static boolean sIsNewCreated = true;


    private MalfunctionEditorPresenter mMalfunctionEditorPresenter;

    /**
     * Starts at creation time. The date and time pickers each replace only their own half, so the
     * servicer role submits a value that combines both picks.
     */
    private DateTime mChosenDateTime = DateTime.now();

    // constructor
    public PostForm2Fragment() {
        // Each new instance resets the shared flag, so a fresh fragment reads its own arguments
        // first.
        sIsNewCreated = true;
    }



    /**
     * Packs page-one data into arguments. classesId and comment are read only by sendFunction; the
     * other values are also read by onCreateView.
     */
    public static Fragment newInstance(String typeId, String classesId, String comment, ArrayList<String> picFileNames, String voiceFileName){
        Fragment fragment = new PostForm2Fragment();
        Bundle args = new Bundle();
        args.putString(TYPE, typeId);
        args.putString(CLASSES, classesId);
        args.putString(COMMENT, comment);
        args.putStringArrayList(PICTURES, picFileNames);
        args.putString(VOICE, voiceFileName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores page-one data statically for a fragment whose sIsNewCreated is false. The picture
     * list is stored by reference, not copied.
     */
    public static void setDataFromPostForm1(String sTypeId, String sClassesId, String sComment,
            ArrayList<String> sPicFileNames, String sVoiceFile) {
        PostForm2Fragment.sTypeId = sTypeId;
        PostForm2Fragment.sClassesId = sClassesId;
        PostForm2Fragment.sComment = sComment;
        PostForm2Fragment.sPicFileNames = sPicFileNames;
        PostForm2Fragment.sVoiceFile = sVoiceFile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHouseIdDataList = new ArrayList<>();
        mUserHouseIdDataList = new ArrayList<>();
        initBroadCastReceiver();

        // Only ordinary users need their room list up front; staff rooms are looked up while
        // typing.
        MalfunctionClerk clerk = MalfunctionModule.getInstance().getUser();
        int position = clerk.getPositionType();
        if (position == NOT_CLERK_ID){
            requestService_getUserHouseID();
        }
    }

    /**
     * 控件动作
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @SuppressLint("HandlerLeak")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.malfunction_fragment_post_form_2, container, false);

        // 获取 Fragment 参数
        if (sIsNewCreated){
            // newInstance always sets the arguments, and this branch relies on them being present.
            Bundle args = getArguments();
            picFileNames = args.getStringArrayList(PICTURES);
            voiceFileName = args.getString(VOICE);
            typeId = args.getString(TYPE);
        }else {
            picFileNames = sPicFileNames;
            voiceFileName = sVoiceFile;
            typeId = sTypeId;
        }

        // 控件动作
        Button previousBtn = (Button) view.findViewById(R.id.previous);
        Button commitBtn = (Button) view.findViewById(R.id.commit);
        // Previous is routed through onClick. Commit uses a throttled click stream: throttleFirst
        // passes the first tap and drops further taps within 1600 ms, so a double tap submits the
        // form once.
        previousBtn.setOnClickListener(this);

        // 提交报修表单
        RxView.clicks(commitBtn)
                .throttleFirst(1600, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        commitPostForm();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });


        mRoomNoEditTx = (AutoCompleteTextView) view.findViewById(R.id.room_no_auto_text);

        mChooseUserRoomNoTv = (TextView) view.findViewById(R.id.choose_user_room_no_tv);
        mChooseUserRoomNoTv.setOnClickListener(this);

        mBuildingsTv = (TextView) view.findViewById(R.id.post_unit_building);
        mBuildingsTv.setOnClickListener(this);

        mPostClassifyTv = (TextView) view.findViewById(R.id.post_classify_in_form2);
        mPostClassifyTv.setOnClickListener(this);
        // GetItemClass empties and refills this map on each category tap. Keys are category ids
        // and values are display names, and insertion order is kept for the popup.
        postClassifies = new LinkedHashMap<>();

        mContactNameEt = (EditText) view.findViewById(R.id.post_contact_name);
        mContactNumEt = (EditText) view.findViewById(R.id.post_contact_num);

        // post date and time
        mChooseDateTv = (TextView) view.findViewById(R.id.choose_appoint_date);
        mChooseTimeTv = (TextView) view.findViewById(R.id.choose_appoint_time);
        mChooseDateTv.setOnClickListener(this);
        mChooseTimeTv.setOnClickListener(this);


        // Captured so the Handler can finish this activity after the uploads.
        final Context context = getActivity();

        // Created on the main thread, so UploadThread's messages are handled on the UI thread.
        // Codes: 0 stores the new malfunction id and moves on to 1. 1 starts the uploads, or
        // finishes at once when there are no pictures and no voice file. 2 reports the upload
        // result and finishes. 3 shows a cancel notice. 4 asks the activity to show its kicked-out
        // UI.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                    {
                        // The id must be stored before case 1 runs, because UploadThread reads it
                        // when it builds each call.
                        PostForm2Fragment.this.malFunctionId = (int) msg.obj;
                        PostForm2Fragment.this.handler.sendEmptyMessage(1);
                    }break;
                    case 1:
                    {
                        String s = Objects.toString(PostForm2Fragment.this.picFileNames);
                        String s1 = PostForm2Fragment.this.voiceFileName;
                        // With nothing to attach, the report is already complete and the page
                        // closes without showing progress.
                        if (PostForm2Fragment.this.picFileNames.size() <= 0
                                && PostForm2Fragment.this.voiceFileName == null){
                            ((Activity)context).finish();
                            return;
                        }
                        int nFileId = PostForm2Fragment.this.malFunctionId;
                        // The dialog cannot be cancelled, so it stays up until case 2 dismisses
                        // it.
                        PostForm2Fragment.this.progress.show();
                        uploadThread = new UploadThread(picFileNames, voiceFileName);
                        uploadThread.start();
                    }break;
                    case 2:
                    {
                        // 0 means every file upload returned 0. UploadThread sends -1 in every
                        // other case, including when there were no files at all.
                        int i = (int) msg.obj;
                        PostForm2Fragment.this.progress.dismiss();
                        if (i == 0){
                            PostForm2Fragment.this.showInfo(R.string.malfunction_upload_success);
                        }else {
                        PostForm2Fragment.this.showInfo(R.string.malfunction_upload_fail);
                        }
                        ((Activity)context).finish();
                    }break;
                    case 3:
                    {
                        PostForm2Fragment.this.showInfo("取消上传");
                    }
                    break;
                    case 4:
                        ((MalfunctionBaseActivity) PostForm2Fragment.this.getActivity()).showKickOutUiAction("");
                        break;
                    default:break;
                }
            }
        };

        // check clerk or it is a not-clerk user
        MalfunctionClerk clerk = MalfunctionModule.getInstance().getUser();
        String userName = getUserName();
        // Visibility depends on the role. Ordinary users pick from their own room list and see no
        // category or appointment fields. The servicer role gets its own name fixed as contact,
        // plus room search, category, date and time. Other staff get the same fields without date
        // and time.
        int position = clerk.getPositionType();

        // 普通用户
        if (position == NOT_CLERK_ID){
            mChooseUserRoomNoTv.setVisibility(View.VISIBLE);
            mPostClassifyTv.setVisibility(View.GONE);
            mRoomNoEditTx.setVisibility(View.GONE);
            mChooseDateTv.setVisibility(View.GONE);
            mChooseTimeTv.setVisibility(View.GONE);
        }else if (position == CLERK_SERVICER){ // 保养人员。能够选择发生的时间可是不要选择上报人。报修人就是维修人
            mContactNameEt.setText(userName);
            // Staff report under their own name, so the field is filled in and cannot take focus.
            mContactNameEt.setFocusable(false);
            mChooseUserRoomNoTv.setVisibility(View.GONE);
            mPostClassifyTv.setVisibility(View.VISIBLE);
            mRoomNoEditTx.setVisibility(View.VISIBLE);
            mChooseDateTv.setVisibility(View.VISIBLE);
            mChooseTimeTv.setVisibility(View.VISIBLE);
        }else { // 维修人
            mContactNameEt.setText(userName);
            mContactNameEt.setFocusable(false);
            mChooseUserRoomNoTv.setVisibility(View.GONE);
            mPostClassifyTv.setVisibility(View.VISIBLE);
            mRoomNoEditTx.setVisibility(View.VISIBLE);
            mChooseDateTv.setVisibility(View.GONE);
            mChooseTimeTv.setVisibility(View.GONE);
        }


        // Shown only while UploadThread runs.
        progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.malfunction_loading_malfunction_detail));
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);

        mRoomNoEditTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final String string = mRoomNoEditTx.getText().toString();
                // Any text change drops the earlier pick; a clicked suggestion sets it again
                // right after its text is put in.
                mSelectedHouseIdData1 = null;
                // A text change caused by a highlighted suggestion is skipped once, and the flag
                // is reset. Empty text triggers no lookup.
                if (isItemClick == true || TextUtils.isEmpty(string)){
                    isItemClick = false;
                    return;
                }

                // The selection listener is removed until fresh suggestions arrive, so the old
                // dropdown cannot set isItemClick for the new text.
                mRoomNoEditTx.setOnItemSelectedListener(null);
                mRoomNoEditTx.dismissDropDown();
                // Feeds the pipeline built in initInteratiy. This needs onActivityCreated to have
                // run, so that mRoomNoStringSubscriber is set.
                mRoomNoStringSubscriber.onNext(string);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here and released in onDestroyView.
        mMalfunctionEditorPresenter = new MalfunctionEditorPresenter();
        mMalfunctionEditorPresenter.attachView(this);
    }

    /**
     * 关闭这个页面
     */
    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void showBtnEnable() {
        // 提交 btn 不需要变化
    }

    /**
     * 显示报修结果。但是未实现
     * @param uploadArg
     */
    @Override
    public void showMalfunctionArgUiAction(MalfunctionServerInterface.UploadMalfunctionArg uploadArg) {

    }

    /**
     * Asks the server for the house list with the current user's id and token. The result lands in
     * mHouseIdDataList through getHouseIdListener.
     */
    private void requestService_getHouseID() {
        String userId;
        String userToken;

        UserInterface user = MalfunctionModule.getInstance().getUser();
        
        userId = user.getUserId();
        userToken = user.getUserToken();

        ContactUsInterfaceList.GetNCHouseList contactUsInterface = ContactUsInterfaceList.GetNCHouseList.getInstance(userId, userToken);

        ServerRequest.getInstance()
                .createBuilder(getActivity(), contactUsInterface)
                .setDebugMode()
                .setTimeout(TIMEOUT)
                .setOnReceiveHttpResultListener(getHouseIdListener())
                .start();
    }

    // 刷新房屋数据
    private ServerRequest.OnReceiveHttpResultListener getHouseIdListener() {
        OnReceiveHttpSuccResultListener httpResultListener = new OnReceiveHttpSuccResultListener(getActivity()) {
            @Override
            public void OnReceiveSuccHttpResult(String code, String result) {
                List<HouseIdData> houseIdDataList = null;
                try {
                    Gson gson = new Gson();
                    // If the body cannot be parsed as a HouseIdData array, the catch shows the
                    // network error and mHouseIdDataList keeps its previous value.
                    houseIdDataList = gson.fromJson(result, new TypeToken<ArrayList<HouseIdData>>(){}.getType());
                    mHouseIdDataList = houseIdDataList;
                }catch (Exception e){
                    PostForm2Fragment.this.showInfo(R.string.malfunction_network_erro);
                }
            }
        };
        return httpResultListener;
    }

    /**
     * 设置用户选择房屋弹出菜单的数据
     */
    private void setUserHouseIdData() {

    }

    private void requestService_getUserHouseID() {
        String userId;
        String userToken;

        UserInterface user = MalfunctionModule.getInstance().getUser();

        userId = user.getUserId();
        userToken = user.getUserToken();

        // 获取用户名
        String userName = getUserName();

        // Unlike requestService_getHouseID, this request is keyed by the display name from
        // getUserName together with the token.
        ContactUsInterfaceList.GetUserNCHouseList contactUsInterface = ContactUsInterfaceList.GetUserNCHouseList.getInstance(userName, userToken);

        ServerRequest.getInstance()
                .createBuilder(getActivity(), contactUsInterface)
                .setDebugMode()
                .setTimeout(TIMEOUT)
                .setOnReceiveHttpResultListener(getUserHouseIdListener())
                .start();
    }

    private ServerRequest.OnReceiveHttpResultListener getUserHouseIdListener() {
        OnReceiveHttpSuccResultListener httpResultListener = new OnReceiveHttpSuccResultListener(getActivity()) {
            @Override
            public void OnReceiveSuccHttpResult(String code, String result) {
                List<UserHouseIdData> userHouseIdDataList = null;
                try {
                    Gson gson = new Gson();
                    userHouseIdDataList = gson.fromJson(result, new TypeToken<ArrayList<UserHouseIdData>>(){}.getType());
                    mUserHouseIdDataList = userHouseIdDataList;
                }catch (Exception e){
                    PostForm2Fragment.this.showInfo(R.string.malfunction_network_erro);
                }
                // A null parse result still replaces the list, and dropDownSpinnerForUser then
                // treats it as nothing to show.
                if (mUserHouseIdDataList != null){
                    setUserHouseIdData();
                }
            }
        };
        return httpResultListener;
    }

    private String getUserName(){
        MalfunctionModule module = MalfunctionModule.getInstance();
        MalfunctionClerk user = module.getUser();
        // Name in the module's current language mode. It is used as the staff contact name and as
        // the key of the user room request.
        String userName = user.getUserName8LanguageMode(module.getLanguageMode());
        return userName;
    }

    /**
     * 输入改变的回调，使用rx对输入改变的观察者模式。
     */
    private void initInteratiy() {

        // Builds the room lookup pipeline. The OnSubscribe only stores the subscriber, which turns
        // onTextChanged's onNext calls into a stream. flatMap turns each string into a server
        // query, map turns each result into labels, and the last stage fills the dropdown. The
        // Subscription is kept so onDestroyView can end it.
        mRoomNoInputActionSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                PostForm2Fragment.this.mRoomNoStringSubscriber = subscriber;
            }
        })
                .flatMap(new Func1<String, Observable<ArrayList<HouseIdData>>>() {

                    @Override
                    public Observable<ArrayList<HouseIdData>> call(String s) {
                        // flatMap starts one query for each typed string and merges the results in
                        // the order they arrive.
                        return PostFormDataManager.getNCHouseListObservable(getActivity(), s);
                    }
                })
                .map(new Func1<ArrayList<HouseIdData>, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(ArrayList<HouseIdData> houseIdDatas) {
                        // Kept so the click handler can map a label back to its HouseIdData. Each
                        // response overwrites it.
                        mHouseIdData = houseIdDatas;

                        ArrayList<String> houseNos = new ArrayList<String>();
                        // A null result yields an empty label list, so the dropdown shows no
                        // entries instead of failing.
                        if (houseIdDatas == null){
                            return houseNos;
                        }
                        for (int i = 0; i < houseIdDatas.size(); i++) {
                            HouseIdData houseIdData = houseIdDatas.get(i);
                            // Each label is the house number, a space, then the company name; for
                            // example, number 12A with company X gives "12A X".
                            houseNos.add(houseIdData.getHouseNum() + " " + houseIdData.getCompanyName());
                        }
                        return houseNos;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<String>>() {
                               @Override
                               public void call(final ArrayList<String> houseIds) {
                                   // Attached again here after onTextChanged removed it.
                                   mRoomNoEditTx.setOnItemSelectedListener(new InputOnItemSelectedListener());
                                   ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, houseIds);
                                   mRoomNoEditTx.setAdapter(adapter);
                                   mRoomNoEditTx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                       @Override
                                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                           // indexOf finds the clicked label in this response's
                                           // labels and takes the first match if labels repeat.
                                           // That index selects the HouseIdData. This runs after
                                           // the text change that cleared the previous pick.
                                           mSelectedHouseIdData1 = mHouseIdData.get(houseIds.indexOf(parent.getItemAtPosition(position)));
                                       }
                                   });
                                   // Opened explicitly because onTextChanged dismissed the
                                   // dropdown before the query.
                                   mRoomNoEditTx.showDropDown();
                               }

                           }, // onNext
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }); // onError

    }


    // post classify
    private void dropDownSpinnerClassify(Context context, final List<String> classifyIds, final List<String> classifyNames, final View anchorView){
        // classifyIds and classifyNames must be parallel lists of equal length, because a click at
        // position p takes both the name and the id at p.
        final ArrayAdapter adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, classifyNames);
        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPostClassifyNameStr = classifyNames.get(position);
                postClassifyId = classifyIds.get(position);
                ((TextView)anchorView).setText(classifyNames.get(position));
                if (popup.isShowing()){
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    private void dropDownSpinner(Context context, final String[] strings, final View anchorView){
        // Same popup for a plain string array. A pick only sets the anchor's text, which
        // commitPostForm later reads as the building.
        ArrayAdapter adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, strings);
        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)anchorView).setText(strings[position]);
                if (popup.isShowing()){
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }

    /**
     * 选择用户的房间的弹出菜单的列表
     * @param context
     * @param anchorView
     * @param userHouseIdDataList
     */
    private void dropDownSpinnerForUser(final Context context, final View anchorView, List<UserHouseIdData> userHouseIdDataList){
        // Builds two parallel lists from the user's rooms. Entries missing an id or a number are
        // skipped so positions stay aligned. A null or empty list shows no popup.
        final List<String> HouseIds = new ArrayList<>();
        final List<String> HouseNumList = new ArrayList<>();

        if (userHouseIdDataList == null || userHouseIdDataList.size() == 0){
            return;
        }
        for (UserHouseIdData data : userHouseIdDataList){
            String houseId = data.getHouseId();
            String houseNum = data.getHouseNum();
            if (houseNum == null || houseId == null){
                continue;
            }
            HouseIds.add(houseId);
            HouseNumList.add(houseNum);
        }
        ArrayAdapter adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, HouseNumList);
        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchorView);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)anchorView).setText(HouseNumList.get(position));
                // Kept for sendFunction, which sends it as the place for ordinary users.
                mSelectedUserRoomId = HouseIds.get(position);
                if (popup.isShowing()){
                    popup.dismiss();
                }
            }
        });
        popup.show();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initInteratiy must run before any text is typed, because onTextChanged uses the
        // subscriber it stores.
        initView();
        initInteratiy();
    }

    private void initView() {

    }

    private void initBroadCastReceiver(){
        // Reacts only to the category action: it turns postClassifies into id and name lists in
        // map order and opens the category popup under mPostClassifyTv. It can receive broadcasts
        // only while registered, between onResume and onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("cradapp.project.cic_cr.action.get_classify")){
                    List<String> classifyIds = new ArrayList<>();
                    List<String> classifyNames = new ArrayList<>();
                    transformMapToList(postClassifies, classifyIds, classifyNames);
                    dropDownSpinnerClassify(getActivity(), classifyIds, classifyNames, mPostClassifyTv);
                }
            }
        };
    }

    // 获取选择的房屋的 id
    private String getSelectedItemId(){
        // An empty string means no suggestion was clicked since the last text change, and
        // commitPostForm treats that as missing for staff.
        if (mSelectedHouseIdData1 == null){
            return "";
        }
        String houseId = mSelectedHouseIdData1.getHouseId();
        return houseId;
    }

    /**
     * Appends each entry's key and value in iteration order, so the two lists stay aligned; with a
     * LinkedHashMap this is insertion order.
     */
    private void transformMapToList(Map<String, String> map, List<String> keys, List<String> vals){
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, String> next = iterator.next();
            keys.add(next.getKey());
            vals.add(next.getValue());
        }
    }

    @Override
    public void onClick(View v) {

        // Every click first hides the keyboard for the three text fields, so popups and pickers
        // are not covered.
        SysRes.showSoftInputOrNot(mRoomNoEditTx, false);
        SysRes.showSoftInputOrNot(mContactNameEt, false);
        SysRes.showSoftInputOrNot(mContactNumEt, false);

        int id = v.getId();
        if (id == R.id.previous) {
            // Switches back to page one by tag; both fragments are looked up in the activity's
            // fragment manager.
            Fragment formTwoFragment = getActivity().getSupportFragmentManager().findFragmentByTag("postFormTwoFragment");
            Fragment formOneFragment = getActivity().getSupportFragmentManager().findFragmentByTag("postFormOneFragment");
            MalfunctionEditorActivity.switchFragment(getActivity().getSupportFragmentManager(),
                    formTwoFragment, formOneFragment, "postFormOneFragment");
        } else if (id == R.id.post_unit_building) {
            // post building
            String[] buildings = getActivity().getResources().getStringArray(R.array.malfunction_buildings);
            dropDownSpinner(getActivity(), buildings, v);
        } else if (id == R.id.post_classify_in_form2) {
            // post 故障种类
            if (postClassifies.size() != 0){
                // Old categories are removed so the refill does not mix two lists.
                postClassifies.clear();
            }
            // 定义 postClassifies
            GetItemClass getItemClass = new GetItemClass(getActivity(), postClassifies);
            // Loads categories for this typeId into postClassifies. The popup opens from mReceiver
            // when the category broadcast arrives, not here.
            getItemClass.execute("2", typeId, "0");
        } else if (id == R.id.choose_user_room_no_tv) {
            dropDownSpinnerForUser(getActivity(), v, mUserHouseIdDataList);
        } else if (id == R.id.choose_appoint_date) {
            Action1<DateTime> next = new Action1<DateTime>() {
                @Override
                public void call(DateTime dateTime) {
                    // withDate keeps the time already chosen, so a time picked before a later date
                    // pick survives.
                    mChosenDateTime = mChosenDateTime.withDate(dateTime.toLocalDate());
                    String string = dateTime.toString("yyyy-MM-dd");
                    mChooseDateTv.setText(string);
                }
            };
            // The picker starts from the current combined value; errors are only printed.
            showDatePickerUiAction(mChosenDateTime, null, null)
                    .subscribe(next, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else if (id == R.id.choose_appoint_time) {
            Action1<DateTime> next = new Action1<DateTime>() {
                @Override
                public void call(DateTime dateTime) {
                    // withTime keeps the date already chosen.
                    mChosenDateTime = mChosenDateTime.withTime(dateTime.toLocalTime());
                    String string = dateTime.toString("HH:mm");
                    mChooseTimeTv.setText(string);
                }
            };
            showTimePickerUiAction(mChosenDateTime, null, null)
                    .subscribe(next, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:

                // For request code 2, the category id is recovered by matching the displayed name
                // against the map values; if names repeat, the last match wins. The form is then
                // sent with the fields stored by the last commitPostForm.
                if (requestCode == 2) {
                    String classify = mPostClassifyTv.getText().toString().trim();
                    for (Map.Entry<String, String> entry : postClassifies.entrySet()) {
                        if (classify.equals(entry.getValue())) {
                            postClassifyId = entry.getKey();
                        }
                    }
                    sendFunction(mBuildingStr, postClassifyId, mRoomNoStr, mContactNumStr, mContactNameStr);
                }
                break;
            default:
                break;
        }
    }

    private void commitPostForm(){
        // read the inputs
        mBuildingStr = mBuildingsTv.getText().toString().trim();
        mUserRoomNoStr = mChooseUserRoomNoTv.getText().toString().trim();
        mPostClassifyNameStr = mPostClassifyTv.getText().toString().trim();
        mContactNumStr = mContactNumEt.getText().toString().trim();
        mClerkRoomNoStr = mRoomNoEditTx.getText().toString().trim();
        mContactNameStr = mContactNameEt.getText().toString().trim();
        mDateStr = mChooseDateTv.getText().toString().trim();
        mTimeStr = mChooseTimeTv.getText().toString().trim();

        MalfunctionClerk clerk = MalfunctionModule.getInstance().getUser();
        int position = clerk.getPositionType();
        // clerkFlag is true for any staff role. timeFlag is true only for the servicer role, the
        // one that sees the date and time fields.
        boolean clerkFlag = position == NOT_CLERK_ID ? false : true;
        boolean timeFlag = clerkFlag && position == CLERK_SERVICER;

        // empty or not
        if (TextUtils.isEmpty(mBuildingStr)){
            showInfo(R.string.malfunction_please_choose_building);
            return;
        }
        // Checks run in order and stop at the first failure with its message. Building is checked
        // for everyone; room text and category for staff; contact name only for ordinary users,
        // since staff names are prefilled; number for everyone; a clicked suggestion for staff;
        // and date-time validity for the servicer role.
        if (TextUtils.isEmpty(mClerkRoomNoStr) && clerkFlag){
            showInfo(R.string.malfunction_please_input_room_no);
            return;
        }
        if (TextUtils.isEmpty(mPostClassifyNameStr) && clerkFlag){
            showInfo(R.string.malfunction_please_choose_classify);
            return;
        }
        if (TextUtils.isEmpty(mContactNameStr) && !clerkFlag){
            showInfo(R.string.malfunction_please_input_contact_name);
            return;
        }
        if (TextUtils.isEmpty(mContactNumStr)){
            showInfo(R.string.malfunction_please_input_contact_num);
            return;
        }
        // For staff, typed text alone is not enough. Typing 12A and pressing commit without
        // choosing from the list leaves getSelectedItemId empty and stops here.
        if (getSelectedItemId().equals("") && clerkFlag){ // 服务人员选择房屋
            showInfo(R.string.malfunction_please_choose_exist_room_no);
            return;
        }

        if (timeFlag && !MalfunctionUtilsClass.isChosenDateTimeValid(mDateStr, mTimeStr)){
            showInfo(R.string.malfunction_please_choose_valid_date_time);
            return;
        }

        mRoomNoStr = "";
        // Staff send the typed room text; ordinary users send the label picked from their room
        // list.
        if (clerkFlag){
            mRoomNoStr = mClerkRoomNoStr; // 服务人员
        }else {
            mRoomNoStr = mUserRoomNoStr; // 用户报修房间号
        }

        // For staff, classifyId is whatever the category popup last set. For ordinary users,
        // sendFunction replaces it with 0.
        sendFunction(mBuildingStr, postClassifyId, mRoomNoStr, mContactNumStr, mContactNameStr);

    }

    private void sendFunction(String building, String classifyId, String roomNo, String contactTel, String contactName) {

        // A fresh fragment copies its arguments into the static fields, so the rest of this method
        // reads page-one data from them in either case.
        if (sIsNewCreated == true){
            Bundle args = getArguments();
            sTypeId = args.getString(TYPE);
            sClassesId = args.getString(CLASSES);
            sComment = args.getString(COMMENT);
            sPicFileNames = args.getStringArrayList(PICTURES);
            sVoiceFile = args.getString(VOICE);
        }

        String pics = sPicFileNames.toString();

        String snIp = SysRes.getIPAddress(true);

        // 获取用户
        MalfunctionModule module = MalfunctionModule.getInstance();
        UserInterface userInterface = module.getUser();
        String userId;
        String userToken;
        userId = userInterface.getUserId();
        userToken = userInterface.getUserToken();
        // 服务人员并随时状态，用户状态，服务人员
        String place = "";
        String appointDate = "";
        String appointTime = "";
        // Place and date depend on the role. The servicer sends the clicked suggestion's id and,
        // if a time was picked, the combined chosen date-time. Ordinary users send their picked
        // room id with category 0 and the current time. Other staff send the clicked suggestion's
        // id and the current time.
        int mPositionType = MalfunctionModule.getInstance().getUser().getPositionType();
        String mPatrolPointID;
        if (mPositionType == CLERK_SERVICER){ // 只有服务人员才会有预约时间
            appointDate = mChooseDateTv.getText().toString().trim();
            appointTime = mChooseTimeTv.getText().toString().trim();
            if (TextUtils.isEmpty(appointDate) && TextUtils.isEmpty(appointTime)){
                appointDate = DateTime.now().toString();
            }
            place = getSelectedItemId(); // post房屋的id
        }else if (mPositionType == NOT_CLERK_ID){ // 不是服务人员
            place = mSelectedUserRoomId; // 选择的房屋id。
            classifyId = "0"; // default classifyID
            appointDate = DateTime.now().toString();
        }else { // 服务人员对房间报修
            place = getSelectedItemId();
            appointDate = DateTime.now().toString();
        }
        // For example, a servicer who picked only a date sends the current time, because the
        // chosen value is used only when the time field has text.
        String date = mPositionType == CLERK_SERVICER && !TextUtils.isEmpty(appointTime) ? mChosenDateTime.toString() : DateTime.now().toString();
        // getStringExtra gives null when the activity was started without this extra.
        mPatrolPointID = getActivity().getIntent().getStringExtra("EXTRA_patrolPointId");
        String patrolId = ""; // patrolId 为空

        // Long.valueOf needs sTypeId, sClassesId and classifyId to be decimal strings. The parsed
        // ids and the other values go into one argument object.
        MalfunctionServerInterface.UploadMalfunctionArg uploadMalfunctionArg =
                new MalfunctionServerInterface.UploadMalfunctionArg(building,
                        roomNo, contactName, contactTel, Long.valueOf(sTypeId),
                        Long.valueOf(sClassesId), Long.valueOf(classifyId), sComment,
                        patrolId, place, date, mPatrolPointID, userInterface);

        // Sent through the presenter attached in onViewCreated.
        mMalfunctionEditorPresenter.uploadEditedMalfunction1(uploadMalfunctionArg);
    }

    /**
     * Records the highlighted position and flags it, so the text change that follows is not sent
     * as a new lookup.
     */
    public class InputOnItemSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            num = position;
            isItemClick = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the room lookup stream so later server results no longer reach the views, then
        // detaches the presenter from this view.
        if (mRoomNoInputActionSubscription != null && !mRoomNoInputActionSubscription.isUnsubscribed()){
            mRoomNoInputActionSubscription.unsubscribe();
        }
        mMalfunctionEditorPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the category popup can open only while the
        // page is resumed. Page-end and pause analytics events are sent here too.
        getActivity().unregisterReceiver(mReceiver);
        MobclickAgent.onPageEnd("维修报事第二页");
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // GetClassify
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cradapp.project.cic_cr.action.get_classify");
        getActivity().registerReceiver(mReceiver, intentFilter);
        MobclickAgent.onPageStart("维修报事第二页");
        MobclickAgent.onResume(getContext());
    }


    /**
     * Sends each picture and then the voice file for malFunctionId with one blocking SOAP call
     * each. It then posts a what-2 message to handler carrying 0 for success or -1.
     */
    public class UploadThread extends Thread {

        private final String UPLOAD_IMAGE = "0";
        private final String UPLOAD_VOICE = "1";
        private final String DEVICE_TYPE = "2";

        private ArrayList<String> files;
        private String file;

        public UploadThread(ArrayList<String> files, String file) {
            this.files = files;
            this.file = file;
            // files must be non-null here, since its size starts the count; for example, three
            // pictures and a voice file give uploadCount 4.
            uploadCount = files.size();
            if (file != null){
                uploadCount++;
            }
        }

        /**
         * One SOAP call; the seven values in s pair by position with paramsName. Returns -1 when
         * there is no response body or no result property, otherwise the integer from the result
         * property. run treats only 0 as success.
         */
        @SuppressLint("LongLogTag")
        private int UploadFileByMalfunctionId(String... s) {
            SoapObject soMsg = null;
            String strResult = null;

            String[] paramsName = {"userId", "malfunctionId",
                    "type", "currentFileBytes", "currentFileName",
                    "clientType", "UserToken"};
            SoapEnvelope envelope = MalfunctionUtilsClass.webserviceRequest("UploadFileByMalfunctionId", paramsName, s);

            Object bodyIn = envelope.bodyIn;

            if (bodyIn == null) {
                return -1;
            } else {
                soMsg = (SoapObject) envelope.bodyIn;
                strResult = soMsg
                        .getPropertyAsString("UploadFileByMalfunctionId" + "Result");
            }

            if (strResult == null) {
                return -1;
            }

            int result = Integer.parseInt(strResult);
            return result;
        }

        @Override
        public void run() {
            super.run();
            Message msg = new Message();
            msg.what = 2;
            // Any failed call makes the handler get -1, and it stays -1 when there are
            // no files.
            int ret = -1;
            // Once any upload returns nonzero, this stays true, so a later success cannot hide an
            // earlier failure.
            boolean failed = false;

            if (this.files != null) {
                for (int i = 0; i < files.size(); ++i) {
                    String fileName = this.files.get(i);
                    UserInterface user = MalfunctionModule.getInstance().getUser();
                    String token = user.getUserToken();
                    // Type 0 marks a picture, and the remote name is id_index_post.jpg; for
                    // example, report 57's second picture becomes 57_1_post.jpg.
                    String[] params = {user.getUserId(), Integer.toString(malFunctionId), "0", fileName,
                            malFunctionId + "_" + i + "_post.jpg", DEVICE_TYPE, token};
                    ret = UploadFileByMalfunctionId(params);
                    failed |= ret != 0;
                }
            }

            if (this.file != null) {
                UserInterface user = MalfunctionModule.getInstance().getUser();
                String token = user.getUserToken();
                // Type 1 marks the voice file, which is sent as id_post.aac, for example
                // 57_post.aac.
                String[] params = {user.getUserId(), Integer.toString(malFunctionId), "1", file,
                        malFunctionId + "_" + "post.aac", DEVICE_TYPE, token};
                ret = UploadFileByMalfunctionId(params);
                failed |= ret != 0;
            }

            // Two pictures returning 0 and 0 with no voice file leave ret 0 and failed false, so 0
            // is sent. If the first had returned 5, failed would be true and -1 would be sent.
            msg.obj = failed ? -1 : ret;
            handler.sendMessage(msg);
        }
    }

}
