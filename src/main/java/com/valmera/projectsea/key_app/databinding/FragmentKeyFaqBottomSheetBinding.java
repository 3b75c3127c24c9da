/*
 * Abstract holder for the three views of the fragment_key_faq_bottom_sheet layout: an indicator
 * image, a RecyclerView and a title. It also offers static helpers that bind or inflate the
 * layout. Overloads without a component use DataBindingUtil's default component and delegate to
 * deprecated overloads that call ViewDataBinding. The constructor stores the views that a subclass
 * resolves.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKeyFaqBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTutorial;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentKeyFaqBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyFaqBottomSheetBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentKeyFaqBottomSheetBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.fragment_key_faq_bottom_sheet);
    }

    @NonNull
    public static FragmentKeyFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // params.
        return (FragmentKeyFaqBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_faq_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentKeyFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentKeyFaqBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_faq_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    /**
     * The subclass supplies the views in slot order; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    public FragmentKeyFaqBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIndicator
        , androidx.recyclerview.widget.RecyclerView rvTutorial
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
        this.rvTutorial = rvTutorial;
        this.tvTitle = tvTitle;
    }
}
