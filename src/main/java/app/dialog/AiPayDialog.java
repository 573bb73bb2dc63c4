/*
 * Shows a centred, full-width confirmation for buying one resource with in-app coins, given its
 * price, id and title. bindView fills in the price and the user's current coin balance from
 * UserManager, builds the agreement line and wires the three buttons. Confirm only goes ahead
 * while the agreement checkbox is checked. If the price is above the balance it opens the recharge
 * centre; otherwise purchaseWithCoins starts the order screen with the resource details. Either
 * way the dialog then dismisses itself. The agreement line holds two clickable spans: the leading
 * phrase toggles the checkbox and the bracketed title opens a web page.
 */
package app.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.RechargeCenterActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.WebViewActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.OrderActivity;

import app.base.BaseDialog;
import app.binding.AiPayBinding;
import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ToastUtil;

public final class AiPayDialog extends BaseDialog {
    /**
     * Price in coins. It is shown with the coin suffix, compared with the balance on confirm and
     * passed on as resource_price.
     */
    private final int price;
    private final int resourceId;
    private final String title;

    public AiPayDialog(int price, int resourceId, String title) {
        super();
        this.price = price;
        this.resourceId = resourceId;
        this.title = title;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ai_pay;
    }

    @Override
    public void bindView(View view) {
        // The confirm listener and the agreement span both capture this one binding, so they read
        // and change the same checkbox.
        AiPayBinding binding = AiPayBinding.bind(view);

        // setupAgreementText leaves the checkbox checked, so confirm passes the agreement check
        // unless the user unticks it.
        setupAgreementText(binding);
        binding.priceText.setText(price + "料币");
        // The balance is read once here and is not refreshed while the dialog is open;
        // onConfirmClicked reads it again at tap time.
        binding.balanceText.setText("我的料币：" + UserManager.getInstence().getUserInfo().getVc_balance());

        // Cancel and close behave the same and only dismiss the dialog.
        binding.cancelButton.setOnClickListener(v -> onCancelClicked(this, v));
        binding.closeButton.setOnClickListener(v -> onCloseClicked(this, v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClicked(binding, this, v));
    }

    private static void onCancelClicked(AiPayDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseClicked(AiPayDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onConfirmClicked(AiPayBinding binding, AiPayDialog dialog, View view) {
        if (binding.agreementCheck.isChecked()) {
            // The comparison is strict, so a price equal to the balance is paid with coins. With a
            // price of 50, a balance of 50 goes to purchaseWithCoins and a balance of 49 opens the
            // recharge centre.
            if (dialog.price > UserManager.getInstence().getUserInfo().getVc_balance()) {
                ActivityNavigator.startActivityClass(dialog.getActivity(), RechargeCenterActivity.class, true);
            } else {
                dialog.purchaseWithCoins();
            }
            // Dismissal comes after both branches, so the dialog closes whether the user is sent
            // to recharge or to the order screen.
            dialog.dismiss();
        } else {
            // With the box unticked, only a toast is shown and the dialog stays open.
            ToastUtil.showCenterToast(dialog.requireActivity(), "请先阅读《星河运动购买协议》");
        }
    }

    public final void setupAgreementText(AiPayBinding binding) {
        // 设置协议文本和点击事件
        SpannableString spannableString = new SpannableString("购买即代表已阅读《星河运动购买协议》");
        // Span indices count characters of the literal above: 0–8 is the leading phrase, 8–18 the
        // bracketed title. Update them if the text changes.
        spannableString.setSpan(new AgreementClickableSpan(binding), 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second span covers the bracketed title. It is drawn grey without an underline, and
        // tapping it opens WebViewActivity with type 3 in the bundle.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(requireActivity(), com.callatra.lib_base.R.color.color_666666));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                DebugLog.logWarning("click2");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityNavigator.startActivityWithBundle(requireActivity(), WebViewActivity.class, bundle, false);
            }
        }, 8, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.agreementText.setText(spannableString);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // spans never receive clicks.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementCheck.setChecked(true);
    }

    /**
     * Packs the resource id, title, price, a null discount and orderType 11 into a bundle. It then
     * starts OrderActivity for a result with request code 4097.
     */
    private void purchaseWithCoins() {
        Bundle bundle = new Bundle();
        bundle.putInt("resource_id", this.resourceId);
        bundle.putString("resource_title", this.title);
        bundle.putSerializable("resource_discount", null);
        bundle.putInt("resource_price", this.price);
        bundle.putInt("orderType", 11);
        Log.e("dev", "支付传参：" + bundle);
        ActivityNavigator.startActivityForResult(requireActivity(), OrderActivity.class, bundle, 4097, true);
    }

    /**
     * Flips the agreement checkbox on each tap of the leading phrase. Because updateDrawState does
     * not call super, the phrase keeps the text's normal colour and only loses the underline.
     */
    public static final class AgreementClickableSpan extends ClickableSpan {
        final AiPayBinding binding;

        AgreementClickableSpan(AiPayBinding binding) {
            super();
            this.binding = binding;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (binding.agreementCheck.isChecked()) {
                binding.agreementCheck.setChecked(false);
            } else {
                binding.agreementCheck.setChecked(true);
            }
        }
    }
}
