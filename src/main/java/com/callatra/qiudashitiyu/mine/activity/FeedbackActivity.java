package com.callatra.qiudashitiyu.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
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

import eh.f_2;
import eh.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.Logger;
import utils.PermissionUtils;
import utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import q9.e_2;

import t9.b_2;

import presenters.FeedbackPresenter;

import w9.b0_2;
import w9.l_2;

import p9.PictureSelector;

import picture.PictureStyles;

import adapters.FeedbackImageAdapter;

import config.ChannelUtil;

import dialogs.ListDialog;

import k4.BaseQuickAdapter;

import views.FeedbackView;

/**
 * Feedback form with a type, 5 to 200 characters of text, an optional contact, and up to four
 * images uploaded before submission.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    @BindView
    public TextView textView_feedback_text_num;
    @BindView
    public RadioGroup radioGroup_feedback_type;
    @BindView
    public EditText edit_lianxifangshi;
    @BindView
    public EditText editText_feedback_text;
    @BindView
    public RecyclerView recyclerView_feedBack;
    @BindView
    public TextView textView_feedback_picture_num;
    private List<String> imagePaths = new ArrayList<>();
    private FeedbackImageAdapter imageAdapter;
    private UploadManager uploadManager;
    /**
     * Holds 1, 2 or 3, following which radio button is checked. Starts at 1.
     */
    private int feedbackType = 1;
    CharSequence content;

    // 1: 从相册选择, 2: 拍照
    private void openPicker(int type) {
        // Both routes pass the chosen files to uploadImages. The cancel callback does nothing.
        switch (type) {
            case 2:
                PictureSelector.a(this).c(e_2.c())
                        .b(imagePicker)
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
            case 1:
                PictureSelector.a(this).d(e_2.c())
                        .c(PictureStyles.create())
                        .b(imagePicker)
                        .f(2)
                        .d(4)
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
            default:
                break;
        }
    }

    /**
     * 初始化七牛上传控制器
     */
    private void initUploadManager() {

        //设置七牛上传超时时间(秒)
        Configuration mConfiguration = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)           // 并发上传线程数
                .responseTimeout(90)         // 服务器响应超时
                .zone(FixedZone.zone1)        // 设置区域
                .build();

        // Built in loadData before the upload key is requested. uploadImages needs both this
        // manager and uploadKey.
        uploadManager = new UploadManager(mConfiguration);
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndOpen(final int type) {
        // type uses openPicker's codes, and any other value does nothing. If permission is
        // refused, only a toast is shown and the picker is not opened.
        switch (type) {
            case 1:
                PermissionUtils.request(this, ChannelUtil.STORAGE_PERMISSIONS,
                        getResources().getString(R.string.write_instructions), new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    openPicker(type);
                                } else {
                                    ToastUtil.show(FeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
            case 2:
                PermissionUtils.request(this, ChannelUtil.CAMERA_PERMISSIONS,
                        getResources().getString(R.string.camera_instructions), new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    openPicker(type);
                                } else {
                                    ToastUtil.show(FeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages(ArrayList<LocalMedia> filePaths) {

        // Each file is its own asynchronous upload. Completions can arrive in any order, so images
        // are listed in completion order, not selection order.
        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i).F();

            // A null key leaves the stored file name to the upload service. uploadKey is passed in
            // the token slot.
            uploadManager.put(path, null, uploadKey, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        try {
                            String PzImageName = res.getString("hash");//从回调里面获取图片文件的hash
                            // Uploads past the fourth still run, but their URLs are dropped here.
                            // A response without "hash" adds nothing.
                            if (imagePaths.size() < 4) {//最多4张图
                                imagePaths.add("https://images.example/" + PzImageName);
                                imageAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        Logger.d("qiniu", "Upload Fail");
                    }
                    Logger.d("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }

        // This runs as soon as the uploads are queued, before any of them has completed.
        Logger.log("notifyDataSetChanged");

    }

    /**
     * 提交成功
     */
    @Override
    public void showSubmitSuccess() {
        ToastUtil.show(this, "提交成功", Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText(getResources().getString(R.string.feedback));
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void loadData() {
        initUploadManager();
        // The key arrives later through setUploadKey. Until then uploadKey is null.
        presenter.getUploadKey();
    }

    @Override
    protected void initView() {
        //监听反馈类型变化
        radioGroup_feedback_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.raidoButton_feedback_1:
                        feedbackType = 1;
                        break;
                    case R.id.raidoButton_feedback_2:
                        feedbackType = 2;
                        break;
                    case R.id.raidoButton_feedback_3:
                        feedbackType = 3;
                        break;
                }
            }
        });


        //监听反馈内容输入长度
        editText_feedback_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept for afterTextChanged and feedback(). Stays null until the first edit.
                content = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cursor positions are read before editing. The deletion below covers the
                // character before the cursor up to the end of any selection.
                int editStart = editText_feedback_text.getSelectionStart();
                int editEnd = editText_feedback_text.getSelectionEnd();
                //限制文本最大输入值
                if (content.length() > 200) {
                    //先去掉最后一个超出字符
                    s.delete(editStart - 1, editEnd);
                    // setText re-enters this watcher, so the length check and the counter run
                    // again on the shortened text.
                    editText_feedback_text.setText(s);
                    //设置光标在新的位置
                    editText_feedback_text.setSelection(content.length());
                }

                //显示字数
                textView_feedback_text_num.setText(content.length() + "/" + 200);
            }
        });


        //设置图片显示区域
        imageAdapter = new FeedbackImageAdapter(R.layout.item_recyclervew_feedback, imagePaths);
        recyclerView_feedBack.setAdapter(imageAdapter);
        // Four columns match the four-image cap.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView_feedBack.setLayoutManager(layoutManager);
        //删除图片
        imageAdapter.g0(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.view_item_feedback_delete) {
                    // position indexes imagePaths directly, so adapter rows must follow the list
                    // order.
                    imagePaths.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    onPicturesChanged();
                }
            }
        });

        //添加图片
        imageAdapter.h0(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void O0(BaseQuickAdapter adapter, View view, int position) {
                Logger.log("view=;" + position + "；" + imagePaths.size());
                // With no images, any click opens the picker. Otherwise only the slot just past
                // the last image does, and clicks on images do nothing.
                if (imagePaths.size() == 0) {
                    showPickerDialog();
                } else {
                    if (position == imagePaths.size()) {
                        showPickerDialog();
                    }
                }
            }
        });
    }


    /**
     * 提交意见
     */
    @OnClick
    public void feedback() {
        //输入提示
        if (content == null || content.length() < 5) {
            ToastUtil.showMessage(this, "反馈内容不得少于5个字");
            return;
        }

        // The contact is trimmed but the text is not, so the five-character minimum counts spaces.
        // imagePaths holds only finished uploads, so images still uploading are not sent.
        presenter.submitFeedback(feedbackType, edit_lianxifangshi.getText().toString().trim(), imagePaths, content.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans to keep the focused field visible instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * This is a field initializer, so it exists before openPicker hands it to the selector.
     */
    b_2 imagePicker = new b_2() {

        @Override
        public void a(Context context, ArrayList<Uri> list, l_2 callback) {
            f_2.k(context)
                    .q(list)
                    .l(100)
                    .r(new i_2() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void a(String Uri, File compressFile) {
                            //压缩成功, 拿到压缩后的图片File
                            if (callback != null) {
                                callback.a(Uri, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void b(String Uri, Throwable e) {
                            //压缩失败
                            if (callback != null) {
                                // When compression fails, the callback receives null instead of a
                                // path.
                                callback.a(Uri, null);
                            }
                        }
                    })
                    .m();
        }
    };

    private void showPickerDialog() {

        ListDialog.getInstance().show(this, null, getResources().getString(R.string.cancel), new String[]{"从相册中选择", "拍照"}, new ListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Dialog rows map to picker types in order: row 0 is the album (1), row 1 is the
                // camera (2).
                switch (position) {
                    case 0:
                        requestPermissionAndOpen(1);
                        break;
                    case 1:
                        requestPermissionAndOpen(2);
                        break;
                }
            }
        });
    }

    private void onPicturesChanged() {
    }

    @Override
    public void hideLoading() {

    }

    private String uploadKey;

    @Override
    public void setUploadKey(String key) {
        // Stored for uploads started after this call. Uploads already queued keep the value they
        // were given.
        this.uploadKey = key;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
