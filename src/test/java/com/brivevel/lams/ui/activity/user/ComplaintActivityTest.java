/*
 * Covers two upload flows: the report screen and the picture upload screen, both opened after
 * login("1001") with userId "1002" as an extra. pick taps the add button and answers the picker's
 * result request with two temp PNG files packed by PictureSelector.putIntentResult. The screens
 * then upload the files and send the resulting URLs to the fake server. assertTwoUrls checks that
 * there are exactly two URLs and that each starts with the expected QinNiusYunUtils prefix.
 */
package com.brivevel.lams.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import utils.qiniu.QinNiusYunUtils;

public class ComplaintActivityTest extends AppTestBase {

    /**
     * Logging in before building the screen makes its requests carry user 1001; the intent's
     * userId names the other user.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        login("1001");
        return Robolectric.buildActivity(screen, new Intent().putExtra("userId", "1002")).setup().get();
    }

    /** Taps "添加图片" and answers the picker with two image files. */
    private static void pick(Activity screen) throws Exception {
        screen.findViewById(R.id.tv_pick).performClick();
        // The result must be delivered against the same intent that was started for result, so
        // receiveResult can route it back to the screen.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        List<LocalMedia> media = new ArrayList<>();
        for (String name : new String[]{"one", "two"}) {
            // Each temp file holds its own name as bytes, so the upload has non-empty content.
            File file = File.createTempFile(name, ".png");
            Files.write(file.toPath(), name.getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            media.add(m);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    private static void assertTwoUrls(List<?> urls, String dname) {
        assertEquals(2, urls.size());
        for (Object url : urls) {
            // A URL shorter than the prefix makes substring throw, so it fails with an exception
            // rather than an assertion message.
            assertEquals(dname, url.toString().substring(0, dname.length()));
        }
    }

    @Test
    public void complaintWithTwoImagesReachesServer() throws Exception {
        ComplaintActivity screen = open(ComplaintActivity.class);
        ((EditText) screen.findViewById(R.id.et_reason)).setText("发布广告");
        pick(screen);
        screen.findViewById(R.id.tv_submit).performClick();
        // Finishing marks the point where the complaint request has completed, so the last
        // recorded complaint is this one.
        waitFor(screen::isFinishing);
        Map<String, Object> sent = server.complaints.get(server.complaints.size() - 1);
        assertEquals("1001>1002 发布广告", sent.get("userId") + ">" + sent.get("otherId") + " " + sent.get("content"));
        assertTwoUrls((List<?>) sent.get("images"), QinNiusYunUtils.COMPLAINT_DNAME);
        // The success toast is read only after settle has run the pending main-thread work.
        settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintWithoutImageIsSentAtOnceAndRefusalStays() {
        ComplaintActivity screen = open(ComplaintActivity.class);
        int before = server.complaints.size();
        // An empty reason is refused with a toast and the screen stays open; the later before + 1
        // check shows nothing was recorded for it.
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "请填写举报原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.et_reason)).setText("骚扰");
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals(before + 1, server.complaints.size());
        // With no pictures the complaint still carries images, as an empty list.
        assertEquals(Arrays.asList(), server.complaints.get(before).get("images"));
    }

    @Test
    public void pickedPicturesGoToAlbum() throws Exception {
        MyPicActivity screen = open(MyPicActivity.class);
        pick(screen);
        waitFor(screen::isFinishing);
        // The two uploaded URLs land in user 1001's album with the album prefix.
        assertTwoUrls(server.user("1001").album, QinNiusYunUtils.ALBUM_DNAME);
        settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }
}
