/*
 * Shows a mall's tour list as two tabs, guided and digital, each backed by one list fragment in a
 * shared content container. onCreate reads the starting tab and the mall code from the intent,
 * falling back to the guided tab and the stored current mall. It then calls init, which builds the
 * action bar title, the tab views and the tab listener, and obtains both fragments. Tab changes go
 * through the listener: it records the tab in tourTab and calls the matching show method. Each
 * show method adds or shows its own fragment and hides the other in one transaction.
 */
package com.valmera.projectsea.core.tour;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.tour.digital.list.TourDigitalListFragment;
import com.valmera.projectsea.core.tour.guided.list.TourGuidedListFragment;

public class TourListActivity extends BaseAppCompatActivity {
    /**
     * Set to the activity itself in onCreate and used to inflate the custom tab views.
     */
    public Context context;
    public String mallCode;

    /**
     * Starts as the intent's value, or GUIDED if there is none, and is overwritten by the tab
     * listener on every selection.
     */
    public Constants.TOUR_TAB tourTab;
    @BindView(R.id.lo_tour_list_tab)
    TabLayout tabLayout;

    public LoadingController loadingController;

    public TourGuidedListFragment guidedFragment;
    public TourDigitalListFragment digitalFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_list);
        context = this;
        ButterKnife.bind(this);

        // The "tab" extra carries a serialized Constants.TOUR_TAB value.
        if (getIntent().hasExtra("tab")) {
            tourTab = (Constants.TOUR_TAB) getIntent().getSerializableExtra("tab");
        } else {
            tourTab = Constants.TOUR_TAB.GUIDED;
        }

        mallCode = getIntent().getStringExtra("mall_code");
        // When the mall_code extra is missing, the current mall code from preferences is used
        // instead, and the title then names that mall.
        if (ObjectUtil.isNull(mallCode)) {
            mallCode = MySharedPreferences.getCurrentMallCode();
        }

        // init must run before the switch below, because it registers the tab listener and creates
        // the fragments that the show methods read.
        init();

        // GUIDED calls the show method directly because the TabLayout already has tab 0 selected
        // by default. Selecting it again would only reach the empty onTabReselected.
        switch (tourTab) {
            case GUIDED:
                showGuidedFragment();
                break;
            case DIGITAL:
                // Selecting the tab triggers the listener, which shows the digital list
                tabLayout.getTabAt(1).select();
                break;
            default:
                break;
        }
    }

    /**
     * Static setter that the anonymous tab listener uses to record the chosen tab on the given
     * activity.
     */
    public static void setTourTab(TourListActivity activity, Constants.TOUR_TAB tab) {
        activity.tourTab = tab;
    }

    /**
     * Runs once from onCreate, after ButterKnife.bind, since it reads tabLayout and the mall code.
     */
    private void init() {
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        String mallName = DataUtil.getMallName(mallCode);
        // The title resource is a format string whose placeholder receives the mall name.
        String title = String.format(ResUtil.getString("home_tour_list_lbl_title"), mallName);

        SpannableString ss = new SpannableString(title);
        // Styling depends on finding the mall name inside the formatted title; if it is absent,
        // the plain text is used. For a title like "Tours in Harbor", indexOf gives 9, so
        // characters 0 to 9 get the light font at 94% size and "Harbor" gets the medium font.
        // indexOf finds only the first occurrence of the name.
        if (title.contains(mallName)) {
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, title.indexOf(mallName), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.94f), 0, title.indexOf(mallName), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        actionBarController.setTitle(0, ss, ResUtil.getColor(R.color.basic_text));

        // Position 0 means guided and any other position means digital; the same rule picks the
        // tab labels below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    setTourTab(TourListActivity.this, Constants.TOUR_TAB.GUIDED);
                    selectGuidedTab(TourListActivity.this);
                } else {
                    setTourTab(TourListActivity.this, Constants.TOUR_TAB.DIGITAL);
                    selectDigitalTab(TourListActivity.this);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets its own inflated common_tab_item view, with its label set from a string
        // resource by position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = LayoutInflater.from(context).inflate(R.layout.common_tab_item, tabLayout, false);
            tab.setCustomView(tabView);

            TextView textView = (TextView) tabView.findViewById(R.id.tv_common_tab_item_title);
            if (i == 0) {
                textView.setText(ResUtil.getString("tour_list_tab_guided"));
            } else {
                textView.setText(ResUtil.getString("tour_list_tab_digital"));
            }
        }

        // Created once per activity, or taken back from the fragment manager when the activity is
        // recreated. The isAdded checks in the show methods depend on these same instances.
        guidedFragment = (TourGuidedListFragment) getSupportFragmentManager().findFragmentByTag("guided_tour_list");
        if (guidedFragment == null) {
            guidedFragment = new TourGuidedListFragment();
        }
        digitalFragment = (TourDigitalListFragment) getSupportFragmentManager().findFragmentByTag("digital_tour_list");
        if (digitalFragment == null) {
            digitalFragment = new TourDigitalListFragment();
        }
    }

    /**
     * Static entry point for the tab listener; it delegates to showGuidedFragment.
     */
    public static void selectGuidedTab(TourListActivity activity) {
        activity.showGuidedFragment();
    }

    /**
     * The first call adds the fragment under its tag. Later calls show it. The digital one is
     * hidden whenever it has been added.
     */
    public final void showGuidedFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!guidedFragment.isAdded()) {
            fragmentTransaction.add(R.id.lo_tour_list_content, guidedFragment, "guided_tour_list");
        } else {
            fragmentTransaction.show(guidedFragment);
        }
        if (digitalFragment.isAdded()) {
            fragmentTransaction.hide(digitalFragment);
        }

        // commit schedules the transaction rather than running it, so isAdded changes only once
        // the transaction has run.
        fragmentTransaction.commit();
    }

    /**
     * Static entry point for the tab listener; it delegates to showDigitalFragment.
     */
    public static void selectDigitalTab(TourListActivity activity) {
        activity.showDigitalFragment();
    }

    /**
     * The first call adds the fragment under its tag. Later calls show it. The guided one is
     * hidden whenever it has been added.
     */
    public final void showDigitalFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!digitalFragment.isAdded()) {
            fragmentTransaction.add(R.id.lo_tour_list_content, digitalFragment, "digital_tour_list");
        } else {
            fragmentTransaction.show(digitalFragment);
        }
        if (guidedFragment.isAdded()) {
            fragmentTransaction.hide(guidedFragment);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The slide-right animation is set right after super, which finishes the activity, so it
        // replaces that finish's default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
