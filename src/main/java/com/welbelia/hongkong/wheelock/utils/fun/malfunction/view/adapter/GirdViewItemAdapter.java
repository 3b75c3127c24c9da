/*
 * Shows the picture paths a user has attached as a grid of thumbnails, each with a remove button.
 * Paths live in one list that is filled by addUri, addUris and setUri. getView reads that list to
 * build each cell and wires clicks to an OnImageOpsListener. A remove click tells the listener,
 * removes the path and rebinds the grid. A picture click hands the listener the whole list and the
 * clicked path.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.multiImageView.model.bean.MultiImageBean;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

public class GirdViewItemAdapter extends BaseAdapter {
    private final String TAG = getClass().getSimpleName();
    public final class ViewHolder {
        public ImageView postPicture;
        public ImageButton remove;
    }


    /**
     * Positions in this list are the positions reported to the listener and used by the click
     * handlers.
     */
    private ArrayList<String> picUris = new ArrayList<>();
    private Context mContext;
    private OnImageOpsListener mOnImageOpsListener;
    /**
     * Never reassigned in this class, so every onImageClick call reports true.
     */
    private boolean mIsFromSdCard = true;

    /**
     * onImageFileDelete is called before the path leaves the list, so the listener can still read
     * it at imagePos.
     */
    public interface OnImageOpsListener {
        void onImageFileDelete(int imagePos);

        void onImageClick(int imagePos, ArrayList<String> imagePicUris, String imagePicUri, boolean isFromSdCard);
    }

    public GirdViewItemAdapter(Context context) {
        mContext = context;
    }

    /*
     load an image from a uri into an imageView
     */
    private void displayImage(ImageView targetImageView, String data) {
        ImageBuilder imageBuilder = new ImageBuilder();
        imageBuilder.display(targetImageView, data);
    }

    public void addUri(String uri) {
        this.picUris.add(uri);
    }
    public void addUris(List<String> uris) {
        this.picUris.addAll(uris);
    }

    @Override
    public int getCount() {
        return picUris.size();
    }

    @Override
    public String getItem(int position) {
        return picUris.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Click listeners are set again on every bind, so a recycled cell always acts on the position
     * it now shows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.malfunction_item_post_picture, null);
            holder.postPicture = (ImageView) convertView.findViewById(R.id.post_imageView);
            holder.remove = (ImageButton) convertView.findViewById(R.id.remove_picture);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (getCount() != 0) {

            // Creates the thumbnail from the path on the calling thread on every bind, including
            // rebinding a recycled cell.
            Bitmap bitmap = MultiImageBean.createImageThumbnail(getItem(position));
            holder.postPicture.setImageBitmap(bitmap);

            holder.postPicture.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    // The path is read when the click happens, not when the cell was bound.
                    final String imagePicUri = picUris.get(position);
                    if (null != mOnImageOpsListener) {
                        mOnImageOpsListener.onImageClick(position, picUris, imagePicUri, mIsFromSdCard);
                    }
                }
            });


            // Rebinding after removal renumbers the cells. With [a, b, c], removing position 1
            // leaves [a, c], and c is then bound at position 1.
            holder.remove.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mOnImageOpsListener.onImageFileDelete(position);
                    picUris.remove(position);
                    notifyDataSetChanged();
                }
            });
        }


        return convertView;
    }

    public void setOnImageOpsListener(OnImageOpsListener listener) {
        mOnImageOpsListener = listener;
    }

    /**
     * Replaces a path in place without notifying the grid, so the caller must refresh it.
     */
    public void setUri(int pos, String uri) {
        picUris.set(pos, uri);
    }
}
