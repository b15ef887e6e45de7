/*
 * Shows a screen where the user picks up to three profile labels from a fixed set and returns the
 * picks to the calling activity as one comma-joined string. initView seeds the selection from the
 * incoming "lavels" extra, picks the male or female label list by the stored login sex, and builds
 * alternating rows of three and two label chips. Each chip's click handler toggles its label in
 * the shared labelsChoose list and its checkmark. The list is capped at three by a dialog. save()
 * joins labelsChoose and finishes with RESULT_OK.
 */
package com.brivevel.lams.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseMvpActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.contract.UserContract;
import com.brivevel.lams.presenter.UserPresenter;
import com.luliang.shapeutils.DevShapeUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.DialogUtils;
import utils.LabelsUtil;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * Implements UserContract.View only to fit the MVP base. Its callbacks are empty, so no presenter
 * result changes this screen.
 */
public class UpLabelActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    /**
     * Read from SPutils in initView; getAppUser().getSex() is dereferenced straight away, so the
     * stored login must hold an app user.
     */
    private LoginBean userLoginInfo;

    /**
     * Only one of the male and female lists is filled, chosen by sex in initView; the other stays
     * empty.
     */
    private List<String> labelsMale = new ArrayList<>();
    private List<String> labelsFemale = new ArrayList<>();
    /**
     * Chip fill colours, looked up by the same index as the label list, so the i-th label is
     * always drawn with the i-th entry here.
     */
    private List<String> labelsC = new ArrayList<>();

    /**
     * Current picks in click order, shared by every chip handler and by save(). Chip clicks never
     * grow it past three, but the seed from the intent is not capped.
     */
    List<String> labelsChoose = new ArrayList<>();
    /**
     * Container that each built row is appended to, in call order.
     */
    @BindView(R.id.autoLinefeedLayout)
    LinearLayout autoLinefeedLayout;

    /**
     * 跳页
     */
    public static void jumpUpLabelActivity(Activity activity, String label) {
        // The caller's onActivityResult gets request code 101, with the new selection under the
        // same "lavels" key.
        Intent intent = new Intent(activity, UpLabelActivity.class);
        intent.putExtra("lavels", label);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind is found by ButterKnife through UpLabelActivity_ViewBinding, which fills the
        // @BindView fields and routes the two top-bar clicks to onViewClicked.
        ButterKnife.bind(this);

    }


    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopTitle.setText("标签选择");

        tvTopRight.setText("保存");
        tvTopRight.setBackgroundResource(R.mipmap.fabu_btn_bg);

        userLoginInfo = SPutils.getLoginInfo();

        // Existing labels arrive as one comma-separated string, for example "a,b" becomes the
        // picks [a, b].
        String tagOld = getIntent().getStringExtra("lavels");

        // Skipping null and "" matters: "".split(",") yields [""], which would seed one empty
        // pick.
        if (!TextUtils.isEmpty(tagOld)) {
            List<String> list = Arrays.asList(tagOld.split(","));
            if (list != null && list.size() > 0) {
                labelsChoose.addAll(list);
            }
        }

        // Fetched before any row is built because every add call indexes into labelsC.
        labelsC.addAll(LabelsUtil.getInstance().getLabelsC());

        // The six calls read 3+2+3+2+3+2 labels at starting indices 0, 3, 5, 8, 10 and 13, so
        // indices 0 to 14 are used. Both the chosen list and labelsC need at least 15 entries, or
        // get throws IndexOutOfBoundsException.
        if (userLoginInfo.getAppUser().getSex() == 2) {//女
            labelsFemale.addAll(LabelsUtil.getInstance().getLabelsFemale());
            addLabelView1(labelsFemale, 0);
            addLabelView2(labelsFemale, 3);
            addLabelView1(labelsFemale, 5);
            addLabelView2(labelsFemale, 8);
            addLabelView1(labelsFemale, 10);
            addLabelView2(labelsFemale, 13);
        } else {//男
            labelsMale.addAll(LabelsUtil.getInstance().getLabelsMale());
            addLabelView1(labelsMale, 0);
            addLabelView2(labelsMale, 3);
            addLabelView1(labelsMale, 5);
            addLabelView2(labelsMale, 8);
            addLabelView1(labelsMale, 10);
            addLabelView2(labelsMale, 13);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> mResponseBean) {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> mResponseBean) {

    }


    /**
     * Back closes the screen without setResult, so the caller sees a cancelled result; the right
     * button saves.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                save();
                break;
        }
    }

    /**
     * Linear search by string equality that returns the position of the first match, or -1.
     * Handlers use that position to remove by index.
     */
    public int isChoosed(String label) {
        for (int i = 0; i < labelsChoose.size(); i++) {
            if (labelsChoose.get(i).equals(label)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Builds one row of three chips for the labels at index, index+1 and index+2. Each chip shows
     * its label, a checkmark if it is already picked, and a rounded fill from labelsC at the same
     * position.
     */
    public void addLabelView1(List<String> label, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_label_1, null, false);
        final ViewHolder1 viewHolder = new ViewHolder1(view);

        String labelStr1 = label.get(index);
        viewHolder.mTvLabelName1.setText(labelStr1);
        if (isChoosed(labelStr1) != -1) {
            viewHolder.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvLabelChoose1.setVisibility(View.GONE);
        }
        // The fill colour comes from labelsC at this label's index, with corner radius 6 on a
        // shape of type 0.
        DevShapeUtils.shape(0)
                .radius(6)
                .solid(labelsC.get(index))
                .into(viewHolder.mTvLabelName1);
        viewHolder.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by the chip's displayed text, which was set from labelStr1, so it
                // matches the entries stored in labelsChoose.
                int d = isChoosed(viewHolder.mTvLabelName1.getText().toString());

                if (-1 != d) {
                    // d is an int, so this is List.remove(int), which removes by position rather
                    // than searching for an object.
                    labelsChoose.remove(d);
                    viewHolder.mIvLabelChoose1.setVisibility(View.GONE);
                } else {
                    // Blocks a fourth pick. Because adding only happens when the size is below 3,
                    // clicks alone keep the list at three or fewer.
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        // The dialog shows only the left button; the right button
                                        // and the divider are hidden, so the left button is the
                                        // one way to dismiss it.
                                        viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                        viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                        viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                        viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                    }

                                },
                                new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_left:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                    } else {
                        // Appended at the end, so the saved string keeps the order in which labels
                        // were ticked.
                        labelsChoose.add(viewHolder.mTvLabelName1.getText().toString());
                        viewHolder.mIvLabelChoose1.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        // Only the local copy moves on; the caller's next start index is set by its own constant.
        index++;
        String labelStr2 = label.get(index);
        viewHolder.mTvLabelName2.setText(labelStr2);
        if (isChoosed(labelStr2) != -1) {
            viewHolder.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6)
                .solid(labelsC.get(index))
                .into(viewHolder.mTvLabelName2);
        viewHolder.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int d = isChoosed(viewHolder.mTvLabelName2.getText().toString());

                if (-1 != d) {
                    labelsChoose.remove(d);
                    viewHolder.mIvLabelChoose2.setVisibility(View.GONE);
                } else {
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                        viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                        viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                        viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                    }

                                },
                                new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_left:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                    } else {
                        labelsChoose.add(viewHolder.mTvLabelName2.getText().toString());
                        viewHolder.mIvLabelChoose2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        index++;
        String labelStr3 = label.get(index);
        viewHolder.mTvLabelName3.setText(labelStr3);
        if (isChoosed(labelStr3) != -1) {
            viewHolder.mIvLabelChoose3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvLabelChoose3.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6)
                .solid(labelsC.get(index))
                .into(viewHolder.mTvLabelName3);
        viewHolder.mTvLabelName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int d = isChoosed(viewHolder.mTvLabelName3.getText().toString());
                if (-1 != d) {
                    labelsChoose.remove(d);
                    viewHolder.mIvLabelChoose3.setVisibility(View.GONE);
                } else {
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                        viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                        viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                        viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                    }

                                },
                                UpLabelActivityTickLimitClick.INSTANCE);
                    } else {
                        labelsChoose.add(viewHolder.mTvLabelName3.getText().toString());
                        viewHolder.mIvLabelChoose3.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Rows stack in the order the add calls run in initView.
        autoLinefeedLayout.addView(viewHolder.view);
    }

    /**
     * Holds the views for the three-chip row layout. The ids are shared with ViewHolder2, each
     * looked up inside its own inflated row.
     */
    static class ViewHolder1 {
        View view;
        TextView mTvLabelName1;
        ImageView mIvLabelChoose1;
        TextView mTvLabelName2;
        ImageView mIvLabelChoose2;
        TextView mTvLabelName3;
        ImageView mIvLabelChoose3;

        ViewHolder1(View view) {
            this.view = view;
            mTvLabelName1 = view.findViewById(R.id.tv_label_name_1);
            mIvLabelChoose1 = view.findViewById(R.id.iv_label_choose_1);
            mTvLabelName2 = view.findViewById(R.id.tv_label_name_2);
            mIvLabelChoose2 = view.findViewById(R.id.iv_label_choose_2);
            mTvLabelName3 = view.findViewById(R.id.tv_label_name_3);
            mIvLabelChoose3 = view.findViewById(R.id.iv_label_choose_3);

        }
    }

    /**
     * Returns the picks to the caller as one comma-separated string, or shows the limit dialog and
     * stays open.
     */
    private void save() {
        // Reachable only when the incoming extra held more than three labels, since chip clicks
        // cap the list at three.
        if (labelsChoose.size() > 3) {
            DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                            viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                            viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                            viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                        }

                    },
                    UpLabelActivitySaveLimitClick.INSTANCE);

            return;
        }

        // Joins with a trailing comma and then cuts the last character: [a, b] gives "a,b," and
        // then "a,b". No picks give "".
        String labelNew = "";
        for (String label : labelsChoose) {
            labelNew += label + ",";

        }
        // The guard keeps substring from getting -1 when nothing is picked.
        if (labelNew.length() != 0) {
            labelNew = labelNew.substring(0, labelNew.length() - 1);
        }
        ViewsUtils.showLog("labelNew==========" + labelNew);
        Intent intent = new Intent();
        intent.putExtra("lavels", labelNew);
        // Same "lavels" key as the launch extra, so the caller reads and writes the selection
        // under one name.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Dismisses the dialog only for clicks on tv_left; any other view id is ignored.
     */
    static void dismissLimitDialog(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.tv_left:
                tDialog.dismiss();
                break;
        }
    }

    /**
     * Builds one row of two chips for the labels at index and index+1, with the same pick, colour
     * and toggle rules as addLabelView1.
     */
    public void addLabelView2(List<String> label, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_label_2, null, false);
        final ViewHolder2 viewHolder = new ViewHolder2(view);

        String labelStr1 = label.get(index);
        viewHolder.mTvLabelName1.setText(labelStr1);
        if (isChoosed(labelStr1) != -1) {
            viewHolder.mIvLabelChoose1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvLabelChoose1.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6)
                .solid(labelsC.get(index))
                .into(viewHolder.mTvLabelName1);
        viewHolder.mTvLabelName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int d = isChoosed(viewHolder.mTvLabelName1.getText().toString());

                if (-1 != d) {
                    // Removal by position from isChoosed, as in the three-chip row.
                    labelsChoose.remove(d);
                    viewHolder.mIvLabelChoose1.setVisibility(View.GONE);
                } else {
                    // Same cap of three as the other chips; the dialog replaces the add.
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                        viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                        viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                        viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                    }

                                },
                                new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_left:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                    } else {
                        labelsChoose.add(viewHolder.mTvLabelName1.getText().toString());
                        viewHolder.mIvLabelChoose1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Only the local index moves on; the second chip reads label and colour at index+1.
        index++;
        String labelStr2 = label.get(index);
        viewHolder.mTvLabelName2.setText(labelStr2);
        if (isChoosed(labelStr2) != -1) {
            viewHolder.mIvLabelChoose2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvLabelChoose2.setVisibility(View.GONE);
        }
        DevShapeUtils.shape(0)
                .radius(6)
                .solid(labelsC.get(index))
                .into(viewHolder.mTvLabelName2);
        viewHolder.mTvLabelName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int d = isChoosed(viewHolder.mTvLabelName2.getText().toString());
                if (-1 != d) {
                    labelsChoose.remove(d);
                    viewHolder.mIvLabelChoose2.setVisibility(View.GONE);
                } else {
                    if (labelsChoose.size() == 3) {
                        DialogUtils.getInstance().showDialogType3(UpLabelActivity.this, true, new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                        viewHolder.setText(R.id.tv_page_hint, Html.fromHtml("最多只能选择3个"));
                                        viewHolder.getView(R.id.tv_right).setVisibility(View.GONE);
                                        viewHolder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
                                        viewHolder.setText(R.id.tv_left, Html.fromHtml("确定"));
                                    }

                                },
                                new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_left:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                    } else {

                        labelsChoose.add(viewHolder.mTvLabelName2.getText().toString());
                        viewHolder.mIvLabelChoose2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Appends this two-chip row after whatever rows were added before.
        autoLinefeedLayout.addView(viewHolder.view);
    }

    /**
     * Holds the views for the two-chip row layout, reusing the first two id pairs of the
     * three-chip layout.
     */
    static class ViewHolder2 {
        View view;
        TextView mTvLabelName1;
        ImageView mIvLabelChoose1;
        TextView mTvLabelName2;
        ImageView mIvLabelChoose2;

        ViewHolder2(View view) {
            this.view = view;
            mTvLabelName1 = view.findViewById(R.id.tv_label_name_1);
            mIvLabelChoose1 = view.findViewById(R.id.iv_label_choose_1);
            mTvLabelName2 = view.findViewById(R.id.tv_label_name_2);
            mIvLabelChoose2 = view.findViewById(R.id.iv_label_choose_2);
        }
    }
}
