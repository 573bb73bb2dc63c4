/*
 * Collects nine controls under a LinearLayout root: one button, one LinearLayout row, six
 * RelativeLayout rows and a SwitchCompat. bind checks their ids in a fixed order and stops at the
 * first that is absent, reporting its resource name. When all nine resolve, it casts the root and
 * passes the views to the private constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class MinePageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitAccountButton;

  /**
   * Separate from personalRecommendSwitch; bind looks the two up by different ids, so the row and
   * the toggle are distinct views.
   */
  @NonNull
  public final LinearLayout personalRecommendLayout;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final RelativeLayout accountSecurityLayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout personalSettingLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  /**
   * findChildViewById is generic, so if the view behind this id is of another class, the
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final SwitchCompat personalRecommendSwitch;

  private MinePageBinding(@NonNull LinearLayout rootView, @NonNull Button exitAccountButton,
      @NonNull LinearLayout personalRecommendLayout, @NonNull RelativeLayout aboutUsLayout,
      @NonNull RelativeLayout accountSecurityLayout, @NonNull RelativeLayout notificationLayout,
      @NonNull RelativeLayout personalSettingLayout, @NonNull RelativeLayout privacyLayout,
      @NonNull RelativeLayout userAgreementLayout, @NonNull SwitchCompat personalRecommendSwitch) {
    this.rootView = rootView;
    this.exitAccountButton = exitAccountButton;
    this.personalRecommendLayout = personalRecommendLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.accountSecurityLayout = accountSecurityLayout;
    this.notificationLayout = notificationLayout;
    this.personalSettingLayout = personalSettingLayout;
    this.privacyLayout = privacyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.personalRecommendSwitch = personalRecommendSwitch;
  }

  @NonNull
  public static MinePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so breaking out leaves id equal to the first
    // missing view's id, and the later ids are never tried.
    missingId: {
      id = R.id.button_exitAccount;
      Button exitAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (exitAccountButton == null) {
        break missingId;
      }

      id = R.id.ll_personal_recommend;
      LinearLayout personalRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRecommendLayout == null) {
        break missingId;
      }

      // The six RelativeLayout lookups below share a type; their order here only decides which
      // missing id is reported first.
      id = R.id.relativeLayout_mine_about_us;
      RelativeLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_account_and_security;
      RelativeLayout accountSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_notification_setting;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_personal_setting;
      RelativeLayout personalSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalSettingLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_privacy_policy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_user_agreement;
      RelativeLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.switch_personal_recommend;
      SwitchCompat personalRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalRecommendSwitch == null) {
        break missingId;
      }

      // Parameter order must follow the constructor exactly. The six RelativeLayout arguments are
      // interchangeable to the compiler, so a swap would go unnoticed until the wrong row
      // responds.
      return new MinePageBinding((LinearLayout) rootView, exitAccountButton, personalRecommendLayout,
          aboutUsLayout, accountSecurityLayout, notificationLayout, personalSettingLayout,
          privacyLayout, userAgreementLayout, personalRecommendSwitch);
    }
    // Example: if only the switch is absent, the first eight lookups succeed, id ends as
    // switch_personal_recommend, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
