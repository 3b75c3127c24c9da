/*
 * Abstract binding for the fragment_al_eshop_product_detail layout. It holds a final, typed
 * reference to each view with an id in that layout, plus nested binding objects for the
 * sub-layouts it includes. Its static inflate and bind methods either inflate the layout or attach
 * to a view that is already inflated. Both routes go through ViewDataBinding, which resolves the
 * concrete binding class for the layout id. That class reads the views out of its mapped array and
 * passes them to the constructor, and the fields never change afterwards.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBinding;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentAlEshopProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ShareIcon;

  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final ConstraintLayout bookmarkSection;

  @NonNull
  public final ConstraintLayout bookmarkShareSection;

  @NonNull
  public final View bookmarkShareSectionSeparator;

  @NonNull
  public final ConstraintLayout bottomButtonContainer;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView btnSizeGuide;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView favouriteText;

  @NonNull
  public final ConstraintLayout layoutAddToBag;

  @NonNull
  public final LinearLayout layoutVariantOptions;

  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final CustomShapePagerIndicator mediaPagerIndicator;

  @NonNull
  public final LoopingViewPager mediaViewPager;

  /**
   * Nested binding for an included sub-layout; reach its own views through this object, not
   * through fields on this class.
   */
  @NonNull
  public final AlEshopStoreProductDetailReturnPolicyBinding productDetailReturnPolicyLayout;

  @NonNull
  public final AlEshopStoreProductDetailShippingPolicyBinding productDetailShippingPolicyLayout;

  @NonNull
  public final AlEshopStoreProductDetailSpecificationBinding productDetailSpecificationLayout;

  @NonNull
  public final FlowLayout productDisplayTags;

  @NonNull
  public final WebView productInfo;

  @NonNull
  public final TextView productInfoTitle;

  @NonNull
  public final TextView productName;

  /**
   * productOption, productSize and productVariants are three separate instances of the same
   * variants binding, one per inclusion of that layout, so each one drives its own copy of those
   * views.
   */
  @NonNull
  public final ViewProductVariantsBinding productOption;

  @NonNull
  public final ViewProductVariantsBinding productSize;

  @NonNull
  public final ViewProductVariantsBinding productVariants;

  /**
   * Nested binding whose type comes from the base module's databinding package rather than this
   * module's, so changes to that layout affect this field's members.
   */
  @NonNull
  public final ViewHomeAlProductsForYouBinding productsForYouLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareSection;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final View space;

  @NonNull
  public final FrameLayout storeProductDetailToastLayout;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddToBag;

  @NonNull
  public final TextView tvCheckoutSummaryTitle;

  @NonNull
  public final TextView tvContinuousPurchase;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Takes the root view and every view reference already resolved by the concrete class.
   * _localFieldCount is how many observable local fields the base class tracks; the concrete class
   * passes 4, one per nested binding it observes. Several neighbouring parameters share a type,
   * such as the three ViewProductVariantsBinding ones, so a swapped argument still compiles but
   * binds the wrong view; keep the order in step with the caller.
   */
  public FragmentAlEshopProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ShareIcon, ALEshopActionBar actionBar,
      ConstraintLayout bookmarkSection, ConstraintLayout bookmarkShareSection,
      View bookmarkShareSectionSeparator, ConstraintLayout bottomButtonContainer, TextView brand,
      TextView btnSizeGuide, TextView category, LinearLayout contentLayout, ImageView favouriteIcon,
      TextView favouriteText, ConstraintLayout layoutAddToBag, LinearLayout layoutVariantOptions,
      OneAppLoadingView loadingView, CustomShapePagerIndicator mediaPagerIndicator,
      LoopingViewPager mediaViewPager,
      AlEshopStoreProductDetailReturnPolicyBinding productDetailReturnPolicyLayout,
      AlEshopStoreProductDetailShippingPolicyBinding productDetailShippingPolicyLayout,
      AlEshopStoreProductDetailSpecificationBinding productDetailSpecificationLayout,
      FlowLayout productDisplayTags, WebView productInfo, TextView productInfoTitle,
      TextView productName, ViewProductVariantsBinding productOption,
      ViewProductVariantsBinding productSize, ViewProductVariantsBinding productVariants,
      ViewHomeAlProductsForYouBinding productsForYouLayout, NestedScrollView scrollView,
      ConstraintLayout shareSection, TextView shareText, View space,
      FrameLayout storeProductDetailToastLayout, TextView tvActualPrice, TextView tvAddToBag,
      TextView tvCheckoutSummaryTitle, TextView tvContinuousPurchase, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShareIcon = ShareIcon;
    this.actionBar = actionBar;
    this.bookmarkSection = bookmarkSection;
    this.bookmarkShareSection = bookmarkShareSection;
    this.bookmarkShareSectionSeparator = bookmarkShareSectionSeparator;
    this.bottomButtonContainer = bottomButtonContainer;
    this.brand = brand;
    this.btnSizeGuide = btnSizeGuide;
    this.category = category;
    this.contentLayout = contentLayout;
    this.favouriteIcon = favouriteIcon;
    this.favouriteText = favouriteText;
    this.layoutAddToBag = layoutAddToBag;
    this.layoutVariantOptions = layoutVariantOptions;
    this.loadingView = loadingView;
    this.mediaPagerIndicator = mediaPagerIndicator;
    this.mediaViewPager = mediaViewPager;
    this.productDetailReturnPolicyLayout = productDetailReturnPolicyLayout;
    this.productDetailShippingPolicyLayout = productDetailShippingPolicyLayout;
    this.productDetailSpecificationLayout = productDetailSpecificationLayout;
    this.productDisplayTags = productDisplayTags;
    this.productInfo = productInfo;
    this.productInfoTitle = productInfoTitle;
    this.productName = productName;
    this.productOption = productOption;
    this.productSize = productSize;
    this.productVariants = productVariants;
    this.productsForYouLayout = productsForYouLayout;
    this.scrollView = scrollView;
    this.shareSection = shareSection;
    this.shareText = shareText;
    this.space = space;
    this.storeProductDetailToastLayout = storeProductDetailToastLayout;
    this.tvActualPrice = tvActualPrice;
    this.tvAddToBag = tvAddToBag;
    this.tvCheckoutSummaryTitle = tvCheckoutSummaryTitle;
    this.tvContinuousPurchase = tvContinuousPurchase;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentAlEshopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation by layout id; inflateInternal picks the binding class mapped to
   * that layout, so the type parameter here must match that layout's binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAlEshopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopProductDetailBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_detail, root, attachToRoot, component);
  }

  /**
   * Parentless form: the same as inflating with a null root and attachToRoot false, so the
   * returned root has no parent layout params until the caller attaches it.
   */
  @NonNull
  public static FragmentAlEshopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the four-argument form, but with no parent, so the caller always has to
   * attach the root.
   */
  @Deprecated
  @NonNull
  public static FragmentAlEshopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopProductDetailBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_detail, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_al_eshop_product_detail, for
   * example by code that inflated the layout itself; the view passed must be that layout's root.
   */
  public static FragmentAlEshopProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and is typed as ViewDataBinding, hence the
    // downcast to this class.
    return (FragmentAlEshopProductDetailBinding)bind(component, view, R.layout.fragment_al_eshop_product_detail);
  }
}
