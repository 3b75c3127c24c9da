/*
 * Shows the dining list for one mall. The mall code comes from the launching intent, or from saved
 * preferences when the intent has none. The action bar's title shows the mall name in a different
 * font from the rest of the text. A DiningListFragment is attached once and fills the list. The
 * search button hands that fragment's restaurantsForSearch list to DiningRouter. When the activity
 * is brought back to the top with a destination_id extra, onNewIntent sends the user on to the
 * food order status page.
 */
package com.valmera.projectsea.core.dining;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

public class DiningListActivity extends BaseAppCompatActivity {

    private Context context;
    private String mallCode;
    private DiningListFragment listFragment;
    private DiningRouter router;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The override comes after super so it replaces the default closing animation. The
        // slide-right pair is the reverse of the slide-left pair that DiningRouter uses when it
        // pushes pages forward.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dining_list_activity);

        context = this;
        mallCode = getIntent().getStringExtra("mall_code");

        // A launch without a mall_code extra falls back to the mall stored as current in
        // preferences, so mallCode is set before the router, title and fragment arguments use it.
        if (ObjectUtil.isNull(mallCode)) {
            mallCode = MySharedPreferences.getCurrentMallCode();
        }

        router = new DiningRouter(context);

        // init action bar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);

        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        actionBarController.setRightButtonVisibility(View.GONE);

        actionBarController.setRightImageButton(0, R.drawable.search, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // listFragment is read at click time, not captured here. On recreation it is the
                // restored fragment found by tag, so the search page gets whatever list that
                // instance holds.
                router.openDiningSearchPage(mallCode, listFragment.restaurantsForSearch);
            }
        });

        // set common action bar title
        String mallName = DataUtil.getMallName(mallCode);
        // The format string needs a placeholder for the mall name. For example, with "Dining at
        // %s" and "X Mall" the title is "Dining at X Mall". The prefix 0..10 gets the light font
        // at 94% size, and 10..16 gets the medium font.
        String title = String.format(ResUtil.getString("dining_list_lbl_title"), mallName);
        SpannableString spannableString = new SpannableString(title);

        // If the localized format drops the placeholder, indexOf would return -1 and setSpan would
        // throw, so styling is skipped and the plain title is shown.
        if (title.contains(mallName)) {
            spannableString.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.94f), 0, title.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        actionBarController.setTitle(0, spannableString, ResUtil.getColor(R.color.basic_text));

        // init fragment
        listFragment = (DiningListFragment) getSupportFragmentManager().findFragmentByTag("dining_list");
        // After a configuration change or process restore, the FragmentManager has already
        // re-added the fragment under this tag. Returning early avoids stacking a second list
        // fragment, and it keeps the restored instance as listFragment for the search button.
        if (listFragment != null) {
            return;
        }
        listFragment = new DiningListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("mall_code", mallCode);
        // A missing tab or category extra reaches the fragment as -1, which the fragment must
        // treat as "no preselection".
        bundle.putInt("current_tab", getIntent().getIntExtra("current_tab", -1));
        bundle.putInt("category_id", getIntent().getIntExtra("category_id", -1));

        listFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lo_dining_list, listFragment, "dining_list");
        fragmentTransaction.commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This path is reached when DiningRouter.openDiningPage brings an existing instance
        // forward with CLEAR_TOP and SINGLE_TOP. Only the order status page code is acted on; any
        // other destination is ignored. The order id is read from GlobalData, not from the intent.
        if (intent.hasExtra("destination_id")) {
            String destinationId = intent.getStringExtra("destination_id");

            if (destinationId.equalsIgnoreCase(Constants.PAGE_CODE_FO_ORDER_STATUS)) {
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_FO_ORDER_STATUS, ObjectUtil.convertObjToStr(GlobalData.foodOrderId), null);
            }
        }
    }
}
