package com.welbelia.utils.widget.multiImageView.presenter;

import com.welbelia.utils.widget.multiImageView.model.bean.MultiImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a multi-image list, in order, followed by the add button. Local images
 * (addBitMap) and server images (setNetworkUrlList) are kept apart for the upload.
 */
public class MultiImagePresenter {

    /** Told after every change of the images, with their count. */
    public interface OnImagesChangedListener {
        void onImagesChanged(int imageCnt);
    }

    private final ArrayList<MultiImageBean> mBeans = new ArrayList<>();
    private int mMaxImageCount = 9;
    private int mAddImgResId;
    private boolean mIsDelete = true;
    private OnImagesChangedListener mListener;

    public MultiImagePresenter() {
        mBeans.add(createAddBean());
    }

    public void setOnImagesChangedListener(OnImagesChangedListener listener) {
        mListener = listener;
    }

    public void setMaxImageCount(int maxImageCount) {
        mMaxImageCount = maxImageCount;
    }

    public int getMaxImageCount() {
        return mMaxImageCount;
    }

    public void setAddImgResId(int addImgResId) {
        mAddImgResId = addImgResId;
        mBeans.set(mBeans.size() - 1, createAddBean());
    }

    public void setIsDelete(boolean isDelete) {
        mIsDelete = isDelete;
        for (MultiImageBean bean : mBeans) {
            if (bean.getType() == MultiImageBean.TYPE_IMAGE) bean.setAdd(!isDelete);
        }
    }

    /** The cells: the images, then the add button. */
    public List<MultiImageBean> getMultiImageBeen() {
        return mBeans;
    }

    public int getImageBeanSize() {
        return mBeans.size();
    }

    public int getImageCount() {
        return mBeans.size() - 1;
    }

    /** Room left for more images. */
    public int getSurplusCount() {
        return Math.max(0, mMaxImageCount - getImageCount());
    }

    /** Adds a local image (a file path) when there is room. */
    public void addBitMap(String path) {
        if (path == null || getSurplusCount() == 0) {
            return;
        }
        addImage(MultiImageBean.FLAG_LOCAL, path);
        changed();
    }

    /** Puts the server images first, in place of those shown before. */
    public void setNetworkUrlList(List<String> urls) {
        for (int i = mBeans.size() - 2; i >= 0; i--) {
            if (mBeans.get(i).getFlag() == MultiImageBean.FLAG_NETWORK) mBeans.remove(i);
        }
        int at = 0;
        for (String url : urls) {
            if (getSurplusCount() == 0) break;
            MultiImageBean bean = new MultiImageBean(MultiImageBean.TYPE_IMAGE, MultiImageBean.FLAG_NETWORK, url);
            bean.setAdd(!mIsDelete);
            mBeans.add(at++, bean);
        }
        changed();
    }

    public void removeImage(int position) {
        if (position < 0 || position >= getImageCount()) {
            return;
        }
        mBeans.remove(position);
        changed();
    }

    public ArrayList<String> getLocalBitmapPathList() {
        return getPaths(MultiImageBean.FLAG_LOCAL);
    }

    public ArrayList<String> getServerBitmapPathList() {
        return getPaths(MultiImageBean.FLAG_NETWORK);
    }

    /** The paths of all images, local and server, in their order. */
    public ArrayList<String> getImagePathList() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < getImageCount(); i++) paths.add(mBeans.get(i).getPath());
        return paths;
    }

    private ArrayList<String> getPaths(int flag) {
        ArrayList<String> paths = new ArrayList<>();
        for (MultiImageBean bean : mBeans) {
            if (bean.getType() == MultiImageBean.TYPE_IMAGE && bean.getFlag() == flag) paths.add(bean.getPath());
        }
        return paths;
    }

    private void addImage(int flag, String path) {
        MultiImageBean bean = new MultiImageBean(MultiImageBean.TYPE_IMAGE, flag, path);
        bean.setAdd(!mIsDelete);
        mBeans.add(mBeans.size() - 1, bean);
    }

    private MultiImageBean createAddBean() {
        return new MultiImageBean(MultiImageBean.TYPE_ADD, MultiImageBean.FLAG_DRAWABLE, "drawable://" + mAddImgResId);
    }

    private void changed() {
        if (mListener != null) mListener.onImagesChanged(getImageCount());
    }
}
