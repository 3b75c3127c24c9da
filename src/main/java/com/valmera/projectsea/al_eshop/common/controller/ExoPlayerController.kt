/*
 * Creates ExoPlayer instances and loads a URL into a given player, either as an HLS live stream or
 * as a progressive file. Both loaders share the same steps. They build a data source factory whose
 * user agent comes from the app's package name, wrap the URL in a MediaItem, set playWhenReady and
 * then prepare the player. When autoPlay is true, playback therefore begins as soon as enough
 * media is buffered, with no separate play call. The player passed in is normally one made by
 * createPlayer.
 */
package com.valmera.projectsea.al_eshop.common.controller

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

object ExoPlayerController {
    fun createPlayer(context: Context): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(context).build()
    }

    /**
     * Uses an HLS media source, so the URL is expected to point at an HLS playlist rather than a
     * single media file.
     */
    fun playLiveStreamVideo(context: Context, player: SimpleExoPlayer, videoUrl : String, autoPlay: Boolean = true) {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.applicationContext.packageName))
        val videoItem = MediaItem.fromUri(videoUrl)
        val hlsSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(videoItem)
        player.playWhenReady = autoPlay
        player.prepare(hlsSource)
    }

    /**
     * Uses a progressive media source for single-file media.
     */
    fun playNormalVideo(context: Context, player: SimpleExoPlayer, videoUrl : String, autoPlay: Boolean = true) {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.applicationContext.packageName))
        val videoItem = MediaItem.fromUri(videoUrl)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoItem)
        player.playWhenReady = autoPlay
        player.prepare(videoSource)
    }
}
