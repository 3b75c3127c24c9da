package com.valmera.projectsea.common.controller

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Each play call builds a new data source factory, using the package name as user agent.
 */
object ExoPlayerController {
	
	/**
	 * Create ExoPlayer
	 */
	fun createPlayer(context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
	
	
	/**
	 * Play Live Stream Video
	 */
	fun playLiveStreamVideo(context: Context, player: SimpleExoPlayer, videoUrl: String, autoPlay: Boolean = true) {
		// Create DataSource.Factory.
		val dataSourceFactory = DefaultDataSourceFactory(
			context,
			Util.getUserAgent(context, context.applicationContext.packageName)
		)
		
		// Create HLS media source.
		val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
			.createMediaSource(MediaItem.fromUri(videoUrl))
		
		// Prepare ExoPlayer by setting up media source and
		// defining playWhenReady flag
		player.playWhenReady = autoPlay
		// playWhenReady is set before prepare, so with autoPlay true playback starts once the
		// stream is ready.
		player.prepare(mediaSource)
	}
	
	
	/**
	 * Play Normal Video
	 */
	fun playNormalVideo(context: Context, player: SimpleExoPlayer, videoUrl: String, autoPlay: Boolean = true) {
		// Create DataSource.Factory.
		val dataSourceFactory = DefaultDataSourceFactory(
			context,
			Util.getUserAgent(context, context.applicationContext.packageName)
		)
		
		// Create progressive media source.
		val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
			.createMediaSource(MediaItem.fromUri(videoUrl))
		
		// Prepare ExoPlayer by setting up media source and
		// defining playWhenReady flag
		player.playWhenReady = autoPlay
		// Progressive source suits single-file media; live streams go through the HLS path above.
		player.prepare(mediaSource)
	}
}
