package com.brivevel.lams.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import utils.LoadImage;
import utils.RequestUtil;
import utils.ViewsUtils;
import utils.qiniu.UploadFileInfo;

/**
 * Shared part of the screens that upload picked images (ComplaintActivity, MyPicActivity): the
 * picker, its result, the uploaded URLs, and sending them.
 */
final class PickImages {
    /** The picker shows its thumbnails with the app's Glide loader; it refuses to open without one. */
    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            LoadImage.getInstance().load(context, imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            LoadImage.getInstance().load(context, imageView, url);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            LoadImage.getInstance().load(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            LoadImage.getInstance().load(context, imageView, url);
        }
    };

    private PickImages() {
    }

    static void open(Activity activity) {
        // forResult(int) does not compile here (its overloads name androidx.activity 1.2 types);
        // this overload is the same call with no transition animation.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(ENGINE)
                .forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
    }

    /** The picked files' paths, or an empty list when the result is not a pick. */
    static List<String> paths(int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                paths.add(media.getRealPath() != null ? media.getRealPath() : media.getPath());
            }
        }
        return paths;
    }

    /** The uploaded files' URLs, comma-joined. */
    static String urls(List<UploadFileInfo<String>> infos) {
        StringBuilder urls = new StringBuilder();
        for (UploadFileInfo<String> info : infos) {
            urls.append(urls.length() == 0 ? "" : ",").append(info.getUrl());
        }
        return urls.toString();
    }

    /** Sends, toasts the answer, and closes the screen on 200. */
    static void sendAndFinish(Activity activity, Observable<BaseObjectBean<LoginBean>> call) {
        RequestUtil.send(call, bean -> {
            ViewsUtils.showToast(bean.getMsg());
            activity.finish();
        });
    }
}
