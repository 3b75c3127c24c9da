/*
 * Shows one shop's details, loaded by id from the launching intent and refreshed in place when a
 * related shop is tapped. onCreate inflates and binds the layout, wires router, presenter and
 * interactor in init, then asks the interactor for the shop while the loading overlay is shown and
 * the content stays hidden. onGetShop reveals the content and fills the banner pager, text fields,
 * HTML description, product row and related-shop row. User actions and local broadcasts go to the
 * interactor, and the view methods that open other screens hand off to the router. The context
 * field and every controller are created in onCreate and init, so no callback may run before them.
 */
package com.valmera.projectsea.core.shopping.shop.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.common.view.webview.CustomWebViewClient;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;
import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;
import com.valmera.projectsea.core.shopping.shop.list.ShopListViewModel;
import com.bramerel.positioning.positioning.ShopDetailInteractor;
import com.bramerel.positioning.positioning.ShopDetailPresenter;
import com.bramerel.positioning.positioning.ShopDetailRouter;
import com.bramerel.positioning.positioning.ShopDetailView;
import com.bramerel.positioning.positioning.ShopDetailViewModel;

import java.util.ArrayList;

public class ShopDetailActivity extends BaseAppCompatActivity implements ShopDetailView {

    /**
     * Set to this activity in onCreate before init runs; null until then.
     */
    public Context context;
    /**
     * Built in init with a presenter whose view is this activity, so loading, sharing, calling and
     * like updates all start here.
     */
    public ShopDetailInteractor interactor;
    public ShopDetailRouter navigator;
    public LayoutInflater layoutInflater;
    public LoadingController loadingController;
    public PagerIndicatorController bannerIndicator;
    /**
     * The same list object is given to bannerAdapter; onGetShop clears and refills it, then calls
     * notifyDataSetChanged so the pager picks up the new slides.
     */
    public ArrayList<Fragment> bannerFragments;
    public ViewPagerAdapter bannerAdapter;

    @BindView(R.id.lo_shop_detail_appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.lo_shop_detail_collapsingtoolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_shop_detail_action_bar_overlay)
    public View actionBarOverlayView;
    @BindView(R.id.sv_shop_detail)
    public View scrollView;
    @BindView(R.id.lo_shop_detail_banner)
    public FrameLayout bannerLayout;
    @BindView(R.id.vp_shop_detail_banner)
    public ViewPager bannerViewPager;
    @BindView(R.id.tv_shop_detail_name)
    public TextView nameView;
    @BindView(R.id.iv_shop_detail_logo)
    public ImageView logoView;
    @BindView(R.id.lo_shop_detail_use_k_dollar)
    public View useKDollarView;
    @BindView(R.id.tv_shop_detail_use_k_dollar)
    public TextView useKDollarTextView;
    @BindView(R.id.tv_shop_detail_address)
    public TextView addressView;
    @BindView(R.id.lo_shop_detail_opening_hour)
    public View openingHourView;
    @BindView(R.id.tv_shop_detail_opening_hour)
    public TextView openingHourTextView;
    @BindView(R.id.tv_shop_detail_contact)
    public TextView contactView;
    @BindView(R.id.wv_shop_detail_description)
    public WebView descriptionView;
    @BindView(R.id.lo_shop_detail_product_list_container)
    public View productListContainerView;
    @BindView(R.id.lo_shop_detail_product_list)
    public LinearLayout productListLayout;
    @BindView(R.id.tv_shop_detail_product_list_title)
    public TextView productListTitleView;
    @BindView(R.id.lo_shop_detail_related_shop_list_container)
    public View relatedShopListContainerView;
    @BindView(R.id.lo_shop_detail_related_shop_list)
    public LinearLayout relatedShopListLayout;
    @BindView(R.id.tv_shop_detail_related_shop_list_title)
    public TextView relatedShopListTitleView;
    @BindView(R.id.lo_shop_detail_map)
    public View mapLayout;
    @BindView(R.id.btn_shop_detail_map)
    public Button mapButton;
    @BindView(R.id.tv_shop_detail_title)
    public TextView titleView;

    /**
     * Handles the two actions registered in onCreate. A like event passes product_id (-1 if
     * absent), liked (false if absent) and the like_count string converted to an int to the
     * interactor.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards against a null intent or action before the equals calls below.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("open_k_dollar_page_filter")) {
                    interactor.openUseKDollarPage();
                } else if (intent.getAction().equals("like_shop_product_filter")) {
                    interactor.updateProductLike(intent.getIntExtra("product_id", -1),
                            intent.getBooleanExtra("liked", false),
                            ObjectUtil.convertStrToInt(intent.getStringExtra("like_count")));
                }
            }
        }
    };

    @OnClick({2131365936, 2131362112})
    public void clickMap() {

    }

    /**
     * The interactor looks up what to call; the number reaches the router only through callShop
     * below.
     */
    @OnClick(2131365937)
    public void clickToCall() {
        interactor.callShop();
    }

    @OnClick(2131362113)
    public void clickToUseKDollar() {
        interactor.openUseKDollarPage();
    }

    /**
     * Must run after ButterKnife.bind and after context is set, since it uses the bound views and
     * the context field.
     */
    public final void init() {
        this.navigator = new ShopDetailRouter(context);
        // The presenter gets this activity as its view before it is handed to the interactor, so
        // results can come back through the ShopDetailView callbacks.
        ShopDetailPresenter presenter = new ShopDetailPresenter();
        presenter.setView(this);
        interactor = new ShopDetailInteractor(disposableManager, presenter);

        layoutInflater = LayoutInflater.from(context);

        // loadingController must exist before onCreate calls showLoading.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));

        actionBarController.setLeftButton(0,
                ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE),
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        onBackPressed();
                    }
                });

        actionBarController.setTitleVisibility(View.GONE);

        actionBarController.setRightImageButton(0,
                ResUtil.getDrawableWithColorChanged(R.drawable.share, Color.WHITE),
                new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        interactor.shareShop();
                    }
                });

        actionBarController.setRightButtonVisibility(View.GONE);

        // Keeps the banner at a 375:250 width-to-height ratio of the screen width. Example at
        // density 3 on a 1080px screen: 1080 * 750 / 1125 = 720px. Multiplying before dividing
        // keeps the integer result from rounding down early.
        int bannerHeight = (LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250))
                / LayoutUtil.dpToPx(375);
        // With the numbers above, 720 - 144 = 576px; 48dp is also the minimum height given to the
        // collapsing toolbar below, so the overlay alpha reaches 1 when the banner has scrolled up
        // to that height.
        final float collapsedOffset = bannerHeight - LayoutUtil.dpToPx(48);
        // Fade in the action bar overlay as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a verticalOffset of -288 with a collapsedOffset of 576 gives alpha 0.5;
                // the offset is negative while collapsing, hence Math.abs.
                actionBarOverlayView.setAlpha((float) Math.abs(verticalOffset) / collapsedOffset);
            }
        });

        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));

        // Content stays hidden until onGetShop has data to show; the map section stays GONE there
        // too.
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        mapLayout.setVisibility(View.GONE);

        // The computed height is written into the existing layout params so the banner matches
        // collapsedOffset above.
        bannerLayout.getLayoutParams().height = bannerHeight;
        bannerIndicator = new PagerIndicatorController(context,
                (LinearLayout) findViewById(R.id.lo_shop_detail_banner_indicator),
                R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected,
                LayoutUtil.dpToPx(9));
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dots in step with swipes; onGetShop resets them to slide 0
                // on each load.
                bannerIndicator.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerFragments = new ArrayList<>();
        bannerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, bannerFragments);
        bannerViewPager.setAdapter(bannerAdapter);

        useKDollarTextView.setText(ResUtil.getString("shop_detail_lbl_support_k_dollar"));
        titleView.setText(ResUtil.getString("shop_detail_lbl_title"));
        productListTitleView.setText(ResUtil.getString("shop_detail_lbl_product_list_title"));
        relatedShopListTitleView.setText(ResUtil.getString("shop_detail_lbl_related_shop_list_title"));
        mapButton.setText(ResUtil.getString("shop_detail_btn_map"));

        // A fully transparent background lets the layout behind the description show through.
        descriptionView.setBackgroundColor(0x00000000);
        descriptionView.setWebViewClient(new CustomWebViewClient(context));
    }

    @Override
    public void onBackPressed() {
        // The slide-right transition is set after super so it applies to the finish triggered by
        // the back press.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_detail);
        context = this;
        ButterKnife.bind(this);
        init();
        showLoading();
        // Layout, binding, context and init must come first. init uses context and creates the
        // loading controller and interactor that these two calls need. A missing shop_id extra is
        // passed on as -1.
        interactor.loadShop(getIntent().getIntExtra("shop_id", -1));

        IntentFilter filter = new IntentFilter();
        filter.addAction("open_k_dollar_page_filter");
        filter.addAction("like_shop_product_filter");
        // Registered as not exported, so only broadcasts from inside the app reach the receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // e.g. if onCreate failed before registering it; the catch keeps onDestroy from crashing.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * Called for the first load and again after a related shop is tapped, so every section is
     * reset or rebuilt rather than appended to.
     */
    @Override
    public void onGetShop(ShopDetailViewModel model) {
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);

        // Expanding the app bar and scrolling to the top matter on reloads, where the previous
        // shop may have been scrolled down.
        appBarLayout.setExpanded(true);
        scrollView.scrollTo(0, 0);

        bannerFragments.clear();
        // With no image URLs a lone slide with an empty image_url argument is added, so the pager
        // and indicator always have at least one slide.
        if (model.getImageUrls().size() > 0) {
            for (String imageUrl : model.getImageUrls()) {
                Fragment fragment = new ImageSlideFragment();
                Bundle bundle = new Bundle();
                bundle.putString("image_url", imageUrl);
                fragment.setArguments(bundle);
                bannerFragments.add(fragment);
            }
        } else {
            Fragment fragment = new ImageSlideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_url", "");
            fragment.setArguments(bundle);
            bannerFragments.add(fragment);
        }
        bannerAdapter.notifyDataSetChanged();
        // The slide count comes from bannerFragments, so it is never below 1 here.
        bannerIndicator.setNumberOfSlides(bannerFragments.size());
        bannerIndicator.setCurrentPosition(0);

        nameView.setText(model.getName());
        // Glide is started only when ResUtil accepts the context; the application context ties the
        // request to the app rather than to this activity.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(model.getLogoUrl()))
                    .placeholder(R.drawable.placeholder)
                    .into(logoView);
        }
        if (model.isSupportKDollar()) {
            useKDollarView.setVisibility(View.VISIBLE);
        } else {
            useKDollarView.setVisibility(View.GONE);
        }

        addressView.setText(model.getAddress());
        // OR-ing the flag keeps the existing paint flags, and repeating it on each reload changes
        // nothing.
        addressView.setPaintFlags(addressView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // A null opening hour hides the whole row, label included.
        if (!ObjectUtil.isNull(model.getOpeningHour())) {
            openingHourView.setVisibility(View.VISIBLE);
            openingHourTextView.setText(model.getOpeningHour());
            openingHourTextView.setPaintFlags(openingHourTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            openingHourView.setVisibility(View.GONE);
        }

        contactView.setText(model.getContact());
        contactView.setPaintFlags(contactView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        DataUtil.loadHtmlWithContentReplacement(descriptionView, "CommonWebTemplate.html", model.getDescription());

        // Product rows are built by the same method the view interface exposes, so the section can
        // also be redrawn on its own.
        displayShopProducts(model.getProducts());

        // An empty related-shop list hides the whole container instead of showing an empty row.
        if (model.getRelatedShops().size() > 0) {
            relatedShopListContainerView.setVisibility(View.VISIBLE);
            // Clears rows from the previous shop so reloading does not duplicate them.
            relatedShopListLayout.removeAllViews();
            for (int i = 0; i < model.getRelatedShops().size(); i++) {
                // The element is cast to ShopListViewModel; any other element type throws
                // ClassCastException here.
                final ShopListViewModel shop = (ShopListViewModel) model.getRelatedShops().get(i);

                // Inflating with the parent but without attaching gives LinearLayout.LayoutParams
                // that can be adjusted before addView below.
                View shopListView = layoutInflater.inflate(R.layout.shop_list_item, relatedShopListLayout, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shopListView.getLayoutParams();
                // Only rows after the first get the 15dp left margin, so spacing sits between
                // items and not before the first.
                if (i > 0) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(15), 0, 0, 0);
                }

                FrameLayout imageItemLayout = (FrameLayout) shopListView.findViewById(R.id.lo_shop_list_item_image);
                // Each card and its image area are fixed at 160dp, so the image is square.
                shopListView.getLayoutParams().width = LayoutUtil.dpToPx(160);
                imageItemLayout.getLayoutParams().width = LayoutUtil.dpToPx(160);
                imageItemLayout.getLayoutParams().height = LayoutUtil.dpToPx(160);

                if (ResUtil.isValidContextForGlide(context)) {
                    Glide.with(context.getApplicationContext())
                            .load(AppPatchManager.getInstance().getImagePath(shop.getLogoUrl()))
                            .placeholder(R.drawable.placeholder)
                            .into((ImageView) shopListView.findViewById(R.id.iv_shop_list_item_image));
                }
                TextView shopNameItemView = (TextView) shopListView.findViewById(R.id.tv_shop_list_item_name);
                shopNameItemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                shopNameItemView.setText(shop.getName());
                TextView shopDescriptionItemView = (TextView) shopListView.findViewById(R.id.tv_shop_list_item_location);
                shopDescriptionItemView.setText(shop.getAddress());
                View newTagItemView = shopListView.findViewById(R.id.tv_shop_list_item_new_tag);
                if (shop.isDisplayNewTag()) {
                    newTagItemView.setVisibility(View.VISIBLE);
                } else {
                    newTagItemView.setVisibility(View.GONE);
                }
                View useKDollarItemLayout = shopListView.findViewById(R.id.lo_shop_list_item_support_k_dollar);
                if (shop.isSupportKDollar()) {
                    useKDollarItemLayout.setVisibility(View.VISIBLE);
                } else {
                    useKDollarItemLayout.setVisibility(View.GONE);
                }
                ((ImageView) shopListView.findViewById(R.id.iv_shop_list_item_support_k_dollar))
                        .setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.k_dollars, Color.WHITE));

                // Tapping a related shop reloads this screen rather than opening a new one:
                // content is hidden, the overlay alpha is reset because the app bar will be
                // expanded again, and onGetShop shows the new shop.
                shopListView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appBarLayout.setVisibility(View.GONE);
                        actionBarOverlayView.setAlpha(0.0f);
                        scrollView.setVisibility(View.GONE);
                        mapLayout.setVisibility(View.GONE);
                        showLoading();
                        interactor.loadShop(shop.getId());
                    }
                });
                relatedShopListLayout.addView(shopListView);
            }
        } else {
            relatedShopListContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the horizontal product row from scratch, with the same sizing and margin rules as
     * the related-shop row; an empty list hides the container.
     */
    @Override
    public void displayShopProducts(ArrayList<ProductListViewModel> products) {
        if (products.size() > 0) {
            productListContainerView.setVisibility(View.VISIBLE);
            // Removes rows from an earlier call so products are not listed twice.
            productListLayout.removeAllViews();
            for (int i = 0; i < products.size(); i++) {
                final ProductListViewModel model = products.get(i);

                View productItemView = layoutInflater.inflate(R.layout.shop_product_list_item, productListLayout, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productItemView.getLayoutParams();
                if (i > 0) {
                    layoutParams.setMargins(LayoutUtil.dpToPx(15), 0, 0, 0);
                }

                FrameLayout imageItemLayout = (FrameLayout) productItemView.findViewById(R.id.lo_shop_product_list_item_image);
                productItemView.getLayoutParams().width = LayoutUtil.dpToPx(160);
                imageItemLayout.getLayoutParams().width = LayoutUtil.dpToPx(160);
                imageItemLayout.getLayoutParams().height = LayoutUtil.dpToPx(160);

                if (ResUtil.isValidContextForGlide(context)) {
                    Glide.with(context.getApplicationContext())
                            .load(AppPatchManager.getInstance().getImagePath(model.getLogoUrl()))
                            .placeholder(R.drawable.placeholder)
                            .into((ImageView) productItemView.findViewById(R.id.iv_shop_product_list_item_image));
                }

                ImageView likeImageView = (ImageView) productItemView.findViewById(R.id.iv_shop_product_list_item_like);
                // Picks the filled or empty like icon from the product's liked flag; both are
                // tinted white.
                if (model.isLiked()) {
                    likeImageView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_on, Color.WHITE));
                } else {
                    likeImageView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.like_off, Color.WHITE));
                }

                ((TextView) productItemView.findViewById(R.id.tv_shop_product_list_item_like_count)).setText(model.getLikeCount());

                TextView productBrandItemView = (TextView) productItemView.findViewById(R.id.tv_shop_product_list_item_brand);
                // A null brand name hides the label so no empty line is left in the card.
                if (!ObjectUtil.isNull(model.getBrandName())) {
                    productBrandItemView.setVisibility(View.VISIBLE);
                    productBrandItemView.setText(model.getBrandName());
                } else {
                    productBrandItemView.setVisibility(View.GONE);
                }

                TextView productNameItemView = (TextView) productItemView.findViewById(R.id.tv_shop_product_list_item_product_name);
                productNameItemView.setText(model.getName());

                View shopNameItemView = productItemView.findViewById(R.id.tv_shop_product_list_item_shop_name);
                // The shop-name label in this item layout is hidden on every product row.
                shopNameItemView.setVisibility(View.GONE);

                View productPriceItemLayout = productItemView.findViewById(R.id.lo_shop_product_list_item_price);
                // A null price hides the whole price layout, not just its text.
                if (!ObjectUtil.isNull(model.getPrice())) {
                    productPriceItemLayout.setVisibility(View.VISIBLE);
                    TextView productPriceItemView = (TextView) productItemView.findViewById(R.id.tv_shop_product_list_item_price);
                    productPriceItemView.setText(model.getPrice());
                } else {
                    productPriceItemLayout.setVisibility(View.GONE);
                }

                productItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The product's GA title is logged before the product page is opened.
                        interactor.logProductClick(model.getGaTitle());
                        navigator.openProductDetailPage(model.getId());
                    }
                });
                productListLayout.addView(productItemView);
            }
        } else {
            productListContainerView.setVisibility(View.GONE);
        }
    }

    public void navigateToShop(int shopId, String logoUrl, String shopName, String description, String imageUrl, String address) {
        navigator.openShopMap(shopId, logoUrl, shopName, description, imageUrl, address);
    }

    @Override
    public void shareShop(String linkUrl) {
        navigator.shareShop(linkUrl);
    }

    @Override
    public void openUseKDollarPage() {
        navigator.openUseKDollarPage();
    }

    @Override
    public void callShop(String phoneNo) {
        navigator.callShop(phoneNo);
    }

    @Override
    public void openLoginBasePage(String eventMessage) {
        navigator.openLoginPage(eventMessage);
    }
}
