/*
 * Full-screen image browser that shows one zoomable page per URL in a ViewPager, with an "n/total"
 * position label. The nested Builder creates the fragment and stores the URL list and start index
 * both in fields and in its arguments. onAttach then reads these back from the arguments along
 * with two flags. Once the view exists, onActivityCreated may call the listener's initShellUI and
 * then builds the pager. Tapping any image pops this fragment manager's back stack.
 */
package com.welbelia.utils.commonfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.utils.fragment.FragmentBuilder;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.ExtendedViewPager;
import com.welbelia.utils.view.TouchImageView;
import com.newworld.R;

import java.util.ArrayList;

/**
 * 图片浏览fragment
 */
public class Com_ImageBrowseFragment extends Fragment {

	/**
	 * Tag returned by Builder.getPageTag.
	 */
	public static final String PAGE_TAG = "Com_ImageBrowseFragment";

	private boolean ifLog;

	private Context mContext;

	private ArrayList<String> mImageUrlList;

	/**
	 * Zero-based index of the first image shown.
	 */
	private int itemIndex;

	/**
	 * Read from KEY_ASPAGE; when it is true, onActivityCreated asks the listener to set up the
	 * shell UI.
	 */
	private boolean mAsPage;

	private TextView mImgViewselection;

	/**
	 * Set only through initArgs by Builder.create; it is not stored in the arguments bundle.
	 */
	private Com_ImageViewFragmentListener mCom_ImageViewFragmentListener;

	public static abstract class Builder extends FragmentBuilder<Com_ImageBrowseFragment> {

		private ArrayList<String> urlList;

		/**
		 * Defaults to the first image.
		 */
		private int itemIndex = 0;

		private Com_ImageViewFragmentListener onImageViewFragmentCallBack;

		public Builder(Context context, ArrayList<String> urlList) {
			super(context);
			this.urlList = urlList;
		}

		public Builder setItemIndex(int index) {
			this.itemIndex = index;
			return this;
		}

		public Builder setOnImageViewFragmentCallBack(Com_ImageViewFragmentListener onImageViewFragmentCallBack) {
			this.onImageViewFragmentCallBack = onImageViewFragmentCallBack;
			return this;
		}

		@Override
		public Com_ImageBrowseFragment create() {
			Com_ImageBrowseFragment fragment = new Com_ImageBrowseFragment();
			Bundle args = new Bundle();
			// The list, index and listener go into fields; the list and index also go into args.
			fragment.initArgs(this.urlList, this.itemIndex, this.onImageViewFragmentCallBack);
			args.putStringArrayList("KEY_URLLIST", this.urlList);
			args.putInt("KEY_ITEMINDEX", this.itemIndex);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public String getPageTag() {
			return Com_ImageBrowseFragment.PAGE_TAG;
		}

	}

	private void initArgs(ArrayList<String> urlList, int itemIndex,
			Com_ImageViewFragmentListener com_ImageViewFragmentListener) {
		mImageUrlList = urlList;
		this.itemIndex = itemIndex;
		this.mCom_ImageViewFragmentListener = com_ImageViewFragmentListener;
	}

	ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Keeps the label one-based: selecting position 2 in a list of 5 shows 3/5.
			String str = String.valueOf(arg0 + 1) + "/" + mImageUrlList.size();
			mImgViewselection.setText(str);
		}

	};

	private void initUI() {

		ExtendedViewPager viewPager = (ExtendedViewPager) getView().findViewById(R.id.view_pager);
		viewPager.setAdapter(new TouchImageAdapter(mImageUrlList));
		// The item is set before the listener is attached, so the first label is written by hand
		// below rather than by onPageSelected.
		viewPager.setCurrentItem(itemIndex);
		viewPager.setOnPageChangeListener(listener);

		mImgViewselection = (TextView) getView().findViewById(R.id.imgViewselection);
		// Same format as onPageSelected; an index of 0 with 4 URLs shows 1/4.
		String str = String.valueOf(itemIndex + 1) + "/" + mImageUrlList.size();
		mImgViewselection.setText(str);
	}

	public interface Com_ImageViewFragmentListener {
		public void initShellUI();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initShellUI runs only for a standalone page that has a listener, and it runs before the
		// pager is built.
		if (mAsPage && mCom_ImageViewFragmentListener != null) {
			mCom_ImageViewFragmentListener.initShellUI();
		}
		initUI();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
		Bundle b = this.getArguments();
		// getBoolean yields false when a key is absent, and create puts neither of these two keys.
		this.ifLog = b.getBoolean("KEY_IFLOG");
		this.mAsPage = b.getBoolean("KEY_ASPAGE");
		mImageUrlList = b.getStringArrayList("KEY_URLLIST");
		// Replaces the values initArgs set with the ones from the arguments.
		this.itemIndex = b.getInt("KEY_ITEMINDEX");
		setHasOptionsMenu(true);// 设置菜单
		// mImageUrlList is read from the arguments put by Builder.create.
		L.v(this.ifLog, this, mImageUrlList.toString(), new Object[0]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout must contain view_pager and imgViewselection, which initUI looks up.
		return inflater.inflate(R.layout.com_imageview1fragment, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * 触摸放大缩小化滑动的Adapter
	 */
	public class TouchImageAdapter extends PagerAdapter {

		private ArrayList<String> urlList;

		public TouchImageAdapter(ArrayList<String> urlList) {
			this.urlList = urlList;
		}

		@Override
		public int getCount() {
			return urlList.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page gets a new TouchImageView, and its image is requested with FIT_CENTER
			// scaling.
			TouchImageView img = new TouchImageView(container.getContext());
			String url = urlList.get(position);
			L.v(ifLog, this, "当前显示图片为：", new Object[] { url });
			new ImageBuilder().setImageScaleType(ImageView.ScaleType.FIT_CENTER).display(img, url);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A tap on any page pops the top entry of this fragment's manager's back
					// stack.
					Com_ImageBrowseFragment.this.getFragmentManager().popBackStack();
				}
			});
			return img;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object is the view itself, so identity decides the match.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added.
			container.removeView((View) object);
		}
	}

}
