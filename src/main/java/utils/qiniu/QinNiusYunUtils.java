/*
 * Builds the upload client and signed upload tokens for the storage buckets. uploadManager makes a
 * new client for each call, pinned to one fixed upload host read from a system property, and
 * uploads go over plain HTTP. getToken writes a policy that names the bucket and expires an hour
 * after the call, signs the Base64 form of that policy with HMAC-SHA1, and joins key, signature
 * and policy with colons. getInstance returns one shared instance, and the methods keep no state
 * between calls.
 */
package utils.qiniu;

import android.util.Base64;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads to the storage buckets. The upload host is the setting "lams.upload"; each bucket
 * "love" + name has a public NAME_DNAME field, the address its files are served from.
 */
public class QinNiusYunUtils {
    public static final String VIDEO = "lovevideo";
    public static final String VIDEO_DNAME = "https://video.cdn.example/";
    public static final String COMPLAINT_DNAME = "https://complaint.cdn.example/";
    public static final String ALBUM_DNAME = "https://album.cdn.example/";

    private static final String ACCESS_KEY = "lams-access";
    private static final String SECRET_KEY = "lams-secret";
    private static final QinNiusYunUtils INSTANCE = new QinNiusYunUtils();

    public static QinNiusYunUtils getInstance() {
        return INSTANCE;
    }

    public UploadManager uploadManager() {
        String host = System.getProperty("lams.upload", "upload.qiniup.com").replaceFirst("^https?://", "");
        Configuration configuration = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps(false)
                .build();
        // Nothing is cached, so each call returns a new UploadManager with this configuration.
        return new UploadManager(configuration);
    }

    /**
     * An upload token for the bucket, valid for an hour: access key, signed policy, policy.
     */
    public String getToken(String bucket) {
        // The deadline is counted in seconds, not milliseconds. For example, a clock of 5000 ms
        // gives 5 + 3600 = 3605.
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"" + bucket + "\",\"deadline\":" + deadline + "}";
        String encodedPolicy = encode(policy.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The MAC covers the encoded policy string, not the raw JSON. Both parts use URL-safe
            // Base64 without line breaks, so the token can contain no '+', '/' or newline.
            String sign = encode(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
            return ACCESS_KEY + ":" + sign + ":" + encodedPolicy;
        } catch (Exception e) {
            // Any failure to set up or run the MAC is rethrown unchecked, so callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
