/*
 * Resizes Android bitmaps: one method stretches a bitmap to exact dimensions, and the other
 * derives an integer down-sampling factor; neither keeps state.
 */
package com.welbelia.utils.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageThumbnail {

	// 圖片按比例大小壓縮方法（根據位圖圖片生成）:
	public static Bitmap PicZoom(Bitmap bmp, int width, int height) {
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();
		Matrix matrix = new Matrix();
		// Width and height scale separately, so the aspect ratio is not kept.
		matrix.postScale((float)width/(float)bmpWidth, (float)height/(float)bmpHeight);
		
		return Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix, true);
	}
	
	// 依原尺寸與目標尺寸計算縮圖取樣倍數（最少為 1）
	public static int reckonThumbnail(int oldWidth, int oldHeight,int newWidth, int newHeight) {
		int sampleSize = 1;
		float ratio = 0.0f;
		// Width wins whenever it exceeds the target; e.g. 2500x900 to 1000x1000 gives 2.5,
		// truncated to 2.
		if ((oldHeight > newHeight && oldWidth > newWidth) || (oldHeight <= newHeight && oldWidth > newWidth)) {
			ratio = (float) oldWidth / newWidth;
			sampleSize = (int) ratio;
		} else if (oldHeight > newHeight && oldWidth <= newWidth) {
			ratio = (float) oldHeight / newHeight;
			sampleSize = (int) ratio;
		}
		return sampleSize>1?sampleSize:1;
	}
	
}
