/*
 * Binds a list of image beans to a RecyclerView, loading each bean's high-resolution URL into an
 * ImageView inflated from the item layout. One placeholder drawable covers loading, failure and an
 * empty URL. Taps on an image are debounced, logged and forwarded to the supplied listener with
 * the bean and its position.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

public class ScImgRvAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * The caller's list is held by reference, not copied, so getItemCount and the click handler
     * read whatever that list holds at the moment they run.
     */
    private final ArrayList<RvImageInterface> mImageBeans;
    private onImageListRvItemClickListener mListener;

    public ScImgRvAdapter(Context context, ArrayList<RvImageInterface> imageBeans, onImageListRvItemClickListener l) {
        mContext = context;
        mImageBeans = imageBeans;
        mListener = l;
    }

    @Override
    public int getItemCount() {
        return mImageBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NmMessageImgHolder viewHolder = (NmMessageImgHolder) holder;
        String url = mImageBeans.get(position).getHighImageUrl();
        new ImageBuilder()
                .setImageResOnLoading(R.drawable.loading_bg_cn_1_1)
                .setImageResOnFail(R.drawable.loading_bg_cn_1_1)
                .setImageResForEmptyUri(R.drawable.loading_bg_cn_1_1)
                .display(viewHolder.mNmMessageImg, url);
        // Holders are recycled, so each bind sets a fresh listener that replaces the one from the
        // holder's previous item. The listener reads the bean at the position captured at bind
        // time.
        viewHolder.mNmMessageImg.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // With a null listener a tap is only logged and nothing else happens.
                if (mListener != null) {
                    mListener.onImageItemClick(mImageBeans.get(position), position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return NmMessageImgHolder.newNmMessageImgHolder(parent, mContext);
    }

    public static class NmMessageImgHolder extends RecyclerView.ViewHolder {
        private final ImageView mNmMessageImg;

        public NmMessageImgHolder(Context context, View v) {
            super(v);
            mNmMessageImg = v.findViewById(R.id.iv_ful_item_detail_rv_img);
        }

        /**
         * The parent supplies layout params while attachToRoot is false, because RecyclerView
         * attaches item views itself.
         */
        private static NmMessageImgHolder newNmMessageImgHolder(ViewGroup parent, Context context) {
            return new NmMessageImgHolder(context, LayoutInflater.from(context).inflate(R.layout.ful_item_detail_rv_img, parent, false));
        }
    }
}
