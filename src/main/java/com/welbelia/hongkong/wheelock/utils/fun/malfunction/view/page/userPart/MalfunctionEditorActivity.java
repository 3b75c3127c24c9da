/*
 * Hosts the two-step report form: onCreate places PostForm1Fragment in the container, and
 * switchFragment later hides one fragment and adds or shows another in its place. The fragment
 * manager and the current fragment are kept in static fields so the static switchFragment can
 * reach them, and onDestroy clears them only if they still belong to this instance. The static
 * starters build the same intent, carrying the post type and a patrol point id. One of them
 * returns an Observable from RxActivityResult bound to the calling fragment.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.userPart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.newworld.R;

import java.util.ArrayList;

import rx.Observable;

import prinevio.Result;
import prinevio.RxActivityResult;

/**
 * 报事记录编辑页面
 */
public class MalfunctionEditorActivity extends MalfunctionBaseActivity implements PostForm1Fragment.OnNextBtClickListener {
    private static final String TAG = "PostActivity";

    public static final String POST_OR_COMPLAINT = "post_complaint";
    public static final String EXTRA_patrolPointId = "EXTRA_patrolPointId";
    public static final String POST_FORM_ONE_FRAGMENT = "postFormOneFragment";
    public static final String POST_FORM_TWO_FRAGMENT = "postFormTwoFragment";
    public static int POST_TYPE_0_REPORT_REPAIR = 0;

    public static FragmentManager sFragmentManager;
    public static Fragment sFragment;

    public static void start(Context context, int complaintPostType) {
        // Plain starts always send "0" as the patrol point id.
        context.startActivity(getIntent(context, complaintPostType, "0"));
    }

    public static void startReportRepair(Context context) {
        start(context, POST_TYPE_0_REPORT_REPAIR);
    }

    public static <T extends Fragment> Observable<Result<T>> startMalfunctionSubmit(Context context, T onFragment,
                                                                                    String patrolPointId) {
        Intent intent1 = getIntent(context, POST_TYPE_0_REPORT_REPAIR, patrolPointId);
        return RxActivityResult.on(onFragment).startIntent(intent1);
    }

    @NonNull
    private static Intent getIntent(Context context, int complaintPostType, String patrolPointId) {
        Intent starter = new Intent(context, MalfunctionEditorActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra(POST_OR_COMPLAINT, complaintPostType);
        starter.putExtra(EXTRA_patrolPointId, patrolPointId);
        return starter;
    }

    @Override
    public void onBackPressed() {
        // Closes the whole editor at once instead of running the default back handling.
        finish();
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have stored its own manager, so the fields are cleared only
        // when they point at this activity's manager.
        if (sFragmentManager == getSupportFragmentManager()) {
            sFragmentManager = null;
            sFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);//报事记录编辑页面
        sFragmentManager = getSupportFragmentManager();
        sFragment = PostForm1Fragment.newInstance();
        switchToFragment(savedInstanceState, sFragment, POST_FORM_ONE_FRAGMENT);//选择报修或投诉页面
    }

    private void switchToFragment(Bundle savedInstanceState, Fragment fragment, String tag) {//fragment 跳转
        // After recreation the fragment manager restores the previous fragment itself, so the
        // transaction runs only on a first start.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = sFragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment, tag);
            transaction.commit();
        }
    }

    public static void switchFragment(FragmentManager fragmentManager, Fragment from, Fragment to, String tag) {
        // Asking for the fragment that is already current does nothing. sFragment is updated
        // before the null check below.
        if (sFragment != to) {
            sFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (from == null || to == null) {// 过滤无效参数
                return;
            }
            // A fragment is added to the container on its first switch and only shown after that,
            // so its state is kept while it is hidden.
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.container, to, tag).commit(); // 隐藏当前的fragment,添加下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment,显示下一个
            }
        }
    }
    @Override
    public void onNextBtClick(String categoryId,
                              String typeId,
                              String ownerComment,
                              ArrayList<String> photoList,
                              String phoneNumberInput) {
        // Form one's values are stored in PostForm2Fragment through a static setter and
        // sIsNewCreated is cleared. This method does not switch fragments itself.
        PostForm2Fragment.setDataFromPostForm1(categoryId, typeId, ownerComment, photoList, phoneNumberInput);
        PostForm2Fragment.sIsNewCreated = false;
    }
}
