/*
 * Lets the user file a complaint about one resource: a description of 5 to 200 characters, an
 * optional amount text and up to four images, sent through the presenter. initData builds the
 * upload client and starts the presenter, whose setUploadToken callback stores the token that
 * every upload sends, so the token has to be set before images are picked. Tapping the grid's add
 * cell opens a source dialog, then a permission request, then a picker, and the picked files are
 * uploaded one by one. Each successful upload appends a URL to imageUrls, the list the adapter
 * renders, so every change is followed by notifyDataSetChanged and a refreshed "n/4" counter.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;

import eh.f_2;
import eh.i_2;

import hc.ResourceFeedbackPresenter;

import ic.ResourceFeedbackView;

import nc.Logger;
import nc.PermissionUtil;
import nc.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import q9.e_2;

import sb.FeedbackImageAdapter;

import t9.b_2;

import ta.ChannelUtil;

import va.ListDialog;

import eb.GridSpacingItemDecoration;
import eb.PictureStyle;

import w9.b0_2;
import w9.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceFeedbackActivity extends BaseActivity<ResourceFeedbackPresenter> implements ResourceFeedbackView {

    @BindView(R.id.recyclerView_feedBack)
    public RecyclerView recyclerView_feedBack;
    @BindView(R.id.textView_report_resource_title)
    public TextView textView_report_resource_title;
    @BindView(R.id.edit_feedback_text)
    public EditText editText_feedback_text;
    @BindView(R.id.textView_feedback_text_num)
    public TextView textView_feedback_text_num;
    @BindView(R.id.textView_feedback_picture_num)
    public TextView textView_feedback_picture_num;
    @BindView(R.id.edit_resource_feedback_amount)
    public EditText edit_resource_feedback_amount;

    /**
     * Sent with every upload. It stays null until setUploadToken is called.
     */
    private String uploadToken;
    /**
     * The adapter is built on this list, so adds and removes here change what the grid shows.
     * uploadImages keeps it at four entries or fewer.
     */
    private List<String> imageUrls = new ArrayList<>();
    private FeedbackImageAdapter adapter;
    /**
     * Read from the "resource_id" extra in initView and sent with the complaint.
     */
    private int resourceId;
    private String resourceTitle;
    /**
     * Latest text seen by onTextChanged. It is null until the user first edits, which is why
     * feedback checks for null.
     */
    CharSequence currentText;

    private UploadManager uploadManager;

    /**
     * Picker hook: for the given sources it hands the callback each source's string and the
     * absolute path of the output file, or a null path when that source fails. Both branches of
     * openPictureSource pass it to the picker.
     */
    b_2 imageUploader = new b_2() {
        @Override
        public void a(Context context, ArrayList<Uri> source, l_2 callback) {

            f_2.k(context)
                    .q(source)
                    .l(100)
                    .r(new i_2() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void a(String originImgUrl, File file) {
                            if (callback != null) callback.a(originImgUrl, file.getAbsolutePath());
                        }

                        @Override
                        public void b(String originImgUrl, Throwable e) {
                            if (callback != null) callback.a(originImgUrl, null);
                        }
                    }).m();
        }
    };

    @Override
    public void onLoadEnd() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_feedback;
    }

    @Override
    protected ResourceFeedbackPresenter createPresenter() {
        return new ResourceFeedbackPresenter(this);
    }

    @Override
    protected void initData() {
        // Built once here and reused by uploadImages for every file.
        initUploadManager();
        presenter.loadData();
    }

    @Override
    public void setUploadToken(String token) {
        uploadToken = token;
    }

    @Override
    protected void initView() {

        titleView.setText(getResources().getString(R.string.complain));
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras with "resource_id" and "resource_title".
        // Without any extras, bundle is null and this line throws.
        resourceId = bundle.getInt("resource_id");
        resourceTitle = bundle.getString("resource_title");
        textView_report_resource_title.setText(resourceTitle);
    }

    @Override
    protected void initListener() {
        editText_feedback_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the whole current text so that afterTextChanged and feedback can check its
                // length.
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                int selectionStart = editText_feedback_text.getSelectionStart();

                int selectionEnd = editText_feedback_text.getSelectionEnd();


                // 超过200字时删除光标前多出的字符
                if (currentText.length() > 200) {
                    // Removes the excess characters ending at the caret. Typing a 201st character
                    // with the caret at 201 deletes range [200, 201).
                    int excess = s.length() - 200;
                    int end = Math.max(selectionEnd, excess);
                    s.delete(end - excess, end);
                    // setText re-enters this watcher, and its onTextChanged sets currentText to
                    // the trimmed 200-character text, so the caret then lands at its end.
                    editText_feedback_text.setText(s);
                    editText_feedback_text.setSelection(currentText.length());
                }
                // The counter reads, for example, "37/200", and "200/200" after trimming.
                textView_feedback_text_num.setText(currentText.length() + "/200");
            }
        });

        // The grid is built on imageUrls, with four columns and dp_7 spacing between cells.
        adapter = new FeedbackImageAdapter(R.layout.item_recyclervew_feedback, imageUrls);
        recyclerView_feedBack.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_7));
        recyclerView_feedBack.addItemDecoration(itemDecoration);
        recyclerView_feedBack.setLayoutManager(gridLayoutManager);
        adapter.g0(new k4.b_2.f_2() {
            @Override
            public void a(k4.b_2 adapter, View view, int position) {
                Logger.print("view=" + (view.getId() == R.id.view_item_feedback_delete) + ";" + position);
                switch (view.getId()) {
                    // The delete control on an image cell removes that image's URL by adapter
                    // position, then refreshes the grid and the n/4 counter.
                    case R.id.view_item_feedback_delete:
                        imageUrls.remove(position);
                        ResourceFeedbackActivity.this.adapter.notifyDataSetChanged();
                        updatePictureCount();
                        break;
                }
            }
        });
        adapter.h0(new k4.b_2.g_2() {
            @Override
            public void O0(k4.b_2 clickedAdapter, View view, int position) {
                Logger.print("view=" + ";" + position + "；" + imageUrls.size());
                // 点击最后的添加位时选择图片
                if (imageUrls.size() == 0) {
                    showPhotoDialog();
                } else {
                    if (position == imageUrls.size()) {
                        showPhotoDialog();
                    }
                }
            }
        });

    }

    private void initUploadManager() {

        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用 https 上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量为 3
                .responseTimeout(90)          // 服务器响应超时
                .zone(FixedZone.zone1)        // 设置区域
                .build();
        // Kept in a field so that every upload uses this one configured client.
        uploadManager = new UploadManager(config);


    }

    /**
     * The view binding wires this to button_feedback_release. Texts shorter than five characters
     * are rejected, as is a null currentText when nothing was typed. Otherwise it sends the
     * resource id, the trimmed amount text, the uploaded image URLs and the text.
     */
    @OnClick
    public void feedback() {
        if (currentText == null || currentText.length() < 5) {
            ToastUtil.showToast(this, "反馈内容不得少于5个字");
            return;
        }
        presenter.submitFeedback(resourceId, edit_resource_feedback_amount.getText().toString().trim(), imageUrls, currentText.toString());

    }

    @Override
    public void onReportSuccess() {
        // Uses the application context because the activity finishes on the next line.
        ToastUtil.showToast(BaseApplication.getContext(), "举报成功");
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void showPhotoDialog() {
        // List index 0 is the album and index 1 the camera. They map to source codes 1 and 2,
        // which the permission and picker methods use.
        ListDialog.create().show(ResourceFeedbackActivity.this, null, getResources().getString(R.string.cancel), new String[]{"从相册中选择", "拍照"}, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                switch (position) {
                    case 0:
                        requestPictureSourcePermission(1);
                        break;
                    case 1:
                        requestPictureSourcePermission(2);
                        break;
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void requestPictureSourcePermission(int source) {
        switch (source) {
            case 1:
                PermissionUtil.request(this, ChannelUtil.STORAGE_PERMISSION, this.getResources().getString(R.string.write_instructions),
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    openPictureSource(source);
                                } else {
                                    ToastUtil.showToast(ResourceFeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;

            case 2:
                PermissionUtil.request(this, ChannelUtil.CAMERA_PERMISSION, this.getResources().getString(R.string.camera_instructions),
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    openPictureSource(source);
                                } else {
                                    ToastUtil.showToast(ResourceFeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
        }

    }

    private void openPictureSource(int source) {
        switch (source) {
            case 1:
                // Album picker. Its count argument is four minus the images already attached, so
                // it is 1 when three are attached.
                p9.l_2.a(ResourceFeedbackActivity.this)
                        .d(e_2.c())
                        .c(PictureStyle.get())
                        .b(imageUploader)
                        .f(2)
                        .d(4 - imageUrls.size())
                        .a(new b0_2<LocalMedia>() {
                            @Override
                            public void a() {

                            }

                            @Override
                            public void b(ArrayList<LocalMedia> result) {
                                uploadImages(result);
                            }
                        });
                break;
            case 2:
                // Camera picker. It shares imageUploader and the upload step with the album
                // branch.
                p9.l_2.a(this).c(e_2.c()).b(imageUploader).a(new b0_2<LocalMedia>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(ArrayList<LocalMedia> result) {
                        uploadImages(result);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Starts one upload per picked file, with its local path, a null key and the current token. On
     * an OK response, the "hash" field is appended to the static base URL and added only while
     * fewer than four images are held, so completions beyond four are dropped. Images appear in
     * the order their uploads complete. A failed response is only logged, and a response without
     * "hash" is caught and skipped.
     */
    private void uploadImages(ArrayList<LocalMedia> selectList) {

        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String path = localMedia.F();
            uploadManager.put(path, null, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {

                    if (info.isOK()) {
                        try {
                            String hash = response.getString("hash");
                            if (imageUrls.size() < 4) {
                                imageUrls.add("https://static.example/" + hash);
                                adapter.notifyDataSetChanged();
                                updatePictureCount();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Logger.d("qiniu", "Upload Fail");
                    }
                    Logger.d("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                }
            }, null);
        }
        // Logged as soon as the uploads are started; the list itself changes later, inside each
        // completion handler.
        Logger.print("notifyDataSetChanged");

    }


    private void updatePictureCount() {
        // Shows, for example, "3/4" when three images are attached.
        textView_feedback_picture_num.setText(imageUrls.size() + "/4");
    }


}
