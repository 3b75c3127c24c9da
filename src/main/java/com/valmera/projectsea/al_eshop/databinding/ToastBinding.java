/*
 * Holds direct references to a toast layout's CardView root and its content container, icon, title
 * and message, looked up once. Both inflate methods end in bind, which fails at once if any of the
 * four child ids is absent.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;

/**
 * A view binding class for the layout toast.
 */
public final class ToastBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout toastContentLayout;

    @NonNull
    public final ImageView toastIconView;

    @NonNull
    public final TextView toastMessageView;

    @NonNull
    public final TextView toastTitleView;

    public ToastBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout toastContentLayout,
            @NonNull ImageView toastIconView,
            @NonNull TextView toastMessageView,
            @NonNull TextView toastTitleView
    ) {
        this.rootView = rootView;
        this.toastContentLayout = toastContentLayout;
        this.toastIconView = toastIconView;
        this.toastMessageView = toastMessageView;
        this.toastTitleView = toastTitleView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and then adds the view itself; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first absent
        // view, checked in the order content layout, icon, message, title.
        missingId: {
            id = R.id.toastContentLayout;
            LinearLayout toastContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (toastContentLayout == null) {
                break missingId;
            }

            id = R.id.toastIconView;
            ImageView toastIconView = ViewBindings.findChildViewById(rootView, id);
            if (toastIconView == null) {
                break missingId;
            }

            id = R.id.toastMessageView;
            TextView toastMessageView = ViewBindings.findChildViewById(rootView, id);
            if (toastMessageView == null) {
                break missingId;
            }

            id = R.id.toastTitleView;
            TextView toastTitleView = ViewBindings.findChildViewById(rootView, id);
            if (toastTitleView == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new ToastBinding((CardView) rootView, toastContentLayout, toastIconView,
                    toastMessageView, toastTitleView);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
