/*
 * Shows one malfunction order to a staff member and lets them listen to its audio, browse its
 * images, pick a classification, add a remark and then submit, withdraw or delete the order.
 * onCreateView wires the buttons and starts GetMalfunctionDetail, which fills the text fields and
 * calls back into initImageBanner. Further data arrives through local broadcasts that set the type
 * id, show the classification list and fill in the remark, booking time and classification name.
 * The broadcast receiver and the audio player live only between onResume and onPause. The
 * "content_page" argument picks between the order-taking tab (0) and the read-only tabs.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetItemClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.MalfunctionWithdraw;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ServiceToDel;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.ToDirectorUser;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.PostContentButton;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.adapter.ImagesViewPageAdpater;
import com.welbelia.utils.view.ImageCarouselIndicator;
import com.welbelia.utils.view.ImageCarouselViewPager;
import com.newworld.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Acts as its own media-player listener, click listener and image callback, so all button clicks
 * and playback events are routed through the methods below.
 */
public class PostContentServiceGetOrderFragment extends MalfunctionBaseFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, GetMalfunctionDetail.MalfunctionImageShower {

    /**
     * Request code for AddCommentActivity; onActivityResult only accepts results that carry this
     * code together with RESULT_OK.
     */
    private final int ADD_COMMENT_ACTIVITY_REQUEST_CODE = 1;
    /**
     * Intent extra key under which the current service remark is passed to AddCommentActivity.
     */
    public final static String ADD_COMMENT = "add_comment";
    private final String TYPE = "0";
    /**
     * Created in onCreateView, registered in onResume and unregistered in onPause, so it only
     * receives broadcasts while the fragment is in the foreground.
     */
    private BroadcastReceiver receiver;
    /**
     * Created lazily by prepareMedia and released and nulled in onPause, so a new player is built
     * after each resume.
     */
    MediaPlayer player;
    private String malFunctionId;
    private final String SEPARATOR = System.getProperty("line.separator");
    /**
     * Maps classification ids to display names. Its LinkedHashMap order keeps dialog indexes in
     * step with the key and value lists built from it.
     */
    private LinkedHashMap<String, String> postClassify;
    private String typeId;
    private String classifyId;
    int tabPosition;
    private List<String> contacts;

    /**
     * Starts empty and is later replaced by the broadcast or by the AddCommentActivity result;
     * commit turns a null value back into "".
     */
    private String serviceRemark = "";
    /**
     * Stays null until it is set by a broadcast (non-zero tabs only) or by the comment result.
     * Commit fills it with the current time if it is still null.
     */
    private String bookDate = null;
    /**
     * When true, the read-only remark dialog puts the booking time in front of the remark.
     */
    private boolean mShowBookTime = false;
    ImageCarouselViewPager mImageCarouselViewPager;
    ImageCarouselIndicator mImageCarouselIndicator;
    private ImageView[] indicator_imgs = new ImageView[7];
    ImageView mNoneImageIv;
    /**
     * The view field is the play button that was last tapped. It is assigned in onClick, and its
     * label tracks the player's state.
     */
    PostContentButton play, view, addComment;
    PostContentButton getPostPerson;

    public final static String ACTION_GET_SREMARK_DETAIL = "cradapp.project.cic_cr.action.get_service_remark";
    public final static String ACTION_GET_TYPE_ID = "cradapp.project.cic_cr.action.get_type_id";
    public final static String ACTION_GET_CLASSIFY = "cradapp.project.cic_cr.action.get_classify";

    /**
     * Stops the banner, drops the receiver and frees the player. Both play buttons are then put
     * back in their ready-to-listen state, so a resume starts again from a clean state.
     */
    @Override
    public void onPause() {
        super.onPause();
        switchImageBannerPager(false);
        getActivity().unregisterReceiver(receiver);

        // Only a live player needs stopping; stop() is called only while playing, then release()
        // frees the native resources.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
            play.setEnabled(true);
            view.setAfterClick(true, getString(R.string.malfunction_click_to_listen), R.drawable.post_broadcast_on, "");
        }
    }

    /**
     * Looks up the image banner pager, its indicator and the placeholder image shown when the
     * order has no pictures.
     */
    private void initView(View view){
        mImageCarouselViewPager = (ImageCarouselViewPager) view.findViewById(R.id.ImageCarouselViewPager_malfunction_layout_image_banner);
        mImageCarouselIndicator = (ImageCarouselIndicator) view.findViewById(R.id.ImageCarouselIndicator_malfunction_banner_viewpager);
        mNoneImageIv = (ImageView) view.findViewById(R.id.NoneImageIv_malfunction_layout_image_banner);
    }

    /**
     * Restarts the banner and registers the receiver for the three actions. On API 33 and later it
     * must be flagged not exported, so broadcasts from other apps are not delivered to it.
     */
    @Override
    public void onResume() {
        super.onResume();

        switchImageBannerPager(true);
        IntentFilter intFi = new IntentFilter();
        intFi.addAction(ACTION_GET_CLASSIFY);
        intFi.addAction(ACTION_GET_TYPE_ID);
        intFi.addAction(ACTION_GET_SREMARK_DETAIL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intFi, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intFi);
        }
    }

    /**
     * Stopping and then resetting returns the player to its idle state, so the next prepareMedia
     * can call setDataSource on the same instance. It also re-enables the play button.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        play.setEnabled(true);
        view.setAfterClick(true, "\u9ede\u64ca\u6536\u807d", R.drawable.post_broadcast_on, "");
    }

    /**
     * Returning false makes MediaPlayer go on to call onCompletion after an error, which resets
     * the player and restores the button.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * Called once prepareAsync finishes. Playback starts only here, so the button shows the
     * preparing label until this point.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        view.setAfterClick(true, "\u6b63\u5728\u64ad\u653e", R.drawable.post_broadcast_on, "");
        mediaPlayer.start();
    }

    /**
     * Reads the tab index that decides which action area and behaviour this page uses, and creates
     * an empty classification map for later lookups.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabPosition = getArguments().getInt("content_page");
        postClassify = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root has not been returned yet at this point, so the banner views are
        // looked up from whatever getView() gives back.
        initView(getView());
        View view = inflater.inflate(
                R.layout.malfunction_fragment_post_content_1, container,
                false);
        LinearLayout getOrderLay = view
                .findViewById(R.id.get_order_area);
        LinearLayout getDeleteLay = view
                .findViewById(R.id.getDelete);
        Button getSumbit = view.findViewById(R.id.commit);
        Button getDelete = view.findViewById(R.id.delete);
        Button deleteCancel = view.findViewById(R.id.cancel);
        Button deleteConfirm = view.findViewById(R.id.confirm);
        Button backout = view.findViewById(R.id.backout);
        backout.setOnClickListener(this);
        deleteCancel.setOnClickListener(this);
        getDelete.setOnClickListener(this);
        getSumbit.setOnClickListener(this);
        deleteConfirm.setOnClickListener(this);

        addComment = view
                .findViewById(R.id.add_order_comment);
        addComment.setOnClickListener(this);

        play = view
                .findViewById(R.id.tap_to_listen_post_content);
        play.setOnClickListener(this);

        final PostContentButton classifyButton = view
                .findViewById(R.id.post_classify);
        classifyButton.setOnClickListener(this);
        // Every server call in this fragment identifies the order by this id.
        malFunctionId = getArguments().getString("malfunction_id");
        // Tab 0 shows the order-taking actions. Other tabs show the alternative action area, lock
        // the classification button and mark the listen and comment buttons as already used.
        if (this.tabPosition == 0) {
            getOrderLay.setVisibility(View.VISIBLE);
            getDeleteLay.setVisibility(View.GONE);
        } else {
            getOrderLay.setVisibility(View.GONE);
            getDeleteLay.setVisibility(View.VISIBLE);

            classifyButton.setEnabled(false);
            Resources resources = getActivity().getResources();
            play.setAfterClick(true, resources.getString(R.string.malfunction_click_to_listen), R.drawable.post_broadcast_on, "");
            addComment.setAfterClick(true, getString(R.string.malfunction_check), R.drawable.post_comment_on, "");

        }
        TextView orderCode = view.findViewById(R.id.order_code);
        TextView orderTime = view.findViewById(R.id.order_time);
        TextView orderType = view.findViewById(R.id.order_type);
        TextView orderClass = view.findViewById(R.id.order_class);
        TextView orderComment = view.findViewById(R.id.order_comment);
        TextView postAddr = view.findViewById(R.id.post_addr);
        TextView postPeople = view.findViewById(R.id.post_people);
        TextView postContact = view.findViewById(R.id.post_contact_num);
        TextView getOrderPerson = view.findViewById(R.id.get_order_person);
        // The contact number is underlined and clickable; tapping it dials the entry at index 3 of
        // the contacts list.
        postContact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        postContact.getPaint().setAntiAlias(true);
        postContact.setOnClickListener(this);
        UserInterface userInterface = MalfunctionModule.getInstance()
                .getUser();
        String uid = userInterface.getUserId();
        String userToken = userInterface.getUserToken();
        // Starts the list with the user id and this class name, and hands it to
        // GetMalfunctionDetail along with the text views it is to fill.
        contacts = new ArrayList<String>();
        contacts.add(uid);
        contacts.add("PostContentServiceGetOrderFragment");
        int position = MalfunctionModule.getInstance().getUser()
                .getPositionType();
        // The task receives this fragment as its image callback and the play button, and it is
        // executed with "0", the user id, the order id and the token.
        new GetMalfunctionDetail(getActivity(), contacts, position, this, play, tabPosition, new TextView[]{orderCode, orderTime,
                orderType, orderClass, orderComment, postAddr, postPeople, postContact, getOrderPerson}).execute("0", uid,
                malFunctionId, userToken);

        // Handles three actions: storing the type id, showing the classification picker from
        // postClassify, and taking in the remark details for this order.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context,
                                  Intent intent) {

                String action = intent.getAction();
                if (action.equals(ACTION_GET_TYPE_ID)) {
                    typeId = intent.getStringExtra("typeid");

                } else if (action.equals(ACTION_GET_CLASSIFY)) {
                    // Splits the map into parallel id and name lists. Choosing entry i stores the
                    // id at i and shows the name at i on the classify button.
                    final List<String> classifyIds = new ArrayList<String>();
                    final List<String> classifys = new ArrayList<String>();
                    transformMapToList(postClassify, classifyIds,
                            classifys);
                    new AlertDialog.Builder(getActivity())
                            .setTitle(
                                    R.string.malfunction_choose_classify)
                            .setItems(
                                    classifys
                                            .toArray(new CharSequence[postClassify
                                                    .size()]),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialogInterface,
                                                int i) {
                                            classifyId = classifyIds
                                                    .get(i);
                                            String message = classifys
                                                    .get(i);
                                            classifyButton.setAfterClick(
                                                    true, message, R.drawable.post_classify_on, "");

                                        }
                                    }).show();
                } else if (action.equals(ACTION_GET_SREMARK_DETAIL)) {
                    // The booking time is only taken on non-zero tabs, and the classification name
                    // is shown on the button only on tab 1. On tab 0 the user sets both.
                    serviceRemark = intent.getStringExtra("assigned_remark");
                    if (tabPosition != 0) {
                        bookDate = intent.getStringExtra("assigned_booktime");
                    }
                    mShowBookTime = intent.getBooleanExtra("showBookTime", false);
                    String classifyName = intent.getStringExtra("assigned_classify");
                    if (tabPosition == 1) {
                        classifyButton.setAfterClick(true, classifyName, R.drawable.post_classify_on, "");
                    }
                }
            }
        };

        return view;
    }

    /**
     * Disables the play button so a second tap can't start another prepare while this one runs.
     * Playback begins in onPrepared.
     */
    private void prepareMedia(String uri) {
        play.setEnabled(false);
        view.setAfterClick(true, "\u6b63\u5728\u6e96\u5099", R.drawable.post_broadcast_on, "");
        // Built on first use. Its listeners point back at this fragment, so completion, error and
        // prepared events all land in the methods above.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        }
        try {
            player.setDataSource(uri);
            player.prepareAsync();
            // On success it returns at once and leaves the button disabled until onCompletion or
            // onPause re-enables it.
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions. reset() puts the player back to idle so
        // a later tap can retry, and the button is restored.
        player.reset();
        play.setEnabled(true);
        view.setAfterClick(true, getString(R.string.malfunction_click_to_listen), R.drawable.post_broadcast_on, "");
    }

    /**
     * Does nothing while the pager is null. Otherwise it starts or stops the automatic page
     * switching.
     */
    private void switchImageBannerPager(boolean on) {
        if (mImageCarouselViewPager != null) {
            if(on) {
                mImageCarouselViewPager.startSwitchBanner();
            }else{
                mImageCarouselViewPager.stopSwitchBanner();
            }
        }
    }

    /**
     * Copies each entry, in the map's iteration order, into two lists, so keys.get(i) and
     * values.get(i) belong together. For example, with {"12":"Water","15":"Power"}, keys becomes
     * ["12","15"] and values becomes ["Water","Power"].
     */
    private void transformMapToList(Map<String, String> src, List<String> keys, List<String> values) {
        for (Iterator<Map.Entry<String, String>> iterator =
             src.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry item = iterator.next();
            keys.add((String) item.getKey());
            values.add((String) item.getValue());
        }
    }

    /**
     * Line break used between the booking time and the remark in the read-only remark dialog.
     */
    public final static String SEPARATOR_ONE = System
            .getProperty("line.separator");

    /**
     * Callback with the order's image URLs. An empty list hides the pager and shows the
     * placeholder; the list is still handed to the pager and switching is started.
     */
    @Override
    public void initImageBanner(final ArrayList<String> imageUrls){

        final ImagesViewPageAdpater.OnImageClickListener listener = new ImagesViewPageAdpater.OnImageClickListener() {
            @Override
            public void onItemClick(ImageView imageView, int position) {
                // Whatever image is tapped, the preview opens at index 0 of the full list, with
                // the long-press menu turned off.
                ImageModule.getInstance().setShowLongClickMenu(false).showMultiImagePreviewPage(PostContentServiceGetOrderFragment.this.getActivity() , (ArrayList<String>) imageUrls, 0);
            }

        };

        if(imageUrls.size()<=0 ){
            mNoneImageIv.setVisibility(View.VISIBLE);
            mImageCarouselViewPager.setVisibility(View.GONE);
        }else{
            mNoneImageIv.setVisibility(View.GONE);
            mImageCarouselViewPager.setVisibility(View.VISIBLE);
        }

        mImageCarouselViewPager.setImgUrlArrayList((ArrayList<String>) imageUrls, 0, listener , ImageView.ScaleType.FIT_CENTER);
        mImageCarouselViewPager.setIndicator(mImageCarouselIndicator);
        mImageCarouselViewPager.startSwitchBanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed comment marks the comment button as done and replaces both the remark and
        // the booking date with the values sent back.
        if (requestCode == ADD_COMMENT_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            addComment.setAfterClick(true, getString(R.string.malfunction_check), R.drawable.post_comment_on, "");
            serviceRemark = data.getStringExtra("comment_result");
            bookDate = data.getStringExtra("date_result");
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // Both buttons simply close the hosting activity without any request.
        if (id == R.id.cancel || id == R.id.confirm) {
            getActivity().finish();
        } else if (id == R.id.backout) {
            // Asks for confirmation, then sends MalfunctionWithdraw the user id, order id,
            // position type as a string and token.
            new AlertDialog.Builder(getActivity())
                    .setTitle(
                            R.string.malfunction_confirm_commit_title_backout)
                    .setMessage(R.string.malfunction_chedan1)
                    .setPositiveButton(R.string.util_text_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface,
                                                    int i) {
                                    UserInterface userInterface = MalfunctionModule
                                            .getInstance().getUser();
                                    String uid = userInterface.getUserId();
                                    String userToken = userInterface.getUserToken();
                                    int position = MalfunctionModule.getInstance().getUser()
                                            .getPositionType();
                                    new MalfunctionWithdraw(getActivity()).execute(uid, malFunctionId, String.valueOf(position), userToken);
                                }
                            }).setNegativeButton(R.string.util_text_cancel,
                    null).show();
        } else if (id == R.id.delete) {
            // Asks for confirmation, then sends ServiceToDel the user id, order id and token.
            new AlertDialog.Builder(getActivity())
                    .setTitle(
                            R.string.malfunction_confirm_commit_title_delete)
                    .setMessage(R.string.malfunction_chedan3)
                    .setPositiveButton(R.string.util_text_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface,
                                                    int i) {
                                    UserInterface userInterface = MalfunctionModule
                                            .getInstance().getUser();
                                    String uid = userInterface.getUserId();
                                    String userToken = userInterface.getUserToken();
                                    new ServiceToDel(getActivity()).execute(uid, malFunctionId,userToken);
                                }
                            }).setNegativeButton(R.string.util_text_cancel,
                    null).show();
        } else if (id == R.id.commit) {
            // A classification has to be picked first; otherwise a message is shown and nothing is
            // sent.
            if (TextUtils.isEmpty(classifyId)) {
                showInfo(R.string.malfunction_select_classify_first);
                return;
            }

            // the server does not accept null values
            if(bookDate == null){
                // The default is set before the confirm dialog opens, so it remains in bookDate
                // even if the user cancels.
                bookDate = DateTime.now().toString();
            }
            if(serviceRemark == null){
                serviceRemark = "";
            }

            new AlertDialog.Builder(getActivity())
                    .setTitle(
                            R.string.malfunction_confirm_commit_title)
                    .setMessage(
                            R.string.malfunction_no_edit_more)
                    .setPositiveButton(R.string.util_text_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface,
                                                    int i) {
                                    UserInterface userInterface = MalfunctionModule
                                            .getInstance().getUser();
                                    String uid = userInterface.getUserId();
                                    String userToken = userInterface.getUserToken();
                                    // Arguments are passed in the order user id, order id,
                                    // classification id, remark, booking date and token.
                                    new ToDirectorUser(getActivity()).execute(uid,
                                            malFunctionId,
                                            classifyId,
                                            serviceRemark,
                                            bookDate, userToken);
                                }
                            }).setNegativeButton(R.string.util_text_cancel,
                    null).show();

        } else if (id == R.id.post_classify) {
            // The picker is shown when the classification list is already loaded or when no type
            // id is known, even if the list is then empty. Otherwise, on tab 0, a fresh map is
            // handed to GetItemClass, and the classification broadcast later reads postClassify.
            if (TextUtils.isEmpty(typeId) || postClassify.size() != 0) {
                final List<String> classifyNames = new ArrayList<String>();
                final List<String> classify = new ArrayList<String>();
                transformMapToList(postClassify, classifyNames, classify);
                new AlertDialog.Builder(getActivity())
                        .setTitle(
                                R.string.malfunction_choose_classify)
                        .setItems(
                                (CharSequence[]) classify
                                        .toArray(new CharSequence[postClassify
                                                .size()]),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialogInterface,
                                            int i) {
                                        // The key list holds the ids, so classifyId gets the id
                                        // while the button shows the matching name.
                                        classifyId = classifyNames
                                                .get(i);
                                        String message = classify
                                                .get(i);
                                        ((PostContentButton) v).setAfterClick(true, message, R.drawable.post_classify_on, "");
                                    }
                                }).show();
            } else {
                if (tabPosition == 0) {
                    postClassify = new LinkedHashMap<String, String>();
                    new GetItemClass(getActivity(),
                            postClassify).execute("2", typeId, "0");
                }
            }

        } else if (id == R.id.add_order_comment) {
            // On tab 0 the comment editor is opened. The booking date is passed along only if the
            // button was already marked clicked, which onActivityResult does after a confirmed
            // edit.
            if(tabPosition == 0) {
                final int position = MalfunctionModule.getInstance().getUser().getPositionType();
                final boolean isBook = ((PostContentButton) v).getIfClick() ? true : false;
                Intent commentIntent = new Intent(getActivity(), AddCommentActivity.class);
                commentIntent.putExtra("position_remark", position);
                commentIntent.putExtra(ADD_COMMENT, serviceRemark);
                if (isBook) {
                    commentIntent.putExtra("bookDate", bookDate);
                }

                startActivityForResult(commentIntent, ADD_COMMENT_ACTIVITY_REQUEST_CODE);
            }else{
                // Read-only view built as "<booking label>:<bookDate><line break><remark
                // label>:<serviceRemark>", where the booking part appears only when mShowBookTime
                // is true.
                String title = mShowBookTime ?  getString(R.string.booking_time) + ":" + bookDate + SEPARATOR_ONE : "";
                String sRemark = title + getString(R.string.malfunction_officeEntry_remark) + ":" + serviceRemark;
                new AlertDialog.Builder(getActivity())
                        .setMessage(sRemark)
                        .setPositiveButton(R.string.util_text_confirm, null)
                        .show();
            }
        } else if (id == R.id.post_contact_num) {
            // Index 3 of the contacts list given to GetMalfunctionDetail; the first two entries,
            // the user id and the class name, are added in onCreateView.
            callPhone(contacts.get(3));
        } else if (id == R.id.tap_to_listen_post_content) {
            // The audio URL is read from the play button's tag. With no tag, nothing happens.
            String url = (String) play.getTag();
            // Remembers the tapped button so that the player callbacks and onPause update its
            // label.
            view = (PostContentButton) v;
            if (url != null) {
                prepareMedia(url);
            }
        }
    }

}
