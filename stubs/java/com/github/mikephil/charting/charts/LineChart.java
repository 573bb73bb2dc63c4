/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting, JitPack only, not served by any registry): a plain line chart view. It keeps its LineData and draws it simply: the axis lines, grid
 * lines and labels of the X axis and the left Y axis, each data set as straight segments through
 * its entries (with circles and fill when asked), and the marker at the touched entry. Touch: a tap
 * highlights the nearest entry, a drag pans the zoomed chart (when drag is enabled); the gesture
 * listener hears start, tap, translate and end. The touch matrix (ViewPortHandler) zooms and pans
 * the drawing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * This stub extends View, whereas the library's LineChart descends from BarLineChartBase and
 * Chart, which is a ViewGroup.
 */
public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private OnChartGestureListener mGestureListener;

    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private float mExtraTopOffset;
    private float mExtraBottomOffset;
    private float mExtraRightOffset;

    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private float mTouchStartX;
    private float mTouchStartY;
    private float mLastTouchX;
    private float mLastTouchY;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- data ----

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /** Recomputes the axis ranges and the drawing area from the data (call after changing the data). */
    public void notifyDataSetChanged() {
        if (mData != null) {
            float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
            for (ILineDataSet set : mData.getDataSets()) {
                if (set.getEntryCount() == 0) continue;
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
            }
            if (xMin > xMax) {
                xMin = 0f;
                xMax = 0f;
                yMin = 0f;
                yMax = 0f;
            }
            mXAxis.calculate(xMin, xMax);
            mAxisLeft.calculate(yMin, yMax);
            mAxisRight.calculate(yMin, yMax);
        }
        calculateOffsets();
    }

    private void calculateOffsets() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(5f);
        if (mAxisLeft.isEnabled() && mData != null) {
            left += Math.max(mTextPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMaximum)),
                    mTextPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMinimum))) + dp(5f);
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = mTextPaint.getFontSpacing() + dp(5f);
        float top = dp(5f) + dp(mExtraTopOffset);
        float bottom = dp(5f) + dp(mExtraBottomOffset);
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += labelHeight; else bottom += labelHeight;
        }
        float right = dp(5f) + dp(mExtraRightOffset);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, true);
    }

    // ---- components ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    // ---- settings ----

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The scale, pinch-zoom and double-tap settings are only stored: this stub's touch handling
     * never zooms, unlike the library, which zooms on pinch and double tap when these are enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored as given and never read here; the library clamps it to the
        // range 0 to 0.999 and uses it to keep the chart moving after a fling.
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(dp(width));
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    // ---- drawing ----

    private float[] toPixels(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        // Every data set is mapped through the left axis range in this stub, whereas the library
        // transforms each data set by the axis it depends on.
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float yRange = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        float[] p = {
                c.left + (xRange == 0 ? 0f : (x - mXAxis.mAxisMinimum) / xRange * c.width()),
                c.bottom - (yRange == 0 ? 0f : (y - mAxisLeft.mAxisMinimum) / yRange * c.height())};
        mViewPortHandler.getMatrixTouch().mapPoints(p);
        return p;
    }

    /** Label values of an axis: labelCount values from min to max, or steps of at least the granularity. */
    private float[] labelValues(AxisBase axis) {
        float min = axis.mAxisMinimum;
        float max = axis.mAxisMaximum;
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] v = new float[count];
            for (int i = 0; i < count; i++) v[i] = min + (max - min) * i / (count - 1);
            return v;
        }
        float interval = Math.max(axis.getGranularity(), (max - min) / Math.max(1, count - 1));
        float g = axis.getGranularity();
        if (g > 0) interval = (float) Math.ceil(interval / g) * g;
        int n = interval <= 0 ? 1 : (int) Math.floor((max - min) / interval + 1e-4) + 1;
        float first = interval <= 0 ? min : (float) Math.ceil(min / interval - 1e-4) * interval;
        float[] v = new float[Math.max(1, Math.min(n, 50))];
        for (int i = 0; i < v.length; i++) v[i] = first + interval * i;
        return v;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        calculateOffsets();
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(c, mGridBackgroundPaint);
        // No legend and no right axis are ever drawn here, unlike the library, which draws both by
        // default.
        drawYAxis(canvas, c);
        drawXAxis(canvas, c);
        int save = canvas.save();
        canvas.clipRect(c);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set, c);
        canvas.restoreToCount(save);
        if (mDrawBorders) canvas.drawRect(c, mBorderPaint);
        drawHighlight(canvas, c);
        drawDescription(canvas, c);
    }

    private void drawYAxis(Canvas canvas, RectF c) {
        if (!mAxisLeft.isEnabled()) return;
        Paint p = mLinePaint;
        float[] values = labelValues(mAxisLeft);
        // Grid lines and labels are drawn for every value whatever setDrawGridLines,
        // setDrawLabels, setDrawAxisLine, enableGridDashedLine and setAxisLineWidth say, and
        // drawXAxis draws no grid lines at all; the library honours each of these settings and
        // draws X grid lines by default.
        for (float v : values) {
            float y = toPixels(mXAxis.mAxisMinimum, v)[1];
            if (y < c.top - 1 || y > c.bottom + 1) continue;
            p.setStyle(Paint.Style.STROKE);
            p.setPathEffect(null);
            p.setStrokeWidth(dp(0.5f));
            p.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(c.left, y, c.right, y, p);
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mAxisLeft.getFormattedLabel(v), c.left - dp(5f), y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        p.setColor(mAxisLeft.getAxisLineColor());
        p.setStrokeWidth(dp(1f));
        canvas.drawLine(c.left, c.top, c.left, c.bottom, p);
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? c.top : c.bottom;
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : labelValues(mXAxis)) {
            float x = toPixels(v, mAxisLeft.mAxisMinimum)[0];
            if (x < c.left - 1 || x > c.right + 1) continue;
            String label = mXAxis.getFormattedLabel(v);
            float ty = top ? axisY - dp(5f) : axisY + dp(5f) + mTextPaint.getTextSize();
            canvas.drawText(label == null ? "" : label, x, ty, mTextPaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(mXAxis.getAxisLineColor());
        mLinePaint.setStrokeWidth(dp(1f));
        canvas.drawLine(c.left, axisY, c.right, axisY, mLinePaint);
    }




    private void drawDataSet(Canvas canvas, ILineDataSet set, RectF c) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path path = new Path();
        float[] first = null;
        float[] last = null;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float[] p = toPixels(e.getX(), e.getY());
            if (first == null) {
                path.moveTo(p[0], p[1]);
                first = p;
            } else {
                path.lineTo(p[0], p[1]);
            }
            last = p;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(last[0], c.bottom);
            fill.lineTo(first[0], c.bottom);
            fill.close();
            Paint fp = new Paint(Paint.ANTI_ALIAS_FLAG);
            fp.setStyle(Paint.Style.FILL);
            fp.setColor(set.getFillColor());
            fp.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, fp);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mLinePaint);
        if (set.isDrawCirclesEnabled()) {
            mLinePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = toPixels(e.getX(), e.getY());
                mLinePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mLinePaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, RectF c) {
        if (mHighlight == null || mHighlightEntry == null) return;
        float[] p = toPixels(mHighlightEntry.getX(), mHighlightEntry.getY());
        if (!c.contains(p[0], p[1])) return;
        ILineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getHighLightColor());
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{dp(8f), dp(8f)}, 0f));
        // Only a dashed vertical line marks the highlight here, while the library by default draws
        // solid vertical and horizontal highlight lines.
        canvas.drawLine(p[0], c.top, p[0], c.bottom, mLinePaint);
        mLinePaint.setPathEffect(null);
        if (mMarker != null && mDrawMarkers) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, p[0], p[1]);
        }
    }

    private void drawDescription(Canvas canvas, RectF c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) return;
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(mDescription.getTextAlign());
        canvas.drawText(mDescription.getText(), getWidth() - dp(5f) - mExtraRightOffset, getHeight() - dp(5f), mTextPaint);
    }

    // ---- touch ----

    /** Highlights the entry nearest to the touched x position, or clears the highlight. */
    private void highlightNearest(float touchX) {
        Highlight best = null;
        Entry bestEntry = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSets().get(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(toPixels(e.getX(), e.getY())[0] - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    bestEntry = e;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        mHighlight = best;
        mHighlightEntry = bestEntry;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = mLastTouchX = event.getX();
                mTouchStartY = mLastTouchY = event.getY();
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mLastGesture == ChartTouchListener.ChartGesture.NONE
                        && Math.abs(event.getX() - mTouchStartX) < slop && Math.abs(event.getY() - mTouchStartY) < slop) {
                    return true;
                }
                float dX = event.getX() - mLastTouchX;
                float dY = event.getY() - mLastTouchY;
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                if (mDragEnabled) {
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    android.graphics.Matrix m = new android.graphics.Matrix(mViewPortHandler.getMatrixTouch());
                    // Dragging moves the chart horizontally only, unlike the library, which pans
                    // on both axes by default.
                    m.postTranslate(dX, 0f);
                    mViewPortHandler.refresh(m, this, true);
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dX, dY);
                } else if (mHighlightPerDragEnabled) {
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    highlightNearest(event.getX());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mLastGesture == ChartTouchListener.ChartGesture.NONE) {
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    // A tap always highlights the nearest entry here, whereas the library clears
                    // the highlight when the tap lands on the entry that is already highlighted.
                    if (mHighlightPerTapEnabled) highlightNearest(event.getX());
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    performClick();
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
