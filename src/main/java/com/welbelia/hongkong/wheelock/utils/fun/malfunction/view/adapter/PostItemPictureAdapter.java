/*
 * Shows a read-only list of picture paths, loading each into its cell through ImageBuilder. addAll
 * and addUri only append and do not notify, so the caller refreshes the list. getView reuses cells
 * through a ViewHolder tag.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welbelia.utils.imageUtils.ImageBuilder;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

public class PostItemPictureAdapter extends BaseAdapter {
    private final String TAG = getClass().getSimpleName();
    public final class ViewHolder {
        public ImageView postPicture;
    }


    private List<String> picUris = new ArrayList<>();
    private Context context;

    public PostItemPictureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds a new ImageBuilder for each call and loads data into imageview through it.
     */
    private void displayImage(ImageView imageview, String data){
        ImageBuilder imageBuilder = new ImageBuilder();
        imageBuilder.display(imageview, data);
    }

    public void addAll(List<String> items) {
        picUris.addAll(items);
    }

    public void addUri(String uri) {
        this.picUris.add(uri);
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
     * The lint warning for inflating without a parent is silenced, because the layout is inflated
     * with a null root.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.malfunction_item_post_picture_owner, null);
            holder.postPicture = (ImageView) convertView.findViewById(R.id.post_imageView);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // On a recycled cell the new image is loaded over the previous one.
        if (getCount() != 0) {
            displayImage(holder.postPicture, picUris.get(position));
        }

        return convertView;
    }
}
