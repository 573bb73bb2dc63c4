/*
 * Draws a three-cell result box. The left cell shows the home label and rate, the middle shows
 * adjustRate, and the right shows the visiting label and rate. onSizeChanged fixes the cell width
 * at a third of the view. initContent stores the values and asks for a redraw. onDraw then paints
 * in layers: the gray frame, an optional highlighted cell picked by recommentIndex, the text, and
 * an icon in the cell picked by rightIndex. The plain setters only assign fields, so their values
 * appear at the next redraw.
 */
package com.callatra.qiudashitiyu.weight;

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

import com.blankj.utilcode.util.h_2;
import com.alsator.sports.R;

import kf.g_2;

public final class BeiyesiCheckView extends View {
    private int viewWith;
    private int viewHeight;
    /**
     * Picks the cell that gets the icon. 0 means left and 2 means right; the default -1 and every
     * other value draw no icon.
     */
    private int rightIndex;
    /**
     * Picks the highlighted cell in the same way: 0 is left, 2 is right, and any other value
     * leaves both plain.
     */
    private int recommentIndex;
    /**
     * An inset that is used directly, without the h_2.a conversion applied to the other sizes.
     */
    private float space;
    private float textX;
    private float textY;
    /**
     * Integer third of the width. A 301-pixel view gives 100, so the right cell gets the one spare
     * pixel.
     */
    private int itemWidth;
    private Paint grayPaint;
    private Paint blackPaint;
    private int bgRecommendColor;
    private Paint textPaint;
    private String homeTeamRate;
    private String homeTeamText;
    private String visitingTeamRate;
    private String visitingTeamText;
    private String adjustRate;
    private float textMargin;
    /**
     * Scratch bounds that drawText fills for each string, so no Rect is allocated per frame.
     */
    private Rect rect;
    private int rightIconWith;
    private int rightIconMargin;

    // Default-argument constructor: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public BeiyesiCheckView(Context context, AttributeSet attributeSet, int styleAttr, int defaultMask, g_2 marker) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : styleAttr);
    }

    /**
     * The fill and the border are clipped to one cell. For index 0 on a 300-wide view, the clip
     * ends at 100 + 2 = 102, so the 1.5-wide divider stroke at x = 100 stays whole. The rounded
     * rect spans the full view and is inset by space, but only its left part survives the clip.
     */
    private final void drawBlackLine(Canvas canvas) {
        if (recommentIndex == 0) {
            canvas.save();
            canvas.clipRect(new RectF(0f, 0f, (viewWith / 3.0f + space), viewHeight));
            // Fills the clipped cell, covering the gray frame drawn before. Text is drawn after
            // this, so it stays on top.
            canvas.drawColor(bgRecommendColor);
            canvas.drawRoundRect(new RectF(space, space, viewWith, viewHeight - space), h_2.a(4f), h_2.a(4f), blackPaint);
            canvas.drawLine(itemWidth, 0f, itemWidth, viewHeight, blackPaint);
            canvas.restore();
        } else if (recommentIndex == 2) {
            canvas.save();
            // Mirrors the left case. The clip starts space pixels before the second divider and
            // runs to the right edge.
            canvas.clipRect(new RectF((itemWidth * 2 - space), 0f, viewWith, viewHeight));
            canvas.drawColor(bgRecommendColor);
            canvas.drawRoundRect(new RectF(0f, space, viewWith - space, viewHeight - space), h_2.a(4f), h_2.a(4f), blackPaint);
            canvas.drawLine(itemWidth * 2.0f, 0f, itemWidth * 2.0f, viewHeight, blackPaint);
            canvas.restore();
        }
    }

    /**
     * Always drawn first. It gives the outer frame and both dividers at one and two cell widths.
     */
    private final void drawGrayLine(Canvas canvas) {
        canvas.drawRoundRect(new RectF(0f, 0f, viewWith, viewHeight), h_2.a(4f), h_2.a(4f), grayPaint);
        canvas.drawLine(itemWidth, 0f, itemWidth, viewHeight, grayPaint);
        canvas.drawLine(itemWidth * 2.0f, 0f, itemWidth * 2.0f, viewHeight, grayPaint);
    }

    private final void drawRightIcon(Canvas canvas) {

        // Only cells 0 and 2 can carry the icon. The middle cell and the unset value -1 are
        // skipped.
        if (rightIndex == 0 || rightIndex == 2) {

            canvas.save();
            if (rightIndex == 2) {
                // Shifting the canvas by two cells lets the same destination rectangle below serve
                // the right cell.
                canvas.translate(itemWidth * 2f, 0f);
            }
            Bitmap bitmapRight =BitmapFactory.decodeResource(getResources(), R.drawable.ic_right);
            Rect srcRight = new Rect();
            // The source covers the whole bitmap, so it is scaled into the destination square.
            srcRight.set(0, 0, bitmapRight.getWidth(), bitmapRight.getHeight());
            Rect dstRight = new Rect();
            // A square of side rightIconWith sits in the cell's bottom-right corner, inset by
            // rightIconMargin from both edges.
            dstRight.set(itemWidth-rightIconWith-rightIconMargin,viewHeight-rightIconWith-rightIconMargin,itemWidth-rightIconMargin,viewHeight-rightIconMargin);
            canvas.drawBitmap(bitmapRight, srcRight, dstRight, textPaint);
            canvas.restore();
        }
    }

    /**
     * Every string must be non-null, because each one has length() called on it here.
     */
    private final void drawText(Canvas canvas) {
        textPaint.getTextBounds(homeTeamText, 0, homeTeamText.length(), rect);
        // This uses integer division. With itemWidth 100 and a text 27 wide, the result is 50 - 13
        // = 37.
        textX = itemWidth / 2 - rect.width() / 2;
        // The label's baseline sits half the margin above the vertical middle.
        textY = viewHeight / 2 - textMargin / 2;
        canvas.drawText(homeTeamText, textX, textY, textPaint);

        textPaint.getTextBounds(homeTeamRate, 0, homeTeamRate.length(), rect);
        textX = itemWidth / 2 - rect.width() / 2;
        // The rate's baseline is half the margin below the middle plus the rate's own height, so
        // the label and rate straddle the center.
        textY = viewHeight / 2 + textMargin / 2 + rect.height();
        canvas.drawText(homeTeamRate, textX, textY, textPaint);


        textPaint.getTextBounds(adjustRate, 0, adjustRate.length(), rect);
        // adjustRate is centered on the whole view width, which falls in the middle cell.
        textX = viewWith / 2 - rect.width() / 2;
        // Adding half the text height puts the single line's baseline so the text sits roughly
        // centered vertically.
        textY = viewHeight / 2 + rect.height() / 2;
        canvas.drawText(adjustRate, textX, textY, textPaint);
        //客胜
        textPaint.getTextBounds(visitingTeamText, 0, visitingTeamText.length(), rect);
        // The right cell starts at two cell widths; adding half a cell centers the text in it.
        textX = itemWidth * 2 + itemWidth / 2 - rect.width() / 2;
        textY = viewHeight / 2 - textMargin / 2;
        canvas.drawText(visitingTeamText, textX, textY, textPaint);
        textPaint.getTextBounds(visitingTeamRate, 0, visitingTeamRate.length(), rect);
        textX = itemWidth * 2 + itemWidth / 2 - rect.width() / 2;
        textY = viewHeight / 2 + textMargin / 2 + rect.height();
        canvas.drawText(visitingTeamRate, textX, textY, textPaint);
    }

    /**
     * This leaves the two labels unchanged. invalidate() makes onDraw read the new values on its
     * next pass.
     */
    public final void initContent(int recomentIndex, String homeTeamRate, String visitingTeamRate, String adjustRate, int rightIndex) {
        recommentIndex = recomentIndex;
        this.homeTeamRate = homeTeamRate;
        this.visitingTeamRate = visitingTeamRate;
        this.adjustRate = adjustRate;
        this.rightIndex = rightIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrayLine(canvas);
        drawBlackLine(canvas);
        drawText(canvas);
        drawRightIcon(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWith = w;
        viewHeight = h;
        itemWidth = viewWith / 3;
    }

    public BeiyesiCheckView(Context context, AttributeSet attributeSet, int styleAttr) {
        super(context, attributeSet, styleAttr);
        // -1 means neither a highlight nor an icon is drawn until initContent gives real indexes.
        recommentIndex = -1;
        rightIndex = -1;
        space = 2f;
        bgRecommendColor = Color.parseColor("#D9E4F2");
        homeTeamRate = "0";
        homeTeamText = "主胜";
        visitingTeamRate = "0";
        visitingTeamText = "客胜";
        adjustRate = "0";
        textMargin = h_2.a(5f);
        grayPaint = new Paint();
        grayPaint.setColor(Color.parseColor("#E3E3E3"));
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(h_2.a(1f));
        grayPaint.setAntiAlias(true);
        blackPaint = new Paint();
        blackPaint.setColor(Color.parseColor("#1F3550"));
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setStrokeWidth(h_2.a(1.5f));
        blackPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(h_2.d(13f));
        textPaint.setAntiAlias(true);
        // Both icon sizes are whole pixels, as the Rect set in drawRightIcon needs.
        rightIconWith = h_2.a(14);
        rightIconMargin = h_2.a(2);
        rect = new Rect();
    }

    public BeiyesiCheckView(Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6, null);
    }

    public BeiyesiCheckView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only resets the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final String getAdjustRate() {
        return adjustRate;
    }

    public final int getBgRecommendColor() {
        return bgRecommendColor;
    }

    public final Paint getBlackPaint() {
        return blackPaint;
    }

    public final Paint getGrayPaint() {
        return grayPaint;
    }

    public final String getHomeTeamRate() {
        return homeTeamRate;
    }

    public final String getHomeTeamText() {
        return homeTeamText;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final int getRecommentIndex() {
        return recommentIndex;
    }

    public final Rect getRect() {
        return rect;
    }

    public final int getRightIconMargin() {
        return rightIconMargin;
    }

    public final int getRightIconWith() {
        return rightIconWith;
    }

    public final int getRightIndex() {
        return rightIndex;
    }

    public final float getSpace() {
        return space;
    }

    public final float getTextMargin() {
        return textMargin;
    }

    public final Paint getTextPaint() {
        return textPaint;
    }

    public final float getTextX() {
        return textX;
    }

    public final float getTextY() {
        return textY;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final int getViewWith() {
        return viewWith;
    }

    public final String getVisitingTeamRate() {
        return visitingTeamRate;
    }

    public final String getVisitingTeamText() {
        return visitingTeamText;
    }

    public final void setAdjustRate(String adjustRate) {
        this.adjustRate = adjustRate;
    }

    public final void setBgRecommendColor(int bgRecommendColor) {
        this.bgRecommendColor = bgRecommendColor;
    }

    public final void setBlackPaint(Paint blackPaint) {
        this.blackPaint = blackPaint;
    }

    public final void setGrayPaint(Paint grayPaint) {
        this.grayPaint = grayPaint;
    }

    public final void setHomeTeamRate(String homeTeamRate) {
        this.homeTeamRate = homeTeamRate;
    }

    public final void setHomeTeamText(String homeTeamText) {
        this.homeTeamText = homeTeamText;
    }

    /**
     * onSizeChanged overwrites this on the next size change.
     */
    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public final void setRecommentIndex(int recommentIndex) {
        this.recommentIndex = recommentIndex;
    }

    /**
     * drawText writes text bounds into this Rect on every draw, so a shared Rect passed here will
     * be overwritten.
     */
    public final void setRect(Rect rect) {
        this.rect = rect;
    }

    public final void setRightIconMargin(int rightIconMargin) {
        this.rightIconMargin = rightIconMargin;
    }

    public final void setRightIconWith(int rightIconWith) {
        this.rightIconWith = rightIconWith;
    }

    public final void setRightIndex(int rightIndex) {
        this.rightIndex = rightIndex;
    }

    /**
     * Takes effect only at the next redraw, since no invalidate() is called.
     */
    public final void setSpace(float space) {
        this.space = space;
    }

    public final void setTextMargin(float textMargin) {
        this.textMargin = textMargin;
    }

    public final void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    /**
     * drawText recomputes textX before each string, so a value set here lasts only until the next
     * draw.
     */
    public final void setTextX(float textX) {
        this.textX = textX;
    }

    /**
     * Like textX, this is recomputed for every string drawn.
     */
    public final void setTextY(float textY) {
        this.textY = textY;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * This does not recompute itemWidth, and onSizeChanged replaces it on the next size change.
     */
    public final void setViewWith(int viewWith) {
        this.viewWith = viewWith;
    }

    public final void setVisitingTeamRate(String visitingTeamRate) {
        this.visitingTeamRate = visitingTeamRate;
    }

    public final void setVisitingTeamText(String visitingTeamText) {
        this.visitingTeamText = visitingTeamText;
    }

}
