/*
 * Shows the cells of its MultiImagePresenter in a grid and answers the adapter's taps: images open
 * a full-screen preview, the add cell opens the image picker, and the delete button removes one.
 * Presenter changes come back through the listener set in the constructor, which refreshes the
 * grid and passes the image count to onImageCntChangeListener. initView must run before the grid
 * appears; until then updateRv does nothing.
 */
package com.welbelia.utils.widget.multiImageView.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.widget.multiImageView.model.bean.MultiImageBean;
import com.welbelia.utils.widget.multiImageView.presenter.MultiImagePresenter;
import com.welbelia.utils.widget.multiImageView.view.adapter.MultiImageAdapterV3;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of images with an add button last: the add button picks images from the system's
 * picker (one at a time in single pick mode), a tap on an image shows the images full screen,
 * the delete button removes one.
 */
public class MultiImageLy extends LinearLayout implements MultiImageAdapterV3.Listener {

    public interface onImageCntChangeListener {
        void onImageCntChange(int imageCnt);
    }

    private final MultiImagePresenter mPresenter = new MultiImagePresenter();
    private RecyclerView mRecyclerView;
    private MultiImageAdapterV3 mAdapter;
    private int mAddImgResId;
    private boolean mSinglePickMode;
    private onImageCntChangeListener mOnImageCntChangeListener;

    public MultiImageLy(Context context) {
        this(context, null);
    }

    public MultiImageLy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Registered once here, so additions from the picker, removals and setNetworkUrlList all
        // refresh the grid without further calls.
        mPresenter.setOnImagesChangedListener(new MultiImagePresenter.OnImagesChangedListener() {
            @Override
            public void onImagesChanged(int imageCnt) {
                updateRv();
                if (mOnImageCntChangeListener != null) {
                    mOnImageCntChangeListener.onImageCntChange(imageCnt);
                }
            }
        });
    }

    /** Lays the grid out with spanCount columns, for at most maxCount images. */
    public void initView(int spanCount, int maxCount) {
        mPresenter.setMaxImageCount(maxCount);
        // The RecyclerView is made on the first call only; later calls reuse it with a new layout
        // manager and adapter.
        if (mRecyclerView == null) {
            mRecyclerView = new RecyclerView(getContext());
            addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The adapter gets mAddImgResId as it stands now, so setAddImgResId must come first for
        // the adapter to see it.
        mAdapter = new MultiImageAdapterV3(getContext(), mPresenter, mAddImgResId);
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void updateRv() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSinglePickMode() {
        mSinglePickMode = true;
    }

    public void setAddImgResId(@DrawableRes int addImgResId) {
        mAddImgResId = addImgResId;
        mPresenter.setAddImgResId(addImgResId);
    }

    public void setIsDelete(boolean isDelete) {
        mPresenter.setIsDelete(isDelete);
        // The presenter's setIsDelete does not fire its listener, so the grid is refreshed here.
        updateRv();
    }

    public void setNetworkUrlList(List<String> urlList) {
        mPresenter.setNetworkUrlList(urlList);
    }

    public MultiImagePresenter getPresenter() {
        return mPresenter;
    }

    public ArrayList<String> getLocalBitmapPathList() {
        return mPresenter.getLocalBitmapPathList();
    }

    public ArrayList<String> getServerBitmapPathList() {
        return mPresenter.getServerBitmapPathList();
    }

    public void setOnImageCntChangeListener(onImageCntChangeListener listener) {
        mOnImageCntChangeListener = listener;
    }

    @Override
    public void onImageBtnClick(int position, int count) {
        Activity activity = getActivity();
        if (activity != null) {
            // The position indexes the image path list, which holds only the images in grid order,
            // so it matches the tapped cell.
            ImageModule.getInstance().showMultiImagePreviewPage(activity, mPresenter.getImagePathList(), position);
        }
    }

    @Override
    public void onAddBtnClick(int position, int count) {
        Activity activity = getActivity();
        // For example, with room for 9 and 7 images shown, surplus is 2 and the picker allows 2
        // picks, or 1 in single pick mode.
        int surplus = mPresenter.getSurplusCount();
        if (activity == null || surplus == 0) {
            return;
        }
        ImageModule.getInstance().createMultiImagesPickerBuilder(activity, new ImageModule.MultiPagerPicker() {
            @Override
            public void onImagePickSucc(ArrayList<String> imgPathList) {
                for (String path : imgPathList) {
                    // addBitMap checks the room again for each path, so picks beyond the maximum
                    // are dropped.
                    mPresenter.addBitMap(path);
                }
            }
        }).setSelectCount(mSinglePickMode ? 1 : surplus).startPick();
    }

    @Override
    public void onDeleteBtnClick(int position) {
        mPresenter.removeImage(position);
    }

    /** The image at the position, or null for the add button. */
    protected MultiImageBean getImageBean(int position) {
        // The add cell sits at index getImageCount, so it and any out-of-range position give null.
        if (position < 0 || position >= mPresenter.getImageCount()) {
            return null;
        }
        return mPresenter.getMultiImageBeen().get(position);
    }

    protected Activity getActivity() {
        Context context = getContext();
        // Unwraps wrappers such as a themed context until an Activity is found; an application
        // context ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
