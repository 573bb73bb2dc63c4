/*
 * Collects the views of a profile-style layout whose root is a LinearLayout into final fields:
 * buttons, images, nested layouts, one RecyclerView and several labels. bind fetches each required
 * id in a fixed sequence with ViewBindings.findChildViewById and stops at the first one that is
 * absent. It then hands all twenty-six views to the private constructor. No included layout is
 * wrapped here, so every field is a direct view reference.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;

public final class MineFragmentBinding {
  /**
   * The same object bind received, cast to LinearLayout; callers reach the children through the
   * public fields.
   */
  private final LinearLayout rootView;

  public final Button toTaskCenterButton;

  /**
   * Declared as TextView although its id begins with button_. The field type sets what bind casts
   * to, so the view must be a TextView or a subclass of it such as Button.
   */
  public final TextView voucherCenterText;

  public final ImageView arrowYouhuiquanImage;

  public final ImageView myHeadImage;

  public final LinearLayout payModeLayout;

  public final LinearLayout taskLayout;

  /**
   * loginLayout is a RelativeLayout while unloginLayout is a LinearLayout. Changing either view's
   * class in the layout means changing its field and its constructor parameter as well.
   */
  public final RelativeLayout loginLayout;

  public final LinearLayout unloginLayout;

  public final ConstraintLayout rechargeLayout;

  public final LinearLayout nameLayout;

  public final RelativeLayout collectedLayout;

  public final RelativeLayout couponLayout;

  public final RelativeLayout customerServiceLayout;

  public final RelativeLayout feedbackLayout;

  public final RelativeLayout messageCentreLayout;

  public final RelativeLayout purchasedLayout;

  public final RelativeLayout settingLayout;

  public final RelativeLayout toTaskCenterLayout;

  /**
   * Only located by bind; no adapter or layout manager is attached here.
   */
  public final RecyclerView itemList;

  public final TextView titleText;

  /**
   * Label and value come from separate ids, textView_jinbi and textView_jinbi_value, so each can
   * be set independently.
   */
  public final TextView goldLabelText;

  public final TextView goldValueText;

  public final TextView liaodouLabelText;

  public final TextView liaodouValueText;

  public final TextView signText;

  public final TextView unameText;

  /**
   * Twenty-six view parameters follow the root, including nine RelativeLayout and eight TextView
   * ones. The argument list in bind must keep this exact order, since a swap between two of the
   * same type still compiles but binds the wrong view.
   */
  private MineFragmentBinding(LinearLayout rootView, Button toTaskCenterButton,
      TextView voucherCenterText, ImageView arrowYouhuiquanImage,
      ImageView myHeadImage, LinearLayout payModeLayout,
      LinearLayout taskLayout, RelativeLayout loginLayout,
      LinearLayout unloginLayout, ConstraintLayout rechargeLayout,
      LinearLayout nameLayout, RelativeLayout collectedLayout,
      RelativeLayout couponLayout, RelativeLayout customerServiceLayout,
      RelativeLayout feedbackLayout, RelativeLayout messageCentreLayout,
      RelativeLayout purchasedLayout, RelativeLayout settingLayout,
      RelativeLayout toTaskCenterLayout, RecyclerView itemList,
      TextView titleText, TextView goldLabelText, TextView goldValueText,
      TextView liaodouLabelText, TextView liaodouValueText,
      TextView signText, TextView unameText) {
    this.rootView = rootView;
    this.toTaskCenterButton = toTaskCenterButton;
    this.voucherCenterText = voucherCenterText;
    this.arrowYouhuiquanImage = arrowYouhuiquanImage;
    this.myHeadImage = myHeadImage;
    this.payModeLayout = payModeLayout;
    this.taskLayout = taskLayout;
    this.loginLayout = loginLayout;
    this.unloginLayout = unloginLayout;
    this.rechargeLayout = rechargeLayout;
    this.nameLayout = nameLayout;
    this.collectedLayout = collectedLayout;
    this.couponLayout = couponLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.feedbackLayout = feedbackLayout;
    this.messageCentreLayout = messageCentreLayout;
    this.purchasedLayout = purchasedLayout;
    this.settingLayout = settingLayout;
    this.toTaskCenterLayout = toTaskCenterLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.goldLabelText = goldLabelText;
    this.goldValueText = goldValueText;
    this.liaodouLabelText = liaodouLabelText;
    this.liaodouValueText = liaodouValueText;
    this.signText = signText;
    this.unameText = unameText;
  }

  public static MineFragmentBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.button_toTaskCenter;
      // The only lookup typed as Button. A view of another class with this id fails with
      // ClassCastException at this assignment, before the null check is reached.
      Button toTaskCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (toTaskCenterButton == null) {
        break missingId;
      }

      id = R.id.button_voucherCenter;
      TextView voucherCenterText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterText == null) {
        break missingId;
      }

      id = R.id.imageView_arrow_youhuiquan;
      ImageView arrowYouhuiquanImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowYouhuiquanImage == null) {
        break missingId;
      }

      id = R.id.imageView_my_head;
      ImageView myHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImage == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so these ids only need to sit somewhere below
      // the root, not as its direct children.
      id = R.id.linearLayout_hide_type_pay_mine_payMode;
      LinearLayout payModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payModeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_hide_type_pay_mine_task;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      // Typed RelativeLayout even though the id begins with linearLayout_. The assignment, not the
      // id, fixes the class the view must have.
      id = R.id.linearLayout_mine_top_login;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_mine_top_unlogin;
      LinearLayout unloginLayout = ViewBindings.findChildViewById(rootView, id);
      if (unloginLayout == null) {
        break missingId;
      }

      id = R.id.llyRecharge;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.lyName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_collected;
      RelativeLayout collectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectedLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_coupon;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_customer_service;
      RelativeLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_feedback;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_message_centre;
      RelativeLayout messageCentreLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCentreLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_purchased;
      RelativeLayout purchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mine_setting;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_toTaskCenter;
      RelativeLayout toTaskCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTaskCenterLayout == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The plain id textView is looked up like any other. If several views below the root share
      // it, the first match found is the one bound.
      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView_jinbi;
      TextView goldLabelText = ViewBindings.findChildViewById(rootView, id);
      if (goldLabelText == null) {
        break missingId;
      }

      id = R.id.textView_jinbi_value;
      TextView goldValueText = ViewBindings.findChildViewById(rootView, id);
      if (goldValueText == null) {
        break missingId;
      }

      id = R.id.textView_liaodou;
      TextView liaodouLabelText = ViewBindings.findChildViewById(rootView, id);
      if (liaodouLabelText == null) {
        break missingId;
      }

      id = R.id.textView_liaodou_value;
      TextView liaodouValueText = ViewBindings.findChildViewById(rootView, id);
      if (liaodouValueText == null) {
        break missingId;
      }

      id = R.id.textView_mine_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.textView_uname;
      TextView unameText = ViewBindings.findChildViewById(rootView, id);
      if (unameText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast to LinearLayout is the
      // last check, so a root of another class fails with ClassCastException rather than the
      // missing-view message.
      return new MineFragmentBinding((LinearLayout) rootView, toTaskCenterButton,
          voucherCenterText, arrowYouhuiquanImage, myHeadImage, payModeLayout, taskLayout,
          loginLayout, unloginLayout, rechargeLayout, nameLayout, collectedLayout, couponLayout,
          customerServiceLayout, feedbackLayout, messageCentreLayout, purchasedLayout, settingLayout,
          toTaskCenterLayout, itemList, titleText, goldLabelText, goldValueText, liaodouLabelText,
          liaodouValueText, signText, unameText);
    }
    // Suppose the root lacks rvItem: the eighteen earlier lookups succeed, id is left at
    // R.id.rvItem, and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
