/*
 * Hosts the activity's single PlayerView while the video is full screen. The activity hands over
 * the PlayerView and a blurred cover before committing the fragment; onViewCreated shows the cover
 * and moves the player into the fragment's container. closeFullScreenPlayer() detaches the player
 * again and hands control back to the activity, which puts it back inline.
 */
package com.valmera.projectsea.core.video.detail.general;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public class VideoPlayerFragment extends Fragment {

    public PlayerView playerView;
    public Bitmap coverBitmap;

    public VideoDetailActivity activity;
    public FrameLayout containerLayout;

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void setCoverBitmap(Bitmap bitmap) {
        this.coverBitmap = bitmap;
    }

    /**
     * The player is removed from this container before the activity adds it back to its inline
     * layout, since a View can have only one parent.
     */
    public void closeFullScreenPlayer() {
        if(containerLayout != null && playerView != null){
            // 从全屏容器中移除播放器
            containerLayout.removeView(playerView);
        }

        if(activity != null) {
            activity.closeFullScreenPlayer();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the fragment is hosted only by VideoDetailActivity; any other host
        // throws ClassCastException here.
        activity = (VideoDetailActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置播放器背景图片
        if(coverBitmap != null) {
            ImageView bgView = view.findViewById(R.id.iv_video_player_bg);
            bgView.setImageBitmap(coverBitmap);
        }
        // view添加播放器 player view
        containerLayout = view.findViewById(R.id.lo_video_player);
        if(containerLayout != null && playerView != null) {
            // Clearing the container first leaves the PlayerView as its only child.
            containerLayout.removeAllViews();
            containerLayout.addView(playerView);
        }
    }

}
