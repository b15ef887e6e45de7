/*
 * Picked paths gather in a list, and submit uploads them. The upload consumer then calls
 * onImagesUploaded, which fills a user model with the userId extra, the reason text and the joined
 * image URLs, and sends the complaint through PickImages.
 */
package com.brivevel.lams.ui.activity.user;

import android.content.Intent;
import android.widget.EditText;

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
 * Report a user (extra "userId"): a reason and optional pictures; submit uploads the pictures,
 * then sends the complaint.
 */
public class ComplaintActivity extends BaseActivity {
    /**
     * Each picker return adds to this list and nothing here removes entries, so two picks of three
     * images each submit six paths.
     */
    private final List<String> picked = new ArrayList<>();
    private EditText etReason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initView() throws Exception {
        etReason = findViewById(R.id.et_reason);
        findViewById(R.id.tv_pick).setOnClickListener(v -> PickImages.open(this));
        findViewById(R.id.tv_submit).setOnClickListener(v -> uploadImage(picked));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not an image pick give an empty list, so they add nothing.
        picked.addAll(PickImages.paths(requestCode, resultCode, data));
    }

    /** Uploads the images, then sends the complaint; with no image it is sent at once. */
    public void uploadImage(List<String> paths) {
        if (paths.isEmpty()) {
            onImagesUploaded(new ArrayList<>());
        } else {
            // A copy is handed over, so later picks do not change the list being uploaded.
            UpLoadUtils.uploadImages(this, "lovecomplaint", new ArrayList<>(paths), new ComplaintActivityUploadConsumer(this));
        }
    }

    public void onImagesUploaded(List<UploadFileInfo<String>> infos) {
        BaseModel model = RequestUtil.userModel();
        model.setOtherId(getIntent().getStringExtra("userId"));
        model.setContent(etReason.getText().toString());
        // When nothing was uploaded the list is empty, and urls returns an empty string.
        model.setImages(PickImages.urls(infos));
        PickImages.sendAndFinish(this, RetrofitClient.getInstance().getApi().complant(model));
    }
}
