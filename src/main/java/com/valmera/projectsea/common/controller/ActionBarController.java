package com.valmera.projectsea.common.controller;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

/**
 * Deprecated wrapper around the shared action bar layout. It looks up eight child views once and
 * exposes setters that change only what they are given.
 */
@Deprecated
public class ActionBarController {

    public View rootView;

    // 여기서부터 8개 아이템으로 구성됨
    public View backgroundView;                    // 액션바 백그라운드
    public ImageButton leftButton;                 // 왼쪽 버튼
    public View titleLayout;                       // 타이틀 레이아웃
    public TextView titleView;                     // 타이틀 텍스트
    public ImageView nextToTitleImage;             // 타이틀 옆 이미지
    public ImageButton rightImageButton;           // 오른쪽 이미지 버튼
    public TextView notificationBadge;             // 알림 배지
    public Button rightButton;                     // 오른쪽 텍스트 버튼

    public ActionBarController(View rootView) {
        // 레퍼런스 세팅
        this.rootView = rootView;
        // Every id must exist under rootView. findViewById returns null for a missing id, and the
        // matching setter then throws NullPointerException.
        backgroundView = rootView.findViewById(R.id.v_common_action_bar_background);
        leftButton = rootView.findViewById(R.id.ib_common_action_bar_btn_left);
        titleLayout = rootView.findViewById(R.id.lo_common_action_bar_title);
        titleView = rootView.findViewById(R.id.tv_common_action_bar_title);
        nextToTitleImage = rootView.findViewById(R.id.iv_common_action_bar_next_to_title);
        rightImageButton = rootView.findViewById(R.id.ib_common_action_bar_btn_right);
        notificationBadge = rootView.findViewById(R.id.tv_common_action_bar_notification_badge);
        rightButton = rootView.findViewById(R.id.btn_common_action_bar_btn_right);
    }

    /**
     * 외부에서 필요하여 우측 버튼의 레퍼런스를 내보냄
     *
     * @return 우측 버튼 레퍼런스
     */
    public Button getRightButton() {
        return rightButton;
    }

    /**
     * 액션바 전체의 투명도를 설정한다.
     *
     * @param alpha 투명도
     */
    public void setAlpha(float alpha) {
        rootView.setAlpha(alpha);
    }

    /**
     * 액션바 백그라운드 이미지의 투명도를 설정한다.
     *
     * @param alpha 투명도
     */
    public void setBackgroundAlpha(float alpha) {
        backgroundView.setAlpha(alpha);
    }

    /**
     * 액션바 백그라운드를 설정한다.
     *
     * @param resId 액션바 백그라운드 리소스 아이디
     */
    public void setBackgroundRes(int resId) {
        // -1 means "keep the current background". The alpha goes back to 1 so that a background
        // faded by setBackgroundAlpha shows fully again.
        if (resId != -1) {
            backgroundView.setAlpha(1);
            backgroundView.setBackgroundResource(resId);
        }
    }

    /**
     * colorId is applied as a resolved ARGB value, not as a color resource id. This differs from
     * the right button setters, which resolve the id through ResUtil.getColor. The alpha is reset
     * to 1 here as well.
     */
    public void setBackgroundColor(int colorId) {
        backgroundView.setAlpha(1);
        backgroundView.setBackgroundColor(colorId);
    }

    /**
     * 타이틀 옆 이미지뷰를 설정한다.
     *
     * @param rightImage 타이틀 옆 이미지 리소스
     */
    public void setImageViewNextToTitle(Drawable rightImage) {
        // A null drawable leaves the image and its visibility as they were. This method never
        // hides the image.
        if (rightImage != null) {
            nextToTitleImage.setVisibility(View.VISIBLE);
            nextToTitleImage.setImageDrawable(rightImage);
        }
    }

    /**
     * 왼쪽 버튼의 리스너를 설정한다.
     *
     * @param listener 클릭 리스너
     */
    public void setLeftButtonClickListener(OnSingleClickListener listener) {
        // A null listener keeps whatever listener was set before. None of these setters can clear
        // a listener.
        if (!ObjectUtil.isNull(listener)) {
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * 왼쪽 버튼 이미지를 설정한다.
     *
     * @param resId 버튼 이미지 리소스 아이디
     */
    public void setLeftButtonRes(int resId) {
        // -1 means "keep the current image". Any other value must be a valid drawable resource id.
        if (resId != -1) {
            leftButton.setImageResource(resId);
        }
    }

    /**
     * 왼쪽 버튼 이미지를 설정한다.
     *
     * @param resId 버튼 이미지 리소스
     */
    public void setLeftButtonRes(Drawable resId) {
        if (resId != null) {
            leftButton.setImageDrawable(resId);
        }
    }

    /**
     * 왼쪽 버튼의 가시성을 설정한다.
     *
     * @param visibility 가시성
     */
    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    /**
     * 알림 배지의 개수를 설정한다.
     *
     * @param count 알림 수
     */
    public void setNotificationBadge(int count) {
        // A count of zero or less hides the badge. The text is only updated for a positive count,
        // for example 3 becomes "3".
        if (count > 0) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(ObjectUtil.convertObjToStr(count));
        } else {
            notificationBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 오른쪽 버튼의 리스너를 설정한다.
     *
     * @param listener 클릭 리스너
     */
    public void setRightButtonClickListener(OnSingleClickListener listener) {
        if (!ObjectUtil.isNull(listener)) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 버튼의 텍스트와 텍스트 색을 설정한다.
     *
     * @param text 버튼 텍스트
     */
    public void setRightButtonRes(String text, int color) {
        // A null text keeps the current label.
        if (!ObjectUtil.isNull(text)) {
            rightButton.setText(text);
        }

        // color is a color resource id, resolved through ResUtil.getColor. -1 keeps the current
        // text color.
        if (color != -1) {
            rightButton.setTextColor(ResUtil.getColor(color));
        }
    }

    /**
     * 오른쪽 버튼의 가시성을 설정한다.
     *
     * @param visibility 가시성
     */
    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * 오른쪽 이미지 버튼의 리스너를 설정한다.
     *
     * @param listener 클릭 리스너
     */
    public void setRightImageButtonClickListener(OnSingleClickListener listener) {
        if (!ObjectUtil.isNull(listener)) {
            rightImageButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 이미지 버튼 이미지를 설정한다.
     *
     * @param resId 버튼 이미지 리소스 아이디
     */
    public void setRightImageButtonRes(int resId) {
        if (resId != -1) {
            rightImageButton.setImageResource(resId);
        }
    }

    /**
     * 오른쪽 이미지 버튼 이미지를 설정한다.
     *
     * @param resId 버튼 이미지 리소스
     */
    public void setRightImageButtonRes(Drawable resId) {
        if (resId != null) {
            rightImageButton.setImageDrawable(resId);
        }
    }

    /**
     * 오른쪽 이미지 버튼의 가시성을 설정한다.
     *
     * @param visibility 가시성
     */
    public void setRightImageButtonVisibility(int visibility) {
        rightImageButton.setVisibility(visibility);
    }

    /**
     * 타이틀 텍스트의 투명도를 설정한다.
     *
     * @param alpha 투명도
     */
    public void setTitleAlpha(float alpha) {
        titleView.setAlpha(alpha);
    }

    /**
     * 타이틀 레이아웃 리스너를 설정한다.
     *
     * @param listener 클릭 리스너
     */
    public void setTitleClickListener(OnSingleClickListener listener) {
        if (!ObjectUtil.isNull(listener)) {
            titleLayout.setOnClickListener(listener);
        }
    }

    /**
     * 타이틀 텍스트와 텍스트 색을 설정한다.
     *
     * @param text 타이틀 텍스트 스트링
     */
    public void setTitleRes(String text, int color) {
        // A null text keeps the current title.
        if (!ObjectUtil.isNull(text)) {
            titleView.setText(text);
        }
        // The color is applied on every call as a raw ARGB value, even when the text is skipped.
        // Here -1 is not a skip value: it is opaque white (0xFFFFFFFF).
        titleView.setTextColor(color);
    }

    /**
     * 타이틀 텍스트와 텍스트 색을 설정한다.
     *
     * @param resId 타이틀 리소스 아이디
     */
    public void setTitleRes(int resId, int color) {
        if (resId != -1) {
            titleView.setText(resId);
        }
        // Same rule as above: the color is applied unconditionally as a raw ARGB value.
        titleView.setTextColor(color);
    }

    /**
     * 타이틀 가시성을 설정한다.
     *
     * @param visibility 가시성
     */
    public void setTitleVisibility(int visibility) {
        // The alpha is reset to 1 so that a title faded by setTitleAlpha is visible again after it
        // is shown.
        titleView.setAlpha(1);
        titleView.setVisibility(visibility);
    }

    /**
     * 왼쪽 버튼의 리스너, 가시성, 이미지를 설정한다.
     *
     * @param visibility 가시성
     * @param resId      버튼 이미지 리소스 아이디
     * @param listener   클릭 리스너
     */
    public void setLeftButton(int visibility, int resId, OnSingleClickListener listener) {
        // Visibility is always applied. The image and the listener are applied only when given, so
        // -1 or a null listener keeps the existing ones.
        leftButton.setVisibility(visibility);
        if (resId != -1) {
            leftButton.setImageResource(resId);
        }

        if (!ObjectUtil.isNull(listener)) {
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * 왼쪽 버튼의 리스너, 가시성, 이미지를 설정한다.
     *
     * @param visibility 가시성
     * @param resId      버튼 이미지 리소스
     * @param listener   클릭 리스너
     */
    public void setLeftButton(int visibility, Drawable resId, OnSingleClickListener listener) {
        leftButton.setVisibility(visibility);
        if (resId != null) {
            leftButton.setImageDrawable(resId);
        }

        if (!ObjectUtil.isNull(listener)) {
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 버튼의 리스너, 가시성, 텍스트, 텍스트 색을 설정한다.
     *
     * @param visibility 가시성
     * @param text       버튼 텍스트
     * @param color      텍스트 색
     * @param listener   클릭 리스너
     */
    public void setRightButton(int visibility, String text, int color, OnSingleClickListener listener) {
        // The text is skipped when null, and the color when -1. As in setRightButtonRes, the color
        // is a resource id.
        rightButton.setVisibility(visibility);
        if (!ObjectUtil.isNull(text)) {
            rightButton.setText(text);
        }
        if (color != -1) {
            rightButton.setTextColor(ResUtil.getColor(color));
        }

        if (!ObjectUtil.isNull(listener)) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 버튼의 리스너, 가시성, 텍스트, 텍스트 색을 설정한다.
     *
     * @param visibility 가시성
     * @param resId      버튼 텍스트 리소스 아이디
     * @param color      텍스트 색
     * @param listener   클릭 리스너
     */
    public void setRightButton(int visibility, int resId, int color, OnSingleClickListener listener) {
        rightButton.setVisibility(visibility);
        if (resId != -1) {
            rightButton.setText(resId);
        }
        if (color != -1) {
            rightButton.setTextColor(ResUtil.getColor(color));
        }

        if (!ObjectUtil.isNull(listener)) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 이미지 버튼의 리스너, 가시성, 이미지를 설정한다.
     *
     * @param visibility 가시성
     * @param resId      버튼 이미지 리소스 아이디
     * @param listener   클릭 리스너
     */
    public void setRightImageButton(int visibility, int resId, OnSingleClickListener listener) {
        rightImageButton.setVisibility(visibility);
        if (resId != -1) {
            rightImageButton.setImageResource(resId);
        }

        if (!ObjectUtil.isNull(listener)) {
            rightImageButton.setOnClickListener(listener);
        }
    }

    /**
     * 오른쪽 이미지 버튼의 리스너, 가시성, 이미지를 설정한다.
     *
     * @param visibility 가시성
     * @param resId      버튼 이미지 리소스
     * @param listener   클릭 리스너
     */
    public void setRightImageButton(int visibility, Drawable resId, OnSingleClickListener listener) {
        rightImageButton.setVisibility(visibility);
        if (resId != null) {
            rightImageButton.setImageDrawable(resId);
        }

        if (!ObjectUtil.isNull(listener)) {
            rightImageButton.setOnClickListener(listener);
        }
    }

    /**
     * 타이틀 텍스트와 텍스트 색을 설정한다.
     *
     * @param visibility 가시성
     * @param text       타이틀 텍스트 스트링
     * @param color      텍스트 색
     */
    public void setTitle(int visibility, String text, int color) {
        // This resets the alpha like setTitleVisibility. The title color here is a raw ARGB value
        // and is always applied.
        titleView.setAlpha(1);
        titleView.setVisibility(visibility);
        if (!ObjectUtil.isNull(text)) {
            titleView.setText(text);
        }
        titleView.setTextColor(color);
    }

    /**
     * 타이틀 텍스트와 텍스트 색을 설정한다.
     *
     * @param visibility 가시성
     * @param resId      타이틀 리소스 아이디
     * @param color      텍스트 색
     */
    public void setTitle(int visibility, int resId, int color) {
        titleView.setAlpha(1);
        titleView.setVisibility(visibility);
        if (resId != -1) {
            titleView.setText(resId);
        }
        titleView.setTextColor(color);
    }

    /**
     * 타이틀 텍스트와 텍스트 색을 설정한다.
     *
     * @param visibility 가시성
     * @param text       타이틀 스파너블 텍스트
     * @param color      텍스트 색
     */
    public void setTitle(int visibility, SpannableString text, int color) {
        titleView.setAlpha(1);
        titleView.setVisibility(visibility);
        // A SpannableString keeps its styling spans when set as the title.
        if (text != null) {
            titleView.setText(text);
        }
        titleView.setTextColor(color);
    }

}
