/*
 * Abstract data binding for the content detail list item layout. It holds final references to that
 * layout's twelve views, assigned once in the constructor, and the two bindable variables item and
 * themeModel, whose setters are left to a subclass. The static inflate and bind methods create or
 * wrap a binding for R.layout.view_content_detail_item and cast it to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.generalconent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.generalconent.R;
import com.valmera.projectsea.generalconent.al.model.ALContentDetailItem;
import com.valmera.projectsea.generalconent.al.theme.ContentDetailTheme;

public abstract class ViewContentDetailItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ALContentDetailItem mItem;
    @Bindable
    protected ContentDetailTheme mThemeModel;
    // views
    @NonNull
    public final View bottomGradient;
    @NonNull
    public final MaterialButton btnViewDetail;
    @NonNull
    public final CustomShapePagerIndicator contentDetailListItemMainHeaderIndicator;
    @NonNull
    public final LoopingViewPager contentDetailListItemMainHeaderViewPager;
    @NonNull
    public final ImageView imvScanQR;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvDesHardCode;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNewWorld;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    @NonNull
    public final View viewEnd;

    /**
     * The local field count tells the base class how many observable slots the subclass will use;
     * the views arrive already resolved from the inflated layout.
     */
    public ViewContentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomGradient
        , MaterialButton btnViewDetail
        , CustomShapePagerIndicator contentDetailListItemMainHeaderIndicator
        , LoopingViewPager contentDetailListItemMainHeaderViewPager
        , ImageView imvScanQR
        , TextView tvAuthor
        , TextView tvDesHardCode
        , TextView tvDescription
        , TextView tvNewWorld
        , TextView tvTitle
        , View view
        , View viewEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.btnViewDetail = btnViewDetail;
        this.contentDetailListItemMainHeaderIndicator = contentDetailListItemMainHeaderIndicator;
        this.contentDetailListItemMainHeaderViewPager = contentDetailListItemMainHeaderViewPager;
        this.imvScanQR = imvScanQR;
        this.tvAuthor = tvAuthor;
        this.tvDesHardCode = tvDesHardCode;
        this.tvDescription = tvDescription;
        this.tvNewWorld = tvNewWorld;
        this.tvTitle = tvTitle;
        this.view = view;
        this.viewEnd = viewEnd;
    }

    /**
     * Implemented by the subclass; the matching getter only reads the protected field, so it
     * reflects whatever that subclass stores.
     */
    public abstract void setItem(@Nullable ALContentDetailItem item);
    @Nullable
    public ALContentDetailItem getItem() {
        return mItem;
    }
    public abstract void setThemeModel(@Nullable ContentDetailTheme themeModel);
    @Nullable
    public ContentDetailTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewContentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewContentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewContentDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_content_detail_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewContentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewContentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewContentDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_content_detail_item, root, attachToRoot, bindingComponent);
    }
    public static ViewContentDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewContentDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for an already inflated view; the
        // result is cast to this type.
        return (ViewContentDetailItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_content_detail_item);
    }
}
