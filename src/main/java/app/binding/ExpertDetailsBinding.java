/*
 * Binds the expert details screen, whose root is itself a SwipeRefreshLayout, to a line chart,
 * five LinearLayouts, two RecyclerViews and four TextViews. bind looks each child up by id in a
 * fixed order. It takes the refresh layout from the root by a cast rather than a lookup. It
 * constructs the binding only once every required view is present. The first absent id breaks out
 * to a NullPointerException naming it, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.callatra.qiudashitiyu.R;

public final class ExpertDetailsBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LineChart aiChart;

  @NonNull
  public final LinearLayout betRecordLayout;

  @NonNull
  public final LinearLayout yesterdayHitLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout totalRedLayout;

  @NonNull
  public final RecyclerView allRecordList;

  @NonNull
  public final RecyclerView todayGuessList;

  /**
   * Refers to the same object as rootView: it is the root itself, not a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView aiDescText;

  @NonNull
  public final LinearLayout moreRecordLayout;

  @NonNull
  public final TextView sendServeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView yesterdayText;

  /**
   * Private, so bind is the only way to create an instance. The positional argument order must
   * match the order in which bind passes its locals. Same-typed neighbours such as the
   * LinearLayouts or TextViews would still compile if swapped.
   */
  private ExpertDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LineChart aiChart,
      @NonNull LinearLayout betRecordLayout, @NonNull LinearLayout yesterdayHitLayout,
      @NonNull LinearLayout recordLayout, @NonNull LinearLayout totalRedLayout,
      @NonNull RecyclerView allRecordList, @NonNull RecyclerView todayGuessList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView aiDescText,
      @NonNull LinearLayout moreRecordLayout, @NonNull TextView sendServeText,
      @NonNull TextView totalText, @NonNull TextView yesterdayText) {
    this.rootView = rootView;
    this.aiChart = aiChart;
    this.betRecordLayout = betRecordLayout;
    this.yesterdayHitLayout = yesterdayHitLayout;
    this.recordLayout = recordLayout;
    this.totalRedLayout = totalRedLayout;
    this.allRecordList = allRecordList;
    this.todayGuessList = todayGuessList;
    this.refreshLayout = refreshLayout;
    this.aiDescText = aiDescText;
    this.moreRecordLayout = moreRecordLayout;
    this.sendServeText = sendServeText;
    this.totalText = totalText;
    this.yesterdayText = yesterdayText;
  }

  @NonNull
  public static ExpertDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.chart_ai;
      LineChart aiChart = ViewBindings.findChildViewById(rootView, id);
      if (aiChart == null) {
        break missingId;
      }

      id = R.id.linearLayout_expertDetails_betRecord;
      LinearLayout betRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (betRecordLayout == null) {
        break missingId;
      }

      id = R.id.ll_yesterday_hit_count;
      LinearLayout yesterdayHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayHitLayout == null) {
        break missingId;
      }

      id = R.id.ly_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.ly_total_red_1;
      LinearLayout totalRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRedLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_record;
      RecyclerView allRecordList = ViewBindings.findChildViewById(rootView, id);
      if (allRecordList == null) {
        break missingId;
      }

      id = R.id.rv_today_guess_1;
      RecyclerView todayGuessList = ViewBindings.findChildViewById(rootView, id);
      if (todayGuessList == null) {
        break missingId;
      }

      // The cast happens here, midway through the lookups. A root that is not a SwipeRefreshLayout
      // therefore throws ClassCastException even when a later child id is missing. The return
      // below repeats the same cast on the same object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_ai_desc_1;
      TextView aiDescText = ViewBindings.findChildViewById(rootView, id);
      if (aiDescText == null) {
        break missingId;
      }

      id = R.id.tv_beiyesi_more_record;
      // The element found here is used as a LinearLayout, since the variable type sets the cast. A
      // view of another class under this id fails with ClassCastException on this line.
      LinearLayout moreRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRecordLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_serve_1;
      TextView sendServeText = ViewBindings.findChildViewById(rootView, id);
      if (sendServeText == null) {
        break missingId;
      }

      id = R.id.tv_total_1;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_1;
      TextView yesterdayText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayText == null) {
        break missingId;
      }

      return new ExpertDetailsBinding((SwipeRefreshLayout) rootView, aiChart, betRecordLayout,
          yesterdayHitLayout, recordLayout, totalRedLayout, allRecordList, todayGuessList,
          refreshLayout, aiDescText, moreRecordLayout, sendServeText, totalText, yesterdayText);
    }
    // id still holds the value set just before the failing lookup. For example, if only the total
    // text is absent, the break follows the tv_total_1 check. The message then ends with that
    // entry, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
