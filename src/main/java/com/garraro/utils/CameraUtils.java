/*
 * Launches the system camera or gallery picker from an Activity or a support Fragment, and works
 * out the photo path afterwards. The two-argument takePhoto overloads check that external storage
 * is mounted, make sure DCIM/Camera exists, and name the file by the current millisecond with a
 * .png suffix. They then hand off to the four-argument overloads, which pass that file to the
 * camera as EXTRA_OUTPUT and return the planned path. The caller keeps that path until the result
 * arrives and gives it to getResultPhotoPath, which parses the result intent when no file is
 * there; scanPhotoFile asks the media scanner to index a file.
 */
package com.garraro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.garraro.utils.globle.GlobalContext;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtils {
    private final static String TAG = CameraUtils.class.getSimpleName();

    /**
     * 获取拍照缓存目录
     */
    public static String getTakenPhotoTmpCategory() {
        // The folder is not created here, and the string ends with a slash, so a file name can be
        // appended directly, as resolvePhotoFromIntent does with its dir argument.
        return Environment.getExternalStorageDirectory() + "/xiaoe" + "/cache/";
    }

    /**
     * 调用系统相机拍照，照片保存到 DCIM/Camera 目录
     *
     * @return 返回文件路径，失败时为 null
     */
    public static String takePhoto(@NonNull Activity activity, int requestCode) {
        String savePath = null;
        String newFilePath = null;
        // Only the MEDIA_MOUNTED state goes on; any other state shows a toast and returns null
        // without starting any activity.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.show(activity, "请确认您的SD卡是否安装成功");
        } else {
            savePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                // mkdirs also creates a missing DCIM folder.
                saveDir.mkdirs();
            }
            // A clock value of 12345 gives <storage root>/DCIM/Camera/12345.png. The path is only
            // where the camera is asked to write; the file appears only once the camera has saved
            // it.
            newFilePath = takePhoto(activity, requestCode, savePath, System.currentTimeMillis() + ".png");
            if (TextUtils.isEmpty(newFilePath)) {
                ToastUtils.show(activity, "调用系统拍摄失败");
            }
        }
        return newFilePath;
    }

    /**
     * 调用系统相机拍照，照片保存到 DCIM/Camera 目录
     *
     * @return 返回文件路径，失败时为 null
     */
    public static String takePhoto(@NonNull Fragment fragment, int requestCode) {
        String savePath = null;
        String newFilePath = null;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // There is no Activity here, so the toast goes through the application context from
            // GlobalContext.
            ToastUtils.show(GlobalContext.getApplication(), "请确认您的SD卡是否安装成功");
        } else {
            savePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            newFilePath = takePhoto(fragment, requestCode, savePath, System.currentTimeMillis() + ".png");
            if (TextUtils.isEmpty(newFilePath)) {
                ToastUtils.show(GlobalContext.getApplication(), "调用系统拍摄失败");
            }
        }
        return newFilePath;
    }

    /**
     * 调用系统相机拍照
     */
    public static String takePhoto(@NonNull Activity activity, int requestCode, String dir, String fileName) {
        // dir must end with a separator, because no slash is added: "/a/b" plus "x.png" gives
        // "/a/bx.png".
        String newFilePath = dir + fileName;
        File saveDir = new File(dir);
        // Unlike the two-argument overloads, this one never creates the folder; a missing dir
        // returns null and sends no intent.
        if (!saveDir.exists()) {
            newFilePath = null;
        } else {
            File filePhoto = new File(newFilePath);
            Uri outUri = Uri.fromFile(filePhoto);
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            try {
                // If no app handles the intent, null is returned, as for a missing folder.
                activity.startActivityForResult(intentCamera, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                newFilePath = null;
            }
        }
        return newFilePath;
    }

    /**
     * 调用系统相机拍照
     */
    public static String takePhoto(@NonNull Fragment fragment, int requestCode, String dir, String fileName) {
        String newFilePath = dir + fileName;
        File saveDir = new File(dir);
        // Same rule as the Activity overload: a missing dir gives null and no intent.
        if (!saveDir.exists()) {
            newFilePath = null;
        } else {
            File filePhoto = new File(newFilePath);
            Uri outUri = Uri.fromFile(filePhoto);
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            try {
                fragment.startActivityForResult(intentCamera, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed launch returns null, the same as a missing folder.
                newFilePath = null;
            }
        }
        return newFilePath;
    }

    /**
     * 获取拍照返回的图片路径；目标文件不存在时从 Intent 中解析
     */
    public static String getResultPhotoPath(Context context, Intent intent, String dir,
                                            String filePath) {
        LogUtil.e(TAG, "filePath = " + filePath);
        // The planned path wins when the camera actually wrote a file there; a null path or a
        // missing file falls through to parsing the result intent.
        if (filePath != null && new File(filePath).exists()) {
            return filePath;
        }
        String path = resolvePhotoFromIntent(context, intent, dir);
        return path;
    }

    /**
     * 从系统相机等应用中解析图片路径。
     *
     * @return 图片路径
     */
    public static String resolvePhotoFromIntent(Context context, Intent data, String dir) {
        String photoFile = null;
        // All three arguments are checked up front, although dir is only used by the inline-data
        // branch.
        if (context == null || data == null || dir == null) {
            LogUtil.e(TAG, "resolvePhotoFromIntent fail, invalid argument");
            return null;
        }
        Uri mCapturedImageURI = Uri.parse(data.toURI());
        // The sources are tried in order: a resolver row first, then the intent's data Uri, then
        // an inline-data action; only the first that applies is used.
        Cursor cursor = context.getContentResolver().query(mCapturedImageURI, null, null, null, null);
        // read the photo path from the content resolver if it has a row
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                // Any exception while reading the row is only printed. Because the orientation
                // read comes before the path read, a failure there leaves photoFile null.
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                LogUtil.e(TAG, "orition: " + cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)));
                photoFile = cursor.getString(column_index);
                LogUtil.d(TAG, "photo from resolver, path:" + photoFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.getData() != null) {
            // otherwise try the data uri of the intent
            photoFile = data.getData().getPath();
            // The data Uri's path is kept only when a real file exists at it; otherwise the result
            // is null.
            if (!new File(photoFile).exists()) {
                photoFile = null;
            }
            LogUtil.d(TAG, "photo file from data, path:" + photoFile);
        } else if (data.getAction() != null && data.getAction().equals("inline-data")) {
            BufferedOutputStream bos = null;
            try {
                // write the bitmap carried in the intent extras to a file in dir
                photoFile = dir + System.currentTimeMillis() + ".png";
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                File file = new File(photoFile);
                if (!file.exists()) {
                    file.createNewFile();
                }

                bos = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality argument of 0 is ignored by compress.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                LogUtil.d(TAG, "photo image from data, path:" + photoFile);
            } catch (Exception e) {
                // No bitmap in the extras, or no file: no photo.
                e.printStackTrace();
                // Any failure here, such as missing extras or a file that cannot be created,
                // returns null.
                photoFile = null;
            } finally {
                // The stream is closed on both success and failure; an error while closing is only
                // printed and does not change the returned path.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // This branch closes the cursor and returns early; every other branch reaches the
            // shared close below.
            if (cursor != null) {
                cursor.close();
            }
            LogUtil.e(TAG, "resolve photo from intent failed");
            return null;
        }
        if (cursor != null) {
            cursor.close();
        }
        return photoFile;
    }

    /**
     * 通知系统图库更新文件
     */
    public static void scanPhotoFile(String newFilePath) {
        // Null MIME types and a null callback let the scanner infer the type and report nothing
        // back. The application context means no Activity is needed.
        MediaScannerConnection.scanFile(GlobalContext.getApplication(), new String[]{newFilePath}, null, null);
    }

    /**
     * 调用系统的图库选择图片
     *
     * @param requestCode 请求码
     */
    public static void selectPhotoFromSys(Activity activity, int requestCode) {
        // 获取选择的照片
        Intent intentPick = new Intent();
        intentPick.setAction(Intent.ACTION_PICK);
        // setType alone would clear the data, so both are set together.
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The chosen image comes back in this Activity's onActivityResult under requestCode.
        activity.startActivityForResult(intentPick, requestCode);

    }

    /**
     * 调用系统的图库选择图片
     *
     * @param requestCode 请求码
     */
    public static void selectPhotoFromSys(Fragment fragment, int requestCode) {
        // 获取选择的照片
        Intent intentPick = new Intent();
        intentPick.setAction(Intent.ACTION_PICK);
        // setType alone would clear the data, so both are set together.
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result comes back in the fragment's onActivityResult, not the host Activity's.
        fragment.startActivityForResult(intentPick, requestCode);

    }

}
