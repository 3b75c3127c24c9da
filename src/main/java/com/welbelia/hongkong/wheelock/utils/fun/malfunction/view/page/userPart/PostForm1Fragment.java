/*
 * First page of a repair report form: the user picks a report type and then a category from popup
 * lists, and adds a text comment, up to six pictures and a voice recording, then presses next to
 * go to the second page. Type options load into postType in onCreate; category options load into
 * postClasses on request, and the category popup opens when an ACTION_GET_CLASSES broadcast
 * reaches the receiver, which is registered in onResume and unregistered in onPause. Picture paths
 * go into picFileNames and the grid adapter at the same index. The form survives recreation
 * through retained instance fields and the saved Bundle.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetItemClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.PictureUtils;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.GirdViewItemAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.DeleteButton;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.PlayButton;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.RecordButton;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import prinevio.Result;

/**
 * 功能描述：报修第一页
 */

public class PostForm1Fragment extends MalfunctionBaseFragment implements View.OnClickListener, GirdViewItemAdapter.OnImageOpsListener, RecordButton.SetPlayFile{

    private static final String TAG = "PostForm1Fragment";

    //保存实例状态所用的键
    private static final String RETAIN_TYPE = "cradapp.project.cic_cr.postform1fragment.type";
    private static final String RETAIN_CLASSES = "cradapp.project.cic_cr.postform1fragment.classes";
    private static final String RETAIN_COMMENT = "cradapp.project.cic_cr.postform1fragment.comment";
    /**
     * Key under which fileUri is stored as a string; onCreate parses it back into a Uri.
     */
    private static final String RETAIN_IMAGEVIEW = "imageview";
    private static final String RETAIN_PICFILENAME_ARRAY = "cradapp.project.cic_cr.postform1fragment.picfilename_array";

    /**
     * When this broadcast arrives, the receiver built in onCreateView turns postClasses into lists
     * and opens the category popup anchored to postClassesText.
     */
    final public static String ACTION_GET_CLASSES = "cradapp.project.cic_cr.action.get_classes";

    //定义一个接口使其点击事件回调到宿主Activity
    public interface OnNextBtClickListener {
        /**
         * The next-button handler passes typeId and classesId here, not the display texts, despite
         * the parameter names; it is called only when the second page fragment already exists.
         */
        void onNextBtClick(String type, String classes, String comments, ArrayList<String> picFileNames, String voiceFileName);
    }

    /**
     * Set from the host activity in onAttach and cleared in onDetach, so it is null while the
     * fragment is detached.
     */
    OnNextBtClickListener mCallBack;

    // 获取图片的方式:形式
    private final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Request codes checked in onActivityResult; compressJpeg also compares against
     * PICK_IMAGE_REQUEST_CODE to decide whether to keep or delete its input file.
     */
    private final int PICK_IMAGE_REQUEST_CODE = 0;
    private final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 200;

    private EditText mCommentEt;

    /**
     * Paths of the chosen pictures in grid order; index i here matches adapter position i, which
     * dealImageMarkResult and onImageFileDelete rely on. The picture button caps the list at six.
     */
    private ArrayList<String> picFileNames;
    /**
     * fileUri is the result of the last camera compression; it is written to and read from the
     * Bundle as a string.
     */
    private String fileUriString;
    private Uri fileUri;

    /**
     * Set as a side effect of getOutputMediaFile; the camera branch of onActivityResult compresses
     * this file.
     */
    private File mMediaFile;

    private GirdViewItemAdapter adapter;

    private GridView gridView;


    /**
     * type and classes hold the display texts; typeId and classesId hold the map keys chosen in
     * the popups and are what the next page receives.
     */
    private String type = "";
    private String classes = "";
    private String typeId;
    private String classesId;
    private String commentString = "";
    ImageView mHistoryImg;

    /**
     * Throws if the host activity does not implement OnNextBtClickListener, so a wrong host fails
     * at attach time, not on the first next click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallBack = (OnNextBtClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnNextBtClickListener");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, leaving the picture list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ContentResolver cr = getActivity().getContentResolver();

        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            // Reads the file path from the MediaStore DATA column of the picked content Uri; only
            // the first row is used, and nothing is added if the cursor is empty.
            Uri uri = intent.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor  = cr.query(uri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndex( MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                String imgPath = cursor.getString(columnIndex);
                adapter.addUri(imgPath);
                picFileNames.add(imgPath);
                adapter.notifyDataSetChanged();
            }
            return;
        }

        // Check if all went well
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The camera branch acts only when the intent or its extras are null, which is the
            // case where the camera wrote to the output file instead of returning data. mMediaFile
            // is compressed and the new file's path is appended.
            if (intent == null || intent.getExtras() == null) {
                try {
                    fileUri = compressJpeg(mMediaFile, requestCode);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                String picFileName = fileUri.getPath();
                adapter.addUri(picFileName);
                picFileNames.add(picFileName);
                adapter.notifyDataSetChanged();

            }
        }
    }

    //压缩图片，失败时删除已生成的输出文件
    private Uri compressJpeg(final File input, int requestCode) throws Throwable {

        // Decodes the input, rotates it by the angle from PictureUtils.readPictureDegree, and
        // writes it as a JPEG to a new timestamped file from getOutputMediaFile. The input stream
        // is closed in every case.
        FileInputStream fis = new FileInputStream(input);
        try {

            Bitmap originalBitmap =  BitmapFactory.decodeStream(fis);

            int degree = PictureUtils.readPictureDegree(input.getAbsolutePath());
            originalBitmap = PictureUtils.rotateBitmap(originalBitmap,degree);

            File output = getOutputMediaFile(MEDIA_TYPE_IMAGE);
            try {
                FileOutputStream fos = new FileOutputStream(output);
                File result = output;

                try{
                    // Quality 10 on the 0 to 100 JPEG scale; a false return is turned into an
                    // exception so the output file is removed below.
                    if (!originalBitmap.compress(Bitmap.CompressFormat.JPEG, 10, fos)){
                        throw new Exception("Failed to save the image as a JPEG");
                    }

                    // For the camera code (200) the original photo is deleted and the returned Uri
                    // points to the compressed output; for the pick code (0) the input is kept and
                    // the returned Uri points to it instead.
                    if (requestCode != PICK_IMAGE_REQUEST_CODE){
                        // 删除原始的照片文件
                        input.delete();
                    } else {
                        result = input;
                    }

                } finally {
                    fos.close();
                }

                return Uri.fromFile(result);
            } catch (Throwable throwable) {
                // Any failure after the output file is created deletes that file before
                // rethrowing, so no partial JPEG is left behind.
                output.delete();
                throw throwable;
            }

        } finally {
            fis.close();

        }

    }

    @Override
    public void onClick(View v) {

        // Hides the soft keyboard before any button action, then dispatches on the clicked view's
        // id.
        SysRes.showSoftInputOrNot(mCommentEt, false);
        int id = v.getId();
        if (id == R.id.post_from_1_history_img) {//历史记录

            CheckPostListActivity.start(getActivity());
        } else if (id == R.id.next) {
            //“下一步”按钮的定义

            //无论如何都获取到用户输入字段
            type = postTypeText.getText().toString().trim();
            // The fields are refreshed before validation so they hold the latest input even when a
            // message is shown.
            classes = postClassesText.getText().toString().trim();
            voiceFileName = play.getFileName();
            String comment = mCommentEt.getText().toString().trim();
            // Checks run in order: type, then category, then at least one of comment, voice or
            // pictures. For example, with type and category set, an empty comment, no recording
            // and one picture, the form passes.
            if (TextUtils.isEmpty(type)) {
                showInfo(R.string.malfunction_please_choose_post_type);
            }else if (TextUtils.isEmpty(classes)) {
                showInfo(R.string.malfunction_please_choose_post_category);
            }else if (TextUtils.isEmpty(comment) && TextUtils.isEmpty(voiceFileName) && picFileNames.size() == 0) {
                //语音，图片和评论至少填写一项
                showInfo(R.string.malfunction_please_input_reporting_info);
            } else {
                // Both pages are looked up by tag. A new second page gets the data through
                // newInstance; an existing one gets it through the host callback. Either way the
                // fragment manager then switches from page one to page two.
                Fragment postFormOneFragment = getActivity().getSupportFragmentManager().findFragmentByTag("postFormOneFragment");
                Fragment postFormTwoFragment = getActivity().getSupportFragmentManager().findFragmentByTag("postFormTwoFragment");
                if (postFormTwoFragment == null) {
                    postFormTwoFragment = PostForm2Fragment.newInstance(typeId, classesId,
                            comment, picFileNames, voiceFileName);
                } else {
                    mCallBack.onNextBtClick(typeId, classesId, comment, picFileNames, voiceFileName);
                }

                MalfunctionEditorActivity.switchFragment(getActivity().getSupportFragmentManager(),
                        postFormOneFragment, postFormTwoFragment, "postFormTwoFragment");
            }
        } else if (id == R.id.post_picture) {
            //拍照并提交图片

            getView().findViewById(R.id.voice_area).setVisibility(View.GONE);
            // Picture mode shows the grid and hides the voice area; voice mode below does the
            // reverse.
            gridView.setVisibility(View.VISIBLE);


            /**
             * 选取图片，选取成功后进入图片标记
             */

            ImageModule.SingleImgPicker singleImgPicker = new ImageModule.SingleImgPicker() {
                // Each picked image is appended to both the list and the adapter, and image
                // marking opens at once for its index, which is the last one.
                @Override
                public void onSingleImgPickSucc(Uri imgUir) {
                    String newImagePath = imgUir.getPath();
                    adapter.addUri(newImagePath);
                    picFileNames.add(newImagePath);
                    adapter.notifyDataSetChanged();
                    int index = picFileNames.size() - 1;
                    startImageMark(index, newImagePath);
                }
            };

            int maxCount = 6;
            // With 4 pictures already chosen, remainCount is 2; at 6 or more a message is shown
            // and no picker opens. The last setSelectCount call passes remainCount.
            int remainCount = maxCount - picFileNames.size();

            if (remainCount <= 0){
                showInfo(R.string.malfunction_only_6_photos);
                return;
            }

            ImageModule.getInstance().createSingleImgPickerBuilder(getActivity(), singleImgPicker).setSelectCount(maxCount)
                    .setSelectCount(remainCount).startPick();

        } else if (id == R.id.post_voice) {
            //将语音添加到请求中

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the media read permissions are requested; below that the storage
                // permissions are requested instead. Both request RECORD_AUDIO. A denial shows the
                // missing-permission dialog, and errors from the request are ignored.
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.READ_MEDIA_IMAGES , Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                getView().findViewById(R.id.voice_area).setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.GONE);
                            } else {
                                PermissionHelper.showMissingPermissionDialog(getActivity());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });

            } else {

                RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                getView().findViewById(R.id.voice_area).setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.GONE);
                            } else {
                                PermissionHelper.showMissingPermissionDialog(getActivity());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });

            }
        } else if (id == R.id.post_type) {
            //通过spinner用户选择报告类型
            postClassesText.setText("");

            // The category text is cleared first because categories are loaded per type, so an old
            // category must be chosen again.
            List<String> typeList = new ArrayList<>();
            List<String> typeValue = new ArrayList<>();

            transformMapToList(postType, typeList, typeValue);

            // transformMapToList fills typeList with map keys and typeValue with map values.
            // Because of the argument order, dropDownSpinner stores keys as ids and shows values,
            // so the maps are read as id to display name.
            dropDownSpinner(getActivity(), typeList, typeValue, v);
        } else if (id == R.id.post_class) {
            type = postTypeText.getText().toString().trim();
            // A category can be requested only after a type is chosen; otherwise a message asks
            // for complete information.
            if (TextUtils.isEmpty(type)) {
                showInfo(R.string.malfunction_fill_in_complete_information);
            } else {
                if (!(postClasses.size() == 0)) {
                    postClasses.clear();
                }
                // postClasses is emptied and refilled by GetItemClass using typeId. The popup is
                // opened later by the receiver when ACTION_GET_CLASSES arrives, not here.
                new GetItemClass(getActivity(), postClasses).execute("1", typeId, "1");
            }
        }

    }

    /**
     * 用于恢复数据（如果由于配置更改而重新创建片段，则很有用）的格式
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On recreation the texts, fileUri, picture paths and comment are read from the Bundle; a
        // fresh empty list is made only when there is no Bundle.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(RETAIN_TYPE);
            classes = savedInstanceState.getString(RETAIN_CLASSES);
            fileUriString = savedInstanceState.getString(RETAIN_IMAGEVIEW);
            if (fileUriString != null) {
                fileUri = Uri.parse(fileUriString);
            }
            picFileNames = savedInstanceState.getStringArrayList(RETAIN_PICFILENAME_ARRAY);
            commentString = savedInstanceState.getString(RETAIN_COMMENT);
        } else {
            picFileNames = new ArrayList<String>();
        }

        // Retaining the instance keeps fields not saved in the Bundle, such as voiceFileName,
        // typeId and classesId, across configuration changes.
        setRetainInstance(true);

        // Both option maps are rebuilt on each onCreate, and the type options are requested at
        // once so they are ready when the type popup opens.
        postType = new LinkedHashMap<>();
        postClasses = new LinkedHashMap<>();

        new GetItemClass(getActivity(), postType).execute("0", "0", "2");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view, wires the buttons, and refills the grid, comment, type, category and
        // voice widgets from the fields restored in onCreate or kept by retention.
        final View v = inflater.inflate(R.layout.malfunction_fragment_post_form_1, container, false);

        //本部分是对场景中所有控件的可见性和提醒的设计

        Button nextButton = (Button) v.findViewById(R.id.next);
        nextButton.setOnClickListener(this);

        //设置下提交照片和语音按钮
        Button postPictureButton = (Button) v.findViewById(R.id.post_picture);
        Button postVoiceButton = (Button) v.findViewById(R.id.post_voice);
        postPictureButton.setOnClickListener(this);
        postVoiceButton.setOnClickListener(this);

        //恢复已选择的图片
        adapter = new GirdViewItemAdapter(getActivity());
        adapter.setOnImageOpsListener(this);
        gridView = (GridView) v.findViewById(R.id.picture_area);
        gridView.setAdapter(adapter);

        // A new adapter is made for each view, so restored paths are added again to keep grid
        // positions in step with picFileNames.
        if (picFileNames.size() > 0) {
            adapter.addUris(picFileNames);
            adapter.notifyDataSetChanged();

        }

        //获取文本框数据并将内容恢复
        mCommentEt = (EditText) v.findViewById(R.id.post_comment);

        mCommentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the character just before the cursor and deletes it if it is an emoji.
                // For example, with the cursor at 5, index 4 is checked and the range 4 to 5 is
                // deleted. The deletion changes the text, so this callback runs again for the new
                // preceding character.
                int selectionEnd = mCommentEt.getSelectionStart();
                if (selectionEnd - 1 >= 0){
                    char c = s.charAt(selectionEnd - 1);
                    if (MalfunctionUtilsClass.isEmojiCharacter(c)){
                        mCommentEt.getText().delete(selectionEnd - 1, selectionEnd);
                    }
                }
            }
        });

        // commentString comes from the Bundle; it may be null if the Bundle had no comment, so it
        // is applied only when present.
        if (commentString != null) {
            mCommentEt.setText(commentString);
        }

        //设置下拉窗口
        postTypeText = (TextView) v.findViewById(R.id.post_type);
        postClassesText = (TextView) v.findViewById(R.id.post_class);

        // The texts are restored, but typeId and classesId are kept only by instance retention.
        postTypeText.setText(type);
        postClassesText.setText(classes);

        postTypeText.setOnClickListener(this);
        postClassesText.setOnClickListener(this);

        //录音装置设定
        record = (RecordButton) v.findViewById(R.id.record);
        record.setBackgroundResource(R.drawable.reporting_ic_voice);
        record.setPlayFileListener(this);

        play = (PlayButton) v.findViewById(R.id.play);
        // A recording made before recreation is handed back to the play and delete buttons.
        if (voiceFileName != null) {
            play.setFileName(voiceFileName);
        }

        delete = (DeleteButton) v.findViewById(R.id.delete);
        if (voiceFileName != null) {
            delete.setFileName(voiceFileName);
        }

        delete.setPlayFile(play);
        delete.setRecordVisibility(record);
        record.setDeleteFile(delete);

        TextView voiceTextView = (TextView) v.findViewById(R.id.voice_textview);
        record.setView(voiceTextView);
        record.setContext(getActivity());

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Only ACTION_GET_CLASSES is handled; it is the single action added to the filter
                // in onResume.
                if (intent.getAction().equals(ACTION_GET_CLASSES)) {

                    List<String> typeList = new ArrayList<>();
                    List<String> typeValue = new ArrayList<>();

                    transformMapToList(postClasses, typeList, typeValue);

                    dropDownSpinner(getActivity(), typeList, typeValue, postClassesText);

                }

            }
        };

        mHistoryImg = (ImageView) v.findViewById(R.id.post_from_1_history_img);
        mHistoryImg.setOnClickListener(this);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallBack = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the recorder and player and unregisters the receiver, which pairs with the
        // registration in onResume. The analytics page end matches the page start in onResume.
        record.releaseRecord();
        play.releasePlayer();
        getActivity().unregisterReceiver(receiver);
        MobclickAgent.onPageEnd("维修报事第一页");
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only while the fragment is resumed, so category broadcasts
        // during pause are not received.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GET_CLASSES);
        getActivity().registerReceiver(receiver, filter);
        MobclickAgent.onPageStart("维修报事第一页");
        MobclickAgent.onResume(getContext());
    }

    /**
     * 使用屏幕旋转或其他事件，我们可以使用此方法来保存片段的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The comment is read live from the EditText rather than from commentString, so unsaved
        // typing is kept. voiceFileName is not written to the Bundle.
        if (fileUri != null) {
            outState.putString(RETAIN_IMAGEVIEW, fileUri.toString());
        }
        outState.putStringArrayList(RETAIN_PICFILENAME_ARRAY, picFileNames);
        outState.putString(RETAIN_TYPE, type);
        outState.putString(RETAIN_CLASSES, classes);
        outState.putString(RETAIN_COMMENT, mCommentEt.getText().toString());

        super.onSaveInstanceState(outState);
    }


    /** 将类型和分类的Map转换为键列表和值列表 */
    private void transformMapToList(Map<String, String> typeMap, List<String> typeList, List<String> typeValue) {

        // Iterates in the map's order; because the maps are LinkedHashMaps, index i in both lists
        // refers to the same entry. For example, a map holding k to v gives typeList [k] and
        // typeValue [v].
        for (Map.Entry entry : typeMap.entrySet()) {
            typeList.add((String)entry.getKey());
            typeValue.add((String)entry.getValue());
        }

    }

    private BroadcastReceiver receiver;

    private RecordButton record;
    private PlayButton play;
    private DeleteButton delete;

    TextView postTypeText;
    TextView postClassesText;

    private String voiceFileName;

    /**
     * Maps from id to display name, filled by GetItemClass; postClasses is refilled on each
     * category request.
     */
    private LinkedHashMap<String, String> postType;
    private LinkedHashMap<String, String> postClasses;

    /*
    弹出下拉列表，列表项被点击后保存所选的值并设置TextView的内容
     */
    private void dropDownSpinner(final Context context, final List<String> valueList, final List<String> typeList, final View anchor) {

        // This local adapter shadows the grid adapter field and lists the display texts held in
        // typeList.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, typeList);

        final ListPopupWindow popup = new ListPopupWindow(context);

        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setModal(true);
        popup.setAnchorView(anchor);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For the type popup only typeId is stored, and type is read from the text later.
                // For the category popup classesId and classes are stored and type is refreshed
                // from its text.
                if (anchor.getId() == R.id.post_type) {
                    typeId = valueList.get(position);
                } else {
                    type = postTypeText.getText().toString().trim();

                    classesId = valueList.get(position);
                    classes = typeList.get(position);
                }

                ((TextView) anchor).setText(typeList.get(position));
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });

        popup.show();

    }

    @Override
    public void onSetFile(String fileName) {
        play.setFileName(fileName);
    }

    //图像点击后点击图像的处理
    @Override
    public void onImageClick(int position, ArrayList<String> paths, String imagePath,boolean isAddIcon) {

        // Clicking any grid picture reopens image marking for that position and path.
        startImageMark(position, imagePath);

    }

    private void startImageMark(final int position, final String oldImagePath) {
        // Opens the marking activity with this fragment as the result target. On RESULT_OK the
        // marked image's path replaces the one at position through result.targetUI(), so the
        // callback reaches the current fragment. Errors are only printed.
        ImageMarkActivity.start4Result(getActivity(), PostForm1Fragment.this, oldImagePath)
                .subscribe(new Action1<Result<PostForm1Fragment>>() {
                    @Override
                    public void call(Result<PostForm1Fragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            String newImagePath = result.data().getStringExtra("ARG_NewImagePath");
                            String oldImagePath = result.data().getStringExtra("ARG_OldImagePath");
                            result.targetUI().dealImageMarkResult(position, newImagePath);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 处理图片标记之后的结果
     * @param newImagePath 新图片路径
     */
    private void dealImageMarkResult(int position, String newImagePath) {
        // Replaces the entry in place in both the adapter and picFileNames, so the picture keeps
        // its position and the six-picture count does not change.
        adapter.setUri(position,newImagePath);
        picFileNames.set(position,newImagePath);
        adapter.notifyDataSetChanged();
    }

    //删除图像处理
    @Override
    public void onImageFileDelete(int whichImage) {
        // Empty lists and indexes past the end are ignored. Only picFileNames is changed here; the
        // adapter is not touched by this method.
        if (picFileNames == null || picFileNames.size() == 0) return;
        if(picFileNames.size() > whichImage) {
            picFileNames.remove(whichImage);
        }
    }

    //生成保存拍照图片的文件
    private File getOutputMediaFile(int type) {
        // Uses a CR folder under the public Pictures directory and returns null if the folder
        // cannot be created. The name is IMG_ plus a second-resolution timestamp, so two calls
        // within the same second give the same file.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CR");
        // 如果图片目录不存在，则创建
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // 创建一个媒体文件名
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = null;
        // Only MEDIA_TYPE_IMAGE produces a file; any other type returns null and leaves mMediaFile
        // unchanged.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            mMediaFile = mediaFile;
        }

        return mediaFile;
    }

    //生成保存拍照图片的文件Uri
    private Uri getOutputMediaFileUri(int type) {
        // Wraps getOutputMediaFile, so it also sets mMediaFile as a side effect.
        return Uri.fromFile(getOutputMediaFile(type));
    }

    public static PostForm1Fragment newInstance() {
        // Creates the fragment with no arguments; all form state starts empty and is built in
        // onCreate.
        PostForm1Fragment fragment = new PostForm1Fragment();

        return fragment;
    }

    private File uri2File(Uri uri) {
        String filePath = null;
        String[] filePathColumn =
                { MediaStore.MediaColumns.DATA };
        // Resolves a content Uri to a file through the MediaStore DATA column of the first row.
        // getColumnIndexOrThrow throws if that column is absent.
        Cursor cursor = getActivity().managedQuery(uri, filePathColumn, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
        cursor.moveToFirst();
        filePath = cursor.getString(column_index);
        File imageFile = new File(filePath);
        return imageFile;
    }
}
