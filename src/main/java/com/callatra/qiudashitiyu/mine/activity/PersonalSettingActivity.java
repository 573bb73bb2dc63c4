/*
 * Lets the user edit nickname, sex and avatar, and delete the account. initData fills the views
 * from UserManager's stored user info and asks the presenter for an upload token. Tapping the
 * avatar opens a list dialog that either opens HeadSettingActivity or picks an image, with a
 * permission check first on Android M and up. A picked image is uploaded with the Qiniu
 * UploadManager, and the resulting URL goes to presenter.updateUserInfo. Pressing back saves
 * nickname and sex instead of closing, and the activity closes only when the refreshed user info
 * arrives with exitAfterSave set.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alsator.sports.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;

import eh.f_2;
import eh.i_2;

import java.io.File;
import java.util.ArrayList;

import utils.ImageLoader;
import utils.IntentUtil;
import utils.Logger;
import utils.PermissionUtil;
import utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import q9.e_2;

import t9.b_2;

import presenter.PersonalSettingPresenter;

import w9.b0_2;
import w9.l_2;

import view.PersonalSettingView;

import engine.ImageEngine;

import config.ChannelUtil;

import dialog.ListDialog;

import event.EventMessage;

import popup.ConfirmDialog;

public class PersonalSettingActivity extends BaseActivity<PersonalSettingPresenter> implements PersonalSettingView {

    @BindView(R.id.linearLayout_mine_sex)
    public LinearLayout linearLayout_mine_sex;
    @BindView(R.id.textView_sex_man)
    public TextView textView_sex_man;
    @BindView(R.id.textView_sex_woman)
    public TextView textView_sex_woman;
    @BindView(R.id.edit_nickname)
    public EditText edit_nickname;
    @BindView(R.id.relativeLayout_mine_remove_account)
    public View relativeLayout_mine_remove_account;
    @BindView(R.id.imageView_personal_setting_head)
    public ImageView imageView_personal_setting_head;

    /**
     * Set to true by a back-press save so that the next onGetUserInfoSuccess finishes the
     * activity; an avatar upload sets it to false so the screen stays open after that save.
     */
    private boolean exitAfterSave;
    /**
     * Currently chosen sex: the woman option sets 2 and the man option sets 1. Every
     * updateUserInfo call sends this value, and it is shared by the toggle handlers, the back
     * handlers and the upload handler.
     */
    private int sex;
    private UploadManager uploadManager;
    /**
     * Token delivered by onGetUploadToken. It stays null until the presenter answers the request
     * made in initData, and uploadImage uses whatever value is held at that moment.
     */
    private String uploadToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected PersonalSettingPresenter createPresenter() {
        return new PersonalSettingPresenter(this);
    }

    @Override
    protected void initTitle() {
        titleView.setText(getResources().getString(R.string.personal_setting));
    }

    @Override
    protected void initData() {
        edit_nickname.setText(UserManager.getInstence().getUserInfo().getNick_name());
        ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(),
                imageView_personal_setting_head);
        sex = UserManager.getInstence().getUserInfo().getSex();
        // Only 2 highlights the woman option; 0, 1 or any other stored value shows the man option
        // as selected.
        if (sex == 2) {
            textView_sex_man.setTextColor(getResources().getColor(R.color.main_color));
            textView_sex_woman.setTextColor(getResources().getColor(R.color.white));
            linearLayout_mine_sex.setBackgroundResource(R.drawable.icon_sex_bg_unselect);
        } else {
            textView_sex_man.setTextColor(getResources().getColor(R.color.white));
            textView_sex_woman.setTextColor(getResources().getColor(R.color.main_color));
            linearLayout_mine_sex.setBackgroundResource(R.drawable.icon_sex_bg_select);
        }
        // The token request is sent up front so the token can arrive before an image is picked;
        // the upload manager is built right after.
        presenter.getUploadToken();
        initUploadManager();
    }

    @Override
    protected void initView() {
        imageView_personal_setting_head.setOnClickListener(v -> {
            ListDialog listDialog = ListDialog.getInstance();
            listDialog.show(PersonalSettingActivity.this, null, getResources().getString(R.string.cancel),
                    new String[]{"从默认头像选择", "从相册中选择", "拍照"}, position -> {
                        switch (position) {
                            case 0:
                                IntentUtil.startActivity(PersonalSettingActivity.this, HeadSettingActivity.class, false);
                                break;
                            case 1:
                                startImagePick(1);
                                break;
                            case 2:
                                startImagePick(2);
                                break;
                            default:
                                break;
                        }
                    });
        });

        textView_sex_man.setOnClickListener(v -> {
            // Choosing a sex only changes the local field and the colours. It is saved on back
            // press or with the next avatar upload.
            sex = 1;
            textView_sex_man.setTextColor(getResources().getColor(R.color.white));
            textView_sex_woman.setTextColor(getResources().getColor(R.color.main_color));
            linearLayout_mine_sex.setBackgroundResource(R.drawable.icon_sex_bg_select);
        });

        textView_sex_woman.setOnClickListener(v -> {
            sex = 2;
            textView_sex_man.setTextColor(getResources().getColor(R.color.main_color));
            textView_sex_woman.setTextColor(getResources().getColor(R.color.white));
            linearLayout_mine_sex.setBackgroundResource(R.drawable.icon_sex_bg_unselect);
        });

        //注销账号
        relativeLayout_mine_remove_account.setOnClickListener(v -> {
            removeAccount();
        });
    }

    /**
     * 收到10001事件时刷新头像
     */
    @Override
    protected void onEventReceived(EventMessage event) {
        super.onEventReceived(event);
        if (event.getCode() == 10001) {
            ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(),
                    imageView_personal_setting_head);
        }
    }

    /**
     * This is the last step of a save: onUpdateUserInfoSuccess asks for the user info again, and
     * this callback redraws the views from it and finishes the activity when the save came from
     * back.
     */
    @Override
    public void onGetUserInfoSuccess() {
        edit_nickname.setText(UserManager.getInstence().getUserInfo().getNick_name());
        ImageLoader.loadImage(this, UserManager.getInstence().getUserInfo().getHeadimgurl(),
                imageView_personal_setting_head);
        // Only the value 2 updates the sex toggle here; the sex field itself keeps its current
        // value.
        if (UserManager.getInstence().getUserInfo().getSex() == 2) {
            textView_sex_man.setTextColor(getResources().getColor(R.color.main_color));
            textView_sex_woman.setTextColor(getResources().getColor(R.color.white));
            linearLayout_mine_sex.setBackgroundResource(R.drawable.icon_sex_bg_unselect);
        }
        if (exitAfterSave)
            finish();
    }

    @Override
    public void onUpdateUserInfoSuccess() {
        Logger.log("updateUserINfoSuccess");
        // Reloading the user info lets onGetUserInfoSuccess both refresh the views and decide
        // whether to close.
        presenter.getUserInfo();
    }

    @Override
    public void onRemoveAccountSuccess() {
        // Clears the stored user and hands an EventMessage with code 10001 and no payload to
        // dg.c_2.c().j before closing. 10001 is the same code onEventReceived reacts to.
        UserManager.getInstence().cleanUserInfo();
        dg.c_2.c().j(new EventMessage<>(10001, null));
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // Back never closes directly. A blank nickname shows a toast and keeps the screen;
        // otherwise nickname and sex are saved with an empty avatar argument, and closing waits
        // for onGetUserInfoSuccess.
        if (TextUtils.isEmpty(edit_nickname.getText().toString().trim())) {
            ToastUtil.showShort(this, "昵称不能为空");
            return;
        }

        presenter.updateUserInfo(edit_nickname.getText().toString().trim(), sex, "");
        exitAfterSave = true;
        Logger.log("onBackPressed");
    }

    @Override
    protected void onDestroy() {
        // The shared ListDialog instance was shown with this activity, so it is dismissed before
        // the activity is torn down.
        ListDialog.getInstance().dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as onBackPressed and consumes it by returning true, so
        // the default back action does not run. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(edit_nickname.getText().toString().trim())) {
                ToastUtil.showShort(this, "昵称不能为空");
                return true;
            }

            presenter.updateUserInfo(edit_nickname.getText().toString().trim(), sex, "");
            exitAfterSave = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUploadManager() {
        // Uploads use HTTPS with 90-second connect and response timeouts, concurrent resumable
        // upload with 3 tasks, and the fixed zone FixedZone.zone1.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .useConcurrentResumeUpload(true)
                .concurrentTaskCount(3)
                .responseTimeout(90)
                .zone(FixedZone.zone1)
                .build();
        uploadManager = new UploadManager(config);
    }

    // imageSource: 1 相册, 2 拍照
    @SuppressLint("CheckResult")
    private void startImagePick(int imageSource) {
        // From Android M (API 23) on, the permission is requested before picking; older versions
        // pick directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndPick(imageSource);
        } else {
            pickImage(imageSource);
        }
    }

    /**
     * 拍照/相册选择
     */
    @SuppressLint("CheckResult")
    private void checkPermissionAndPick(int imageSource) {
        // Album picks need the write-storage permission and camera picks need the camera
        // permission. On denial a toast asks the user to enable it in system settings and nothing
        // is picked; any other code does nothing.
        switch (imageSource) {
            case 1:
                PermissionUtil.request(this, ChannelUtil.PERMISSION_WRITE_STORAGE,
                        getResources().getString(R.string.write_instructions),
                        granted -> {
                            if (granted) {
                                pickImage(imageSource);
                            } else {
                                ToastUtil.show(this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                            }
                        });
                break;
            case 2:
                PermissionUtil.request(this, ChannelUtil.PERMISSION_CAMERA,
                        getResources().getString(R.string.camera_instructions),
                        granted -> {
                            if (granted) {
                                pickImage(imageSource);
                            } else {
                                ToastUtil.show(this, "请前往系统设置打开权限后使用", Toast.LENGTH_SHORT);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Hands the listed Uris to f_2 with 100 passed to l, then reports each result through
     * compressCallback keyed by the source string. On success it passes the output file's absolute
     * path, on error null, and a null callback is skipped.
     */
    b_2 imageCompressor = new b_2() {

        @Override
        public void a(Context context, ArrayList<Uri> arrayList, l_2 compressCallback) {
            f_2.k(context).q(arrayList).l(100).r(new i_2() {
                @Override
                public void onStart() {

                }

                @Override
                public void a(String source, File file) {
                    if (compressCallback != null) {
                        compressCallback.a(source, file.getAbsolutePath());
                    }
                }

                @Override
                public void b(String source, Throwable error) {
                    if (compressCallback != null) {
                        compressCallback.a(source, null);
                    }
                }
            }).m();
        }
    };

    /**
     * Both branches upload the F() value of the first returned LocalMedia, so they expect a
     * non-empty list. Only the album branch passes ImageEngine and the value 1 to f.
     */
    private void pickImage(int imageSource) {
        switch (imageSource) {
            case 1:
                p9.l_2
                        .a(this)
                        .d(e_2.c())//图片.视频.音频选择
                        .c(ImageEngine.createEngine())//图片加载引擎
                        .b(imageCompressor)//自定义拍图后的处理
                        .f(1)
                        .a(new b0_2<LocalMedia>() {
                            @Override
                            public void a() {

                            }

                            @Override
                            public void b(ArrayList<LocalMedia> arrayList) {
                                uploadImage(arrayList.get(0).F());
                            }
                        });
                break;
            case 2:
                p9.l_2
                        .a(this)
                        .c(e_2.c())//图片.视频.音频选择
                        .b(imageCompressor)//自定义拍图后的处理
                        .a(new b0_2<LocalMedia>() {
                            @Override
                            public void a() {

                            }

                            @Override
                            public void b(ArrayList<LocalMedia> arrayList) {
                                uploadImage(arrayList.get(0).F());
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetUploadToken(String token) {
        // Keeps the token for later uploads; a later call replaces it.
        uploadToken = token;
    }

    private void uploadImage(String key) {
        // The picker's F() value is the first argument and the stored token the third; the handler
        // runs once the upload ends.
        uploadManager.put(key, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // Non-OK responses end with a toast and no retry.
                if (info.isOK()) {
                    try {
                        // The response's hash field is appended to a fixed base to form the avatar
                        // URL. The nickname is sent as null with the current sex, and
                        // exitAfterSave is cleared so the refresh does not close the screen. A
                        // missing hash only prints the stack trace.
                        String resultKey = res.getString("hash");
                        presenter.updateUserInfo(null,
                                sex,
                                "https://static.example/" + resultKey
                        );
                        exitAfterSave = false;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShort(PersonalSettingActivity.this, "头像上传失败");
                }
            }
        }, null);
    }

    public void removeAccount() {
        ConfirmDialog.getInstance().show(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {
                // The account is removed only after the user confirms; cancel does nothing, and
                // onRemoveAccountSuccess later finishes the activity.
                presenter.removeAccount();
                Logger.log("RemoveAccountDialogView confirm");
            }
        });
    }
}
