/*
 * Shows the detail of one post picked on the list page, whose id arrives as the "malFunctionId"
 * extra. onCreate looks up the views and hands them to GetOwnMalfunctionDetail, together with the
 * play and withdraw buttons and the photo grid adapter, and that task fills them in the
 * background. A broadcast receiver, registered only between onResume and onPause, toggles the
 * booking-time rows and the withdraw button. Tapping play runs the recording through one lazily
 * built MediaPlayer whose callbacks drive the button text. Tapping a photo opens a preview, and
 * confirming a withdrawal sends a delete request, asks the list to refresh and closes the page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetOwnMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.UserToDel;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.PostItemPictureAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Detail page for one of the user's own posts. It fills its views from GetOwnMalfunctionDetail,
 * plays the attached recording, opens a photo preview and lets the user withdraw the post.
 */
public class CheckPostItemActivity extends MalfunctionBaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Sent as the first argument of the detail request, followed by the user id, the post id and
     * the token.
     */
    private final String OTHER_TYPE = "2";
    private TextView mBookTimeTv;
    private TextView mBookTimeTitleTv;
    private Button mBackout;
    PostItemPictureAdapter adapter;
    Button play;
    MediaPlayer player;

    String malFunctionId;

    private BroadcastReceiver mReceiver;

    /**
     * Only builds the receiver. onResume registers it for the two actions handled here and onPause
     * unregisters it, so broadcasts sent while the page is not in the foreground are not seen.
     */
    private void initBroadCastReceiver(){
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A missing extra reads as false, so the booking time and its title are hidden
                // unless the sender asks for them.
                if (action.equals("showBookTimeOfContactUs")) {
                    boolean showBooking = intent.getBooleanExtra("showBookTimeOfContactUsExtra", false);
                    if (showBooking) {
                        mBookTimeTv.setVisibility(View.VISIBLE);
                        mBookTimeTitleTv.setVisibility(View.VISIBLE);
                    } else {
                        mBookTimeTv.setVisibility(View.GONE);
                        mBookTimeTitleTv.setVisibility(View.GONE);
                    }
                }else if (action.equals("postStatus")) {
                    int postStatus = intent.getIntExtra("postStatus", 0);
                    int postType = intent.getIntExtra("positionTypeExtra",0);
                    boolean isAdminPost = intent.getBooleanExtra("isManagerPostExtra",false);
                    // The withdraw button shows only for status 0 or 1, type 0 and a false
                    // isManagerPostExtra flag. For example, status 2, or status 0 with the flag
                    // set, hides it. Missing extras read as 0, 0 and false, which shows the
                    // button.
                    if ((postStatus ==0||postStatus ==1) && postType ==0 && !isAdminPost) {
                        mBackout.setVisibility(View.VISIBLE);
                    }else {
                        mBackout.setVisibility(View.GONE);
                    }
                }
            }
        };

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.malfunction_check_post);// 报事记录页面（维修/投诉）

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.malfunction_check_post_detail_title);// 维修/投诉

        // Set by CheckPostListActivity.onItemClick from the tapped row, and reused later as the
        // post id of the withdraw request.
        malFunctionId = getIntent().getStringExtra("malFunctionId");
        // 开始日期
        TextView startDate = (TextView) findViewById(R.id.start_date);
        // 类型和类别
        TextView typeAndCategory = (TextView) findViewById(R.id.type_and_category);
        // 状态
        TextView stateText = (TextView) findViewById(R.id.state);
        TextView ownerComment = (TextView) findViewById(R.id.owner_comment);
        TextView recordNo = (TextView) findViewById(R.id.textView2);
        //房间号
        TextView roomNO = (TextView) findViewById(R.id.room_no);
        TextView phoneContact = (TextView) findViewById(R.id.phone_contact);// 电话报事
        mBookTimeTv = (TextView)findViewById(R.id.book_time);
        mBookTimeTitleTv = (TextView)findViewById(R.id.book_time_title);
        play = (Button) findViewById(R.id.tap_to_listen);// 录音报事
        // onClick reads the play button's tag as the recording path, which is why the button is
        // also passed to the detail task below.
        play.setOnClickListener(CheckPostItemActivity.this);

        mBackout = (Button) findViewById(R.id.backout); // 撤单自己投诉自己、维修
        mBackout.setOnClickListener(CheckPostItemActivity.this);
        //图片bitmap
        ImageView image = (ImageView) findViewById(R.id.imageView1);
        final GridView gridView = (GridView) findViewById(R.id.picture_area);//图片
        // The same adapter is handed to the detail task, which fills it, and onItemClick reads the
        // tapped URL back from it.
        gridView.setAdapter(adapter = new PostItemPictureAdapter(this));
        gridView.setOnItemClickListener(this);

        initBroadCastReceiver();

        UserInterface user = MalfunctionModule.getInstance().getUser();
        String userId = user.getUserId();
        String userToken = user.getUserToken();
        // The views are passed as an array, so their order is part of the contract with
        // GetOwnMalfunctionDetail. Keep it in step when adding or moving a field.
        final AsyncTask<String, Void, String> task = new GetOwnMalfunctionDetail(this, play, mBackout, image, adapter, gridView, new TextView[]{startDate,
                typeAndCategory, stateText, ownerComment, roomNO, phoneContact, mBookTimeTv,recordNo});
        task.execute(OTHER_TYPE, userId, malFunctionId, userToken);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tap_to_listen) {
            // A null tag means no recording path is known, so a short toast is shown instead of
            // playing.
            String extra = (String) v.getTag();
            if (extra != null) {
                prepareMedia(extra);
            } else {
                Toast.Short(this, "無錄音文件!");
            }
        } else if (id == R.id.backout) {
            // 撤单自己投诉自己、维修
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                    public void onClick(DialogInterface dialog, int which) {
                    // 用户ID，postId（malFunctionId），用户Token
                    UserInterface user = MalfunctionModule.getInstance().getUser();
                        String userId = user.getUserId();
                        String token = user.getUserToken();

                        // The delete request runs in the background. The list page is told to
                        // refresh and this page closes straight away, without waiting for the
                        // request's result.
                        new UserToDel(CheckPostItemActivity.this).execute(userId, malFunctionId, token);
                        Intent intent = new Intent(CheckPostListActivity.RETURN_PAGE);
                        sendBroadcast(intent);
                        finish();
                    }
                };

            new AlertDialog.Builder(CheckPostItemActivity.this)
                    .setTitle(R.string.malfunction_confirm_commit_title_delete)
                    .setMessage(R.string.malfunction_chedan3)
                    .setPositiveButton(R.string.util_text_confirm, confirmListener)
                    .setNegativeButton(R.string.util_text_cancel, null).show();
        } else if (id == R.id.back_check_post) {
            super.onBackPressed();
        }
    }
    //录音

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Puts the player back to idle so the next prepareMedia can set a new data source on the
        // same instance, then re-enables the button that prepareMedia disabled.
        mp.stop();
        mp.reset();
        play.setEnabled(true);
        play.setText(R.string.malfunction_tap_to_listen);// 点击播放
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer call onCompletion after an error, so the player is
        // reset and the button restored there.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {// 开始播放录音文件
        play.setText(R.string.malfunction_record_playing);
        mp.start();
    }

    private void prepareMedia(String path) {
        // Disabling the button stops a second tap from calling setDataSource while preparation is
        // under way.
        play.setEnabled(false); // 点击录音文件
        play.setText(R.string.malfunction_record_readying);
        // The player is built once and reused. onPause releases it and clears the field, so the
        // next tap builds a fresh one.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        }
        // Data source failures are only logged; the player is then reset and the button restored.
        try {
            player.setDataSource(path);
            player.prepareAsync();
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
        // Any of the caught exceptions ends up here: reset returns the player to idle and the
        // button becomes tappable again.
        player.reset();
        play.setEnabled(true);
        play.setText(R.string.malfunction_tap_to_listen);// 点击播放
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("showBookTimeOfContactUs");
        filter.addAction("postStatus");
        registerReceiver(mReceiver,filter);

        MobclickAgent.onPageStart("维修报事记录详情页");  // 手动统计页面("UmengActivityName")
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);

        // Playback is stopped and the player released whenever the page leaves the foreground, and
        // the button text is restored here as well.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
            play.setEnabled(true);
            play.setText(R.string.malfunction_tap_to_listen);// 点击播放
        }
        MobclickAgent.onPageEnd("维修报事记录详情页");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//用户点图片显示
        // Each adapter item is used as a String URL. Only the tapped image is previewed, at index
        // 0, with the long-click menu turned off.
        Object item = adapter.getItem(position);
        ArrayList<String> urls = new ArrayList<String>();
        urls.add((String) item);
        ImageModule.getInstance().setShowLongClickMenu(false).showMultiImagePreviewPage(this, urls, 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:// 返回跳转
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
