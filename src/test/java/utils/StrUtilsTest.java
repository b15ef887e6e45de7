/*
 * Pins down StrUtils through inputs and expected outputs: phone and password rules, hex
 * conversion, price, distance and rate formatting, user tag and VIP badge styling on TextViews,
 * clipboard copy and video thumbnails. Each test calls the static helpers directly with the
 * Robolectric application context, with no activity. The thumbnail test first covers the case with
 * no frame, then registers frames with ShadowMediaMetadataRetriever so the sizes can be checked.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

public class StrUtilsTest extends AppTestBase {

    @Test
    public void phonePasswordAndHexRules() {
        // Valid numbers have 11 digits and start with 13 or 19 here; a 12 prefix fails, as do 10
        // and 12 digits.
        assertTrue(StrUtils.isPhone("13800138000"));
        assertTrue(StrUtils.isPhone("19912345678"));
        assertFalse(StrUtils.isPhone("12800138000"));
        assertFalse(StrUtils.isPhone("1380013800"));
        assertFalse(StrUtils.isPhone("138001380001"));
        // A password needs both a letter and a digit and nothing else, so an underscore fails; 5
        // characters is too short and 21 too long.
        assertTrue(StrUtils.isPassWORD("abc123"));
        assertFalse(StrUtils.isPassWORD("123456"));
        assertFalse(StrUtils.isPassWORD("abcdef"));
        assertFalse(StrUtils.isPassWORD("ab123"));
        assertFalse(StrUtils.isPassWORD("abc_123"));
        assertFalse(StrUtils.isPassWORD("abcdefghij1234567890x"));

        // Output is uppercase, two digits per byte, so 0x0a gives 0A and the signed byte -1 gives
        // FF; empty gives empty and null gives null. Parsing trims spaces, accepts either case and
        // returns null for an odd length or a non-hex digit.
        byte[] bytes = {0x0a, (byte) 0xff, 0, 0x7f};
        assertEquals("0AFF007F", StrUtils.bytesToHexString(bytes));
        assertEquals("", StrUtils.bytesToHexString(new byte[0]));
        assertNull(StrUtils.bytesToHexString(null));
        assertArrayEquals(bytes, StrUtils.StringToBytes(" 0aff007F "));
        assertNull(StrUtils.StringToBytes("0AF"));
        assertNull(StrUtils.StringToBytes("0G"));
    }

    @Test
    public void pricesDistanceAndRates() {
        // Input is divided by 100 (1990 gives 19.90): setPrice rounds to a whole number (20),
        // setPrice00 keeps two decimals and setPrice0 drops a trailing zero; all three give 6 for
        // 600, and setPrice00 shows 0 for a negative amount.
        assertEquals("￥20", StrUtils.setPrice(1990));
        assertEquals("￥6", StrUtils.setPrice(600));
        assertEquals("￥0", StrUtils.setPrice(0));
        assertEquals("￥19.90", StrUtils.setPrice00(1990));
        assertEquals("￥6", StrUtils.setPrice00(600));
        assertEquals("￥0", StrUtils.setPrice00(-1));
        assertEquals("￥19.9", StrUtils.setPrice0(1990));
        assertEquals("￥6", StrUtils.setPrice0(600));
        assertEquals("￥0", StrUtils.setPrice0(0));
        // Below 30000 the text is <30km; from 30000 up the value is divided by 1000 with two
        // decimals, so 123456 rounds to 123.46km.
        assertEquals("<30km", StrUtils.setDistance(29999));
        assertEquals("30.00km", StrUtils.setDistance(30000));
        assertEquals("123.46km", StrUtils.setDistance(123456));
        // These cases give one divided by the argument to two places (10 gives 0.10, 3 gives 0.33)
        // and 0 for zero.
        assertEquals("0.10", StrUtils.getDiamandCashR(10));
        assertEquals("0.33", StrUtils.getDiamandCashR(3));
        assertEquals("0", StrUtils.getDiamandCashR(0));
        // Unparsable text gives 0 rather than throwing.
        assertEquals(1.5, StrUtils.getDouble("1.5"), 0);
        assertEquals(0, StrUtils.getDouble("x"), 0);
    }

    /**
     * Joins the text and the drawable resource the background was created from, or gone when
     * hidden, so one string compares both.
     */
    private static String tag(TextView tv) {
        return tv.getVisibility() == View.VISIBLE ? tv.getText() + "/" + shadowOf(tv.getBackground()).getCreatedFromResId() : "gone";
    }

    @Test
    public void userTagsAndVipBadge() {
        Context c = RuntimeEnvironment.getApplication();
        TextView tv = new TextView(c);
        TextView info = new TextView(c);
        int orange = R.drawable.shape_orange_bg;
        // Each call overwrites the same TextView, so each assertion sees only that call's result;
        // the combination 3, 0, 2 hides the view.
        StrUtils.setUserTagTxt(4, 0, tv, 2);
        assertEquals("视频认证/" + orange, tag(tv));
        StrUtils.setUserTagTxt(4, 2, tv, 1);
        assertEquals("优质/" + orange, tag(tv));
        StrUtils.setUserTagTxt(3, 1, tv, 2);
        assertEquals("认证/" + R.drawable.shape_violet_bg, tag(tv));
        StrUtils.setUserTagTxt(3, 0, tv, 2);
        assertEquals("gone", tag(tv));
        // The Otherinfo variant also writes a description into the second TextView.
        StrUtils.setUserTagTxtOtherinfo(5, 0, tv, 2, info);
        assertEquals("视频认证/" + orange + " 通过真人照和视频认证的优质用户", tag(tv) + " " + info.getText());
        StrUtils.setUserTagTxtOtherinfo(1, 2, tv, 0, info);
        assertEquals("认证/" + R.drawable.shape_violet_bg + " 通过人脸识别真人认证用户", tag(tv) + " " + info.getText());
        StrUtils.setUserTagTxtOtherinfo(1, 0, tv, 0, info);
        assertEquals("未认证/" + R.drawable.red2_28 + " 注意：该用户没有通过任何认证", tag(tv) + " " + info.getText());

        // 8 with 7 shows the badge with huiyuan7; 1 with 5 and 7 with 2 hide it, yet 7 with 2
        // still sets huiyuan2 as the background.
        StrUtils.setVipStata(1, 5, tv);
        assertEquals(View.GONE, tv.getVisibility());
        StrUtils.setVipStata(8, 7, tv);
        assertEquals(View.VISIBLE, tv.getVisibility());
        assertEquals(R.mipmap.huiyuan7, shadowOf(tv.getBackground()).getCreatedFromResId());
        StrUtils.setVipStata(7, 2, tv);
        assertEquals(View.GONE, tv.getVisibility());
        assertEquals(R.mipmap.huiyuan2, shadowOf(tv.getBackground()).getCreatedFromResId());
        // Names exist for 3 and 8; 1 gives an empty string.
        assertEquals("月会员", StrUtils.getVipName(3));
        assertEquals("超级会员", StrUtils.getVipName(8));
        assertEquals("", StrUtils.getVipName(1));
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndSaysSo() {
        Context c = RuntimeEnvironment.getApplication();
        StrUtils.copyStr(c, "wx1001");
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so the text must be on the clipboard itself,
        // not only in the toast.
        assertEquals("wx1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，赶紧去粘贴使用吧！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoThumbnail() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Robolectric decodes no video: an unknown file gives no frame, and getVideThumb then just completes.
        assertNull(StrUtils.getVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        List<Object> got = new ArrayList<>();
        // Both results and errors go into got, so [done] shows the Observable completed with no
        // bitmap and no error.
        StrUtils.getVideThumb(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND).subscribe(got::add, got::add, () -> got.add("done"));
        waitFor(() -> !got.isEmpty());
        assertEquals("[done]", got.toString());
        got.clear();

        // The frame a phone would decode at 0 s, handed to the shadow for the same file and URL.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(video), 0,
                Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888));
        // A remote URL is looked up together with its header map, here empty.
        ShadowMediaMetadataRetriever.addFrame("https://cdn.example/v.mp4", new HashMap<>(), 0,
                Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        // MINI_KIND turns the 1024x768 frame into 512x384, keeping its 4:3 shape; MICRO_KIND gives
        // a 200x200 square; the 300x100 web frame keeps its size.
        Bitmap mini = StrUtils.getVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        assertEquals("512x384", mini.getWidth() + "x" + mini.getHeight());
        Bitmap micro = StrUtils.getVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
        assertEquals("200x200", micro.getWidth() + "x" + micro.getHeight());
        Bitmap web = StrUtils.getVideoThumbnail("https://cdn.example/v.mp4", MediaStore.Images.Thumbnails.MINI_KIND);
        assertEquals("300x100", web.getWidth() + "x" + web.getHeight());
        // With a frame registered, the Observable emits the 512-wide bitmap, then completes.
        StrUtils.getVideThumb(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND).subscribe(got::add, got::add, () -> got.add("done"));
        waitFor(() -> got.size() == 2);
        assertEquals(512, ((Bitmap) got.get(0)).getWidth());
        assertEquals("done", got.get(1));
    }
}
