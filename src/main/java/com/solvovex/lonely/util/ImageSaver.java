/*
 * Turns views, lists, scroll views or given bitmaps into PNG files and registers them with the
 * gallery. Each save first resolves a folder under the external storage root, or under the app's
 * private files dir when external storage is not mounted. It then writes a timestamp-named PNG,
 * inserts that file into the MediaStore and broadcasts a media-scan intent for the folder. The
 * directory is recomputed on every call, and the only shared state is the context. I/O failures
 * are printed and swallowed, so every method returns its path even when nothing was written.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将视图截图或图片保存到本地目录并通知相册
 */
public class ImageSaver {
    /**
     * Used for the private files-dir fallback, the content resolver, the scan broadcasts and the
     * toasts.
     */
    private Context context;
    /**
     * Relative path starting with a slash, because it is appended directly to the storage root
     * string.
     */
    private String avatarDir="/漂流瓶/头像";
    /**
     * Sits inside avatarDir. saveBitmapToCustomDir empties it before every write.
     */
    private String customDir="/漂流瓶/头像/自定义";
    public ImageSaver(Context context){
        this.context = context;
    }

    /**
     * Removes only the direct children of a directory and leaves the directory itself in place.
     * File.delete fails on a non-empty subdirectory, so such a child stays. If list() returns
     * null, nothing is removed. A plain file is deleted directly.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(fileOrDirectory, children[i]).delete();
                }
            }

        } else {
            fileOrDirectory.delete();
        }
    }

    /**
     * For example, with mounted storage at root R this returns R + "/漂流瓶/头像". The mount state is
     * read again on every call.
     */
    private String getAvatarDir(){
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
                return Environment.getExternalStorageDirectory().toString()+avatarDir;
        }else {//内存卡不存在
            return context.getApplicationContext().getFilesDir().getAbsolutePath()+avatarDir;
        }
    }
    private String getCustomDir(){
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
                return Environment.getExternalStorageDirectory().toString()+customDir;
        }else {//内存卡不存在
            return context.getApplicationContext().getFilesDir().getAbsolutePath()+customDir;
        }
    }

    /**
     * General form of the two getters above for any relative dir, as used by saveBitmapToPath.
     */
    private String resolvePath(String dir) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString() + dir;
        } else {//内存卡不存在
            return context.getApplicationContext().getFilesDir().getAbsolutePath()+ dir;
        }
    }


    /**
     * imageName is used as a full file path, not a prefix. After writing there, the same bitmap
     * goes to saveBitmap with an empty prefix, so a second copy is also written to the avatar
     * folder.
     */
    public void saveListScreenshot(ListView scrollView, String imageName) {
        // 高度
        int h = 0;
        // Sums only the children the ListView currently holds, which are the on-screen rows.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // scrollView.getHeight()是可视区域可容纳子View的高度
        scrollView.getHeight();
        int screenWidth = scrollView.getWidth();
        // Adds a fixed 3000 px margin. For example, three 200 px rows give a 3600 px tall bitmap,
        // and everything below the drawn rows stays white.
        h += 3000;
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Fills with white first, so areas the list does not paint come out white rather than
        // black.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        String path = imageName;
        FileOutputStream stream = null;
        try {
            // If the file cannot be opened, the stream stays null and the direct write is skipped,
            // but the saveBitmap copy below still runs.
            stream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (stream != null) {

            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (IOException e) {
            }

        }
        saveBitmap("",bitmap);

    }
    /**
     * Performs a blocking OkHttp call with a new client each time, so it must be called off the
     * main thread. It returns null on an IOException, or when decodeStream cannot decode the body
     * as an image.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            return BitmapFactory.decodeStream(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().byteStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 视图截图
     * @param scrollView 视图
     * @param fileName 要保存的文件名前缀
     */
    public void saveScrollScreenshot(ScrollView scrollView, String fileName) {
        // 高度
        int h = 0;
        // Sums the children's full heights, not the visible viewport height, so the bitmap covers
        // the whole scrolled content.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // Uses the screen width rather than the view's own width.
        int w = ScreenUtils.getScreenWidth(scrollView.getContext());
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        // Paints the background colour first, so the parts the content does not cover get that
        // colour in the ARGB_4444 bitmap.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        scrollView.draw(canvas);

        saveBitmap(fileName,bitmap);

    }

    /**
     * 保存视图到相册
     * @param v 要保存的视图
     * @param saveName 要保存的文件名前缀
     * @return  头像目录的file地址
     */
    public String saveViewToGallery(View v,String saveName){
        // The name becomes the prefix plus the current milliseconds. It is used only as the
        // MediaStore title, because no file is written here.
        String fileName=saveName+System.currentTimeMillis();

        // The view must already be laid out, since createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        // Inserts the bitmap straight into the MediaStore, so nothing goes to the avatar folder.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, "");
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));


        Toast.makeText(context,"图片已保存在相册",Toast.LENGTH_SHORT).show();

        // Returns the avatar folder URI, not the location of the inserted image.
        return "file://"+getAvatarDir();
    }


    public String saveBitmap(String savename, Bitmap bitmap) {
        // For example, savename "share" at 12345 ms gives "share12345.png". Two files clash only
        // if the same prefix is used twice within one millisecond.
        String fileName=savename+System.currentTimeMillis()+".png";
        Log.e("TIKTOK", "保存图片");
        File path = new File(getAvatarDir());
        // mkdirs creates both levels of the folder when they are missing.
        if (!path.exists()) {
            path.mkdirs();
        }
        //文件
        File filePath = new File(getAvatarDir(),fileName);
        Log.d("tag", "path:" + filePath.getAbsolutePath());
        // Deleting and then recreating leaves an empty file for the stream to fill.
        if (filePath.exists()) {
            filePath.delete();
        }
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File sd = Environment.getExternalStorageDirectory();
        Log.e("tag", "sd:" + sd.getAbsolutePath());
        sd.canWrite();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            // PNG is lossless, so the quality argument 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i("TIKTOK", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Decodes the written file and adds it to the MediaStore as a separate gallery entry.
            // A missing file is only printed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    filePath.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to rescan the whole avatar folder.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + getAvatarDir())));

        Toast.makeText(context,"文件已保存在：sd卡/漂流瓶/头像",Toast.LENGTH_SHORT).show();
        return "file://"+getAvatarDir();
    }

    /**
     *保存图片到 sd卡/漂流瓶/头像/自定义，保存前先清空该目录
     * @param bitmap 图片
     * @param pre 文件名前缀
     * @return 保存的文件路径
     */
    public String saveBitmapToCustomDir(Bitmap bitmap,String pre) {
        // Same flow as saveBitmap, but writes to the custom folder, shows no toast and returns the
        // file's own path.
        String fileName=pre+System.currentTimeMillis()+".png";
        Log.e("TIKTOK", "保存图片");
        File path = new File(getCustomDir());
        if (!path.exists()) {
            path.mkdirs();
        }
        // Clears the folder after mkdirs and before the write, so only the new PNG is left among
        // the folder's plain files.
        deleteRecursive(path);

        //文件
        File filePath = new File(getCustomDir(),fileName);
        Log.d("tag", "path:" + filePath.getAbsolutePath());
        if (filePath.exists()) {
            filePath.delete();
        }
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File sd = Environment.getExternalStorageDirectory();
        Log.e("tag", "sd:" + sd.getAbsolutePath());
        sd.canWrite();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.i("TIKTOK", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    filePath.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + getCustomDir())));

        return getCustomDir()+"/"+fileName;
    }

    /**
     * dir is a path relative to the storage root and must start with a slash, because it is
     * appended directly to the root.
     */
    public String saveBitmapToPath(Bitmap bitmap,String pre,String dir) {
        // When NumberUtils.isEmpty reports dir as empty, a default images folder under the avatar
        // folder is used.
        if (NumberUtils.isEmpty(dir)){
            dir="/漂流瓶/头像/图片";
        }
        String fileName=pre+System.currentTimeMillis()+".png";
        Log.e("TIKTOK", "保存图片");
        File path = new File(resolvePath(dir));
        if (!path.exists()) {
            path.mkdirs();
        }

        //文件
        File filePath = new File(resolvePath(dir),fileName);
        Log.d("tag", "path:" + filePath.getAbsolutePath());
        if (filePath.exists()) {
            filePath.delete();
        }
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File sd = Environment.getExternalStorageDirectory();
        Log.e("tag", "sd:" + sd.getAbsolutePath());
        sd.canWrite();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.i("TIKTOK", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    filePath.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Rescans the folder that resolvePath gives for dir.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + resolvePath(dir))));

        // Returns the plain path of the new file.
        return resolvePath(dir)+"/"+fileName;
    }

    /**
     * Renders the view at full ARGB_8888 quality, then follows the same write, insert, scan and
     * toast steps as saveBitmap.
     */
    public String saveViewImage(View view, String savename) {
        String fileName=savename+System.currentTimeMillis()+".png";

        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        Log.e("TIKTOK", "保存图片");
        File path = new File(getAvatarDir());
        if (!path.exists()) {
            path.mkdirs();
        }
        //文件
        File filePath = new File(getAvatarDir(),fileName);
        Log.d("tag", "path:" + filePath.getAbsolutePath());
        if (filePath.exists()) {
            filePath.delete();
        }
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File sd = Environment.getExternalStorageDirectory();
        Log.e("tag", "sd:" + sd.getAbsolutePath());
        sd.canWrite();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i("TIKTOK", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    filePath.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + getAvatarDir())));

        Toast.makeText(context,"文件已保存在：sd卡/漂流瓶/头像",Toast.LENGTH_SHORT).show();
        return "file://"+getAvatarDir();    }



}
