/*
 * Tests the upload helpers in UpLoadUtils against the test upload store. file() writes text into a
 * temp .png and returns its path. images() runs uploadImages for bucket "lovecomplaint" and waits
 * for the result list. upload() subscribes to an Observable and waits for its first item. stored()
 * checks that an item's URL is its bucket's domain plus its key, then returns the bytes the store
 * holds under "bucket:key".
 */
package utils.qiniu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.core.Observable;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;

public class UpLoadUtilsTest extends AppTestBase {

    private static String file(String content) throws Exception {
        File file = File.createTempFile("upload", ".png");
        Files.write(file.toPath(), content.getBytes());
        return file.getPath();
    }

    private static BaseActivity host() {
        login("1001");
        return Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    private static List<UploadFileInfo<String>> images(BaseActivity activity, String... paths) {
        AtomicReference<List<UploadFileInfo<String>>> got = new AtomicReference<>();
        // got::set receives the whole result list in one call, and waitFor returns once it is
        // non-null.
        UpLoadUtils.uploadImages(activity, "lovecomplaint", new ArrayList<>(Arrays.asList(paths)), got::set);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    private static UploadFileInfo upload(Observable<UploadFileInfo> call) {
        AtomicReference<UploadFileInfo> got = new AtomicReference<>();
        call.subscribe(got::set);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    private static byte[] stored(UploadFileInfo info) {
        assertEquals(info.getUrl(), dname(info.getBucket()) + info.getKey());
        // Stored files are keyed by bucket and key, joined with a colon.
        return upload.files.get(info.getBucket() + ":" + info.getKey());
    }

    private static String dname(String bucket) {
        // VIDEO maps to VIDEO_DNAME and "lovealbum" to ALBUM_DNAME. Any other bucket, such as
        // "lovecomplaint", maps to COMPLAINT_DNAME.
        return bucket.equals(QinNiusYunUtils.VIDEO) ? QinNiusYunUtils.VIDEO_DNAME
                : bucket.equals("lovealbum") ? QinNiusYunUtils.ALBUM_DNAME : QinNiusYunUtils.COMPLAINT_DNAME;
    }

    @Test
    public void imagesOneByOneFailedPathsLeftOut() throws Exception {
        BaseActivity activity = host();
        String a = file("image a");
        String b = file("image b");
        // For the paths a, missing, b, the missing file is left out and the order is kept: the
        // result has 2 entries, a then b, each still carrying its path as data.
        List<UploadFileInfo<String>> got = images(activity, a, "/missing/1.png", b);
        assertEquals(2, got.size());
        assertEquals(a + "|" + b, got.get(0).getData() + "|" + got.get(1).getData());
        assertArrayEquals("image a".getBytes(), stored(got.get(0)));
        assertArrayEquals("image b".getBytes(), stored(got.get(1)));
        settle();
        // Every dialog shown during the upload must be closed once it finishes.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        // For missing, c, missing, only c comes back, so one result.
        got = images(activity, "/missing/1.png", file("image c"), "/missing/2.png");
        assertEquals(1, got.size());
        assertArrayEquals("image c".getBytes(), stored(got.get(0)));
    }

    @Test
    public void videoKeyAndBytes() throws Exception {
        BaseActivity activity = host();
        UploadFileInfo video = upload(new UpLoadUtils().upLoadVideo(activity, file("video"), QinNiusYunUtils.VIDEO));
        // In the VIDEO bucket the key ends in ".mp4". For "lovealbum", the key has no dot at all.
        assertTrue(video.getKey().endsWith(".mp4"));
        assertArrayEquals("video".getBytes(), stored(video));
        UploadFileInfo other = upload(new UpLoadUtils().upLoadVideo(activity, file("clip"), "lovealbum"));
        assertFalse(other.getKey().contains("."));
        assertArrayEquals("clip".getBytes(), stored(other));
        // upLoadFilebt uploads a byte array directly, and the store holds exactly those bytes.
        UploadFileInfo bytes = upload(UpLoadUtils.upLoadFilebt(activity, "raw bytes".getBytes(), "lovealbum"));
        assertArrayEquals("raw bytes".getBytes(), stored(bytes));
    }
}
