package com.brivevel.lams.ui.activity.user;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import utils.qiniu.UploadFileInfo;

/**
 * Adapts an RxJava Consumer to ComplaintActivity's upload handler. Holding complaintActivity keeps
 * the activity reachable for as long as this consumer is referenced, for example by a subscription
 * that is still live.
 */
public final class ComplaintActivityUploadConsumer implements Consumer<List<UploadFileInfo<String>>> {
    public final ComplaintActivity complaintActivity;

    public ComplaintActivityUploadConsumer(ComplaintActivity complaintActivity) {
        this.complaintActivity = complaintActivity;
    }

    @Override
    public final void accept(List<UploadFileInfo<String>> infos) throws Throwable {
        this.complaintActivity.onImagesUploaded(infos);
    }
}
