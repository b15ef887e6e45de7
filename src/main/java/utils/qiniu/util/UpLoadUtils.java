/*
 * Uploads local files or byte arrays to Qiniu cloud storage and reports each result as an RxJava
 * Observable that emits one UploadFileInfo. Each upload method gets a key from an MD5 of the
 * bucket name plus the current millisecond, then calls the shared upload manager with a token for
 * that bucket. Its completion handler builds the public URL from a domain prefix found by
 * reflection and the key the server returned. Work subscribes on the io scheduler and is observed
 * on the Android main thread. uploadImages runs a batch one file at a time by recursing through
 * uploadImage, then hands only the successful results to the caller's consumer.
 */
package utils.qiniu.util;

import android.os.Environment;

import com.brivevel.lams.base.BaseActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import utils.MD5Util;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;

public class UpLoadUtils {

    /**
     * Does nothing when paths is null or empty, so neither the progress dialog nor the consumer is
     * touched. Each call starts new success and error lists, which every recursive step of this
     * batch shares.
     */
    public static void uploadImages(BaseActivity activity, String bucket, ArrayList<String> paths, Consumer<List<UploadFileInfo<String>>> consumer) {
        if (paths != null && paths.size() > 0) {
            ViewsUtils.showprogress(activity, "图片上传中...");
            uploadImage(paths, 0, bucket, new ArrayList<>(), new ArrayList<>(), consumer);
        }
    }

    /**
     * index is the position of the path to upload now. The next step starts only inside this
     * step's callbacks, so uploads run in order and never overlap.
     */
    private static void uploadImage(ArrayList<String> paths, int index, String bucket, List<UploadFileInfo<String>> list, List<String> fileError, Consumer<List<UploadFileInfo<String>>> consumer) {
        new UpLoadUtils().upLoadFile(paths.get(index), bucket).
                subscribe(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Exception {
                        list.add(uploadFileInfo);
                        ViewsUtils.showLog("upload==>" + uploadFileInfo);
                        // The batch is done once successes plus failures cover every path. For
                        // example, with 3 paths where index 1 fails, list holds 2 and fileError
                        // holds 1, so 2 == 3 - 1 after index 2 finishes. Before that the sizes
                        // differ, and the next index is uploaded.
                        if (list.size() == paths.size() - fileError.size()) {
                            ViewsUtils.dismissdialog();
                            // The consumer gets only the successful uploads. Failures are only
                            // counted and logged.
                            Observable.just(list).subscribe(consumer);
                            if (list.size() != paths.size()) {
                                ViewsUtils.showLog("有" + fileError.size() + "张图片上传失败");
                            }
                        } else {
                            uploadImage(paths, index + 1, bucket, list, fileError, consumer);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) throws Exception {
                        ViewsUtils.showLog("th=========" + th.getMessage());
                        // Only the message is kept, to count failures. A failed file does not stop
                        // the batch, which goes on to the next index below.
                        fileError.add(th.getMessage());
                        if (list.size() == paths.size() - fileError.size()) {
                            ViewsUtils.dismissdialog();
                            Observable.just(list).subscribe(consumer);
                            if (list.size() != paths.size()) {
                                ViewsUtils.showLog("有" + fileError.size() + "张图片上传失败");
                            }
                        } else {
                            uploadImage(paths, index + 1, bucket, list, fileError, consumer);
                        }
                    }
                });
    }


    /**
     * The key depends only on bucket and time. Two uploads to one bucket in the same millisecond
     * get the same MD5 key.
     */
    public Observable<UploadFileInfo> upLoadFile(String filePath, String bucket) {
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            String date = System.currentTimeMillis() + "";
            String MD5Code = MD5Util.getMD5Code(bucket + date);

            ViewsUtils.showLog("path===>" + filePath);

            // A token is fetched for the bucket on each upload. The final argument passes no
            // upload options.
            QinNiusYunUtils.getInstance().uploadManager().put(filePath, MD5Code, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("response==>" + response);
                        // A null response or a response without "key" throws here, so the catch
                        // reports it as onError.
                        String tmpKey = response.get("key").toString();
                        // The URL prefix is read from a public static field of QinNiusYunUtils.
                        // Its name is the bucket with every "love" removed, uppercased, plus
                        // "_DNAME". For example, bucket "loveimg" gives field IMG_DNAME. If no
                        // such public field exists, getField throws and the catch turns it into
                        // onError.
                        String DName = bucket.replace("love", "").toUpperCase();
                        Class<QinNiusYunUtils> clz = QinNiusYunUtils.class;
                        Field f = clz.getField(DName + "_DNAME");
                        String Dname = f.get(clz).toString();

                        // The prefix and the server's key are joined with no separator, so the
                        // prefix must supply any trailing slash.
                        String url = Dname + tmpKey;

                        UploadFileInfo uploadFileInfo = new UploadFileInfo<String>();
                        uploadFileInfo.setUrl(url);
                        uploadFileInfo.setBucket(bucket);
                        // The stored key is the handler's key parameter, while the URL above uses
                        // the key from the response body.
                        uploadFileInfo.setKey(key);
                        uploadFileInfo.setData(filePath);

                        // 把上传图片的信息返回到成功的回调函数中

                        emitter.onNext(uploadFileInfo);
                        emitter.onComplete();

                    } catch (Exception ex) {
                        ViewsUtils.showLog("upload error==>" + ex.getMessage());
                        ex.printStackTrace();
                        emitter.onError(ex);
                        // After onError the emitter is already terminated, so RxJava ignores this
                        // onComplete.
                        emitter.onComplete();
                    }
                }
            }, null);

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //上传视频
    public Observable<UploadFileInfo> upLoadVideo(BaseActivity activity, String filePath, String bucket) {
        // Follows the same flow as upLoadFile, except for how the key is chosen.
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            String date = System.currentTimeMillis() + "";
            String MD5Code = MD5Util.getMD5Code(bucket + date);
            String fileKey = "";
            // Only the bucket equal to QinNiusYunUtils.VIDEO gets a ".mp4" suffix on its key.
            // Every other bucket uses the bare MD5.
            if (bucket.equals(QinNiusYunUtils.VIDEO)) {
                fileKey = MD5Code + ".mp4";
            } else {
                fileKey = MD5Code;
            }
            QinNiusYunUtils.getInstance().uploadManager().put(filePath, fileKey, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("response==>" + response);
                        String tmpKey = response.get("key").toString();
                        String DName = bucket.replace("love", "").toUpperCase();
                        Class<QinNiusYunUtils> clz = QinNiusYunUtils.class;
                        Field f = clz.getField(DName + "_DNAME");
                        String Dname = f.get(clz).toString();

                        String url = Dname + tmpKey;

                        UploadFileInfo uploadFileInfo = new UploadFileInfo<String>();
                        uploadFileInfo.setUrl(url);
                        uploadFileInfo.setBucket(bucket);
                        uploadFileInfo.setKey(key);
                        uploadFileInfo.setData(filePath);

                        // 把上传图片的信息返回到成功的回调函数中

                        emitter.onNext(uploadFileInfo);
                        emitter.onComplete();

                    } catch (Exception ex) {
                        ViewsUtils.showLog("upload error==>" + ex.getMessage());
                        ex.printStackTrace();
                        emitter.onError(ex);
                        emitter.onComplete();
                    }
                }
            }, null);

        }).doOnNext(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo uploadFileInfo) throws Exception {

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上传图片的方法
     */
    public static Observable<UploadFileInfo> upLoadFilebt(BaseActivity activity, byte[] finalFilePath, String bucket) {
        // Uploads bytes from memory instead of a file path, using the same key, URL and error
        // handling as upLoadFile. It is static, so no instance is needed.
        return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
            String date = System.currentTimeMillis() + "";
            String MD5Code = MD5Util.getMD5Code(bucket + date);

            QinNiusYunUtils.getInstance().uploadManager().put(finalFilePath, MD5Code, QinNiusYunUtils.getInstance().getToken(bucket), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        ViewsUtils.showLog("response==>" + response);
                        String tmpKey = response.get("key").toString();
                        String DName = bucket.replace("love", "").toUpperCase();
                        Class<QinNiusYunUtils> clz = QinNiusYunUtils.class;
                        Field f = clz.getField(DName + "_DNAME");
                        String Dname = f.get(clz).toString();

                        String url = Dname + tmpKey;

                        UploadFileInfo uploadFileInfo = new UploadFileInfo<String>();
                        uploadFileInfo.setUrl(url);
                        uploadFileInfo.setBucket(bucket);
                        uploadFileInfo.setKey(key);
                        // The data field holds the uploaded byte array, where the path-based
                        // methods store the file path.
                        uploadFileInfo.setData(finalFilePath);

                        // 把上传图片的信息返回到成功的回调函数中

                        emitter.onNext(uploadFileInfo);
                        emitter.onComplete();

                    } catch (Exception ex) {
                        ViewsUtils.showLog("upload error==>" + ex.getMessage());
                        ex.printStackTrace();
                        emitter.onError(ex);
                        emitter.onComplete();
                    }
                }
            }, null);

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks an unused output name in the public Movies directory but does not create the file. The
     * first try is scale_video.mp4, then scale_video1.mp4, scale_video2.mp4 and so on. If the
     * first two exist, it returns the path of scale_video2.mp4.
     */
    private String getVideoOutCompressPath() {
        File dir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Creates the directory if it is missing so the exists checks below look in a real
        // directory.
        dir.mkdirs();
        File file = new File(dir, "scale_video" + ".mp4");
        int i = 0;
        while (file.exists()) {
            i++;
            file = new File(dir, "scale_video" + i + ".mp4");
        }
        return file.getAbsolutePath();
    }
}
