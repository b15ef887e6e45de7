/*
 * RxJava Consumer that hands each emitted list of uploaded-file infos to
 * MyPicActivity.onImagesUploaded.
 */
package com.brivevel.lams.ui.activity.user;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import utils.qiniu.UploadFileInfo;

public final class MyPicActivityUploadConsumer implements Consumer<List<UploadFileInfo<String>>> {
    public final MyPicActivity myPicActivity;

    public MyPicActivityUploadConsumer(MyPicActivity myPicActivity) {
        this.myPicActivity = myPicActivity;
    }

    /**
     * Because accept may throw Throwable, an exception raised by the handler goes to RxJava's
     * error path.
     */
    @Override
    public final void accept(List<UploadFileInfo<String>> infos) throws Throwable {
        this.myPicActivity.onImagesUploaded(infos);
    }
}
