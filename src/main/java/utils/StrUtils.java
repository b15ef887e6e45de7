/*
 * Formats and checks strings for the app's screens, and fills text views from user numbers. It
 * validates phone numbers and passwords by regex and converts between byte arrays and hex text. It
 * turns prices, distances and a ratio into display text, and sets user tags, VIP badges and VIP
 * names on views. It also loads a video's first frame, either directly or as an Observable that
 * does the work on an IO thread and delivers the frame on the main thread. All members are static
 * and share no state apart from the two regex fields.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivevel.lams.R;
import com.brivevel.lams.base.Baseapplicton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Pattern;

public class StrUtils {

    /**
     * Matches exactly 11 digits that start with 1 followed by 3 to 9, e.g. "13812345678" matches
     * and "12812345678" does not.
     */
    private static String REGEX_PHONE = "^((1[3-9]))\\d{9}$";
    /**
     * Accepts 6 to 20 letters or digits. The two lookaheads reject strings made only of digits or
     * only of letters, so "abc123" passes while "123456" and "abcdef" fail.
     */
    public static final String REGEX_PASSWORD="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    public static boolean isPhone(String phoneStr) {
        return Pattern.matches(REGEX_PHONE, phoneStr);
    }
    public static boolean isPassWORD(String phoneStr){
        return Pattern.matches(REGEX_PASSWORD, phoneStr);
    }

    /**
     * Writes each byte as two uppercase hex digits, e.g. {0x0A, (byte)0xFF} gives "0AFF". A null
     * array gives null and an empty array gives "".
     */
    public static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return null;
        }
        if (bArray.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF stops a negative byte from sign-extending; without it, (byte)0xFF
            // would print as "ffffffff".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            // A value below 0x10 gives a single digit, so a leading 0 keeps every byte two
            // characters wide.
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }
    /**
     * Any parse failure, including an empty string, gives 0.0 instead of an exception.
     */
    public static Double getDouble(String price) {
        try {
            return Double.parseDouble(price);
        }catch (Exception e) {
            return 0d;
        }
    }
    /**
     * Reverses bytesToHexString. Input is upper-cased and trimmed first, so "0aff" gives {0x0A,
     * (byte)0xFF}. It returns null for an odd length or for any character outside 0-9/A-F.
     */
    public static byte[] StringToBytes(String string) {
        string = string.toUpperCase().trim();
        if (string.length() % 2 != 0) {
            return null;
        } else {
            byte[] retnBytes = new byte[string.length() / 2];
            for (int i = 0; i < string.length(); i++) {
                int byteInt = 0;
                char cTmp = string.charAt(i);
                if (cTmp >= '0' && cTmp <= '9') {
                    // 48 is '0' and 65 is 'A', so the first character of the pair becomes the high
                    // nibble. For example 'F' gives (10 + 70 - 65) * 16 = 240.
                    byteInt += (cTmp - 48) * 16;
                } else if (cTmp >= 'A' && cTmp <= 'F') {
                    byteInt += (10 + cTmp - 65) * 16;
                } else {
                    return null;
                }
                // The loop consumes two characters per pass. After this increment i is odd, so i /
                // 2 is the index of the output byte, e.g. i = 3 writes byte 1.
                ++i;
                cTmp = string.charAt(i);
                if (cTmp >= '0' && cTmp <= '9') {
                    byteInt += (cTmp - 48);
                } else if (cTmp >= 'A' && cTmp <= 'F') {
                    byteInt += (10 + cTmp - 65);
                } else {
                    return null;
                }
                retnBytes[i / 2] = (byte) byteInt;
            }
            return retnBytes;
        }
    }
    /**
     * Puts the text on the system clipboard as a plain-text clip and then shows a short
     * confirmation toast.
     */
    public static void copyStr(Context context,String content){
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
// Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", content);
// Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,"复制成功，赶紧去粘贴使用吧！",Toast.LENGTH_SHORT).show();
    }

    /**
     * The price is in hundredths and is shown with no decimals, rounded by DecimalFormat's default
     * half-even mode, e.g. 1999 gives "￥20". Zero or negative values give "￥0".
     */
    public static String setPrice(int price){
        if(price > 0){
            double pfloat = price / 100.0;
            DecimalFormat df = new DecimalFormat("0");
            return "￥" + df.format(pfloat);
        }else {
            return "￥0";
        }
    }

    /**
     * Shows two decimals but drops a ".00" tail, e.g. 1050 gives "￥10.50" and 1000 gives "￥10".
     */
    public static String setPrice00(int price){
        if(price > 0){
            double pfloat = price / 100.0;
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(pfloat);
            if(format.contains(".00")){
                format = format.replace(".00","");
            }
            return "￥" + format;
        }else {
            return "￥0";
        }
    }

    /**
     * Shows one decimal but removes ".0", e.g. 1050 gives "￥10.5" and 1000 gives "￥10".
     */
    public static String setPrice0(int price){
        if(price > 0){
            double pfloat = price / 100.0;
            DecimalFormat df = new DecimalFormat("0.0");
            String format = df.format(pfloat);
            if(format.contains(".0")){
                format = format.replace(".0","");
            }
            return "￥" + format;
        }else {
            return "￥0";
        }
    }

    /**
     * The input is divided by 1000 to get kilometres. Anything under 30000 collapses to "<30km",
     * and 45678 gives "45.68km".
     */
    public static String setDistance(int distance){
        if(distance < 30000){
            return "<30km";
        }else {
            double pfloat = distance / 1000.0;
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(pfloat) + "km";
        }
    }

    /**
     * A level above 3 always shows an orange tag, whose text depends on whether the video state is
     * 2. Otherwise a real-name state of 1 or 2 shows a violet tag, and any other value hides the
     * view.
     */
    public static void setUserTagTxt(int userLevel, int userRealState, TextView tvTag, int userVideoState){
        if(userLevel > 3){
            if(userVideoState ==2){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("视频认证");
                tvTag.setBackgroundResource(R.drawable.shape_orange_bg);
            }else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("优质");
                tvTag.setBackgroundResource(R.drawable.shape_orange_bg);
            }
        }else {
            if(userRealState == 2 || userRealState == 1){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("认证");
                tvTag.setBackgroundResource(R.drawable.shape_violet_bg);
            }else{
                tvTag.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Follows the same branches as setUserTagTxt, but it never hides the tag: the last case shows
     * a red "未认证" tag. Each branch also writes a matching explanation into infoBtn.
     */
    public static void setUserTagTxtOtherinfo(int userLevel, int userRealState, TextView tvTag, int userVideoState, TextView infoBtn){
        if(userLevel > 3){
            if(userVideoState ==2){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("视频认证");
                tvTag.setBackgroundResource(R.drawable.shape_orange_bg);
                infoBtn.setText("通过真人照和视频认证的优质用户");
            }else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("优质");
                tvTag.setBackgroundResource(R.drawable.shape_orange_bg);
                infoBtn.setText("通过真人照和视频认证的优质用户");
            }
        }else {
            if(userRealState == 2 || userRealState == 1){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("认证");
                tvTag.setBackgroundResource(R.drawable.shape_violet_bg);
                infoBtn.setText("通过人脸识别真人认证用户");
            }else{
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("未认证");
                tvTag.setBackgroundResource(R.drawable.red2_28);
                infoBtn.setText("注意：该用户没有通过任何认证");
            }
        }
    }

    /**
     * The two switches are independent. The first only sets visibility: states 1 and 7 hide the
     * view, states 2-6 and 8 show it, and any other value leaves it unchanged. The second picks a
     * badge background for levels 1-7 and leaves the background unchanged for other levels.
     */
    public static void setVipStata(int appUserVipState, int userLevel, TextView tvVip) {
        switch (appUserVipState) {
            case 1:
            case 7:
                tvVip.setVisibility(View.GONE);
                break;
            case 2:
                tvVip.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvVip.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvVip.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvVip.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvVip.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvVip.setVisibility(View.VISIBLE);
                break;
        }


        switch (userLevel) {
            case 1:
                tvVip.setBackgroundResource(R.mipmap.huiyuan1);
                break;
            case 2:
                tvVip.setBackgroundResource(R.mipmap.huiyuan2);
                break;
            case 3:
                tvVip.setBackgroundResource(R.mipmap.huiyuan3);
                break;
            case 4:
                tvVip.setBackgroundResource(R.mipmap.huiyuan4);
                break;
            case 5:
                tvVip.setBackgroundResource(R.mipmap.huiyuan5);
                break;
            case 6:
                tvVip.setBackgroundResource(R.mipmap.huiyuan6);
                break;
            case 7:
                tvVip.setBackgroundResource(R.mipmap.huiyuan7);
                break;
        }
    }

    /**
     * Wraps getVideoThumbnail for asynchronous use. The extraction runs on Schedulers.io() and
     * results arrive on the Android main thread. At most one bitmap is emitted before completion;
     * when no frame is obtained the stream completes empty.
     */
    public static Observable<Bitmap> getVideThumb(final String path, final int kind) {
        return  Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        try {
                            if (getVideoThumbnail(path, kind) != null) {
                                if (!TextUtils.isEmpty(path)) {
                                    emitter.onNext(getVideoThumbnail(path, kind));
                                }
                            }
                            emitter.onComplete();
                        } catch (Exception e) {
                            ViewsUtils.showLog("获取视频第一帧失败" + e.getMessage());
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Returns null when the source cannot be read or yields no frame, because the retriever's
     * exceptions are caught and printed.
     */
    public static Bitmap getVideoThumbnail(String filePath, int kind) {
        Bitmap b = null;
        MediaMetadataRetriever m = new MediaMetadataRetriever();
        try {
            // Network and widevine URLs go through the URL overload with an empty header map.
            // Anything else is treated as a local file path and opened through a file Uri with the
            // application context.
            if (filePath.startsWith("http://") || filePath.startsWith("https://") || filePath.startsWith("widevine://")) {
                Map<String, String> headers = new Hashtable<String, String>();
                m.setDataSource(filePath, headers);
            } else {

                m.setDataSource(Baseapplicton.getAppContext(),Uri.fromFile(new File(filePath)));
            }
            // Takes the sync frame closest to time 0, which is normally the first key frame.
            b = m.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released in finally so it is freed on the failure path as well.
            // IOException is caught because release() declares it on newer API levels.
            try {
                m.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        if (b == null) {
            return null;
        }
        // MINI_KIND shrinks the longest side to 512 and keeps the aspect ratio: 1920x1080 scales
        // by 512/1920 to 512x288. Smaller frames are returned as they are.
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = b.getWidth();
            int height = b.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                b = Bitmap.createScaledBitmap(b, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND center-crops and scales to 200x200 and recycles the full frame. Any other
            // kind returns the frame unscaled.
            b = ThumbnailUtils.extractThumbnail(b, 200, 200, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return b;
    }

    /**
     * Returns 1 divided by the input with two decimals, e.g. 4 gives "0.25" and 300 gives "0.00".
     * Zero or negative input gives "0", which also avoids dividing by zero.
     */
    public static String getDiamandCashR(int fenPrice) {
        if(fenPrice > 0){
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format((double) 1 /fenPrice);
        }else {
            return "0";
        }
    }
    /**
     * Maps a VIP state to its label. States 2 and 7 share one label, and unknown states give an
     * empty string.
     */
    public static String getVipName(int state){
        switch (state){
            case 2:
                return "会员";
            case 3:
                return "月会员";
            case 4:
                return "季度会员";
            case 5:
                return "半年会员";
            case 6:
                return "年会员";
            case 7:
                return "会员";
            case 8:
                return "超级会员";
            default:
                return "";

        }
    }
}
