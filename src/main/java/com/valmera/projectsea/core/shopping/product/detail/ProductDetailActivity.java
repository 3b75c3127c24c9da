/*
 * Shows one product and sends the user's actions to a ProductDetailInteractor. onCreate inflates
 * and binds the layout, init builds the router, presenter, interactor and UI controllers, then the
 * id from the intent is loaded under the loading overlay. onGetProduct fills the banner, shop
 * details, HTML description, related-product strip and buy bar from a ProductDetailViewModel. The
 * like, dislike, share, call and buy callbacks each handle a single event. Tapping a related
 * product hides the content and loads another id into this same activity, so each view that
 * onGetProduct touches is either reset or overwritten on every call.
 */
package com.valmera.projectsea.core.shopping.product.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.common.view.webview.CustomWebViewClient;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;
import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;
import com.bramerel.positioning.positioning.ProductDetailViewModel;
import com.bramerel.positioning.positioning.ProductDetailInteractor;
import com.bramerel.positioning.positioning.ProductDetailPresenter;
import com.bramerel.positioning.positioning.ProductDetailRouter;
import com.bramerel.positioning.positioning.ProductDetailView;

import java.util.ArrayList;

/**
 * Screen for one product. The overridden callbacks further down (onGetProduct, onLikeProduct,
 * shareProduct and the rest) are reached through ProductDetailView or the base class. The same
 * activity is reused when a related product is tapped, so onGetProduct can run many times.
 */
public class ProductDetailActivity extends BaseAppCompatActivity implements ProductDetailView
{
    @BindView(R.id.lo_shop_product_detail_appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.lo_shop_product_detail_collapsingtoolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_shop_product_detail_action_bar_overlay)
    public View actionBarOverlayView;
    @BindView(R.id.sv_shop_product_detail)
    public View scrollView;
    @BindView(R.id.lo_shop_product_detail_banner)
    public FrameLayout bannerLayout;
    @BindView(R.id.vp_shop_product_detail_banner)
    public ViewPager bannerViewPager;
    public PagerIndicatorController bannerIndicator;
    public ViewPagerAdapter bannerAdapter;
    public ArrayList<Fragment> slideFragments;
    @BindView(R.id.tv_shop_product_detail_product_name)
    public TextView productNameView;
    @BindView(R.id.lo_shop_product_detail_like)
    public FrameLayout likeLayout;
    @BindView(R.id.iv_shop_product_detail_like)
    public ImageView likeView;
    @BindView(R.id.tv_shop_product_detail_like_count)
    public TextView likeCountView;
    @BindView(R.id.tv_shop_product_detail_price)
    public TextView priceView;
    @BindView(R.id.tv_shop_product_detail_shop_name)
    public TextView shopNameView;
    @BindView(R.id.tv_shop_product_detail_contact)
    public TextView shopContactView;
    @BindView(R.id.tv_shop_product_detail_address)
    public TextView shopAddressView;
    @BindView(R.id.lo_shop_product_detail_opening_hour)
    public View shopOpeningHourView;
    @BindView(R.id.tv_shop_product_detail_opening_hour)
    public TextView shopOpeningHourTextView;
    @BindView(R.id.tv_shop_product_detail_title)
    public TextView titleView;
    @BindView(R.id.wv_shop_product_detail_description)
    public WebView descriptionView;
    @BindView(R.id.tv_shop_product_detail_product_list_title)
    public TextView relatedProductListTitleView;
    @BindView(R.id.lo_shop_product_detail_product_list_container)
    public View relatedProductListContainerView;
    @BindView(R.id.lo_shop_product_detail_product_list)
    public LinearLayout relatedProductListLayout;
    @BindView(R.id.lo_shop_product_detail_buy)
    public View buyLayout;
    @BindView(R.id.btn_shop_product_detail_buy)
    public Button buyButton;

    /**
     * Set to this activity in onCreate. It is passed to the router, controllers and Glide, and
     * buyProduct casts it back to Activity.
     */
    public Context context;

    public LoadingController loadingController;
    public LayoutInflater inflater;

    /**
     * Receives the share and call requests forwarded from shareProduct and callShop below.
     */
    public ProductDetailRouter shopActionController;

    /**
     * Created in init from the base class's disposableManager and the presenter. Every user action
     * here goes through it, so init must run before any click or load.
     */
    public ProductDetailInteractor productInteractor;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shop_product_detail);

        context = this;

        // Must follow setContentView and precede init, because init reads bound fields such as
        // appBarLayout and bannerViewPager, which are null before binding.
        ButterKnife.bind(this);
        // init must come before showLoading, since loadingController is only created inside init
        // and would still be null.
        init();
        showLoading();
        // A missing "product_id" extra becomes -1. Loading is shown before loadProduct is called, so
        // the spinner is already up when the request starts.
        productInteractor.loadProduct(getIntent().getIntExtra("product_id", -1));
    }

    public final void init()
    {
        shopActionController = new ProductDetailRouter(context);

        ProductDetailPresenter presenter = new ProductDetailPresenter();
        // The presenter is handed this activity before it is passed to ProductDetailInteractor.
        presenter.setView(this);

        productInteractor = new ProductDetailInteractor(disposableManager, presenter);

        inflater = LayoutInflater.from(context);

        // Wraps the shared loading overlay. showLoading and hideLoading below are thin wrappers
        // around it.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));

        actionBarController.setLeftButton(
                0,
                ResUtil.getDrawableWithColorChanged(R.drawable.back,
                        Color.WHITE),
                new OnSingleClickListener()
                {
                    @Override
                    public void onSingleClick(View v)
                    {
                        ProductDetailActivity.this.onBackPressed();
                    }
                }
        );

        actionBarController.setTitleVisibility(View.GONE);

        actionBarController.setRightImageButton(
                0,
                ResUtil.getDrawableWithColorChanged(R.drawable.share,
                        Color.WHITE),
                new OnSingleClickListener()
                {
                    @Override
                    public void onSingleClick(View v)
                    {
                        productInteractor.shareProduct();
                    }
                }
        );
        // The share button is configured and then hidden right away. No code in this class makes
        // it visible again, because actionBarController is a local variable.
        actionBarController.setRightButtonVisibility(View.GONE);

        int screenWidth = LayoutUtil.getScreenWidth(context);

        // diff is a float, so the division in the offset listener gives a fraction rather than an
        // integer. For example, with a 1080 px screen and a 48 dp bar of 144 px at 3x density,
        // diff is 936, and an offset of -468 gives an overlay alpha of 0.5.
        final float diff = screenWidth - LayoutUtil.dpToPx(48f);

        appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener()
                {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
                    {
                        // AppBarLayout reports offsets of zero or below as it collapses, so the
                        // absolute value is taken. The overlay is transparent when fully expanded
                        // and grows more opaque as the bar collapses.
                        actionBarOverlayView.setAlpha(Math.abs(verticalOffset) / diff);
                    }
                }
        );
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48f));

        // Hidden until data arrives. onGetProduct shows the app bar and scroll view, and the buy
        // bar only when isBuyable() is true.
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);

        // Makes the banner square, with its height equal to the screen width. This is set here in
        // onCreate, before the first layout pass.
        bannerLayout.getLayoutParams().height = screenWidth;

        bannerIndicator = new PagerIndicatorController(
                context,
                (LinearLayout) findViewById(R.id.lo_shop_product_detail_banner_indicator),
                R.drawable.pager_indicator_selected,
                R.drawable.pager_indicator_unselected,
                LayoutUtil.dpToPx(9f)
        );
        bannerViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener()
                {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels
                    )
                    {
                    }

                    @Override
                    public void onPageSelected(final int position)
                    {
                        // Keeps the indicator dots in step with the page the user swipes to.
                        bannerIndicator.setCurrentPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state)
                    {
                    }
                }
        );

        // onGetProduct clears and refills this same list, then calls notifyDataSetChanged on the
        // adapter built from it, so the list must not be replaced with a new one.
        slideFragments = new ArrayList<>();
        bannerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, slideFragments);
        bannerViewPager.setAdapter(bannerAdapter);

        likeLayout.setBackground(
                ResUtil.getDrawableWithColorChanged(R.drawable.solid_circle,
                        ResUtil.getColor(R.color.gold))
        );

        // Labels are looked up by resource key name at runtime through ResUtil rather than by
        // R.string ids.
        titleView.setText(ResUtil.getString("shop_product_detail_lbl_title"));
        relatedProductListTitleView.setText(ResUtil.getString("shop_product_detail_lbl_product_list_title"));
        buyButton.setText(ResUtil.getString("shop_product_detail_btn_buy"));

        // A color value of 0 is fully transparent, so the description WebView shows the layout's
        // background behind it.
        descriptionView.setBackgroundColor(0);
        descriptionView.setWebViewClient(new CustomWebViewClient(context));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide-right transition replaces the default
        // closing animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.iv_shop_product_detail_like)
    public void clickToLike()
    {
        // The overlay is shown before toggleLike so that it covers the screen while the request is
        // in flight.
        showLoading();
        productInteractor.toggleLike();
    }

    @OnClick(R.id.tv_shop_product_detail_contact)
    public void clickToCall()
    {
        productInteractor.callShop();
    }

    @OnClick(R.id.btn_shop_product_detail_buy)
    public void clickToBuy()
    {
        productInteractor.buyProduct();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error)
    {
        // Errors and update prompts are handled by BaseAppCompatActivity helpers, with this
        // activity as the context.
        handleBasicError(context, error);
    }

    @Override // update app
    public void onAppUpdate(Constants.APP_UPDATE mode)
    {
        handleAppUpdate(context, mode);
    }

    @Override
    public void showLoading()
    {
        loadingController.show();
    }

    @Override
    public void hideLoading()
    {
        loadingController.dismiss();
    }

    @Override
    public void onGetProduct(ProductDetailViewModel product)
    {
        // The screen name has the form "Product - location - category - title", taken from the
        // product's getGaLocation(), getGaCategory() and getGaTitle() values.
        FATracker.logScreen(this, "Product - " + product.getGaLocation() + " - " + product.getGaCategory() + " - " + product.getGaTitle());

        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        // Because the activity is reused for related products, the app bar is re-expanded and the
        // scroll position reset. Without this, the next product would open wherever the previous
        // one was left.
        appBarLayout.setExpanded(true);
        scrollView.scrollTo(0, 0);

        // Drops the previous product's slides so that banners do not pile up across reloads.
        slideFragments.clear();

        if (product.getImageUrls().size() > 0)
        {
            for (String image : product.getImageUrls())
            {
                ImageSlideFragment fragment = new ImageSlideFragment();
                Bundle args = new Bundle();

                args.putString("image_url", image);
                fragment.setArguments(args);

                slideFragments.add(fragment);
            }
        }
        else
        {
            // With no image URLs, one slide with an empty URL is still added. This way the pager
            // always has at least one page and the indicator shows a count of 1 rather than 0.
            ImageSlideFragment fragment = new ImageSlideFragment();
            Bundle args = new Bundle();

            args.putString("image_url", "");
            fragment.setArguments(args);

            slideFragments.add(fragment);
        }

        bannerAdapter.notifyDataSetChanged();

        // The indicator count and position are set directly here, not left to the page listener,
        // which is only triggered by page selection. The pager is then moved to page 0 without
        // animation.
        bannerIndicator.setNumberOfSlides(slideFragments.size());
        bannerIndicator.setCurrentPosition(0);
        bannerViewPager.setCurrentItem(0, false);

        productNameView.setText(product.getName());

        // The price row is hidden whenever ObjectUtil.isNull reports the price, so stale text from
        // an earlier product never shows.
        if (!ObjectUtil.isNull(product.getPrice()))
        {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(product.getPrice());
        }
        else
        {
            priceView.setVisibility(View.GONE);
        }

        shopNameView.setText(product.getShopName());

        if (product.isLiked())
        {
            likeView.setImageDrawable(
                    ResUtil.getDrawableWithColorChanged(R.drawable.like_on,
                            Color.WHITE)
            );
        }
        else
        {
            likeView.setImageDrawable(
                    ResUtil.getDrawableWithColorChanged(R.drawable.like_off,
                            Color.WHITE)
            );
        }

        likeCountView.setText(product.getLikeCount());

        shopContactView.setText(product.getShopContact());
        // ORing in UNDERLINE_TEXT_FLAG keeps the existing paint flags. Repeating it on every
        // reload leaves the result unchanged.
        shopContactView.setPaintFlags(shopContactView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        shopAddressView.setText(product.getShopAddress());
        shopAddressView.setPaintFlags(shopAddressView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The opening-hour row follows the same show-or-hide rule as the price, and its text is
        // underlined like the contact and address.
        if (!ObjectUtil.isNull(product.getShopOpeningHour()))
        {
            shopOpeningHourView.setVisibility(View.VISIBLE);
            shopOpeningHourTextView.setText(product.getShopOpeningHour());
            shopOpeningHourTextView.setPaintFlags(shopOpeningHourTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        else
        {
            shopOpeningHourView.setVisibility(View.GONE);
        }

        // The description is placed into the CommonWebTemplate.html template by DataUtil and
        // rendered in the WebView, whose client was set in init.
        DataUtil.loadHtmlWithContentReplacement(
                descriptionView,
                "CommonWebTemplate.html",
                product.getDescription()
        );

        if (product.getRelatedProducts().size() > 0)
        {
            relatedProductListContainerView.setVisibility(View.VISIBLE);
            // Clears the previous product's cards before adding new ones. In the else branch the
            // old cards are not removed, only hidden with their container.
            relatedProductListLayout.removeAllViews();

            for (int i = 0; i < product.getRelatedProducts().size(); i++)
            {
                // Each entry of getRelatedProducts() is cast to ProductListViewModel. Any other type
                // would throw ClassCastException here.
                final ProductListViewModel item = (ProductListViewModel) product.getRelatedProducts().get(i);
                View view = inflater.inflate(R.layout.shop_product_list_item, relatedProductListLayout, false);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

                // Only cards after the first get a 15 dp left margin. For three related products
                // the left margins are 0, 15 and 15 dp, so the gap appears only between cards.
                if (i > 0)
                {
                    params.setMargins(LayoutUtil.dpToPx(15f), 0, 0, 0);
                }

                FrameLayout imageLayout = view.findViewById(R.id.lo_shop_product_list_item_image);
                // Each card is fixed at 160 dp wide with a 160 dp square image area, overriding
                // whatever sizes the item layout declares.
                view.getLayoutParams().width = LayoutUtil.dpToPx(160f);
                imageLayout.getLayoutParams().width = LayoutUtil.dpToPx(160f);
                imageLayout.getLayoutParams().height = LayoutUtil.dpToPx(160f);

                // Glide is called only when ResUtil.isValidContextForGlide accepts the context.
                // The load uses the application context, and the URL passes through
                // AppPatchManager.getImagePath first.
                if (ResUtil.isValidContextForGlide(context))
                {
                    Glide.with(context.getApplicationContext())
                            .load(AppPatchManager.getInstance().getImagePath(item.getLogoUrl()))
                            .placeholder(R.drawable.placeholder)
                            .into((ImageView)view.findViewById(R.id.iv_shop_product_list_item_image));
                }

                ImageView likeIcon = view.findViewById(R.id.iv_shop_product_list_item_like);

                if (item.isLiked())
                {
                    likeIcon.setImageDrawable(
                            ResUtil.getDrawableWithColorChanged(R.drawable.like_on,
                                    Color.WHITE)
                    );
                }
                else
                {
                    likeIcon.setImageDrawable(
                            ResUtil.getDrawableWithColorChanged(R.drawable.like_off,
                                    Color.WHITE)
                    );
                }

                // This local likeCountView, like productNameView, shopNameView and priceView
                // further down, shadows the field of the same name. Inside this loop, those names
                // refer to the card's views, not the detail views.
                TextView likeCountView = view.findViewById(R.id.tv_shop_product_list_item_like_count);
                likeCountView.setText(item.getLikeCount());

                TextView brandView = view.findViewById(R.id.tv_shop_product_list_item_brand);

                if (!ObjectUtil.isNull(item.getBrandName()))
                {
                    brandView.setVisibility(View.VISIBLE);
                    brandView.setText(item.getBrandName());
                }
                else
                {
                    brandView.setVisibility(View.GONE);
                }

                TextView productNameView = view.findViewById(R.id.tv_shop_product_list_item_product_name);
                productNameView.setText(item.getName());

                TextView shopNameView = view.findViewById(R.id.tv_shop_product_list_item_shop_name);
                shopNameView.setText(item.getShopName());

                View priceLayoutView = view.findViewById(R.id.lo_shop_product_list_item_price);

                if (!ObjectUtil.isNull(item.getPrice()))
                {
                    priceLayoutView.setVisibility(View.VISIBLE);

                    TextView priceView = view.findViewById(R.id.tv_shop_product_list_item_price);
                    priceView.setText(item.getPrice());
                }
                else
                {
                    priceLayoutView.setVisibility(View.GONE);
                }

                // item is final so the listener can capture it. Each card reloads this activity
                // with its own id.
                view.setOnClickListener(
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Puts the screen back into its pre-data state, matching init:
                                // content hidden and overlay alpha 0 to suit an expanded app bar.
                                // onGetProduct then shows everything again for the new product.
                                appBarLayout.setVisibility(View.GONE);
                                actionBarOverlayView.setAlpha(0f);
                                scrollView.setVisibility(View.GONE);
                                buyLayout.setVisibility(View.GONE);

                                showLoading();
                                productInteractor.loadProduct(item.getId());
                            }
                        }
                );

                relatedProductListLayout.addView(view);
            }
        }
        else
        {
            relatedProductListContainerView.setVisibility(View.GONE);
        }

        // When the buy bar is shown, the scroll view gets a 90 dp bottom margin so the content can
        // scroll clear of the bar. Otherwise the margin is reset to 0, because a value left from a
        // previous product would persist.
        if (product.isBuyable())
        {
            buyLayout.setVisibility(View.VISIBLE);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = LayoutUtil.dpToPx(90f);
        }
        else
        {
            buyLayout.setVisibility(View.GONE);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
            params.bottomMargin = 0;
        }
    }

    @Override
    public void shareProduct(String webUrl)
    {
        shopActionController.shareProduct(webUrl);
    }

    @Override
    public void callShop(String phone)
    {
        shopActionController.callShop(phone);
    }

    @Override
    public void onDislikeProduct(int productId, String likeCount)
    {
        // Updates only the main like icon and count in place, with no reload of the product.
        likeView.setImageDrawable(
                ResUtil.getDrawableWithColorChanged(R.drawable.like_off,
                        Color.WHITE)
        );
        likeCountView.setText(likeCount);

        // Sends a broadcast with action like_shop_product_filter carrying the product id, the new
        // liked state and the count, so any receiver registered for that action can update its
        // copy. onLikeProduct sends the same extras with liked set to true.
        Intent intent = new Intent("like_shop_product_filter");
        intent.putExtra("product_id", productId);
        intent.putExtra("liked", false);
        intent.putExtra("like_count", likeCount);

        sendBroadcast(intent);
    }

    @Override
    public void onLikeProduct(int productId, String likeCount)
    {
        likeView.setImageDrawable(
                ResUtil.getDrawableWithColorChanged(R.drawable.like_on,
                        Color.WHITE)
        );
        likeCountView.setText(likeCount);

        Intent intent = new Intent("like_shop_product_filter");
        intent.putExtra("product_id", productId);
        intent.putExtra("liked", true);
        intent.putExtra("like_count", likeCount);

        sendBroadcast(intent);
    }

    @Override
    public void buyProduct(String buyUrl)
    {
        // The cast holds because context is always this activity, as set in onCreate. The buy URL
        // is opened through AppFlowController as a website page.
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, buyUrl, null);
    }
}
