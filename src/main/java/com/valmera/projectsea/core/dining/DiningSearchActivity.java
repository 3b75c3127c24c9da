/*
 * Shows a restaurant search screen that filters a list of restaurants passed in through the
 * launching Intent as the user types. onCreate reads the list, init wires the views, and
 * startSearching animates the search bar, placeholder and hint area into view. The text watcher
 * rebuilds searchResults on each edit. searchResults is the same list instance the adapter
 * displays and the click handler indexes into, so filtering, the grid and detail navigation all
 * stay in step. A screen_view analytics event is logged on every resume.
 */
package com.valmera.projectsea.core.dining;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import kotlin.Unit;

public class DiningSearchActivity extends BaseAppCompatActivity {

    @BindView(R.id.lo_dining_search_bar) View searchBar;
    @BindView(R.id.btn_dining_search_cancel) Button cancelButton;
    @BindView(R.id.tv_dining_search_placeholder) TextView searchPlaceholderView;
    @BindView(R.id.et_dining_search) EditText searchEditText;
    @BindView(R.id.lo_dining_search_empty) View searchEmptyView;
    @BindView(R.id.tv_dining_search_result) TextView searchResultView;
    @BindView(R.id.rv_dining_search_result_list) RecyclerView searchListView;

    private Context hostContext;
    private DiningRouter router;
    private DiningItemAdapter adapter;
    private String mallCode;
    private ArrayList<Restaurant> allRestaurants, searchResults;
    /**
     * Runs the filter after every edit; it does nothing in the before and on-change callbacks, so
     * afterTextChanged alone decides what is shown.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detaches itself while the views are updated so that no text change made during the
            // update re-enters this method; it is attached again as the last step.
            searchEditText.removeTextChangedListener(this);
            if (s.length() > 0) {
                searchPlaceholderView.setAlpha(0f);
                // Clears the shared list in place rather than replacing it, because the adapter
                // and the item click handler both hold this same instance.
                searchResults.clear();
                for (Restaurant restaurant : allRestaurants) {
                    // Matches a case-insensitive substring against the English, TC and SC names;
                    // for example, typing "CAFE" keeps a restaurant whose English name is "Blue
                    // Cafe". The short-circuit OR adds each restaurant at most once, and the
                    // original list order is kept.
                    if (restaurant.getNameEn().toLowerCase().contains(s.toString().toLowerCase()) || restaurant.getNameTc().toLowerCase().contains(s.toString().toLowerCase()) || restaurant.getNameSc().toLowerCase().contains(s.toString().toLowerCase())) {
                        searchResults.add(restaurant);
                    }
                }
                adapter.notifyDataSetChanged();
                if (searchResults.size() > 0) {
                    searchEmptyView.setVisibility(View.GONE);
                } else {
                    searchEmptyView.setVisibility(View.VISIBLE);
                    searchResultView.setText(ResUtil.getString("dining_list_lbl_search_no_result_found"));
                }
            } else {
                // With an empty query the placeholder comes back and the hint label replaces any
                // no-result message.
                searchPlaceholderView.setAlpha(1f);
                searchEmptyView.setVisibility(View.VISIBLE);
                searchResultView.setText(ResUtil.getString("dining_list_lbl_search_by_name"));
            }
            searchEditText.addTextChangedListener(this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dining_search);

        hostContext = this;

        // Binding must happen after setContentView and before init, which reads every bound field.
        ButterKnife.bind(this);

        mallCode = this.getIntent().getStringExtra("mall_code");

        allRestaurants = (ArrayList<Restaurant>) getIntent().getSerializableExtra("restaurants_for_search");

        // A missing extra becomes an empty list, so any query then shows the no-result message
        // instead of failing.
        if (allRestaurants == null) {
            allRestaurants = new ArrayList<>();
        }

        init();

        startSearching();
    }

    @OnClick(R.id.btn_dining_search_cancel)
    public void clickCancel() {
        onBackPressed();
    }

    private void init() {
        router = new DiningRouter(hostContext);

        // Hidden until startSearching's fade begins, so the bar never appears at full opacity
        // before the animation.
        searchBar.setVisibility(View.GONE);

        searchPlaceholderView.setText(ResUtil.getString("dining_list_ph_search"));

        searchResultView.setText(ResUtil.getString("dining_list_lbl_search_by_name"));

        cancelButton.setText(ResUtil.getString("common_cancel"));

        searchEditText.addTextChangedListener(searchWatcher);

        // Results are laid out in three columns, with spacing values given in dp and converted to
        // pixels.
        searchListView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        searchListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(15),
                LayoutUtil.dpToPx(30)));

        searchResults = new ArrayList<>();

        adapter = new DiningItemAdapter(hostContext, searchResults);
        adapter.setViewType(1);
        searchListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into searchResults because that list is the adapter's
                // backing data.
                router.openDiningDetailPage(searchResults.get(position).getId());
            }
        });
    }

    /**
     * Runs three 300 ms animations that start together: the search bar fades in, the placeholder
     * slides in, and the hint area fades in.
     */
    public void startSearching() {
        ObjectAnimator searchBarAnim = ObjectAnimator.ofFloat(searchBar, "alpha", 0f, 1f);
        searchBarAnim.setDuration(300);
        searchBarAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Makes the bar visible only when the fade starts, and first sets alpha to 0 so it
                // cannot flash at full opacity.
                searchBar.setVisibility(View.VISIBLE);
                searchBar.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Focus and the keyboard wait until the bar is fully shown.
                searchEditText.requestFocus();
                SystemUtil.showKeyboard(searchEditText);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        searchBarAnim.start();

        // Slides from one parent width to the right (fromX 1) back to its own place (toX 0) at
        // constant speed; fillAfter keeps the end position once the animation finishes.
        TranslateAnimation placeholderAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        placeholderAnim.setDuration(300);
        placeholderAnim.setInterpolator(new LinearInterpolator());
        placeholderAnim.setFillAfter(true);
        searchPlaceholderView.startAnimation(placeholderAnim);

        ObjectAnimator emptyAnim = ObjectAnimator.ofFloat(searchEmptyView, "alpha", 0f, 1f);
        emptyAnim.setDuration(300);
        emptyAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                searchEmptyView.setVisibility(View.VISIBLE);
                searchEmptyView.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        emptyAnim.start();
    }

    @Override
    public void onBackPressed() {
        // Finishes through the default handling and then replaces the exit transition with a fade.
        super.onBackPressed();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Screen view tracking
     */
    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from a detail page counts as another view of this
        // screen.
        getAnalyticsTracker().logEvent("screen_view", bundle -> fillScreenTrackingParams(bundle));
    }

    /**
     * Fills the bundle that logEvent provides with the page category, screen location, current
     * mall sub-location and this screen's name.
     */
    private static Unit fillScreenTrackingParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-taste");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-taste-search");
        return null;
    }

}
