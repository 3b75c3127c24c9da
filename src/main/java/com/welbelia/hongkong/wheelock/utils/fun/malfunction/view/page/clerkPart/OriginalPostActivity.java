/*
 * Shows one original malfunction report: onCreate reads the report id from the intent, wires the
 * views and starts GetMalfunctionDetail with the user id, token and the text views to fill,
 * passing this activity as the MalfunctionImageShower whose initImageBanner receives the report's
 * image URLs. Tapping the listen button plays a recording whose URI is read from the button's tag,
 * using a lazily created MediaPlayer whose prepared, completion and error callbacks drive the
 * button's text and enabled state. onPause stops the image carousel and releases the player, and
 * onResume restarts the carousel.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.adapter.ImagesViewPageAdpater;
import com.welbelia.utils.view.ImageCarouselIndicator;
import com.welbelia.utils.view.ImageCarouselViewPager;
import com.newworld.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 【原始报修单】内容显示界面
 */

public class OriginalPostActivity extends MalfunctionBaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, GetMalfunctionDetail.MalfunctionImageShower {

	private String malFunctionId;//订单编号
	// 播放
	MediaPlayer player;
	Button play;
	/**
	 * Shared with GetMalfunctionDetail; onCreate puts the user id at index 0 and a caller name at
	 * index 1, and onClick reads the number to call from index 3.
	 */
	List<String> contacts;
	private final String TYPE = "0";


	ImageCarouselViewPager mImageCarouselViewPager;//viewpager
	ImageCarouselIndicator mImageCarouselIndicator;//指示器
	ImageView mNoneImageIv;//当没有图片时，显示的背景图片

	private void initView(OriginalPostActivity originalPostActivity) {
		mImageCarouselViewPager = originalPostActivity.findViewById(R.id.ImageCarouselViewPager_malfunction_layout_image_banner);
		mImageCarouselIndicator = originalPostActivity.findViewById(R.id.ImageCarouselIndicator_malfunction_banner_viewpager);
		mNoneImageIv = originalPostActivity.findViewById(R.id.NoneImageIv_malfunction_layout_image_banner);
	}

	/**
	 * 准备播放
	 * @param uri path
	 */
	private void prepareMedia(String uri){
		// The button stays disabled until onPrepared, onCompletion, the exception path or onPause
		// restores it, so a second tap cannot start another preparation.
		play.setEnabled(false);
		play.setText(R.string.malfunction_record_readying);

		// One player is kept across plays; it is built on first use or after onPause has released
		// it, with every listener pointing back to this activity.
		if (player == null){
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);
			player.setOnErrorListener(this);
		}
		// Failures here are only logged; the player is then reset and the button restored.
		try {
			// setDataSource needs the idle state, which a new player has and which onCompletion
			// and the exception path restore with reset; prepareAsync returns at once and playback
			// begins in onPrepared.
			player.setDataSource(uri);
			player.prepareAsync();
			return;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.reset();
		play.setEnabled(true);
		play.setText(R.string.malfunction_tap_to_listen);
	}

	/**
	 * 轮播gallery管理，可使用于ActivityLife周期，方便
	 * @param start true=start
	 */
	private void switchImageBannerPager(boolean start){
		if (mImageCarouselViewPager != null){
			if (start){
				mImageCarouselViewPager.startSwitchBanner();
			} else {
				mImageCarouselViewPager.stopSwitchBanner();
			}
		}
	}

	@Override
	public void initImageBanner(ArrayList<String> imageUrls) {
		// An empty list swaps the carousel for the placeholder image, but the adapter is still set
		// below.
		if (imageUrls.size() <= 0){
			mNoneImageIv.setVisibility(View.VISIBLE);
			mImageCarouselViewPager.setVisibility(View.GONE);
		} else {
			mNoneImageIv.setVisibility(View.GONE);
			mImageCarouselViewPager.setVisibility(View.VISIBLE);
		}
		ImagesViewPageAdpater.OnImageClickListener onItemClickListener = new ImagesViewPageAdpater.OnImageClickListener() {
			@Override
			public void onItemClick(ImageView imageView, int position) {
				// Any tap opens the whole URL list in the preview page from index 0; the tapped
				// position is not used.
				ImageModule.getInstance().setShowLongClickMenu(false).showMultiImagePreviewPage(OriginalPostActivity.this, imageUrls, 0);
			}
		};
		mImageCarouselViewPager.setImgUrlArrayList(imageUrls, 0, onItemClickListener, ImageView.ScaleType.FIT_CENTER);
		mImageCarouselViewPager.setIndicator(mImageCarouselIndicator);
		mImageCarouselViewPager.startSwitchBanner();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tap_to_listen){
			// A null tag means no recording URI was set, so the tap is ignored.
			if ((String) v.getTag() != null)
				prepareMedia((String) v.getTag());
		} else if (id == R.id.post_contact_num){

			// onCreate itself adds only indices 0 and 1, so index 3 must have been added to the
			// shared list before this tap.
			callPhone(contacts.get(3));
		} else if (id == R.id.confirm){
			finish();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Stopping and resetting returns the player to idle so the next tap can set a data source
		// again.
		mp.stop();
		mp.reset();
		play.setEnabled(true);
		play.setText(R.string.malfunction_tap_to_listen);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malfunction_fragment_post_content_original);

		initView(this);

		malFunctionId = getIntent().getStringExtra("malFunctionId");

		findViewById(R.id.confirm).setOnClickListener(this);
		play = (Button) findViewById(R.id.tap_to_listen);
		play.setOnClickListener(this);
		TextView orderCode = (TextView) findViewById(R.id.order_code);
		TextView orderTime = (TextView) findViewById(R.id.order_time);
		TextView orderType = (TextView) findViewById(R.id.order_type);
		TextView orderGrade = (TextView) findViewById(R.id.order_class);
		TextView orderComment = (TextView) findViewById(R.id.order_comment);
		TextView postAddr = (TextView) findViewById(R.id.post_addr);
		TextView postPeople = (TextView) findViewById(R.id.post_people);
		TextView postContactNum = (TextView) findViewById(R.id.post_contact_num);
		// setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
		// switched back on in the next line.
		postContactNum.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		postContactNum.getPaint().setAntiAlias(true);//抗锯齿
		postContactNum.setOnClickListener(this);

		UserInterface user = MalfunctionModule.getInstance().getUser();
		String malfunctionUserId = user.getUserId();
		String token = user.getUserToken();
		contacts = new ArrayList<>();
		contacts.add(malfunctionUserId);
		contacts.add("OriginalPostActivity");
		// The task gets "0", the user id, the report id and the token, plus the button and the
		// text views in display order.
		new GetMalfunctionDetail(this, contacts, 1, this, play, new TextView[]{
				orderCode, orderTime, orderType, orderGrade, orderComment, postAddr, postPeople, postContactNum}).execute("0", malfunctionUserId, malFunctionId, token);

	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning false makes MediaPlayer call onCompletion, which resets the player and
		// restores the button.
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		switchImageBannerPager(false);
		if (player != null){
			if (player.isPlaying()){
				player.stop();
			}
			// A released player cannot be reused, so the field is cleared and prepareMedia builds
			// a new one on the next tap.
			player.release();
			player = null;	
			play.setEnabled(true);
			play.setText(R.string.malfunction_tap_to_listen);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		play.setText(R.string.malfunction_record_playing);
		mp.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restarts the carousel that onPause stopped; the helper skips the call if the pager was
		// not found.
		switchImageBannerPager(true);
	}

}
