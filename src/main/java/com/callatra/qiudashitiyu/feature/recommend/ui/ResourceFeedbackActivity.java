/*
 * Lets the user file a complaint about one resource, with text of 5 to 200 characters and up to 4
 * pictures. On start it builds the upload manager and asks the presenter for an upload token,
 * which setUploadToken stores. Adding a picture goes through a source dialog, a permission check,
 * the gallery or camera, Luban compression and then one upload per file. Each successful upload
 * adds a URL built from the returned hash to imagePaths, the list the grid adapter shows. The
 * submit button checks the text length and hands the id, amount text, picture URLs and text to the
 * presenter, and onComplainSuccess closes the screen.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import app.config.ServerConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.base.BaseApplication;

import app.lineup.formation.SpaceItemDecoration2;
import app.lineup.formation.GlideImageLoader;

import app.recommend.presenter.ResourceUploadPresenter;

import app.util.ToastUtil;
import app.util.DebugLog;
import app.util.PermissionHelper;

import app.binding.FeedbackBinding2;

import app.adapter5.FeedbackImageAdapter;

import app.dialog.BottomListDialog;

import app.config.AppConfig;

import contract.ResourceUploadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description     资讯投诉提交界面
 */
public class ResourceFeedbackActivity extends BaseActivity<ResourceUploadPresenter> implements ResourceUploadView {

    private FeedbackBinding2 binding;
    /**
     * resourceId and resourceTitle come from the intent extras in initListener.
     */
    private int resourceId;
    private String resourceTitle;
    /**
     * Holds the text the watcher last saw. It is null until the first edit, and onSubmitClick
     * treats null as too short.
     */
    private CharSequence content;
    /**
     * Uploaded picture URLs, shared with imageAdapter. The gallery's selection limit and the check
     * in the upload callback keep it at 4 or fewer.
     */
    private List imagePaths=new ArrayList();
    private FeedbackImageAdapter imageAdapter;
    /**
     * Set by setUploadToken once the presenter answers. Each put call reads it at the moment the
     * upload starts.
     */
    private String uploadToken;
    private UploadManager uploadManager;

    /**
     * 选择图片
     */
    private void pickImages(int action){
        // Action 1 opens the gallery with as many selections as the 4 slots have left, and action
        // 2 opens the camera.
        // Both paths compress through imagePicker and then upload the result.
        if(action==1){//从文件夹选择
            // For example, with 3 pictures already held the gallery allows only one more
            // selection.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageLoader.getInstance())
                    .setCompressEngine(imagePicker)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(4 - imagePaths.size())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(ArrayList result) {
                            uploadImages(result);
                        }
                    });
        }else if(action==2){//拍照
            // The camera path sets no selection limit, so its cap rests on the size check in the
            // upload callback.
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(imagePicker)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(ArrayList result) {
                            uploadImages(result);
                        }
                    });
        }
    }

    /**
     * Compression engine given to both pickers. It runs Luban over the paths and reports each
     * result to the picker's callback, keyed by the source path. Files under the ignoreBy
     * threshold are left as they are.
     */
    CompressFileEngine imagePicker = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList paths, final OnKeyValueResultCallbackListener callback) {
            //压缩图片
            Luban.with(context).load(paths)
                    .ignoreBy(100)
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(final String path, final File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (callback != null) {
                                callback.onCallback(path,file.getAbsolutePath());
                            }

                        }

                        @Override
                        public void onError(final String path, final Throwable e) {
                            // 当压缩过程出现问题时调用
                            if (callback != null) {
                                // A failed compression still reports back, with a null result for
                                // that source path, so every input gets a callback.
                                callback.onCallback(path,null);
                            }
                        }
                    }).launch();
        }
    };

    /**
     * 初始化七牛上传插件
     */
    private void initUploadManager(){
        // Uploads go to the server's upload zone, over HTTPS unless the server is plain HTTP.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90) // 链接超时
                .useHttps(ServerConfig.baseUrl.startsWith("https:")) // the server's scheme (app.config.ServerConfig)
                .responseTimeout(90)           // 服务器响应超时
                .zone(ServerConfig.uploadZone())            // 设置七牛云上传区域
                .build();
        // One manager is kept for the activity's lifetime and reused for every picture.
        uploadManager = new UploadManager(config);
    }

    private void onSubmitClick(View v){
        // The length counts every character as typed, whitespace included. For example, 4
        // characters shows the toast and sends nothing.
        if(content==null || content.length()<5){
            ToastUtil.showShortToast(this,"反馈内容不得少于5个字");
            return;
        }
        // The amount field is trimmed and the complaint text is not. imagePaths carries the URLs
        // of pictures already uploaded, not local files.
        presenter.submitComplaint(resourceId, binding.amountInput.getText().toString().trim(),imagePaths, content.toString());
    }
    private void checkPermissionAndPick(int action) {
        // Action 1 (gallery) asks for the storage permissions and action 2 (camera) for the camera
        // ones, each with its own explanation text.
        String[] permissions = action == 1 ? AppConfig.storagePermissions : AppConfig.cameraPermissions;
        String hint = action == 1
                ? getResources().getString(R.string.write_instructions)
                : getResources().getString(R.string.camera_instructions);

        PermissionHelper.requestPermissions(this, permissions, hint, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    // action is captured from the enclosing call, so the picker that opens matches
                    // the permission just granted.
                    pickImages(action);
                } else {
                    ToastUtil.showToast(ResourceFeedbackActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void showPickSourceDialog() {
        BottomListDialog.getInstance().show(
                this,
                null,
                getResources().getString(R.string.cancel),
                new String[]{"从相册中选择", "拍照"},
                new BottomListDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int item) {
                        // Maps the dialog rows to the action codes used by checkPermissionAndPick
                        // and pickImages: row 0 becomes 1 (gallery) and row 1 becomes 2 (camera).
                        int action = (item == 0) ? 1 : 2;
                        checkPermissionAndPick(action);
                    }
                }
        );
    }
    private void updateImageCount() {
        // For example, 2 held pictures show 2/4.
        binding.pictureNum.setText(imagePaths.size() + "/4");
    }

    /**
     * 上传图片
     * @param result    图片地址
     */
    private void uploadImages(ArrayList result){
        // Each file is uploaded separately with no key of its own. Completions arrive on their
        // own, so URLs may be added in a different order from the one picked.
        for(int i=0;i<result.size();i++){
            String path=((LocalMedia)result.get(i)).getRealPath();
            uploadManager.put(path, null, uploadToken,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                try {
                                    String hash=res.getString("hash");
                                    // The cap is checked on completion because several uploads can
                                    // be in flight at once. Once 4 URLs are held, later
                                    // completions are dropped even though their upload succeeded.
                                    if(imagePaths.size()<4){
                                        imagePaths.add(ServerConfig.url("static/" + hash));
                                        imageAdapter.notifyDataSetChanged();
                                        updateImageCount();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                DebugLog.logWithTag("qiniu", "Upload Fail");
                            }
                            // Every completion, successful or not, is logged with the key, the
                            // response info and the body.
                            DebugLog.logWithTag("qiniu", key +",\r\n " + info + ",\r\n " + res);
                        }
                    }, null);
        }
    }

    /**资讯投诉成功,关闭界面**/
    @Override
    public void onComplainSuccess() {
        // The toast uses the application context, so it is not tied to this activity, which
        // finish() closes next.
        ToastUtil.showShortToast(BaseApplication.getContext(), "投诉成功");
        finish();
    }

    @Override
    protected ResourceUploadPresenter createPresenter() {
        return new ResourceUploadPresenter(this);
    }
    /**
     * 七牛云上传token
     * @param token    上传信息
     */
    @Override
    public void setUploadToken(String token) {
        // uploadToken stays null until this runs.
        uploadToken = token;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_feedback;
    }
    @Override
    protected void initView() {
        // The manager is built before the token is requested, and uploads need both.
        initUploadManager();
        presenter.requestUploadToken();
    }
    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.complain));
        BaseBundle bundle = getIntent().getExtras();
        // getInt gives 0 when resource_id is absent. The title is shown in the header by
        // initEvent.
        resourceId = bundle.getInt("resource_id");
        resourceTitle = bundle.getString("resource_title");
    }
    @Override
    public void hideLoading() {

    }
    @Override
    protected void initEvent() {
        binding = FeedbackBinding2.bind(contentView);
        binding.reportTitle.setText(resourceTitle);
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the CharSequence the editor passes in, which afterTextChanged measures
                // against the limit.
                content = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = binding.textInput.getSelectionStart();
                int selectionEnd =binding.textInput.getSelectionEnd();
                // Above 200 characters, the excess characters ending at the cursor are removed
                // and the cursor moves to the end. For example, typing
                // a 201st character at the end deletes range 200..201, leaving 200.
                if (content.length() > 200) {
                    int excess = s.length() - 200;
                    int end = Math.max(selectionEnd, excess);
                    s.delete(end - excess, end);
                    // setText runs this watcher again. That nested pass finds 200 characters, so
                    // it only refreshes the counter, and the selection then goes to the end of the
                    // trimmed text.
                    binding.textInput.setText(s);
                    binding.textInput.setSelection(content.length());
                }
                binding.textNum.setText(content.length()+"/200");
            }
        });
        imageAdapter = new FeedbackImageAdapter(R.layout.item_recyclervew_feedback, imagePaths);
        // Four columns, so up to four pictures fit on one row.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        SpaceItemDecoration2 decoration = new SpaceItemDecoration2((int) getResources().getDimension(R.dimen.dp_7));
        binding.picturesList.addItemDecoration(decoration);
        binding.picturesList.setLayoutManager(manager);
        binding.picturesList.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.view_item_feedback_delete) {
                    // Removing a picture frees a slot, so the next gallery pick allows one more
                    // selection.
                    imagePaths.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    updateImageCount();
                }
            }
        });
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the empty list, or on the position just past the last picture,
                // opens the source dialog. Taps on a held picture do nothing here.
                if (imagePaths.size() == 0 || position==imagePaths.size()) {
                    showPickSourceDialog();
                }
            }
        });
        // Submit runs the length check first, and nothing is sent when the text is too short.
        binding.releaseButton.setOnClickListener(v->onSubmitClick(v));
    }

}
