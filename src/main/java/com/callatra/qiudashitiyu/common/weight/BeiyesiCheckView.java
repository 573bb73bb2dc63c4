/*
 * Draws a bordered three-column box: the left column holds the home label over its rate, the
 * center the adjust rate, the right the visiting label over its rate. onSizeChanged splits the
 * width into thirds. onDraw paints grid, recommended-column highlight, labels and check icon in
 * that order, so each layer covers the one before. All content comes from setters; none of them
 * calls invalidate, so callers must request a redraw for changes to show.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.callatra.qiudashitiyu.R;

/**
 * 压注图标
 */

public final class BeiyesiCheckView extends View {

    private Paint grayPaint;
    private Paint blackPaint;
    private Paint textPaint;
    private int viewWith;
    private int viewHeight;

    /**
     * One third of the width by integer division, e.g. 301 px gives 100, so leftover pixels go to
     * the right column.
     */
    private int itemWidth;
    /**
     * Only 0 and 2 draw the check icon; -1 and any other value draw none.
     */
    private int rightIndex = -1;
    /**
     * Only 0 (left) and 2 (right) are highlighted; other values draw no highlight.
     */
    private int recommentIndex = -1;
    private float space = 2f;// 绘制空间间隔
    private int bgRecommendColor = Color.parseColor("#D9E4F2");// 推荐项的背景色

    /**
     * Rate strings are drawn exactly as given, without formatting.
     */
    private String homeTeamRate = "0";
    private String homeTeamText = "主胜";
    private String visitingTeamRate = "0";
    private String visitingTeamText = "客胜";
    private String adjustRate = "0";


    private float textMargin = ConvertUtils.dp2px(5f);// 文字间隔
    private float textX;
    private float textY;
    private Rect rect;
    private int rightIconWith;
    private int rightIconMargin;

    public BeiyesiCheckView(Context context) {
        this(context, null);
    }

    public BeiyesiCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeiyesiCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        grayPaint = new Paint();
        grayPaint.setColor(Color.parseColor("#E3E3E3"));
        // Thin stroke for the border and dividers; blackPaint below is the thicker outline for the
        // highlighted column.
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(ConvertUtils.dp2px(1f));
        grayPaint.setAntiAlias(true);
        blackPaint = new Paint();
        blackPaint.setColor(Color.parseColor("#1F3550"));
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setStrokeWidth(ConvertUtils.dp2px(1.5f));
        blackPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(ConvertUtils.sp2px(13f));
        textPaint.setAntiAlias(true);


        // Icon side and its gap from the column's bottom-right corner, in pixels.
        rightIconWith = ConvertUtils.dp2px(14f);
        rightIconMargin = ConvertUtils.dp2px(2f);
        rect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the highlight must paint over the gray grid, and the labels and icon must
        // come after the highlight's background so it does not hide them.
        drawGrid(canvas);
        drawRecommendHighlight(canvas);
        drawLabels(canvas);
        drawRightIcon(canvas);
    }

    private void drawGrid(Canvas canvas) {
        // 绘制框的轮廓
        canvas.drawRoundRect(new RectF(0, 0, viewWith, viewHeight), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), grayPaint);
        // 绘制垂直分割线
        canvas.drawLine(itemWidth, 0, itemWidth, viewHeight, grayPaint);
        // The two dividers at one and two thirds split the box into three columns.
        canvas.drawLine(itemWidth * 2, 0, itemWidth * 2, viewHeight, grayPaint);
    }

    private void drawRecommendHighlight(Canvas canvas) {
        // The outline is drawn for the full width but clipped to the chosen column, so only that
        // column's rounded corners and divider show; the clip reaches space past the divider so
        // its black line is not cut in half.
        if (recommentIndex == 0) {
            canvas.save();
            // 裁剪画布得到各自的绘制区域
            RectF clipArea = new RectF(0, 0, viewWith / 3f + space, viewHeight);
            canvas.clipRect(clipArea);
            // 绘制背景
            canvas.drawColor(bgRecommendColor);
            // 绘制轮廓
            canvas.drawRoundRect(new RectF(space, space, viewWith, viewHeight - space), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), blackPaint);
            canvas.drawLine(itemWidth, 0, itemWidth, viewHeight, blackPaint);
            // Removes the clip so the following layers can draw across the whole view.
            canvas.restore();
        } else if (recommentIndex == 2) {
            canvas.save();
            // 裁剪画布得到各自的绘制区域
            RectF clipArea = new RectF(itemWidth * 2 - space, 0, viewWith, viewHeight);
            canvas.clipRect(clipArea);
            // 绘制背景
            canvas.drawColor(bgRecommendColor);
            // 绘制轮廓
            canvas.drawRoundRect(new RectF(0, space, viewWith - space, viewHeight - space), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), blackPaint);
            canvas.drawLine(itemWidth * 2, 0, itemWidth * 2, viewHeight, blackPaint);
            canvas.restore();
        }
    }

    private void drawLabels(Canvas canvas) {
        // rect is shared scratch space, overwritten by each getTextBounds call.
        textPaint.getTextBounds(homeTeamText, 0, homeTeamText.length(), rect);
        // Both halves use integer division, e.g. itemWidth 101 and text width 45 give 50 - 22 =
        // 28.
        textX = itemWidth / 2 - rect.width() / 2;
        // The label baseline sits textMargin/2 above the middle and the rate baseline textMargin/2
        // plus its height below it, e.g. height 100 and margin 10 put them at 45 and 55 + h,
        // leaving a gap of textMargin between the lines.
        textY = viewHeight / 2 - textMargin / 2;
        canvas.drawText(homeTeamText, textX, textY, textPaint);

        textPaint.getTextBounds(homeTeamRate, 0, homeTeamRate.length(), rect);
        textX = itemWidth / 2 - rect.width() / 2;
        textY = viewHeight / 2 + textMargin / 2 + rect.height();
        canvas.drawText(homeTeamRate, textX, textY, textPaint);

        textPaint.getTextBounds(adjustRate, 0, adjustRate.length(), rect);
        // The adjust rate is centred on the whole width, and its baseline at middle plus half its
        // height centres it vertically.
        textX = viewWith / 2 - rect.width() / 2;
        textY = viewHeight / 2 + rect.height() / 2;
        canvas.drawText(adjustRate, textX, textY, textPaint);

        textPaint.getTextBounds(visitingTeamText, 0, visitingTeamText.length(), rect);
        // Same centring as the home column, shifted by two columns.
        textX = itemWidth * 2 + itemWidth / 2 - rect.width() / 2;
        textY = viewHeight / 2 - textMargin / 2;
        canvas.drawText(visitingTeamText, textX, textY, textPaint);

        textPaint.getTextBounds(visitingTeamRate, 0, visitingTeamRate.length(), rect);
        textX = itemWidth * 2 + itemWidth / 2 - rect.width() / 2;
        textY = viewHeight / 2 + textMargin / 2 + rect.height();
        canvas.drawText(visitingTeamRate, textX, textY, textPaint);
    }

    private void drawRightIcon(Canvas canvas) {
        // Returns before save, so no unmatched restore is possible.
        if (rightIndex != 0 && rightIndex != 2) return;
        canvas.save();
        // Column 0 needs no shift; the same rectangle is used for both columns.
        if (rightIndex == 0) {

        } else if (rightIndex == 2) {
            canvas.translate(itemWidth * 2, 0);
        }
        // The bitmap is decoded again on every draw.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.g_ic_right);
        Rect srcRect = new Rect();
        srcRect.set(0, 0, bm.getWidth(), bm.getHeight());
        Rect dstRect = new Rect();
        // Places the icon in the column's bottom-right corner, e.g. itemWidth 100, icon 28, margin
        // 4 and height 80 give 68,48 to 96,76.
        dstRect.set(itemWidth - rightIconWith - rightIconMargin, viewHeight - rightIconWith - rightIconMargin,
                itemWidth - rightIconMargin, viewHeight - rightIconMargin);
        canvas.drawBitmap(bm, srcRect, dstRect, textPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWith = w;
        viewHeight = h;
        // Kept in step with the width here so drawing never uses a stale column width.
        itemWidth = w / 3;
    }

    public final int getBgRecommendColor() {
        return bgRecommendColor;
    }

    public final void setBgRecommendColor(int color) {
        bgRecommendColor = color;
    }

    public final Paint getBlackPaint() {
        return blackPaint;
    }

    public final void setBlackPaint(Paint paint) {
        blackPaint = paint;
    }

    public final Paint getGrayPaint() {
        return grayPaint;
    }

    public final void setGrayPaint(Paint paint) {
        grayPaint = paint;
    }

    public final int getRecommentIndex() {
        return recommentIndex;
    }

    public final void setRecommentIndex(int index) {
        recommentIndex = index;
    }

    public final int getRightIndex() {
        return rightIndex;
    }

    public final void setRightIndex(int index) {
        rightIndex = index;
    }

    public final String getAdjustRate() {
        return adjustRate;
    }

    public final void setAdjustRate(String rate) {
        adjustRate = rate;
    }

    public final String getHomeTeamRate() {
        return homeTeamRate;
    }

    public final void setHomeTeamRate(String rate) {
        homeTeamRate = rate;
    }

    public final String getHomeTeamText() {
        return homeTeamText;
    }

    public final void setHomeTeamText(String text) {
        homeTeamText = text;
    }

    public final String getVisitingTeamRate() {
        return visitingTeamRate;
    }

    public final void setVisitingTeamRate(String rate) {
        visitingTeamRate = rate;
    }

    public final String getVisitingTeamText() {
        return visitingTeamText;
    }

    public final void setVisitingTeamText(String text) {
        visitingTeamText = text;
    }

    public final Rect getRect() {
        return rect;
    }

    public final void setRect(Rect rect) {
        this.rect = rect;
    }

    public final Paint getTextPaint() {
        return textPaint;
    }

    public final void setTextPaint(Paint paint) {
        textPaint = paint;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final int getViewWith() {
        return viewWith;
    }

    public final void setViewWith(int viewWith) {
        this.viewWith = viewWith;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final void setItemWidth(int itemWidth) {
        // Overwritten by the next onSizeChanged.
        this.itemWidth = itemWidth;
    }

    public final int getRightIconMargin() {
        return rightIconMargin;
    }

    public final void setRightIconMargin(int margin) {
        rightIconMargin = margin;
    }

    public final int getRightIconWith() {
        return rightIconWith;
    }

    public final void setRightIconWith(int width) {
        rightIconWith = width;
    }

    public final float getSpace() {
        return space;
    }

    public final void setSpace(float space) {
        this.space = space;
    }

    public final float getTextMargin() {
        return textMargin;
    }

    public final void setTextMargin(float margin) {
        textMargin = margin;
    }

    public final float getTextX() {
        return textX;
    }

    public final void setTextX(float x) {
        // drawLabels overwrites textX and textY on every draw, so values set here do not last.
        textX = x;
    }

    public final float getTextY() {
        return textY;
    }

    public final void setTextY(float y) {
        textY = y;
    }
}
