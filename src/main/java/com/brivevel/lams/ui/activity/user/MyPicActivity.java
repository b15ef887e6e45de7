/*
 * Each picker return is uploaded with the "lovealbum" argument. The upload consumer then calls
 * onImagesUploaded, which puts the comma-joined URLs on the user model, sends uploadPics and
 * closes the screen through PickImages.
 */
package com.brivevel.lams.ui.activity.user;

import android.content.Intent;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import utils.RequestUtil;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * Add pictures to my album: picked images are uploaded and added at once.
 */
public class MyPicActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pic;
    }

    @Override
    public void initView() throws Exception {
        findViewById(R.id.tv_pick).setOnClickListener(v -> PickImages.open(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is not checked here: a result that is not an image pick yields an empty list,
        // and that list is still passed to uploadImages.
        uploadImage(PickImages.paths(requestCode, resultCode, data));
    }

    public void uploadImage(List<String> paths) {
        // The helper gets a copy of the paths, not the caller's list.
        UpLoadUtils.uploadImages(this, "lovealbum", new ArrayList<>(paths), new MyPicActivityUploadConsumer(this));
    }

    public void onImagesUploaded(List<UploadFileInfo<String>> infos) {
        BaseModel model = RequestUtil.userModel();
        model.setImages(PickImages.urls(infos));
        PickImages.sendAndFinish(this, RetrofitClient.getInstance().getApi().uploadPics(model));
    }
}
