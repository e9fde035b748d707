/*
 * Static helpers for storing images on external storage and for finding where an image lives.
 * Bitmaps are JPEG-encoded either at a fixed quality or with the quality stepped down until the
 * bytes fit a size limit. They are written under folders built from the external storage root
 * (dated HeadImage folders, qibaidu, heidou/linshi, GSA), which are created on demand. Other
 * helpers convert between Files, Uris and paths, resolving document, content and file Uris through
 * the DATA column, and delete directory trees recursively. The only shared state is the temp image
 * path and its Uri, set once when the class loads.
 */
package com.solvovex.lonely.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 通用工具类
 *  
 */
public class ImageFileUtils {
	/**
	 * Computed once at class load from the storage root of that moment; the static block below
	 * fills tempImageUri from it.
	 */
	public static final String tempImagePath=Environment.getExternalStorageDirectory()+"/temp.jpg";
	public static Uri tempImageUri;
	/**
	 * Ends in a slash because buildPictureFilePath joins folder and file name by plain
	 * concatenation.
	 */
	private static final String imageSubdir="Image/";
	/**
	 * Has no trailing slash, so getVideoDir returns a path without a final separator.
	 */
	private static final String videoSubdir="Video";
	
	
	static {
		File f = new File(tempImagePath);
		tempImageUri = Uri.fromFile(f);
	}
	
	/**
	 * 保存位图
	 * 
	 * @param bitmap
	 *            bitmap
	 * @param path
	 *            path
	 */
	public static void saveBitmap(Bitmap bitmap, String path) {
		// Writes a JPEG at quality 90 and overwrites any existing file; an IOException is printed
		// and swallowed, so the caller gets no result either way.
		File file = new File(path);
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
			fOut.flush();
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String saveBitmapToHeadImageByName(Context context, String fileName, Bitmap bitmap) {
		// An empty dstPath makes saveBytesToHeadImage fall back to today's dated HeadImage folder.
		return saveBitmapToHeadImage(context, "", fileName, bitmap);
	}
	
	/**
	 * 保存位图到HeadImage文件夹下
	 *
	 */
	public static String saveBitmapToHeadImage(Context context, String dstPath, String fileName, Bitmap bitmap) {
		// The bitmap is encoded at quality 100 through toJpegBytes before being written.
		return saveBytesToHeadImage(context, dstPath, fileName, toJpegBytes(bitmap));
	}

	/**
	 * 保存字节流到HeadImage文件夹下
	 *
	 * fileName:文件名，不带路径
	 */
	public static String saveBytesToHeadImage(Context context, String dstPath, String fileName, byte[] bytes) {
		// Stays empty unless both the write and the close succeed, so an empty return means
		// failure.
		String filePath = "";
		FileOutputStream foutStream = null;
		// Eight-digit year, month and day from the current clock, so saves made on different days
		// go to different folders.
		String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA) .format(new java.util.Date());

		try {
			// A null, empty or whitespace-only dstPath selects <storage root>/HeadImage/<date>/;
			// any other dstPath is used as given.
			if (dstPath == null || dstPath.trim().length() == 0) {
				dstPath = Environment.getExternalStorageDirectory() + File.separator + "HeadImage" + File.separator
						+ formatDate + File.separator;
			}

			File file = new File(dstPath); 
			if (!file.exists()) {
				// The mkdirs result is ignored; if the folder cannot be made, opening the stream
				// throws and the method returns an empty path.
				file.mkdirs();
			}
			// The "" + prefix turns a null fileName into a file literally named null instead of
			// throwing.
			String path = new File(dstPath, "" + fileName).getPath();

			foutStream = new FileOutputStream(new File(dstPath, "" + fileName));

			foutStream.write(bytes);

			// 在此关闭，关闭失败时返回空路径，finally 不再重复关闭
			FileOutputStream written = foutStream;
			foutStream = null;
			written.close();
			filePath = path;

		} catch (Exception e) {

		} finally {
			try {
				if (foutStream != null)
					foutStream.close();
			} catch (IOException e) {

			}
		}
		return filePath;
	}

	public static void ensureDirectory(String path) {
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * Buffers the whole image in memory at quality 100, which gives the largest JPEG.
	 */
	public static byte[] toJpegBytes(Bitmap bitmap) {
	 
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		 
		return bos.toByteArray(); 
	}
	
	/**
	 * Creates the folder only when external storage is mounted; the File is returned whether or
	 * not it exists, so callers must check.
	 */
	public static File getOrCreateDir(String savePath) {
		File out = new File(savePath);
		if (!out.exists()) {
			String state = Environment.getExternalStorageState();
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				out.mkdirs();
			}
		}
		return out;
	}

	/**
	 * Inserts a JPEG row named by the current time (yyyyMMdd_HHmmss) and returns its Uri, using
	 * the internal volume when external storage is not mounted; ContentResolver.insert may return
	 * null.
	 */
	public static Uri createMediaStoreImageUri(Context context) {
		Uri uri;
		String state = Environment.getExternalStorageState();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.CHINA);
		long dateTaken = System.currentTimeMillis();
		String filename = formatter.format(new java.util.Date(dateTaken));
		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
		values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
		values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			uri = context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} else {
			uri = context.getContentResolver().insert(
					MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
		}
		return uri;
	}

	/**
	 * The context is unused; two calls within the same second give the same name.
	 */
	public static String formatTimestampName(Context context) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.CHINA);
		long dateTaken = System.currentTimeMillis();
		return formatter.format(new java.util.Date(dateTaken));
	}

	/**
	 * Returns null when the Uri cannot be opened, and decodeStream also returns null for data that
	 * is not an image.
	 */
	public static Bitmap decodeBitmapFromUri(Uri uri, Context context) {
		try {
			ContentResolver resolver = context.getContentResolver();
			return BitmapFactory.decodeStream(resolver.openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Depth first: files are deleted, subfolders recurse, then the emptied folder itself is
	 * removed. Delete results are ignored, so a folder holding an undeletable entry stays in
	 * place.
	 */
	public static void deleteDirectory(String sPath) {
		File dirFile = new File(sPath);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return;
		}
		File[] files = dirFile.listFiles();
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				deleteDirectory(file.getPath()); // 递规的方式删除文件夹
			}
		}
		dirFile.delete();// 删除目录本身
	}
	
	/**
	 * Same walk as deleteDirectory, but no folder is removed, so the tree of now-empty directories
	 * remains.
	 */
	public static void deleteFilesInDirectory(String sPath) {
		File dirFile = new File(sPath);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return;
		}
		File[] files = dirFile.listFiles();
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				deleteFilesInDirectory(file.getPath()); // 递规的方式删除文件夹
			}
		}
	}

	/**
	 * Unlike the two methods above, this accepts a plain file, which is deleted when deleteRoot is
	 * true. Children recurse with deleteRoot true, and a root folder is removed only if it ended
	 * up empty. With deleteRoot false a folder keeps itself but loses its contents, which
	 * saveBitmapToHeidouTemp relies on. Any exception is printed and stops the walk.
	 */
	public static void deleteRecursively(String path, boolean deleteRoot) {
		if (TextUtils.isEmpty(path)) {
			return;
		}
		File root = null;
		File[] files = null;
		try {
			root = new File(path);
			if (root.isDirectory()) {
				files = root.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteRecursively(files[i].getAbsolutePath(), true);
				}
			}
			if (deleteRoot) {
				if (!root.isDirectory()) {
					root.delete();
				} else {
					if (root.listFiles().length == 0) {
						root.delete();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * new File(null) throws, so a null path also yields false.
	 */
	public static boolean fileExists(String filePath) {
		try {
			File file = new File(filePath);
			if (!file.exists()) {
				return false;
			} 
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	/*
	 * 压缩图片
	 */
	public static Bitmap compressBitmapToSize(Bitmap bmp, final int expectPicSizeKB) {
		// Starts from a quality-100 encoding and re-encodes at lower quality while the result is
		// larger than expectPicSizeKB; on any exception the input bitmap is returned unchanged.
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			int options = 99; // 从99%开始压缩
			String orgLenStr = "" + baos.toByteArray().length;
			// Sizes are compared in whole KB by integer division, e.g. 205,823 bytes / 1024 = 200,
			// which passes a limit of 200.
			while (baos.toByteArray().length / 1024 > expectPicSizeKB) {
				String length = "" + baos.toByteArray().length;
				baos.reset();// 重置baos即清空baos
				bmp.compress(Bitmap.CompressFormat.JPEG, options,
						baos); // 这里压缩
				// options%，把压缩后的数据存放到baos中
				if (options < 10) {
					break;
				}
				options = options - 2; // 每次都减2
			}
			String lengthfinl = "" + baos.toByteArray().length;
			ByteArrayInputStream bais = new ByteArrayInputStream(
					baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
			// The result is a new Bitmap decoded from the final JPEG bytes: same dimensions, but
			// carrying the compression loss.
			bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
		} catch (Exception ex) {
			;
		}
		return bmp;
	}
	
	/**
	 * 压缩图片到200kb以内
	 * **/
	public static String saveBitmapToQibaiduDir(Bitmap bmp, String fileName) {
		// Returns an empty string when storage is not mounted; otherwise the absolute path of
		// <root>/qibaidu/<fileName>. If that file already exists it is left untouched and its path
		// is returned.
		String state = Environment.getExternalStorageState();
		File path =null;
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			int options=80;
			// After the first quality-100 pass, qualities 80, 70, ... 10, 0 are tried; the pass at
			// 0 is the last.
			while (baos.toByteArray().length / 1024 > 200) {//当图片大于200K时，每次缩小10%
				baos.reset();
				bmp.compress(Bitmap.CompressFormat.JPEG, options, baos); 
				
				if (options < 10) {
					break;
				}
				options = options - 10; // 每次都减10
			}
			path = Environment.getExternalStorageDirectory();
			 path= new File(path.getAbsolutePath() + "/qibaidu/");
			 if (!path.exists()) {// 判断文件夹是否存在
			 // mkdir, not mkdirs, so only the last folder level is created.
			 path.mkdir();// 如果不存在就新建一个文件夹
			 }
			
			// 写到照片的路径和照片名称
			 File file_img = new File(path.getPath() +File.separator+
			 fileName);
			 String return_path=file_img.getAbsolutePath();
			 if (!file_img.exists()) {// 判断照片是否存在
			 try {
			 // A write failure is only printed, and the path is still returned.
			 file_img.createNewFile();// 如果不存在就创建一个照片
			 FileOutputStream fos;
			 fos = new FileOutputStream(file_img, true);// 写入文件操作
			 fos.write(baos.toByteArray());
			 fos.close();// 关闭写入操作
			 } catch (IOException e) {
			 e.printStackTrace();
			 }
			 }else{
				 return return_path;
			 }
			 return return_path;
		} else {
			return "";
		}
	}
	
	/**
	 * 保存位图到heidou/linshi
	 * @param bmp
	 * @param filename
	 * @param size
	 * @return
	 */
	public static String saveBitmapToHeidouTemp(Bitmap bmp, String filename, final  int size) {
		// file_img starts as the heidou folder path, so that folder path, not an image path, is
		// returned when storage is not mounted.
		File path = null;

		String state = Environment.getExternalStorageState();
		// 在SD卡上创建一个文件夹
		path = Environment.getExternalStorageDirectory();
		path = new File(path.getAbsolutePath() + "heidou/");
		File file_img = path;// 写到照片的路径和照片名称
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			int options=99;
			// Same step-down as compressBitmapToSize: qualities 99, 97, ... 9 until the size in
			// whole KB is at most size.
			while (baos.toByteArray().length / 1024 > size) {//当图片大于size K时，每次降低质量
				baos.reset();
				bmp.compress(Bitmap.CompressFormat.JPEG, options, baos); 
				
				if (options < 10) {
					break;
				}
				options = options - 2; // 每次都减2
			}
			//sd卡创建文件夹
			path = Environment.getExternalStorageDirectory();
			path = new File(path.getAbsolutePath() + "/heidou/linshi");
			if(path.exists()){
				// Removes the contents of linshi but keeps the folder, so earlier temp images are
				// cleared on each save.
				deleteRecursively(path.getPath(), false);
			}
			if (!path.exists()) {// 判断文件夹是否存在
				// mkdir needs heidou to exist already; otherwise the folder is not made, the write
				// below throws, and the exception is only printed.
				path.mkdir();// 如果不存在就新建一个文件夹
			}
			
			// 写到照片的路径和照片名称
			file_img = new File(path.getPath() +File.separator+ filename);
			if (!file_img.exists()) {// 判断照片是否存在
				try {
					file_img.createNewFile();// 如果不存在就创建一个照片
					FileOutputStream fos;
					fos = new FileOutputStream(file_img, true);// 写入文件操作
					fos.write(baos.toByteArray());
					fos.close();// 关闭写入操作
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file_img.getAbsolutePath();
	}
	
	/**
	 * 创建内部SD卡目录
	 * 
	 * @param context
	 * @return
	 */
	public static String getAppExternalDir(Context context) {
		// Returns <root>/<package name>, creating it if needed, or an empty string when storage is
		// unmounted or the folder cannot be made.
		String dir = "";
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			File f = new File(Environment.getExternalStorageDirectory(),
					context.getPackageName());

			if (f.exists()) {
				dir = f.toString();
			} else {
				boolean res = f.mkdirs();
				if (res)
					dir = f.getAbsolutePath(); // getAbsolutePath
			}

		}
		return dir;
	}
	
	/**
	 * Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
	 * comes back, e.g. README gives README, while archive.tar.gz gives gz.
	 */
	public static String getFileExtension(String fileName){
        if(TextUtils.isEmpty(fileName)){
            return "";
        }
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }


	/**
	 * Maps a Uri to a filesystem path. Document Uris are routed by provider authority, plain
	 * content Uris are queried directly and file Uris give their path. Anything else, or an
	 * unmatched document, gives null.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String resolveFilePath(Context context, Uri contentUri) {
		// Android 4.4 以上使用
		boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		if (isKitKat && DocumentsContract.isDocumentUri(context, contentUri)) {
			String selection = null;
			String[] selectionArgs = null;
			// ExternalStorageProvider
			if (isExternalStorageDocument(contentUri)) {
				final String docId =DocumentsContract.getDocumentId(contentUri);
				final String[] split = docId.split(":");
				final String type = split[0];
				// The fixed volume id and primary both map onto the primary storage root, e.g.
				// primary:DCIM/a.jpg becomes <root>/DCIM/a.jpg.
				if ("25DA-14E4".equalsIgnoreCase(type)) {//检测到为外置SD卡
					return Environment.getExternalStorageDirectory() + "/"
							+ split[1];
				} else if ("primary".equalsIgnoreCase(type)) {// 内置SD卡
					return Environment.getExternalStorageDirectory() + "/"
							+ split[1];
				}

			}
			// DownloadsProvider
			else if (isDownloadsDocument(contentUri)) {
				final String id = DocumentsContract.getDocumentId(contentUri);
				final Uri contentUriQuery = ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"),
						Long.valueOf(id));
				return queryDataColumn(context, contentUriQuery, null, null);
			}
			// MediaProvider
			else if (isMediaDocument(contentUri)) {
				final String docId = DocumentsContract
						.getDocumentId(contentUri);
				final String[] split = docId.split(":");
				final String type = split[0];
				Uri contentUriQuery = null;
				if ("image".equals(type)) {
					contentUriQuery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(type)) {
					contentUriQuery = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(type)) {
					contentUriQuery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				// e.g. image:42 queries the images table for the row with _id 42.
				selection = "_id=?";
				selectionArgs = new String[] { split[1] };
				return queryDataColumn(context, contentUriQuery, selection,
						selectionArgs);
			}
		} else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
			return queryDataColumn(context, contentUri, null, null);
		} else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
			return contentUri.getPath();
		}
		return null;
	}

	/**
	 * Writes a quality-100 JPEG named picture_<millis>.jpg into the GSA Image folder, or into GSA
	 * itself if that folder cannot be made. Returns its path, or an empty string on IOException.
	 */
	public static String saveBitmapToPicturesDir(Context context, Bitmap bitmap){
		String savePath = buildPictureFilePath(context, imageSubdir,
				String.format("picture_%d.jpg", System.currentTimeMillis()));
		FileOutputStream foutStream = null;
		try {
			foutStream = new FileOutputStream(savePath);
			BufferedOutputStream bos = new BufferedOutputStream(foutStream);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return savePath;
	}

	public static Uri toContentUri(Context context, File file){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// From Android N on, file Uris cannot be passed to other apps, so a content Uri is
			// built under <package>.fileprovider, which must match a provider declared in the
			// manifest.
			return FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", file);
		}
		else {
			return Uri.fromFile(file);
		}
	}

	/**
	 * 获取Uri所指向图片路径
	 *
	 * @param activity
	 * @param uri
	 * @return
	 */
	public static String getPathFromUri(Activity activity,Uri uri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		// managedQuery leaves the cursor's lifecycle to the activity; getColumnIndexOrThrow throws
		// if the provider has no DATA column, and an empty string means no row was found.
		Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
		if (cursor != null) {
		   int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				return cursor.getString(column_index);
       		}
		}
		return "";
	}

	/**
	 * This check and the two below choose the document provider by Uri authority for
	 * resolveFilePath.
	 */
	private static boolean isDownloadsDocument(Uri contentUri) {
		return "com.android.providers.downloads.documents".equals(contentUri.getAuthority());
	}

	private static boolean isExternalStorageDocument(Uri contentUri) {
		return "com.android.externalstorage.documents".equals(contentUri.getAuthority());
	}

	private static boolean isMediaDocument(Uri contentUri) {
		return "com.android.providers.media.documents".equals(contentUri.getAuthority());
	}

	private static String buildPictureFilePath(Context context, String subdir, String fileName){
		// The subfolder is concatenated without a separator, so subdir must end with one; if the
		// folder cannot be made, the file goes straight into the GSA directory.
		String dirPath = getGsaDirectory(context) + subdir;
		File dirs = new File(dirPath);
		if (dirs.exists() || dirs.mkdirs()) {
			return dirPath + fileName;
		}
		return getGsaDirectory(context) + fileName;
	}

	public static File getPicturesDir(Context context){
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Uses the app cache folder when storage is not mounted; the public Pictures folder is
			// returned even if mkdirs fails.
			return context.getCacheDir();
		}
		else {
			File fileDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			return fileDir;
		}
	}

	public static String getVideoDir(Context context){
		// Only the GSA directory is created here, not the Video folder.
		return getGsaDirectory(context) + videoSubdir;
	}

	private static String getGsaDirectory(Context context) {
		// Prefers <root>/GSA/ and falls back to the app-specific external files folder when that
		// cannot be made; both forms end in a slash for callers that concatenate onto them.
		String gsaDirectory = String.format("%s/GSA/",
				Environment.getExternalStorageDirectory().getPath());
		File directory = new File(gsaDirectory);
		if (!directory.exists() && !directory.mkdirs())
			gsaDirectory = String.format("%s/",
					context.getExternalFilesDir(null).getAbsolutePath());
		return gsaDirectory;
	}

	/**
	 * Reads the DATA column of the first row found. Returns null when nothing matches or the query
	 * returns null, and the cursor is closed in every case.
	 */
	private static String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		String[] projection = {MediaStore.MediaColumns.DATA};
		try {
			cursor = context.getContentResolver()
					.query(contentUri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
				return cursor.getString(columnIndex);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}

}
