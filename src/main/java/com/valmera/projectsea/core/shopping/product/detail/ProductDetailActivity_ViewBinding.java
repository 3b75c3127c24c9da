/*
 * Connects the fields and click handlers of ProductDetailActivity to views inside a root view,
 * then tears them down again. The constructor looks up each annotated id, stores the view in the
 * target's field, and for the like icon, contact text and buy button also attaches a click
 * listener that calls clickToLike, clickToCall or clickToBuy. unbind nulls every bound field and
 * removes those three listeners. The binding is one-shot, so a second unbind throws.
 */
package com.valmera.projectsea.core.shopping.product.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ProductDetailActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners later.
   */
  public View likeClickView;
  public View contactClickView;
  public View buyClickView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or every
    // required lookup will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_shop_product_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.scrollView = Utils.findRequiredView(source, R.id.sv_shop_product_detail, "field 'scrollView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_shop_product_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_product_name, "field 'productNameView'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_detail_like, "field 'likeLayout'", FrameLayout.class);
    // The like view is found once and then both cast into the likeView field and given the click
    // listener, so the field and the handler share the same view.
    view = Utils.findRequiredView(source, R.id.iv_shop_product_detail_like, "field 'likeView' and method 'clickToLike'");
    target.likeView = Utils.castView(view, R.id.iv_shop_product_detail_like, "field 'likeView'", ImageView.class);
    likeClickView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap calls clickToLike
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToLike();
      }
    });
    target.likeCountView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_like_count, "field 'likeCountView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_price, "field 'priceView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_shop_name, "field 'shopNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_product_detail_contact, "field 'shopContactView' and method 'clickToCall'");
    target.shopContactView = Utils.castView(view, R.id.tv_shop_product_detail_contact, "field 'shopContactView'", TextView.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCall();
      }
    });
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_address, "field 'shopAddressView'", TextView.class);
    target.shopOpeningHourView = Utils.findRequiredView(source, R.id.lo_shop_product_detail_opening_hour, "field 'shopOpeningHourView'");
    target.shopOpeningHourTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_opening_hour, "field 'shopOpeningHourTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_shop_product_detail_description, "field 'descriptionView'", WebView.class);
    target.relatedProductListTitleView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_detail_product_list_title, "field 'relatedProductListTitleView'", TextView.class);
    target.relatedProductListContainerView = Utils.findRequiredView(source, R.id.lo_shop_product_detail_product_list_container, "field 'relatedProductListContainerView'");
    target.relatedProductListLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_detail_product_list, "field 'relatedProductListLayout'", LinearLayout.class);
    target.buyLayout = Utils.findRequiredView(source, R.id.lo_shop_product_detail_buy, "field 'buyLayout'");
    view = Utils.findRequiredView(source, R.id.btn_shop_product_detail_buy, "field 'buyButton' and method 'clickToBuy'");
    target.buyButton = Utils.castView(view, R.id.btn_shop_product_detail_buy, "field 'buyButton'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Guards against double unbinding. The target is read into a local first so that the field can
    // be cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields bound in the constructor are cleared. Fields the activity sets itself, such as
    // bannerIndicator or productInteractor, are left alone.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.scrollView = null;
    target.bannerLayout = null;
    target.bannerViewPager = null;
    target.productNameView = null;
    target.likeLayout = null;
    target.likeView = null;
    target.likeCountView = null;
    target.priceView = null;
    target.shopNameView = null;
    target.shopContactView = null;
    target.shopAddressView = null;
    target.shopOpeningHourView = null;
    target.shopOpeningHourTextView = null;
    target.titleView = null;
    target.descriptionView = null;
    target.relatedProductListTitleView = null;
    target.relatedProductListContainerView = null;
    target.relatedProductListLayout = null;
    target.buyLayout = null;
    target.buyButton = null;

    // Removing the listeners stops these views from keeping a handler that still refers to the
    // target activity.
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
