/*
 * Shows a single image in a zoomable view. Its path arrives in the image_path intent extra and is
 * loaded with Glide after AppPatchManager maps the path. Leaving the screen by the toolbar back
 * button, a tap on the image or the system back action plays a slide-down transition.
 */
package com.valmera.projectsea.core.general;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.image.ZoomableImageView;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

public class ImagePreviewActivity extends BaseAppCompatActivity {

    public Context context;

    @BindView(R.id.iv_image_preview)
    ZoomableImageView imageView;

    @OnClick(R.id.ib_toolbar_default_back)
    public void clickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the slide-down animation applies to the finishing
        // activity.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview);
        context = this;
        ButterKnife.bind(this);

        String imagePath = getIntent().getStringExtra("image_path");
        // With no path, or with a context Glide cannot use, nothing is loaded and the view keeps
        // its layout state.
        if (!ObjectUtil.isNull(imagePath) && ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(imagePath))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
        }
    }
}
