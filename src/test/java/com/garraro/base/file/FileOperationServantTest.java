/*
 * Walks FileOperationServant through failed uploads, then a successful upload whose URL is
 * downloaded again. The shared listener appends "taskID:isSuccess:serviceUrl" to results, so each
 * step's outcome is read by its index in call order. The first two failures are checked without
 * idling, which means they are reported synchronously, while the store-backed steps need idle()
 * first. The downloaded file must match the written bytes exactly.
 */
package com.garraro.base.file;

import static com.bravovo.bjb.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.upload.Const;
import com.tencent.upload.UploadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileOperationServantTest {
    private final List<String> results = new ArrayList<>();
    private final UploadListener uploadListener = new UploadListener() {
        @Override
        public void OnFileUploaded(int taskID, boolean isSuccess, String serviceUrl) {
            results.add(taskID + ":" + isSuccess + ":" + serviceUrl);
        }

        @Override
        public void onUploadProgress(long totalSize, long sendSize) {
        }
    };

    /**
     * Writes the bytes into the app's cache directory and returns the file.
     */
    private static File photo(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void uploadNeedsTheKeyAndAnExistingFileThenDownloadGivesTheSameBytes() throws Exception {
        FileOperationServant servant = FileOperationServant.g();
        final int[] signErrors = {0};
        servant.setOnFileSignErrorListener(new FileOperationServant.OnFileSignErrorListener() {
            @Override
            public void fileSignErr() {
                signErrors[0]++;
            }
        });
        byte[] bytes = "photo bytes".getBytes("UTF-8");
        // nanoTime in the name keeps each run's file separate.
        File file = photo("p" + System.nanoTime() + ".png", bytes);

        // With an empty key the upload fails with the message below and also fires the sign-error
        // listener once.
        servant.setUploadKey("");
        servant.uploadFiles(Collections.singletonList(new UploadTaskData(1, file.getPath(), null, null, UploadTaskData.QUALITY_HIGH)), uploadListener);
        assertEquals("1:false:文件上传加密key不存在！", results.get(0));
        assertEquals(1, signErrors[0]);

        servant.setUploadKey("sign");
        // The .missing suffix points at a file that was never written.
        servant.uploadFiles(Collections.singletonList(new UploadTaskData(2, file.getPath() + ".missing", null, null, 1)), uploadListener);
        assertEquals("2:false:文件不存在！", results.get(1));

        // a key that the store refuses ends the upload as failed too
        UploadTaskData refused = new UploadTaskData(5, file.getPath(), null, null, 1);
        // uploadFile is called on the task directly rather than through uploadFiles, so the
        // listener is attached by hand.
        refused.uploadListener = uploadListener;
        refused.uploadFile("homeclean", file.getPath(), "/" + file.getName(), "", "",
                new UploadManager(RuntimeEnvironment.getApplication(), "10000001", Const.FileType.File, "refused"), null);
        idle();
        assertEquals("5:false:sign is empty", results.get(2));

        servant.uploadFiles(Collections.singletonList(new UploadTaskData(3, file.getPath(), null, null, 1)), uploadListener);
        idle();
        // Strips the "3:true:" prefix. If the upload had failed, what remains would not start with
        // the store's host, and the assert shows that text as its message.
        String url = results.get(3).substring("3:true:".length());
        assertTrue(url, url.startsWith("http://homeclean-10000001.file.myqcloud.com/"));

        final String[] downloaded = new String[1];
        // The listener keeps the path only on success. After a failed download downloaded[0] stays
        // null, and new File(null) throws, which fails the test.
        servant.downloadFiles(Collections.singletonList(new DownloadTaskData(url, 4, null, null, null)), new FileDownloadListener() {
            @Override
            public void OnFileDownloaded(int taskID, boolean isSuccess, String path) {
                downloaded[0] = isSuccess ? path : null;
            }
        });
        idle();
        assertArrayEquals(bytes, Files.readAllBytes(new File(downloaded[0]).toPath()));
    }
}
