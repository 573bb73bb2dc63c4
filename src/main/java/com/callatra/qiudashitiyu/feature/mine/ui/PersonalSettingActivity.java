/*
 * Edits the user's nickname, gender and avatar, and can cancel the account. initView fills the
 * fields from UserManager, asks the presenter for a Qiniu upload token, which showQiniuToken
 * stores in imageKey, and builds the UploadManager. Avatar changes start from a bottom dialog. One
 * option opens the default-avatar screen. The other two pick from the gallery or camera behind
 * runtime permissions, compress the image with Luban, upload it to Qiniu and save the resulting
 * URL through presenter.updateUserInfo2. Back saves nickname and gender and sets finishAfterSave.
 * onUserInfoSaved asks for the user info again, and onUserInfoLoaded redraws the fields and
 * finishes only if finishAfterSave is set.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import app.config.ServerConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;

import app.binding.PersonalSettingBinding;
import app.config.AppConfig;
import app.dialog.BottomListDialog;
import base.EventMessage;
import app.lineup.formation.GlideImageLoader;
import app.mine.UserInfoPresenter;
import app.mine.UserInfoView;
import app.dialog.CommonDialog;
import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.PermissionHelper;
import app.util.ToastUtil;

import com.luck.picture.lib.basic.PictureSelector;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 个人设置
 */
public class PersonalSettingActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {


    PersonalSettingBinding binding;

    /**
     * 1 for man, 2 for woman, as set by the radio listener. Sent with every save.
     */
    private int gender;

    /**
     * Passed as the upload token argument of UploadManager.put. It stays null until showQiniuToken
     * runs.
     */
    private String imageKey;

    /**
     * Set to true by back handling and to false when an avatar save is started. onUserInfoLoaded
     * reads it to decide whether to close the screen.
     */
    private boolean finishAfterSave;

    private UploadManager uploadManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initView() {
        // Relies on binding, which is created in initEvent.
        binding.nicknameInput.setText(UserManager.getInstence().getUserInfo().getNick_name());
        ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(),
                binding.headImage);

        gender = UserManager.getInstence().getUserInfo().getSex();
        // Any sex value other than 1, including 0, checks the woman button.
        if (gender == 1) {
            binding.sexRadioGroup.check(R.id.rbMan);
        } else {
            binding.sexRadioGroup.check(R.id.rbWoman);
        }
        // Requested up front because uploadAvatar reads imageKey at upload time.
        presenter.loadQiniuToken();

        initUploadManager();
    }

    /**
     * Type 1 (gallery) needs the storage permissions and type 2 (camera) the picture-select
     * permissions. On denial the user is told to grant them in system settings. Any other type
     * does nothing.
     */
    private void requestPermissionForType(int sourceType) {
        switch (sourceType) {
            case 1:
                PermissionHelper.requestPermissions(this, AppConfig.storagePermissions,
                        getResources().getString(R.string.write_instructions), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean grantedAll) {
                                if (grantedAll) {
                                    pickImage(sourceType);
                                } else {
                                    ToastUtil.showToast(PersonalSettingActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
            case 2:
                PermissionHelper.requestPermissions(this, AppConfig.pictureSelectPermissions,
                        getResources().getString(R.string.camera_instructions), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean grantedAll) {
                                if (grantedAll) {
                                    pickImage(sourceType);
                                } else {
                                    ToastUtil.showToast(PersonalSettingActivity.this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
        }
    }

    // 选择图片后先压缩再回调路径
    CompressFileEngine imageLoader = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> medias, final OnKeyValueResultCallbackListener callback) {
            Luban.with(context).load(medias).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String originalPath, File file) {
                    if (callback != null) {
                        callback.onCallback(originalPath, file.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String originalPath, Throwable e) {
                    if (callback != null) {
                        callback.onCallback(originalPath, null);
                    }
                }

            }).launch();
        }
    };

    /**
     * Type 1 opens the gallery with Glide loading and at most one selection; type 2 opens the
     * camera. Both send the first result's real path to uploadAvatar.
     */
    private void pickImage(int sourceType) {

        switch (sourceType) {
            case 1:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCompressEngine(imageLoader)
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadAvatar(result.get(0).getRealPath());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case 2:
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(imageLoader)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                uploadAvatar(result.get(0).getRealPath());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    private void initUploadManager() {
        // Connect and response timeouts are 90 seconds. HTTPS is used when the server base URL
        // starts with "https:".
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 连接超时
                .useHttps(ServerConfig.baseUrl.startsWith("https:")) // the server's scheme (app.config.ServerConfig)
                .responseTimeout(90)          // 服务器响应超时
                .zone(ServerConfig.uploadZone())        // 设置上传区域
                .build();
        uploadManager = new UploadManager(config);
    }


    /**
     * sourceType 1 is the gallery and 2 the camera, matching dialog indexes 1 and 2.
     */
    private void choosePhotoSource(int sourceType) {
        // From Android 6.0 (API 23) the permissions are requested first; below that the picker
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionForType(sourceType);
        } else {
            pickImage(sourceType);
        }
    }

    /**
     * 上传图片
     */
    private void uploadAvatar(final String filePath) {
        // The key is null and imageKey is the token. On a failed upload only a toast is shown. A
        // response without "hash" throws JSONException, which is printed, and nothing is saved.
        uploadManager.put(filePath, null, imageKey, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含hash等信息
                if (info.isOK()){
                    try {
                        String hash = res.getString("hash");
                        // The response hash names the file on the server: the avatar URL. A
                        // null nickname and the current gender are sent with it.
                        presenter.updateUserInfo2(null, gender, ServerConfig.url("static/" + hash));
                        // A save started by an avatar upload must not close the screen, so the
                        // reload that follows only redraws.
                        finishAfterSave = false;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToast(PersonalSettingActivity.this, "头像上传失败");
                }
            }
        }, null);
    }

    @Override
    public void showQiniuToken(String token) {
        imageKey = token;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void onUserInfoSaved() {
        DebugLog.logDebug("updateUserINfoSuccess");
        // Every successful save reloads the user info. Redrawing and any finish happen in
        // onUserInfoLoaded.
        presenter.loadUserInfo();
    }

    @Override
    public void onAccountCancelled() {
        // Clears the local user before posting event code 10001 and closing this screen.
        UserManager.getInstence().cleanUserInfo();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10001, null));
        finish();
    }

    @Override
    public void onUserInfoLoaded() {
        binding.nicknameInput.setText(UserManager.getInstence().getUserInfo().getNick_name());
        ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(), binding.headImage);
        // Calling check can fire the radio listener, which brings gender back in line with the
        // saved value.
        binding.sexRadioGroup.check(UserManager.getInstence().getUserInfo().getSex() == 1 ? R.id.rbMan : R.id.rbWoman);
        if(finishAfterSave){
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // An empty or blank nickname blocks leaving. Otherwise the nickname and gender are saved
        // with an empty avatar string. super is not called, so the screen closes only once
        // onUserInfoLoaded sees finishAfterSave set.
        String nickname = binding.nicknameInput.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showShortToast(PersonalSettingActivity.this, "昵称不能为空");
            return;
        }
        // 先保存资料，保存完成后再关闭页面
        presenter.updateUserInfo2(binding.nicknameInput.getText().toString().trim(), gender, "");
        finishAfterSave = true;
        DebugLog.logDebug("onBackPressed");
    }


    @Override
    protected void onDestroy() { //关闭可能存在的弹窗
        BottomListDialog.getInstance().dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键不交给基类处理
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same nickname check and save as onBackPressed. True is returned in both
                // branches, so the key goes no further.
                String nickname = binding.nicknameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtil.showShortToast(PersonalSettingActivity.this, "昵称不能为空");
                    return true;
                }
                presenter.updateUserInfo2(binding.nicknameInput.getText().toString().trim(), gender, "");
                finishAfterSave = true;
                return true;
        }

        // Keys other than back keep the base class behavior.
        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.personal_setting));
    }

    @Override
    protected void initEvent() {
        // Must run before initView, which writes into these views.
        binding = PersonalSettingBinding.bind(contentView);
        binding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 opens the default-avatar screen. Indexes 1 and 2 go through
                // choosePhotoSource for the gallery and the camera.
                BottomListDialog.getInstance().show(PersonalSettingActivity.this, null,
                        getResources().getString(R.string.cancel), new String[]{"从默认头像选择", "从相册中选择", "拍照"},
                        new BottomListDialog.OnItemSelectListener() {
                            @Override
                            public void onItemSelected(int index) {
                                switch (index) {
                                    case 0:
                                        ActivityNavigator.startActivityClass(PersonalSettingActivity.this, HeadSettingActivity.class, false);
                                        break;
                                    case 1:
                                        choosePhotoSource(1);
                                        break;
                                    case 2:
                                        choosePhotoSource(2);
                                        break;
                                }
                            }
                        });
            }
        });

        binding.removeAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveAccountDialog();
            }
        });

        // Only the local field changes here. The server gets it on the next back save or avatar
        // save.
        binding.sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbMan) {
                    gender = 1;
                } else {
                    gender = 2;
                }
            }
        });

    }

    public void showRemoveAccountDialog() {
        // Confirm only asks the presenter to cancel the account. Local cleanup and closing happen
        // in onAccountCancelled.
        CommonDialog.getInstance().show(this, 2, "提示", "注销后账号信息将无法恢复，确定注销账号吗？", "取消", "确定", new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                presenter.cancelAccount();
                DebugLog.logDebug("RemoveAccountDialogView confirm");
            }

            @Override
            public void cancel() {

            }

        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        // Code 10001 reloads the head image from UserManager. This is the same code
        // onAccountCancelled posts.
        switch (message.getCode()) {
            case 10001:
                ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(), binding.headImage);
                break;
        }
    }
}
