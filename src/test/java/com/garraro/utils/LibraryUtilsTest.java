/*
 * Tests helper code under Robolectric. It covers the capture and pick intents of CameraUtils and
 * how their results map back to file paths, MD5 hex digests, URL scheme checks, reads and writes
 * through SharedPreferencesManager, and the local address store of DailyCleanService. Gallery is
 * registered as the MediaStore provider, so content URIs resolve to a path the test sets through
 * its static field.
 */
package com.garraro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.mine.model.AddressInfo;
import com.garraro.utils.security.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LibraryUtilsTest {

    /** The media provider as the platform has it: scans files and answers a photo row with its path. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before a pick is resolved. Every query answers one row holding this path
         * with orientation 0, whatever URI or selection it is given.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.ORIENTATION});
            cursor.addRow(new Object[]{path, 0});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Every call answers with this same media URI under "uri", whatever method is named.
            out.putParcelable("uri", Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void cameraAndGalleryIntentsAndTheirResultPaths() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        String photoPath = CameraUtils.takePhoto(activity, 7);
        // Pops the intent that takePhoto started for request code 7.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertTrue(photoPath.endsWith(".png"));
        // Creates the photo file empty, because no camera app runs here to write it.
        new java.io.FileOutputStream(photoPath).close();
        assertEquals(photoPath, CameraUtils.getResultPhotoPath(activity, new Intent(), CameraUtils.getTakenPhotoTmpCategory(), photoPath));

        CameraUtils.selectPhotoFromSys(activity, 8);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertEquals("image/*", pick.getType());

        // Must be set before resolving, because Gallery's query row is where the path comes from.
        Gallery.path = photoPath;
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/1"));
        // The picked URI goes through Gallery's query and comes back as photoPath. An intent with
        // no data resolves to null.
        assertEquals(photoPath, CameraUtils.resolvePhotoFromIntent(activity, picked, "/tmp/"));
        assertNull(CameraUtils.resolvePhotoFromIntent(activity, new Intent(), "/tmp/"));
    }

    @Test
    public void md5UrlChecksAndPreferences() throws Exception {
        // The standard MD5 test vector for "abc", in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", new MD5().digest("abc".getBytes("UTF-8")));

        // An upper-case scheme is accepted, so the scheme check ignores case. ftp is rejected, and
        // so is "https:/" with only one slash.
        assertTrue(URLUtils.isNetworkUrl("HTTPS://example.com"));
        assertTrue(URLUtils.isHttpUrl("http://a.b"));
        assertFalse(URLUtils.isNetworkUrl("ftp://example.com"));
        assertFalse(URLUtils.isHttpsUrl("https:/"));

        SharedPreferencesManager.g().setKeyValue("visits", 3);
        SharedPreferencesManager.g().setKeyValue("city", "深圳");
        assertEquals(3, SharedPreferencesManager.g().getIntValueByKey("visits"));
        assertEquals("深圳", SharedPreferencesManager.g().getStringValueByKey("city"));
        // A key that was never set reads back as "" rather than null.
        assertEquals("", SharedPreferencesManager.g().getStringValueByKey("unset"));
    }

    private static AddressInfo address(String name, String address, String company, String phone, int type) {
        AddressInfo info = new AddressInfo();
        info.setName(name);
        info.setAddress(address);
        info.setCompanyName(company);
        info.setPhoneNum(phone);
        info.setType(type);
        return info;
    }

    @Test
    public void localAddressStoreSavesReadsAndDeletes() {
        DailyCleanService service = DailyCleanService.getInstance();
        // Clears first, so an address left by another test cannot break the first assertNull.
        service.deleteDBAddress();
        assertNull(service.getAddress());

        service.saveAddress(address("夏侯琳", "莲花北路18号3-502", "青禾设计工作室", "15811190031", 1));
        service.saveAddress(address("欧阳岚", "滨江西路7号1201", "", "13911220045", 2));
        // The second save wins: every field read back is the second address's, including its empty
        // company name.
        AddressInfo stored = service.getAddress();
        assertEquals("欧阳岚", stored.getName());
        assertEquals("滨江西路7号1201", stored.getAddress());
        assertEquals("", stored.getCompanyName());
        assertEquals("13911220045", stored.getPhoneNum());
        assertEquals(2, stored.getType());

        service.deleteDBAddress();
        assertNull(service.getAddress());
    }
}
