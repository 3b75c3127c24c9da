/*
 * Shows a two-column grid of promotions for the mall code passed in the launching intent. onCreate
 * binds views, builds the interactor and presenter in init, starts the presenter, shows the
 * loading overlay and asks for the list. The presenter answers through the view callbacks:
 * setTitle fills the action bar, onComplete fills the grid, and onFail and onAppUpdate hand off to
 * the base activity. The promotions list is shared by reference with the adapter, so results are
 * copied into it rather than replacing it.
 */
package com.valmera.projectsea.core.home.promotion.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.HomePromotionListPresenter;
import unnamed.HomePromotionListInteractor;
import unnamed.HomePromotionListView;
import unnamed.PromotionItem;

public class HomePromotionListActivity extends BaseAppCompatActivity implements HomePromotionListView {

    /**
     * Holds the activity itself so that anonymous listeners and the adapter get a Context without
     * qualifying this.
     */
    public Context context;

    public HomePromotionListPresenter presenter;

    public ActionBarController actionBarController;
    public LoadingController loadingController;

    /**
     * Read from the "mall_code" intent extra; it is null when the extra is absent, and it is
     * passed on to the presenter unchanged.
     */
    public String mallCode;

    @BindView(R.id.rv_home_promotion_list)
    RecyclerView promotionListView;

    public HomePromotionListItemAdapter adapter;
    public ArrayList<PromotionItem> promotions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_promotion_list);

        this.context = this;
        // Must run before init, because init configures promotionListView, which stays null until
        // it is bound.
        ButterKnife.bind(this);

        // Read before init so the presenter is built with the mall code.
        mallCode = getIntent().getStringExtra("mall_code");

        // init must come before presenter.start and loadPromotionList, because it creates the
        // presenter they are called on.
        init();
        presenter.start();

        // The overlay is shown before the request so it already covers the screen if the answer
        // comes back quickly.
        showLoading();
        presenter.loadPromotionList();
    }

    private void init() {
        HomePromotionListInteractor interactor = new HomePromotionListInteractor();
        // The interactor gets this activity as its view, so results come back through the
        // HomePromotionListView callbacks below.
        interactor.setView(this);
        presenter = new HomePromotionListPresenter(
                this.disposableManager,
                interactor,
                mallCode
        );

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        promotions = new ArrayList<>();
        adapter = new HomePromotionListItemAdapter(
                context,
                R.layout.home_promotion_list_item,
                promotions
        );
        // Span count 2 gives two promotions per row.
        promotionListView.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing values are given in dp and converted to pixels here, so the gaps look the
        // same across screen densities.
        promotionListView.addItemDecoration(new GridSpacingItemDecoration(
                LayoutUtil.dpToPx(15), LayoutUtil.dpToPx(30)
        ));
        promotionListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the closing activity slides out to the right
        // instead of using the default transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setTitle(SpannableString spannableString) {
        // Uses the app's basic text colour, so the title set by the presenter matches the rest of
        // the screen.
        actionBarController.setTitle(0, spannableString, ResUtil.getColor(R.color.basic_text));
    }

    @Override
    public void showLoading() {
        this.loadingController.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the overlay that onCreate showed before the list request.
        this.loadingController.dismiss();
    }

    @Override
    public void onComplete(ArrayList<PromotionItem> results) {
        // Clears and refills the same list instance the adapter holds. Assigning a new list here
        // would leave the adapter drawing the old one. results must be non-null, because addAll
        // rejects null.
        promotions.clear();
        promotions.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }
}
