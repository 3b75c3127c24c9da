/*
 * Toolbar whose inflated child layout supplies left, middle and right containers, a title text,
 * title and back images and a progress bar. onFinishInflate calls initViews, which looks up those
 * children and works out button sizes from the titlebar_height dimension. Every other method
 * dereferences those fields, so none of them works before inflation finishes. The add helpers
 * build image or text buttons in code and place them in the side containers, and the right-side
 * setters act on the first right child. The remaining methods change visibility, title text and
 * colour, or clear containers.
 */
package com.velnevia.lib.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.velnevia.lib.base.R;
import com.velnevia.lib.base.utils.StringUtils;

/**
 * @usage: 作为app的顶部标题栏
 */
@SuppressLint("NewApi")
public class TitleBar extends Toolbar {
    public RelativeLayout midContainer;
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public RelativeLayout titleBarLayout;
    public ProgressBar progressBar;
    public TextView titleText;
    public LinearLayout titleAndBackContainer;
    /**
     * Bar height in pixels, which is also the base for button height, margins and text padding.
     */
    public int titleBarHeight;
    public ImageView titleImg;
    public ImageView backImg;
    public int buttonTextSize;
    public int buttonTextSizeLong;
    /**
     * Set equal to titleBarHeight, so image buttons are square and text buttons fill the bar's
     * full height.
     */
    public int buttonHeight;
    public int buttonMargin;

    /**
     * Every view field stays null until onFinishInflate runs initViews.
     */
    public TitleBar(Context context, AttributeSet attr) {
        super(context, attr);

    }

    /**
     * Puts the listener on titleAndBackContainer rather than on backImg, so the tappable area is
     * the whole container. Returns the back ImageView.
     */
    public final ImageView setBackImage(int imgRid, OnClickListener listener) {
        backImg.setImageResource(imgRid);
        titleAndBackContainer.setOnClickListener(listener);
        return backImg;
    }

    public ImageView addBackImage(Activity activity) {
        // Uses the icon_back_normal mipmap and calls onBackPressed on tap. A null activity makes
        // the tap do nothing.
        return setBackImage(R.mipmap.icon_back_normal, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null)
                    activity.onBackPressed();
            }
        });
    }

    public ImageView addBackImage(OnClickListener listener) {
        return setBackImage(R.mipmap.icon_back_normal, listener);
    }

    /**
     * Same as the single-argument activity form, but with an image resource chosen by the caller.
     */
    public ImageView addBackImage(Activity activity, int closeImage) {
        return setBackImage(closeImage, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null)
                    activity.onBackPressed();
            }
        });
    }

    public ImageView addLeftImage(int imgRid, OnClickListener listener) {
        // Only one left view is allowed. When one already exists, nothing is added and null is
        // returned, so callers must check for null.
        if (leftContainer.getChildCount() > 0){
            return null;
        }
        ImageView imgView = new ImageView(getContext());
        // Square image with buttonMargin on both sides. For example, a 100 px bar gives a 100 by
        // 100 image with 23 px margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonHeight, buttonHeight);
        layoutParams.setMargins(buttonMargin, 0, buttonMargin, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        imgView.setLayoutParams(layoutParams);
        imgView.setImageResource(imgRid);
        imgView.setOnClickListener(listener);
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        leftContainer.addView(imgView);
        return imgView;
    }

    public TextView addLeftTextView(String name, OnClickListener listener) {
        // Same one-child rule as addLeftImage: null comes back when the left side is already
        // taken.
        if (leftContainer.getChildCount() > 0)
            return null;
        TextView txtView = new TextView(getContext());
        LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight);
        // Left margin is half of buttonMargin and right margin a tenth of the bar height. For a
        // 100 px bar that is 23 / 2 = 11 px and 10 px.
        layoutPrams.setMargins(buttonMargin / 2, 0, (int) (titleBarHeight * 0.1f), 0);
        layoutPrams.gravity = Gravity.CENTER_VERTICAL;
        txtView.setText(name);
        // When StringUtils.getChineseCharLength returns more than 2, the separate long-label size
        // is used in place of the normal size.
        if (StringUtils.getChineseCharLength(name) > 2){
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizeLong);
        } else {
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }
        txtView.setTextColor(0xFFFFFFFF);
        txtView.setPadding((int) (titleBarHeight * 0.1f), 0, (int) (titleBarHeight * 0.1f), 0);
        txtView.setGravity(Gravity.CENTER);
        txtView.setOnClickListener(listener);
        txtView.setBackground(getResources().getDrawable(R.drawable.bg_title_button));
        leftContainer.addView(txtView, layoutPrams);
        return txtView;
    }

    /**
     * No child-count check runs here, unlike the left helpers, so each call appends another image.
     * No margins are set.
     */
    public ImageView addRightImage(int imgRid, OnClickListener listener) {
        ImageView imgView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonHeight, buttonHeight);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        imgView.setLayoutParams(layoutParams);
        imgView.setImageResource(imgRid);
        imgView.setOnClickListener(listener);
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rightContainer.addView(imgView);
        return imgView;
    }

    public TextView addRightTextView(String name, OnClickListener listener) {
        return addRightTextView(name, 0xFFFFFFFF, listener);
    }

    /**
     * Builds a full-height text button in the given colour, with the same sizing, padding and
     * background rules as addLeftTextView.
     */
    public TextView addRightTextView(String name, int color, OnClickListener listener) {
        // An existing right view toggles the container's visibility instead of adding another
        if (rightContainer.getChildCount() > 0){
            if(rightContainer.getVisibility() == View.GONE){
                rightContainer.setVisibility(View.VISIBLE);
            }else {
                rightContainer.setVisibility(View.GONE);
            }
            // A second call therefore hides the container and a third shows it again. Both return
            // null, and the name, colour and listener passed to those calls are ignored.
            return null;
        }

        TextView txtView = new TextView(getContext());
        LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight);
        layoutPrams.setMargins(buttonMargin / 2, 0, (int) (titleBarHeight * 0.1f), 0);
        layoutPrams.gravity = Gravity.CENTER_VERTICAL;
        txtView.setText(name);
        if (StringUtils.getChineseCharLength(name) > 2){
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizeLong);
        } else {
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }
        txtView.setTextColor(color);
        txtView.setPadding((int) (titleBarHeight * 0.1f), 0, (int) (titleBarHeight * 0.1f), 0);
        txtView.setGravity(Gravity.CENTER);
        txtView.setOnClickListener(listener);
        txtView.setBackground(getResources().getDrawable(R.drawable.bg_title_button));
        rightContainer.addView(txtView, layoutPrams);
        return txtView;
    }

    /**
     * The first right child must be a TextView, as placed by addRightTextView. If addRightImage
     * put an ImageView there, the cast throws ClassCastException.
     */
    public void setRightTextViewVisible(int visible) {
        if (rightContainer.getChildCount() > 0) {
            TextView txtView = (TextView) rightContainer.getChildAt(0);
            if (txtView != null)
                txtView.setVisibility(visible);
        }
    }

    /**
     * Works for any view type and changes only that child, never the container's own visibility.
     */
    public void setRightViewVisible(int visible) {
        if (rightContainer.getChildCount() > 0) {
            rightContainer.getChildAt(0).setVisibility(visible);
        }
    }

    public void setTitleImg(int resId) {
        // Any id above zero shows the image as its background drawable. Zero or below hides it
        // with GONE.
        if (resId > 0) {
            titleImg.setVisibility(View.VISIBLE);
            titleImg.setBackgroundResource(resId);
        } else {
            titleImg.setVisibility(View.GONE);
        }
    }

    /**
     * Same TextView precondition on the first right child as setRightTextViewVisible.
     */
    public void setRightTextView(String name) {
        if (rightContainer.getChildCount() > 0) {
            TextView txtView = (TextView) rightContainer.getChildAt(0);
            if (txtView != null) {
                txtView.setText(name);
            }
        }
    }

    public void setRightTextViewColor(int color) {
        if (rightContainer.getChildCount() > 0) {
            TextView txtView = (TextView) rightContainer.getChildAt(0);
            if (txtView != null) {
                txtView.setTextColor(color);
            }
        }
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the string from resources into titleText without calling super, so the
        // Toolbar's built-in title stays unset.
        titleText.setText(getContext().getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence name) {
        titleText.setText(name);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Each call adds another child that fills the middle container. Earlier children stay until
     * removeMidViews is called.
     */
    public void setMidContainView(View view) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        midContainer.addView(view, params);
    }

    /**
     * Clears only the left and right containers. The middle container and the bar's own inflated
     * children stay in place.
     */
    @Override
    public void removeAllViews() {
        removeLeftViews();
        removeRightViews();
    }

    public void removeLeftViews() {
        leftContainer.removeAllViews();
    }

    public void removeMidViews() {
        midContainer.removeAllViews();
    }

    public void removeRightView(View view) {
        rightContainer.removeView(view);
    }

    public void removeRightViews() {
        rightContainer.removeAllViews();
    }

    public void setRightStates(int states) {
        // Does nothing while the right container is empty, so an empty container keeps its current
        // visibility.
        if (rightContainer.getChildCount() > 0) {
            rightContainer.setVisibility(states);
        }
    }

    /**
     * true hides the whole bar with GONE so it takes no layout space, and false shows it again.
     */
    public void hideTitleBar(boolean bool) {
        if (bool) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }
    }

    public void removeLeftView(View view) {
        leftContainer.removeView(view);
    }

    public void setTitleBackgroundResource(int resId) {
        titleBarLayout.setBackgroundResource(resId);
    }

    public void showProgressbar(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void initViews() {
        titleBarLayout =findViewById(R.id.lyTitleBar);
        titleText =findViewById(R.id.txtTitle);
        leftContainer =findViewById(R.id.lyLeftContainer);
        rightContainer =findViewById(R.id.lyRightContainer);
        midContainer =findViewById(R.id.lyMidContainer);
        titleAndBackContainer =findViewById(R.id.lyTitleAndBackBtn);
        progressBar =findViewById(R.id.pbLoading);
        titleImg =findViewById(R.id.ivTitleImg);
        backImg =findViewById(R.id.ivBackImg);

        // getDimensionPixelSize returns whole pixels, and the button sizes below all scale from
        // this height.
        titleBarHeight = getResources().getDimensionPixelSize(R.dimen.titlebar_height);
        buttonTextSize = getResources().getDimensionPixelSize(R.dimen.titlebar_btn_textsize);
        buttonTextSizeLong = getResources().getDimensionPixelSize(R.dimen.titlebar_btn_textsize_long);
        buttonHeight = titleBarHeight;
        // The cast truncates: a 130 px bar gives 29.9, which is stored as 29.
        buttonMargin = (int) (titleBarHeight * 0.23f);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super, so the children inflated from XML are attached before initViews looks
        // them up.
        initViews();
    }
}
