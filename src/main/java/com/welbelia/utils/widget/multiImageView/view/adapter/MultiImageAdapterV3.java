/*
 * Shows the presenter's image list in a RecyclerView grid. The cell whose position equals the list
 * size minus one shows an add panel in place of its image. Each bind picks a loader by the bean's
 * flag and sets the scale type and delete-button visibility. It also captures the cell's position
 * and the last index, so the debounced image, add and delete clicks report them to the Listener.
 * The presenter owns the data, and this adapter only reads it and refreshes after a delete.
 */
package com.welbelia.utils.widget.multiImageView.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.multiImageView.model.bean.MultiImageBean;
import com.welbelia.utils.widget.multiImageView.presenter.MultiImagePresenter;
import com.newworld.R;

/**
 * 多张图片展示列表适配器，最后一项为添加按钮
 */
public class MultiImageAdapterV3 extends RecyclerView.Adapter {
    private Context mContext;
    private Listener mListener;
    private MultiImagePresenter mPresenter;
    private int mAddImgResId;
    /**
     * Overwritten by every bindHolder call and shared by all holders, so these keep only the
     * values from the most recent bind.
     */
    int lPosition = -1;
    int lCount = -1;

    public MultiImageAdapterV3(Context context, MultiImagePresenter presenter,
                               @DrawableRes int addImgResId) {
        mContext = context;
        mPresenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.imagemodule_item_imageview_normal_v3, parent, false);
        ChildViewHold holder = new ChildViewHold(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ChildViewHold) holder, position);
    }

    private void bindHolder(final ChildViewHold childViewHold, final int position) {

        // Looks up the bean by adapter position, which stays within the list because getItemCount
        // never exceeds the presenter's size.
        final MultiImageBean bean = (MultiImageBean) mPresenter.getMultiImageBeen().get(position);

        ImageView.ScaleType type;
        // A bean with type 1 and flag 5 is fitted inside the view unscaled-up; every other bean
        // fills the view and is cropped.
        if (bean.getType() == 1 && bean.getFlag() == 5) {
            type = ImageView.ScaleType.CENTER_INSIDE;
        } else {
            type = ImageView.ScaleType.CENTER_CROP;
        }
        childViewHold.mImageView.setScaleType(type);

        // The cell is treated as the add slot when its position is the last index. For example, 4
        // beans give lCount 3, so position 3 shows the add panel and positions 0 to 2 show images.
        lPosition = childViewHold.getAdapterPosition();
        lCount = mPresenter.getImageBeanSize() - 1;
        // Final copies let the click listeners report the values from this bind, even after later
        // binds overwrite the fields.
        final int clickPosition = lPosition;
        final int clickCount = lCount;
        if (lPosition == lCount) {
            childViewHold.morenLl.setVisibility(View.VISIBLE);
            childViewHold.mImageView.setVisibility(View.GONE);
        } else {
            childViewHold.morenLl.setVisibility(View.GONE);
            childViewHold.mImageView.setVisibility(View.VISIBLE);
        }

        switch (bean.getFlag()) {
            case 3:
                // Flag 3 loads the path with Glide while bypassing both the memory and disk
                // caches, so the file is read fresh each bind.
                Glide.with(mContext).load(bean.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(childViewHold.mImageView);
                break;
            case 4:
                new ImageBuilder().animate().display(childViewHold.mImageView, bean.getPath());
                break;
            default:
                try {
                    int imageRes = Integer.parseInt(bean.getPath().replace("drawable://", ""));
                    childViewHold.mImageView.setImageResource(imageRes);
                } catch (NumberFormatException e) {
                    L.e(e);
                }
                break;
        }

        childViewHold.mImageView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mListener != null) {
                    mListener.onImageBtnClick(clickPosition, clickCount);
                }
            }
        });

        childViewHold.morenLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Only the panel of the last cell forwards the add click.
                if (clickPosition == clickCount) {
                    if (mListener != null) {
                        mListener.onAddBtnClick(clickPosition, clickCount);
                    }
                }
            }
        });

        // The delete button is hidden for add beans and shown for all others.
        if (bean.isAdd()) {
            childViewHold.mDeleteTv.setVisibility(View.GONE);
        } else {
            childViewHold.mDeleteTv.setVisibility(View.VISIBLE);
        }
        childViewHold.mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (mListener != null) {
                        mListener.onDeleteBtnClick(position);
                    }
                    // Rebinding every cell recomputes the captured positions and the add slot
                    // after the listener changes the list. If the listener throws, the exception
                    // is logged and no refresh happens.
                    notifyDataSetChanged();// 刷新状态
                } catch (Exception e) {
                    L.e(e);
                }
            }
        });
    }

    /**
     * 是否是加号（添加图片）
     */
    private boolean isAdd(MultiImageBean bean) {
        if (1 == bean.getType()) {
            return true;
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // Caps the count at the presenter's maximum. When the size exceeds it, no shown position
        // equals size minus one, so every cell shows an image and none shows the add panel.
        if (mPresenter.getImageBeanSize() > mPresenter.getMaxImageCount()) return mPresenter.getMaxImageCount();

        return mPresenter.getImageBeanSize();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public class ChildViewHold extends RecyclerView.ViewHolder {
        ImageView mImageView;
        LinearLayout morenLl;
        private final ImageView mDeleteTv;

        public ChildViewHold(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.iv_mainlandlib_item_imageview_normal);
            morenLl = (LinearLayout) view.findViewById(R.id.morenLl);
            mDeleteTv = (ImageView) view.findViewById(R.id.delete_tv_mainlandlib_item_imageview_normal);
        }
    }

    public interface Listener {

        /**
         * 图片点击回调
         */
        void onImageBtnClick(int position, int count);

        /**
         * 添加图片按钮点击回调
         */
        void onAddBtnClick(int position, int count);

        /**
         * 删除按钮点击回调
         */
        void onDeleteBtnClick(int position);

    }

}
