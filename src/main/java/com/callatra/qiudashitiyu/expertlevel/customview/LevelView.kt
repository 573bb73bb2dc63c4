/*
 * Shows a level as a tier icon plus a set of star images. The constructor inflates view_level into
 * this layout and keeps its icon and star container. Each setLevel call rebuilds that container,
 * using createStarRow and createStarView to build rows of star images. It then colors each star
 * yellow or gray by comparing the star's position with the count.
 */
package com.callatra.qiudashitiyu.expertlevel.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.alsator.sports.R

/**
 * @describe : 等级显示view
 */
class LevelView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attr, defStyle) {
    var iv_icon: ImageView
    var ll_star: LinearLayout
    /**
     * Gap in pixels, converted from 2dp once at construction. It is the left margin between stars
     * in a row and the top margin of a second row.
     */
    var star_margin = SizeUtils.dp2px(2f)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_level, this, true)
        iv_icon = requireViewById(R.id.iv_icon)
        ll_star = requireViewById(R.id.ll_star)
    }

    /**
     * Appends column new stars to the caller's list and adds them to a new horizontal row; only
     * the first star has no left margin. Every entry already in the list is also added to the row,
     * so callers pass a fresh empty list.
     */
    private fun createStarRow(list: MutableList<ImageView>, column: Int): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        repeat(column) {
            if (it == 0) {
                list.add(createStarView(false))
            } else {
                list.add(createStarView(true))
            }
        }
        list.forEach {
            linearLayout.addView(it)
        }
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayout.layoutParams = layoutParams
        return linearLayout
    }

    private fun createStarView(hasLeftMargin: Boolean): ImageView {
        val ivStar = ImageView(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (hasLeftMargin) {
            lp.leftMargin = star_margin
        }
        ivStar.layoutParams = lp
        return ivStar
    }

    fun setLevel(count: Int) {
        // Negative counts are treated as 0, which shows all three first-tier stars gray.
        val lvCount = if (count < 0) 0 else count
        // Drops the stars from the previous call so repeated calls don't stack rows.
        ll_star.removeAllViews()

        // Each tier's offset is the star total of the lower tiers (0, 3, 3+4, 3+4+5). The star at
        // index i is yellow when i + 1 + offset <= lvCount, so the highest count of a tier fills
        // every star.
        if (lvCount in 0..3) {
            iv_icon.setImageResource(R.drawable.ic_v1_big)
            val list = mutableListOf<ImageView>()
            val starRow = createStarRow(list, 3)
            ll_star.addView(starRow)
            list.forEachIndexed { index, img ->
                if (index + 1 + 0 <= lvCount) {
                    img.setImageResource(R.drawable.ic_star_yellow_big)
                } else {
                    img.setImageResource(R.drawable.ic_star_gray_big)
                }
            }
        } else if (lvCount in 4..7) {
            iv_icon.setImageResource(R.drawable.ic_v2_big)
            val list = mutableListOf<ImageView>()
            val starRow = createStarRow(list, 4)
            ll_star.addView(starRow)
            list.forEachIndexed { index, img ->
                if (index + 1 + 3 <= lvCount) {
                    img.setImageResource(R.drawable.ic_star_yellow_big)
                } else {
                    img.setImageResource(R.drawable.ic_star_gray_big)
                }
            }
        } else if (lvCount in 8..12) {
            // Five stars in rows of 3 and 2; count 8 lights the first star and count 12 lights all
            // five.
            iv_icon.setImageResource(R.drawable.ic_v3_big)
            val list1 = mutableListOf<ImageView>()
            val line1 = createStarRow(list1, 3)

            val list2 = mutableListOf<ImageView>()
            val line2 = createStarRow(list2, 2)
            // The cast holds because createStarRow always sets LinearLayout.LayoutParams on the
            // row it returns.
            val line2Params = line2.layoutParams as LinearLayout.LayoutParams
            line2Params.topMargin = star_margin

            ll_star.addView(line1)
            ll_star.addView(line2)
            (list1 + list2).forEachIndexed { index, imageView ->
                if (index + 1 + 3 + 4 <= lvCount) {
                    imageView.setImageResource(R.drawable.ic_star_yellow_big)
                } else {
                    imageView.setImageResource(R.drawable.ic_star_gray_big)
                }
            }
        } else if (lvCount in 13..18) {
            // Six stars in two rows of 3; star i lights at count i + 13, so 18 fills both rows.
            iv_icon.setImageResource(R.drawable.ic_v4_big)
            val list1 = mutableListOf<ImageView>()
            val line1 = createStarRow(list1, 3)

            val list2 = mutableListOf<ImageView>()
            val line2 = createStarRow(list2, 3)
            val line2Params = line2.layoutParams as LinearLayout.LayoutParams
            line2Params.topMargin = star_margin

            ll_star.addView(line1)
            ll_star.addView(line2)
            (list1 + list2).forEachIndexed { index, imageView ->
                if (index + 1 + 3 + 4 + 5 <= lvCount) {
                    imageView.setImageResource(R.drawable.ic_star_yellow_big)
                } else {
                    imageView.setImageResource(R.drawable.ic_star_gray_big)
                }
            }
        } else if (lvCount > 18) {
            // Above 18 there are no gray stars: one yellow star is followed by the count as text,
            // for example " X 25".
            iv_icon.setImageResource(R.drawable.ic_v5_big)
            val lineLayout = LinearLayout(context)
            lineLayout.orientation = LinearLayout.HORIZONTAL
            val lineLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lineLayout.layoutParams = lineLayoutParams
            lineLayout.gravity = Gravity.CENTER_VERTICAL

            val ivStar = createStarView(false)
            ivStar.setImageResource(R.drawable.ic_star_yellow_big)
            val tvNumber = TextView(context)
            tvNumber.textSize = 14f
            tvNumber.setTextColor(context.resources.getColor(R.color.color_333333))
            // count equals lvCount here, since this branch is reached only when count is above 18.
            tvNumber.text = " X $count"
            lineLayout.addView(ivStar)
            lineLayout.addView(tvNumber)

            ll_star.addView(lineLayout)
        }
    }
}
