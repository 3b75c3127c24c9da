/*
 * Carries three values from start's intent to WorkingListFragmentV2. start puts the malfunction
 * id, the work list and the tab position under the EXTRA_ keys, and onCreate reads them back under
 * the same keys. The fragment is created on first creation only.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.newworld.R;

/**
 * The work log of a malfunction: hosts WorkingListFragmentV2 with the malfunction id, the work
 * list (JSON) and the tab the caller came from, as the callers put them in the intent.
 */
public class WorkingActivity extends MalfunctionBaseActivity {

    /**
     * Shares its key string with PostContentWorkerFragment.INTERRUPT_MALFUNCTION_ID, so an intent
     * built with either constant carries the id under the same key.
     */
    public static final String EXTRA_MAL_FUNCTION_ID = PostContentWorkerFragment.INTERRUPT_MALFUNCTION_ID;
    public static final String EXTRA_WORK_LIST = "workList";
    public static final String EXTRA_TAB_POSITION = "tabPosition";

    public static void start(Context context, String malFunctionId, String workList, int tabPosition) {
        Intent intent = new Intent(context, WorkingActivity.class);
        intent.putExtra(EXTRA_MAL_FUNCTION_ID, malFunctionId);
        intent.putExtra(EXTRA_WORK_LIST, workList);
        intent.putExtra(EXTRA_TAB_POSITION, tabPosition);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.malfunction_activity_working);
        // Skipped on recreation, because the fragment manager restores the fragment it added the
        // first time.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing string extra arrives as null, and a missing tab position falls back to 0.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_malfunction_activity_working,
                            WorkingListFragmentV2.newInstance(this,
                                    intent.getStringExtra(EXTRA_MAL_FUNCTION_ID),
                                    intent.getStringExtra(EXTRA_WORK_LIST),
                                    intent.getIntExtra(EXTRA_TAB_POSITION, 0)))
                    .commit();
        }
    }
}
