/*
 * Lets a user obtain an image either by taking a photo with a camera app or by picking one through
 * a content chooser, then decodes it as a downscaled Bitmap for a listener. picker dispatches on
 * the mode to the camera launch, the gallery launch or a dialog offering both. Each launch starts
 * an activity with request code 1 (camera) or 2 (gallery) from whichever of the activity or
 * fragment was supplied. The host must forward its onActivityResult here for the listener to fire.
 * The camera writes to a fixed file name in a storage directory that both launch and result
 * compute the same way.
 */
package com.welbelia.utils.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welbelia.utils.resource.L;
import com.newworld.R;

import java.io.File;
import java.util.List;

public class ZImagePicker {
	public static final int MODE_TAKE_A_IMAGE = 1;
	public static final int MODE_SELECT_PHOTOS = 2;
	public static final int MODE_BOTH = 3;
	
	public static final String IMAGE_NAME = "image.jpg";
	/**
	 * One of the three MODE_ constants; any other value makes picker do nothing.
	 */
	int mode = MODE_BOTH;
	Activity mActivity;
	/**
	 * Static so that setImageViewBitmap can find the storage directory; every constructor
	 * overwrites it, so it holds the context of the most recent picker.
	 */
	static Context mContext;
	/**
	 * Each constructor sets exactly one of mActivity or mFragment; the launch methods use the
	 * activity when present and otherwise the fragment.
	 */
	Fragment mFragment;
	private OnXImagePickListener listener;
	private View mImageView;
	private String mCurrentPhotoPath;

	public static final int MAX_SIZE = 400;
	
	public interface OnXImagePickListener{
		void OnGetImageSucceed(Bitmap bitmap);
		void OnGetImageFailed();
	}
	
	public ZImagePicker( Context context,Activity activity){
		this(context, activity, MODE_BOTH);
	}
	public ZImagePicker(Context context, Activity activity, int mode) {
		this.mContext = context;
		this.mActivity = activity;
		this.mode = mode;
	}
	
	
	public ZImagePicker( Context context,Fragment  fragment){
		this(context, fragment, MODE_BOTH);
	}
	public ZImagePicker(Context context, Fragment  fragment, int mode) {
		this.mContext = context;
		this.mFragment = fragment;
		this.mode = mode;
	}

	/**
	 * First decodes only the bounds, then decodes with a sample size equal to the smaller of the
	 * two integer ratios to max_size_px. A 1600x1200 image with 400 gives min(4, 3) = 3. An image
	 * under 400 pixels on a side gives 0, which the decoder treats as no subsampling.
	 */
	public static Bitmap getBitmap(String pathToFile,int max_size_px) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathToFile, options);
		int actual_width = options.outWidth;
		int actual_height = options.outHeight;
		int view_width = max_size_px;
		int view_height = max_size_px;
		int scale_factor = Math
				.min(actual_width / view_width, actual_height / view_height);
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale_factor;
		options.inPurgeable = true;
		return  BitmapFactory.decodeFile(pathToFile, options);
	}
	/**
	 * On Android 11 and later, uses the app-specific external directory when storage is mounted
	 * and internal files otherwise; earlier versions use the external storage root.
	 */
	private static File getDirectory(Context context) {
		File directory;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				return context.getExternalFilesDir(null);
			}else{
				directory= context.getFilesDir();
			}
		} else {
			directory= Environment.getExternalStorageDirectory();
		}	

		return directory;
	}
	/**
	 * Returns the first capture handler not skipped below, with its package pinned through a
	 * selector, or null when none remain.
	 */
	private Intent getIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		List<ResolveInfo> resInfos = mContext.getPackageManager()
				.queryIntentActivities(intent, 0);
		if (!resInfos.isEmpty()) {
			for (ResolveInfo resolveInfo : resInfos) {
				Intent intentToResolve = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				ActivityInfo info = resolveInfo.activityInfo;
				if (info.packageName.contains("com.sec.android.app.camera")) {
					PackageInfo pinfo = null;
					try {
						pinfo = mContext.getPackageManager()
								.getPackageInfo(
										"com.sec.android.app.camera",
										0);
					} catch (NameNotFoundException e) {
						L.e(e);
					}
					L.d(
							"找到了三星相机"
									+ (pinfo != null ? pinfo.versionName
											: ""));
					// Skip Samsung camera version 2.0
					if (pinfo != null && "2.0".equals(pinfo.versionName))
						continue;
				}
				intentToResolve.setPackage(info.packageName);
				intent.setSelector(intentToResolve);
				return intent;
			}
		}
		return null;
	}

	/**
	 * Request code 2 tells onActivityResult that the result carries a content URI in data.
	 */
	private void selectPhotos() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/jpeg");
		if(mActivity!=null)mActivity.startActivityForResult(intent, 2);
		else
		mFragment.startActivityForResult(intent, 2);
	}

	public static void setImageViewBitmap(ImageView imageView) {
		try {
			Bitmap mPhotoBitmap;
			File image = new File(getDirectory(mContext), ZImagePicker.IMAGE_NAME);
			mPhotoBitmap = ZImagePicker.getBitmap(image.getAbsolutePath(),
					MAX_SIZE);

			imageView.setImageBitmap(mPhotoBitmap);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void showSelectModeDialog() {
		final String[] items = { mContext.getString(R.string.util_dialog_choose_camera),
				mContext.getString(R.string.util_dialog_choose_photolibrary) };

		new AlertDialog.Builder(mContext).setItems(items,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							takePicture();
							break;
						case 1:
							selectPhotos();
							break;
						}
					}
				})
				.setNegativeButton(mContext.getString(R.string.util_text_cancel), null)
				.show();
	}
	/**
	 * The output file URI makes the camera write the full photo to IMAGE_NAME instead of returning
	 * a thumbnail.
	 */
	private void takePicture() {
		Intent intent = getIntent();
		if (intent == null) {
			Toast.makeText(mContext, "没有相机应用/不支持该版本三星相机应用", Toast.LENGTH_LONG).show();
			return;
		}

		File out  = new File(getDirectory(mContext), ZImagePicker.IMAGE_NAME);

		mCurrentPhotoPath = out.getAbsolutePath();
		L.d("图片地址：" + mCurrentPhotoPath);
		Uri cUri = Uri.fromFile(out);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cUri);
		// Nothing is launched, and no message is shown, if no activity resolves after the output
		// extra is added.
		if (intent.resolveActivity(mContext.getPackageManager()) != null) {
			if(mActivity!=null)mActivity.startActivityForResult(intent, 1);
			else
			mFragment.startActivityForResult(intent, 1);
		}
	}
	/**
	 * Results other than RESULT_OK are ignored, so a cancelled capture or pick never reaches the
	 * listener.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
		{

			switch (requestCode) {
			case 1:
				if (listener != null) {
					Bitmap mPhotoBitmap;
					// Rebuilds the path from getDirectory and IMAGE_NAME, the same file
					// takePicture passed to the camera.
					File image = new File(getDirectory(mContext), ZImagePicker.IMAGE_NAME);
					mCurrentPhotoPath = image.getAbsolutePath();

					L.d("选择图片的地址：" + mCurrentPhotoPath);
					mPhotoBitmap = ZImagePicker.getBitmap(mCurrentPhotoPath,
							ZImagePicker.MAX_SIZE);

					if(mPhotoBitmap==null){
						L.d("无法获取该照片");
					}else{
						L.d("获取到一张照片");
					}
					// Called even when decoding returned null; only the log lines tell the two
					// cases apart.
					listener.OnGetImageSucceed(mPhotoBitmap);
				}
				break;

			case 2:

					// The picked URI is converted to a file path so the same file-based decoder
					// can be used for both sources.
					Uri chosenImageUri = data.getData();
					mCurrentPhotoPath = UserViewUtil2.getPath(mContext,
							chosenImageUri);
					L.d("选择图片的地址：" + mCurrentPhotoPath);
					if (listener != null) {

						Bitmap mPhotoBitmap = ZImagePicker.getBitmap(mCurrentPhotoPath,
								ZImagePicker.MAX_SIZE);
						listener.OnGetImageSucceed(mPhotoBitmap);
					}


				break;
			}
		}
			break;
		}
	}

	/**
	 * MODE_BOTH shows a dialog whose first item takes a picture and whose second opens the
	 * gallery; dismissing it launches nothing.
	 */
	public void picker() {
		switch (mode) {
		case MODE_TAKE_A_IMAGE:
			takePicture();
			break;
		case MODE_SELECT_PHOTOS:
			selectPhotos();
			break;
		case MODE_BOTH:
			showSelectModeDialog();
			break;
		}
	}
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setOnImagePickListener(OnXImagePickListener listener) {
		this.listener = listener;
	}
	
}
