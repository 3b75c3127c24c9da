/*
 * Manages app storage on Android: it picks a root folder (the external files dir when mounted,
 * else internal), builds subfolders under it, copies images and other files into it, saves and
 * reads text files, and measures, formats and clears cache folders. getDirFolder resolves folders
 * through getAppRootDirPath, and the copy helpers share the three-argument copyImgFile, whose path
 * argument means different things by SDK level. I/O errors are logged through L, not thrown.
 */
package com.welbelia.utils.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

import org.joda.time.DateTime;

public class FileUtil {
	
	public static final String DIR_FOLDER_pdf  = "pdf";

	private static String TAG = FileUtil.class.getSimpleName();
	public static void clearAllCache(Context context) {
		// Clears internal and external cache contents; deleteDir returns at once when the external
		// cache dir is null.
		deleteDir(context.getCacheDir());
		deleteDir(context.getExternalCacheDir());
		if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}

	/**
	 * Deletes every file below dir recursively but not the directories themselves, so an empty
	 * folder tree is left; null or unlistable dirs are ignored.
	 */
	public static void deleteDir(File dir) {
		if (dir == null)
			return;
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory())
				deleteDir(files[i]);
			else
				files[i].delete();
		}
	}

	/**
	 * 檢查 dir 資料夾或建立新的資料夾
	 *
	 * @param context
	 * @param childFolder
	 */
	public static File getDirFile(Context context, String childFolder, String url) {
		url = SysRes.escapeUrlKeyWord4FileName(url);
		File dirFolder = getDirFolder(context, childFolder);
		File file = new File(dirFolder, url);
		// The url-derived path itself is made as a directory, along with missing parents, when it
		// does not exist.
		if ( !file.exists() ) {
			file.mkdirs();
		}
		return file;
	}
	
	/**
	 * Returns childFolder under the app root from getAppRootDirPath, creating it when missing.
	 */
	public static File getDirFolder(Context context, String childFolder) {
		String fileDir = getAppRootDirPath(context);
		File dirFolder = new File(fileDir, childFolder);
		if ( !dirFolder.exists() ) {
			dirFolder.mkdirs();
		}
		return dirFolder;
	}
	
	/**
	 * 獲取目錄文件大小
	 * 
	 * @param dir
	 * @return
	 */
	public static long getFolderSize(File dir) {
		long dirSize = 0;
		if (dir == null)
			return dirSize;
		File[] files = dir.listFiles();
		if (files == null)
			return dirSize;
		// Sums file lengths, recursing into subfolders; a null or unlistable dir counts as 0.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory())
				dirSize += getFolderSize(files[i]);
			else
				dirSize += files[i].length();
		}

		return dirSize;
	}

	/**
	 * 將位元組大小格式化為 KB / MB / GB / TB 字串
	 * 
	 * @param byteSize
	 * @return
	 */
	public static String getFormatFileSize(double byteSize) {
		double unitSize = 1024;

		double kb = byteSize / unitSize;
		// Anything under 1024 bytes reports as "0 KB".
		if (kb < 1) {
			return "0 KB";
		}

		double mb = kb / unitSize;
		if (mb < 1) {
			// e.g. 1536 bytes gives kb 1.5, shown as "1.50 KB"; scale 2 with half-up rounding is
			// used at every unit.
			BigDecimal fileSizeString = new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP);
			return fileSizeString.toPlainString() + " KB";
		}

		double gb = mb / unitSize;
		if (gb < 1) {
			BigDecimal fileSizeString = new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP);
			return fileSizeString.toPlainString() + " MB";
		}

		double tb = gb / unitSize;
		if (tb < 1) {
			BigDecimal fileSizeString = new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP);
			return fileSizeString.toPlainString() + " GB";
		} else {
			// From 1024 GB upward the value stays in TB, however large.
			BigDecimal fileSizeString = new BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP);
			return fileSizeString.toPlainString() + " TB";
		}
	}

	/**
	 * 依據 url 生成對應的 dir file
	 *
	 * @param context
	 * @param url
	 * @return
	 */
	public static File getUrlFile(Context context, String childFolder, String url) {
		// Only the last path segment of the url names the folder; e.g. a url ending in
		// "/docs/b.pdf" yields "b.pdf" under childFolder.
		final Uri uri = Uri.parse(url);
		String urlFileName = uri.getLastPathSegment();
		return getDirFile(context, childFolder, urlFileName);
	}

	/**
	 * Checks if external storage is available for read and write
	 *
	 * @return
	 */
	public static boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if external storage is available to at least read
	 *
	 * @return
	 */
	public static boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}
	public static String getAppRootDirPath(Context context) {
		// On Android 11 and later getExternalFilesDir is used whenever storage is mounted; earlier
		// levels fall back to the shared external storage root if it returns null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if(isExternalStorageWritable()) {
				return context.getExternalFilesDir(null).getPath();
			}
			return context.getFilesDir().getPath();
		} else {
			if (isExternalStorageWritable()) {
				File externalPath = context.getExternalFilesDir(null);
				if(externalPath != null) {
					return externalPath.getPath();
				}
				return Environment.getExternalStorageDirectory().toString();
			}
			return context.getFilesDir().getPath();
		}
	}



	/*****************************************************************************************************
	 * Copy Image file
	 * @param context
	 * @param oldPath
	 * @param filePrefix
	 */
	public static String copyImgFile(Context context, String oldPath, String filePrefix){
		// Names the copy prefix_millis.png, so copies made in different milliseconds get distinct
		// names.
		String fileName = String.format("%1$s_%2$s.png", filePrefix, new DateTime().getMillis());
		String newPath;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			SysRes.getApplicationName(context);
			File fileDir;
			if(isExternalStorageWritable()) {
				fileDir = context.getExternalFilesDir(null);
			}else {
				fileDir = context.getFilesDir();
			}
			// From Android 11 the helper gets an absolute folder; below that it gets the
			// application name, which it places under external storage in CardApp.
			newPath = copyImgFile(oldPath, fileName, fileDir.toString());
		} else {
			newPath = copyImgFile(oldPath, fileName, SysRes.getApplicationName(context));
		}
		return newPath;
	}

	/**
	 * Copy Image file by new oldPath, newPath
	 * @param oldPath
	 * @param newFileName
	 * @param newPath
	 */
	public static String copyImgFile(String oldPath, String newFileName, String newPath){
		File sourceLocation;
		File targetLocation;
		// newPath is an absolute folder from Android 11 on, but a folder name relative to external
		// storage's CardApp folder below it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			sourceLocation = new File(oldPath);
			targetLocation = new File(newPath);
			if(!targetLocation.exists()) {
				targetLocation.mkdirs();
			}
		} else {
			String sdcardPath = Environment.getExternalStorageDirectory().toString();
			sourceLocation = new File(oldPath);
			targetLocation = new File(sdcardPath + "/CardApp/" + newPath);
		}
		if(!targetLocation.exists()) {
			targetLocation.mkdirs();
		}
		// targetLocation now points at the file, not the folder.
		targetLocation = new File(targetLocation, newFileName);

		L.v(TAG, "sourceLocation: " + sourceLocation);
		L.v(TAG, "targetLocation: " + targetLocation);

		try {
			if (sourceLocation.exists()) {
				try (InputStream in = new FileInputStream(sourceLocation);
						OutputStream out = new FileOutputStream(targetLocation)) {
					byte[] buf = new byte[1024];
					int len;
					// Copies in 1 KB chunks until read reports end of stream; an existing target
					// is overwritten.
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				}
				L.v(TAG, "Copy file successful.");
				L.v(TAG, "原圖片：" + oldPath);
			} else {
				L.v(TAG, "Copy file failed. Source file missing.");
			}
		} catch (NullPointerException e) {
			L.e(e);
		} catch (Exception e) {
			L.e(e);
		}

		// The target path is returned even when the source was missing or the copy threw, so
		// callers cannot tell failure from this value.
		return targetLocation.getPath();
	}

	/*****************************************************************************************************
	 * Copy PDF file
	 * @param context
	 * @param oldPath
	 * @param pdfName
	 */
	public static String copyImgFileType(Context context, String oldPath, String newPath, String pdfName) {
		String[] path = oldPath.split("/");
		String fileName;
		// A last segment containing jpeg, jpg or png keeps its name behind the newPath prefix
		// ("/x/photo.jpg" with "rcpt" gives "rcpt_photo.jpg"); any other gets
		// rcpt_<millis>.<pdfName>.
		if (!TextUtils.isEmpty(path[path.length-1]) && (path[path.length-1].contains("jpeg") || path[path.length-1].contains("jpg") || path[path.length-1].contains("png"))) {
			fileName = String.format("%1$s_%2$s", newPath, path[path.length-1]);
		}else{
			fileName = String.format("%1$s_%2$s." + pdfName, newPath, new DateTime().getMillis());
		}
		String newPathS;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			SysRes.getApplicationName(context);
			File fileDir;
			if(isExternalStorageWritable()) {
				fileDir = context.getExternalFilesDir(null);
			}else {
				fileDir = context.getFilesDir();
			}
			// Folder choice matches copyImgFile(Context, String, String).
			newPathS = copyImgFile(oldPath, fileName, fileDir.toString());
		} else {
			newPathS = copyImgFile(oldPath, fileName, SysRes.getApplicationName(context));
		}
		return newPathS;
	}



	public static void saveFile(Context context, String fileName, String filePath, String text) {
		// 檔案本身不可先建成資料夾，只確保上層資料夾存在
		File saveFile = new File(getDirFolder(context, filePath), SysRes.escapeUrlKeyWord4FileName(fileName));
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(saveFile);
			// getBytes uses the platform default charset, and the stream truncates any existing
			// file first.
			out.write(text.getBytes());
			out.flush();
		} catch (FileNotFoundException e) {
			L.e(e);
		} catch (IOException e) {
			L.e(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				L.e(e);
			}
		}
	}

	public static String readFile(String path) {
		FileInputStream is = null;
		// Reads the whole file; a missing or unreadable file yields an empty string.
		byte[] rawBytes = new byte[0];
		try {
			is = new FileInputStream(new File(path));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[512];
			int len;
			// Collects the file in 512-byte chunks so its full length need not be known.
			while ((len = is.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}
			rawBytes = bos.toByteArray();
		} catch (FileNotFoundException e) {
			L.e(e);
		} catch (IOException e) {
			L.e(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					L.e(e);
				}
			}
		}

		// Bytes are decoded with the platform default charset.
		return new String(rawBytes).toString();
	}

}
