/*
 * Shows a tour map screen: the mall name and floor at the top and a horizontal pager with one
 * ArtPieceFragment per art piece passed in the intent. onCreate reads the type, mall code and art
 * piece list (an empty list when absent), binds views with ButterKnife, and runs init. init builds
 * the router, wires a TourMapController around a TourMapPresenter that weakly holds this activity,
 * sets up the action bar, and fills and sizes the pager. onCreate then shows loading and asks the
 * controller to load the map. Results return through the TourMapView callbacks setMap, showLoading
 * and hideLoading.
 */
package com.valmera.projectsea.core.wayfinding.tour;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.wayfinding.tour.artpiece.ArtPieceFragment;

import java.util.ArrayList;

import unnamed.TourMapController;
import unnamed.TourMapView;

public class TourMapActivity extends BaseAppCompatActivity implements TourMapView {
    @BindView(R.id.tv_way_finding_tour_map_mall_name)
    TextView mallNameView;

    @BindView(R.id.tv_way_finding_tour_map_mall_floor)
    TextView mallFloorView;

    @BindView(R.id.vp_way_finding_tour_map)
    ViewPager viewPager;

    public String mallCode;

    public ArrayList<ArtPiece> artPieces;
    public ArrayList<Fragment> fragments;

    public Constants.WAY_FINDING_TYPE wayFindingType;

    /**
     * Wraps the TourMapPresenter created in init; map data reaches setMap through that presenter.
     */
    public TourMapController presenter;

    public ViewPagerAdapter pagerAdapter;

    public TourMapRouter router;

    public Context context;
    public LoadingController loadingController;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    private void init() {
        // Given the activity itself because the router casts its context to Activity for the
        // transition.
        router = new TourMapRouter(context);

        TourMapPresenter tourMapPresenter = new TourMapPresenter();
        // The presenter keeps only a weak reference to this activity.
        tourMapPresenter.attachView(this);

        presenter = new TourMapController(tourMapPresenter);

        // Must exist before onCreate calls showLoading.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Close goes through onBackPressed, so it leaves with the slide-down animation.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("tour_map_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        fragments = new ArrayList<>();
        // Positions are 1-based: for 3 pieces the fragments get positions 1, 2 and 3, each with
        // total_count 3.
        for (int i = 0; i < artPieces.size(); i++) {
            ArtPieceFragment fragment = new ArtPieceFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("art_piece", artPieces.get(i));
            bundle.putInt("position", (i + 1));
            bundle.putInt("total_count", artPieces.size());

            fragment.setArguments(bundle);

            fragments.add(fragment);
        }
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Screen width minus 37dp on each side, scaled by 242/302, plus 16dp. At 1px per dp and a
        // 360px screen: (360-74)*242/302 = 69212/302 = 229, plus 16 gives 245. Multiplying before
        // dividing keeps the integer division from dropping precision early.
        viewPager.getLayoutParams().height = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(37.0F) * 2) * LayoutUtil.dpToPx(242.0F) / LayoutUtil.dpToPx(302.0F) + LayoutUtil.dpToPx(16.0F);
        // Leaves a 20dp gap between neighbouring pages.
        viewPager.setPageMargin(LayoutUtil.dpToPx(20.0F));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored without location permission: close instead of rebuilding the page
        if (savedInstanceState != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                // super.onCreate must still run before finishing. Passing null keeps the saved
                // state, including saved fragments, from being restored.
                super.onCreate(null);

                finish();
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
                return;
            }
        }

        super.onCreate(savedInstanceState);

        // Must come before ButterKnife.bind, which looks up views in this layout.
        setContentView(R.layout.way_finding_tour_map);

        context = this;

        // Fills mallNameView, mallFloorView and viewPager; init needs viewPager.
        ButterKnife.bind(this);

        wayFindingType = (Constants.WAY_FINDING_TYPE) getIntent().getSerializableExtra("type");
        mallCode = getIntent().getStringExtra("mall_code");
        artPieces = (ArrayList<ArtPiece>) getIntent().getSerializableExtra("art_pieces");
        // An empty list leaves the pager with no pages rather than failing in init.
        if (artPieces == null) {
            artPieces = new ArrayList<>();
        }

        init();

        // Shown before the load request; hideLoading is the callback that dismisses it.
        showLoading();
        presenter.loadMap(mallCode);
    }

    @Override
    public void setMap(String mallName, String floorName) {
        mallNameView.setText(mallName);
        // Floor text goes through setMallFloorName so it can also be changed on its own.
        setMallFloorName(floorName);
    }

    public void setMallFloorName(String floorName) {
        mallFloorView.setText(floorName);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {

    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {

    }
}
