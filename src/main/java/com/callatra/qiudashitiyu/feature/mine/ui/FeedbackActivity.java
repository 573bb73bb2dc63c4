/*
 * Collects a feedback form of type, contact text, message and up to four pictures, and hands it to
 * FeedbackPresenter for submission. Pictures come from the gallery or the camera after a
 * permission check. They are compressed through imagePicker, then uploaded with the Qiniu
 * UploadManager. The hash returned for each successful upload becomes a server URL in imagePaths,
 * which the grid adapter displays. initData builds the upload manager and asks the presenter for a
 * token, which arrives in onQiniuTokenLoaded and is passed to every upload; the text watcher keeps
 * content and the counter in step, and feedback() validates content before submitting.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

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

import com.alsator.sports.R;
import com.luck.picture.lib.entity.LocalMedia;
import app.config.ServerConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.callatra.qiudashitiyu.base.BaseActivity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DebugLog;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import com.luck.picture.lib.engine.CompressFileEngine;

import app.mine.FeedbackPresenter;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import com.luck.picture.lib.basic.PictureSelector;

import app.lineup.formation.GlideImageLoader;

import app.adapter5.FeedbackImageAdapter;

import app.config.AppConfig;

import app.dialog.BottomListDialog;

import app.binding.FeedbackBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.mine.FeedbackView;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    public TextView textView_feedback_text_num;
    public RadioGroup radioGroup_feedback_type;
    public EditText edit_lianxifangshi;
    public EditText editText_feedback_text;
    public RecyclerView recyclerView_feedBack;
    public TextView textView_feedback_picture_num;
    /**
     * Server URLs of uploaded pictures, shared with the grid adapter, so every change must be
     * followed by notifyDataSetChanged; it grows only in uploadImages, which stops appending once
     * four entries are held.
     */
    private List<String> imagePaths = new ArrayList<>();
    private FeedbackImageAdapter imageAdapter;
    private UploadManager uploadManager;
    /**
     * Starts at 1 and is changed only by the radio group listener, to 1, 2 or 3.
     */
    private int feedbackType = 1;
    /**
     * Latest text reported by the watcher; it stays null until the user first edits the field,
     * which feedback() checks for.
     */
    CharSequence content;

    // 1: 从相册选择, 2: 拍照
    private void openPicker(int type) {
        // Type 2 opens the camera and type 1 the gallery, which allows multiple selection capped
        // at four; both send picks through imagePicker for compression and pass the result list to
        // uploadImages, while cancelling or any other type does nothing.
        switch (type) {
            case 2:
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(imagePicker)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadImages(result);
                            }
                        });
                break;
            case 1:
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(imagePicker)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(4)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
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
                .useHttps(ServerConfig.baseUrl.startsWith("https:")) // the server's scheme (app.config.ServerConfig)
                // (Qiniu 7.5.2, the served SDK, has no concurrent resumable upload settings.)
                .responseTimeout(90)         // 服务器响应超时
                .zone(ServerConfig.uploadZone())        // 设置区域
                .build();

        // Built once per screen; uploadImages uses this instance, so it has to exist before any
        // picture can be picked.
        uploadManager = new UploadManager(mConfiguration);
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndOpen(final int type) {
        // Picks the permission set by type, storage for 1 and camera for 2, and on grant opens the
        // picker with the same type; on refusal only a toast is shown, and any other type requests
        // nothing.
        switch (type) {
            case 1:
                PermissionHelper.requestPermissions(this, AppConfig.storagePermissions,
                        getResources().getString(R.string.write_instructions), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    openPicker(type);
                                } else {
                                    ToastUtil.showToast(FeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
            case 2:
                PermissionHelper.requestPermissions(this, AppConfig.cameraPermissions,
                        getResources().getString(R.string.camera_instructions), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean isGranted) {
                                if (isGranted) {
                                    openPicker(type);
                                } else {
                                    ToastUtil.showToast(FeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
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

        // Starts one upload per picked file, using its real path, no explicit key and uploadKey as
        // the token; results arrive later in the handler, so the log after the loop runs before
        // any upload has finished.
        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i).getRealPath();

            uploadManager.put(path, null, uploadKey, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // Only a successful response is parsed; a failed one is logged and adds
                    // nothing, and a response without a hash field ends in the catch.
                    if (info.isOK()) {
                        try {
                            String imageHash = res.getString("hash");//从回调里面获取图片文件的hash
                            // The cap is checked when each upload completes, so with three
                            // pictures shown and two uploads finishing, the first becomes the
                            // fourth URL and the second is not added even though its upload
                            // finished.
                            if (imagePaths.size() < 4) {//最多4张图
                                // Stores the server URL built from "static/" plus the hash, not
                                // the local path, and this list is what submitFeedback receives.
                                imagePaths.add(ServerConfig.url("static/" + imageHash));
                                imageAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        DebugLog.logWithTag("qiniu", "Upload Fail");
                    }
                    DebugLog.logWithTag("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                }
            }, null);
        }

        DebugLog.logDebug("notifyDataSetChanged");

    }

    /**
     * 提交成功
     */
    @Override
    public void onFeedbackSubmitted() {
        // Called by the presenter once submission succeeds; the screen closes right after the
        // toast.
        ToastUtil.showShortToast(this, "提交成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.feedback));
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void initData() {
        initUploadManager();
        // The key arrives later through onQiniuTokenLoaded. Until then uploadKey is null.
        presenter.loadQiniuToken();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        // Binds the layout's views into the public fields first, since every listener below reads
        // them.
        FeedbackBinding binding = FeedbackBinding.bind(contentView);
        textView_feedback_text_num = binding.textCountText;
        radioGroup_feedback_type = binding.feedbackTypeGroup;
        edit_lianxifangshi = binding.contactInput;
        editText_feedback_text = binding.feedbackText;
        recyclerView_feedBack = binding.feedbackList;
        textView_feedback_picture_num = binding.pictureCountText;
        // The button goes through feedback(), which validates before calling the presenter.
        binding.submitButton.setOnClickListener(v -> feedback());
        //监听反馈类型变化
        radioGroup_feedback_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the three radio ids to types 1 to 3; any other id leaves feedbackType
                // unchanged.
                switch (checkedId) {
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
                // Keeps the whole current text; afterTextChanged and feedback() take their lengths
                // from it.
                content = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 200 characters, the characters from one before the selection start up to
                // the selection end are deleted, the result is set back into the field and the
                // cursor moves to the text's end; for example, typing a 201st character at the end
                // removes it again. The counter then shows the length over 200, such as 37/200.
                int editStart = editText_feedback_text.getSelectionStart();
                int editEnd = editText_feedback_text.getSelectionEnd();
                //限制文本最大输入值
                if (content.length() > 200) {
                    //先去掉最后一个超出字符
                    s.delete(editStart - 1, editEnd);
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
        // The adapter works on imagePaths itself, and the grid below lays it out four per row,
        // matching the four-picture cap.
        recyclerView_feedBack.setAdapter(imageAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView_feedBack.setLayoutManager(layoutManager);
        //删除图片
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the delete child removes the picture at that position; other child
                // clicks are ignored.
                if (view.getId() == R.id.view_item_feedback_delete) {
                    imagePaths.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    onPicturesChanged();
                }
            }
        });

        //添加图片
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("view=;" + position + "；" + imagePaths.size());
                // With no pictures, any tapped item opens the source dialog; otherwise only the
                // position equal to the picture count, one past the last picture, does, so tapping
                // an existing picture does nothing.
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
    public void feedback() {
        //输入提示
        if (content == null || content.length() < 5) {
            // Rejects content that is null, meaning the field was never edited, or shorter than
            // five characters; the text is not trimmed, so five spaces pass.
            ToastUtil.showShortToast(this, "反馈内容不得少于5个字");
            return;
        }

        // Sends the type, the trimmed contact text, the uploaded picture URLs held at this moment
        // and the untrimmed content.
        presenter.submitFeedback(feedbackType, edit_lianxifangshi.getText().toString().trim(), imagePaths, content.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Compression engine shared by both picker modes: Luban processes each picked Uri, skipping
     * files under 100 KB, and reports each source with its compressed file path, or with null when
     * compression fails.
     */
    CompressFileEngine imagePicker = new CompressFileEngine() {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener callback) {
            Luban.with(context)
                    .load(list)
                    .ignoreBy(100)
                    .setCompressListener(new OnNewCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            //压缩成功, 拿到压缩后的图片File
                            if (callback != null) {
                                callback.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            //压缩失败
                            if (callback != null) {
                                callback.onCallback(source, null);
                            }
                        }
                    })
                    .launch();
        }
    };

    private void showPickerDialog() {

        // The dialog lists album first and camera second, so position 0 maps to type 1 and
        // position 1 to type 2.
        BottomListDialog.getInstance().show(this, null, getResources().getString(R.string.cancel), new String[]{"从相册中选择", "拍照"}, new BottomListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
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

    /**
     * Upload token from the presenter, passed as the token argument of every put in uploadImages.
     */
    private String uploadKey;

    @Override
    public void onQiniuTokenLoaded(String key) {
        // Overwrites any earlier value; uploads started afterwards use the new one.
        this.uploadKey = key;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
