/*
 * Builds lineup rows on screen: each inner list of LineUp entries becomes one inflated row view,
 * and the list's size, from one to five, picks the row's layout. Each finished row is appended to
 * the caller's LinearLayout. Both static methods walk the outer list in order, fill each slot of
 * the row with a player's name, the value from getShit_num and a photo loaded through ImageLoader,
 * and then attach the row with full width, wrapped height and weight 1. The int argument fn splits
 * the rows into two colour groups by position: rows at index fn or below get one colour, later
 * rows another. addFormation applies that colour to the number's text, while
 * addBasketballFormation inflates its own row layouts and applies the colour as the number's
 * background. No state is kept between calls, and each call only appends views, so the container
 * keeps whatever it already held.
 */
package app.lineup.formation;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.LineUp;
import com.callatra.qiudashitiyu.common.weight.TipNumberView;

import app.util.ImageLoader;

import java.util.List;

/**
 * 按每排球员人数生成阵容行，添加到阵容布局中
 */

public abstract class FormationViews {

    /**
     * Appends one row view to linearLayout_formation for each entry of datas, in list order. An
     * entry of size 1 to 5 picks the matching item_newsdetails_formation_type layout. Entries of
     * size 0 or above 5 match no branch and add nothing, yet they still use up their index, which
     * matters for the fn test. datas, its inner lists and their players must be non-null, because
     * size(), get() and the getters are called without checks. Example: inner sizes [1, 4, 4, 2]
     * with fn = 0 give four rows, the first with main_red numbers and the other three with
     * color_2F7DDD numbers.
     */
    public static void  addFormation(Context mContext, LinearLayout linearLayout_formation, List<List<LineUp>> datas, int fn) {
        // Holds the row inflated in the current pass. Every branch assigns it before reading it,
        // so no row view carries over from one iteration to the next.
        LinearLayout linearLayout = null;
        // i is the row's position in datas and is also the value compared with fn. Rows are
        // therefore coloured by position in the list, not by how many rows were actually drawn
        // before them.
        for (int i = 0; i < datas.size(); i++) {
            //一个球员，的情况
            if (datas.get(i).size() == 1) {
                // Inflating with a null root means the XML root's layout_ attributes are not
                // applied to the row. That is why the row gets explicit LayoutParams before it is
                // added to the container at the end of this branch.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_formation_type_1, null);
                // Each player slot is a RelativeLayout with its own id, but the name, photo and
                // number views inside every slot share the same ids. They are therefore looked up
                // through the slot. A search over the whole row would stop at whichever slot it
                // reached first.
                RelativeLayout relativeLayout_1_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_1_1);
                ImageView imageView_1 = relativeLayout_1_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_1_1.findViewById(R.id.textView_newsDetail_formation_name);
                // The single player at index 0 fills slot 1_1. The size check above guarantees
                // that this element exists.
                textView_1.setText(datas.get(i).get(0).getName());
                TipNumberView tipNumberView_1 = relativeLayout_1_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                // The number comes from getShit_num and is passed unchanged to the slot's
                // TipNumberView through setNotifiText.
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // The boundary is inclusive. With fn = 2, rows 0, 1 and 2 take main_red and rows 3
                // onward take color_2F7DDD. A negative fn gives every row color_2F7DDD, and an fn
                // at or past the last index gives every row main_red.
                if (i <= fn) {
                    // getResources().getColor turns the colour resource id into the colour int
                    // before it reaches the view.
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                // The context, the player's photo value and the slot's ImageView are handed to
                // ImageLoader.loadImage. How and when the picture shows up is decided inside that
                // helper.
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);
                // MATCH_PARENT width, WRAP_CONTENT height and weight 1 give each row an equal
                // share of the extra space along the container's orientation. The weight is
                // honoured because linearLayout_formation is a LinearLayout.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                // addView appends after any existing children, and nothing in this method clears
                // the container. Calling it again on the same container stacks a second set of
                // rows under the first.
                linearLayout_formation.addView(linearLayout);
            }
            //2个球员时候的情况
            else if (datas.get(i).size() == 2) {
                // Two-player row: slots 2_1 and 2_2 receive datas.get(i).get(0) and get(1) in that
                // order. The order of the inner list therefore decides which slot each player
                // lands in.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_formation_type_2, null);
                // The slot element in the layout must be a RelativeLayout.
                RelativeLayout relativeLayout_2_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_2_1);
                // Number, colour, photo and name are set for each slot in the same pattern as the
                // one-player case, repeated once per player.
                TipNumberView tipNumberView_1 = relativeLayout_2_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);

                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num()); //number
                // Both slots of a row get the same colour, because the test depends only on i and
                // fn and not on the player.
                if (i <= fn) {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_2_1.findViewById(R.id.imageView_newsDetail_formation); //photo
                TextView textView_1 = relativeLayout_2_1.findViewById(R.id.textView_newsDetail_formation_name); //name
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // The same child ids are resolved again, now scoped to relativeLayout_2_2, so
                // these views belong to the second slot and not to the first.
                RelativeLayout relativeLayout_2_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_2_2);
                TipNumberView tipNumberView_2 = relativeLayout_2_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_2 = relativeLayout_2_2.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_2 = relativeLayout_2_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);
                // The row receives its parameters only after every slot is filled, so it enters
                // the container complete.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                linearLayout_formation.addView(linearLayout);

            }
            //3个球员时候的情况
            else if (datas.get(i).size() == 3) {
                // Three-player row: indices 0, 1 and 2 map to slots 3_1, 3_2 and 3_3 of the type_3
                // layout.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_formation_type_3, null);
                RelativeLayout relativeLayout_3_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_1);
                TipNumberView tipNumberView_1 = relativeLayout_3_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // Worked case: with fn = 0 and this row at i = 1, the test 1 <= 0 is false, so all
                // three numbers in the row take color_2F7DDD.
                if (i <= fn) {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_3_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_3_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // Middle slot, index 1. It is looked up inside relativeLayout_3_2 so that it does
                // not pick up the first slot's children.
                RelativeLayout relativeLayout_3_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_2);
                TipNumberView tipNumberView_2 = relativeLayout_3_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_2 = relativeLayout_3_2.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_2 = relativeLayout_3_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                // Third slot, index 2, the last element a size-3 list holds.
                RelativeLayout relativeLayout_3_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_3);
                TipNumberView tipNumberView_3 = relativeLayout_3_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_3 = relativeLayout_3_3.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_3 = relativeLayout_3_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);
                // These are the same full-width, weight-1 parameters as every other row, so rows
                // with different player counts still share space evenly.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                linearLayout_formation.addView(linearLayout);
            }
            //4个球员时候的情况
            else if (datas.get(i).size() == 4) {
                // Four-player row: indices 0 to 3 map to slots 4_1 to 4_4 of the type_4 layout.
                // Every one of those ids must exist in that layout, because findViewById returns
                // null for a missing id and the next call would then throw NullPointerException.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_formation_type_4, null);
                RelativeLayout relativeLayout_4_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_1);
                TipNumberView tipNumberView_1 = relativeLayout_4_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());

                // fn is only read, never changed, so the same index-to-colour split holds for
                // every slot and every pass of the loop.
                if (i <= fn) {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_4_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_4_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                RelativeLayout relativeLayout_4_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_2);
                TipNumberView tipNumberView_2 = relativeLayout_4_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                // In this branch the name is set before the photo view is looked up. The order
                // within a slot has no effect, because each child view is set on its own.
                TextView textView_2 = relativeLayout_4_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageView imageView_2=relativeLayout_4_2.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                RelativeLayout relativeLayout_4_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_3);
                TipNumberView tipNumberView_3 = relativeLayout_4_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_3 = relativeLayout_4_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageView imageView_3=relativeLayout_4_3.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);

                // The last slot of a four-player row takes index 3, the highest index a size-4
                // list allows.
                RelativeLayout relativeLayout_4_4 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_4);
                TipNumberView tipNumberView_4 = relativeLayout_4_4.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_4.setNotifiText(datas.get(i).get(3).getShit_num());
                if (i <= fn) {
                    tipNumberView_4.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_4.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_4 = relativeLayout_4_4.findViewById(R.id.textView_newsDetail_formation_name);
                textView_4.setText(datas.get(i).get(3).getName());
                ImageView imageView_4=relativeLayout_4_4.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(3).getPhoto(), imageView_4);
                // The row is attached only after all four slots are filled.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                linearLayout_formation.addView(linearLayout);
            }
            //5个球员时候的情况
            else if (datas.get(i).size() == 5) {
                // Five-player row, the largest size handled here: indices 0 to 4 map to slots 5_1
                // to 5_5. A row of six or more players falls through every branch and is not
                // drawn.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_formation_type_5, null);
                RelativeLayout relativeLayout_5_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_1);
                TipNumberView tipNumberView_1 = relativeLayout_5_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // Worked case: with fn = 3 and five rows, a five-player row at i = 4 fails 4 <= 3,
                // so its numbers show color_2F7DDD.
                if (i <= fn) {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_1.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_1 = relativeLayout_5_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageView imageView_1=relativeLayout_5_1.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // Second slot of the five, index 1.
                RelativeLayout relativeLayout_5_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_2);
                TipNumberView tipNumberView_2 = relativeLayout_5_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_2.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_2 = relativeLayout_5_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageView imageView_2=relativeLayout_5_2.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                // Third slot of the five, index 2.
                RelativeLayout relativeLayout_5_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_3);
                TipNumberView tipNumberView_3 = relativeLayout_5_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_3.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_3 = relativeLayout_5_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageView imageView_3=relativeLayout_5_3.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);

                // Fourth slot of the five, index 3.
                RelativeLayout relativeLayout_5_4 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_4);
                TipNumberView tipNumberView_4 = relativeLayout_5_4.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_4.setNotifiText(datas.get(i).get(3).getShit_num());
                if (i <= fn) {
                    tipNumberView_4.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_4.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_4 = relativeLayout_5_4.findViewById(R.id.textView_newsDetail_formation_name);
                textView_4.setText(datas.get(i).get(3).getName());
                ImageView imageView_4=relativeLayout_5_4.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(3).getPhoto(), imageView_4);

                // Index 4 is the final player of the row and the highest index read anywhere in
                // this method.
                RelativeLayout relativeLayout_5_5 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_5);
                TipNumberView tipNumberView_5 = relativeLayout_5_5.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_5.setNotifiText(datas.get(i).get(4).getShit_num());
                if (i <= fn) {
                    tipNumberView_5.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.main_red));
                } else {
                    tipNumberView_5.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_5 = relativeLayout_5_5.findViewById(R.id.textView_newsDetail_formation_name);
                textView_5.setText(datas.get(i).get(4).getName());
                ImageView imageView_5=relativeLayout_5_5.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(4).getPhoto(), imageView_5);
                // Same row parameters as the smaller branches, so a five-player row competes for
                // space on equal weight with the others.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                // This is the last place a row can be added. A pass that matched no branch leaves
                // the container unchanged.
                linearLayout_formation.addView(linearLayout);
            }
        }
    }


    /**
     * Follows the same row walk, size branches, slot lookups and fn split as addFormation. It
     * differs in two ways: it inflates the item_newsdetails_basketball_formation_type layouts, and
     * it colours each number's background instead of its text. Rows at index fn or below get
     * color_fe9e2e and later rows color_2F7DDD. Example: fn = 1 with three rows of sizes 1, 2 and
     * 2 draws the first two rows with color_fe9e2e backgrounds and the third with color_2F7DDD.
     * Rows of size 0 or above 5 are skipped without a view.
     */
    public static void addBasketballFormation(Context mContext, LinearLayout linearLayout_formation, List<List<LineUp>> datas, int fn) {
        // Reassigned at the start of every matching branch, so each pass works on its own freshly
        // inflated row.
        LinearLayout linearLayout = null;
        // As in addFormation, i counts every entry of datas, including skipped ones, when it is
        // compared with fn.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).size() == 1) {
                // The basketball row layouts must use the same slot and child ids as the layouts
                // in addFormation, because the lookups below use exactly those ids.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_basketball_formation_type_1, null);
                RelativeLayout relativeLayout_1_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_1_1);
                ImageView imageView_1 = relativeLayout_1_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_1_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                TipNumberView tipNumberView_1 = relativeLayout_1_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // setBackgroundColor fills the whole number view with one solid colour and
                // replaces any background the layout gave it. The text colour stays as the layout
                // set it.
                if (i <= fn) {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                // The photo is requested only after name and number are set, so those two are in
                // place whatever the helper does with the image.
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);
                // A null root at inflate time dropped the XML root's layout_ attributes, so these
                // parameters decide the row's size inside the container.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                // Appended at the end of the container's current children.
                linearLayout_formation.addView(linearLayout);
            } else if (datas.get(i).size() == 2) {
                // Two-player basketball row: index 0 goes to slot 2_1 and index 1 to slot 2_2.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_basketball_formation_type_2, null);
                RelativeLayout relativeLayout_2_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_2_1);
                TipNumberView tipNumberView_1 = relativeLayout_2_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);

                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num()); //number
                // Worked case: fn = 0 and i = 0 gives 0 <= 0, so the first row's numbers get
                // color_fe9e2e.
                if (i <= fn) {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_2_1.findViewById(R.id.imageView_newsDetail_formation); //photo
                TextView textView_1 = relativeLayout_2_1.findViewById(R.id.textView_newsDetail_formation_name); //name
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // The second slot repeats the lookups under its own RelativeLayout so that it does
                // not reach into slot 2_1.
                RelativeLayout relativeLayout_2_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_2_2);
                TipNumberView tipNumberView_2 = relativeLayout_2_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_2 = relativeLayout_2_2.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_2 = relativeLayout_2_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);
                // Parameters are set just before adding, once both players are in place.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                linearLayout_formation.addView(linearLayout);

            } else if (datas.get(i).size() == 3) {
                // Three-player basketball row: indices 0, 1 and 2 go to slots 3_1, 3_2 and 3_3.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_basketball_formation_type_3, null);
                RelativeLayout relativeLayout_3_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_1);
                TipNumberView tipNumberView_1 = relativeLayout_3_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // Every slot in this row makes the same comparison, so all three backgrounds
                // match.
                if (i <= fn) {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_3_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_3_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // Middle slot, index 1.
                RelativeLayout relativeLayout_3_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_2);
                TipNumberView tipNumberView_2 = relativeLayout_3_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_2 = relativeLayout_3_2.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_2 = relativeLayout_3_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                // Third slot, index 2.
                RelativeLayout relativeLayout_3_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_3_3);
                TipNumberView tipNumberView_3 = relativeLayout_3_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_3 = relativeLayout_3_3.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_3 = relativeLayout_3_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);
                // Same weight-1, full-width parameters as the other basketball rows.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                linearLayout_formation.addView(linearLayout);
            } else if (datas.get(i).size() == 4) {
                // Four-player basketball row: indices 0 to 3 go to slots 4_1 to 4_4. Any id
                // missing from type_4 makes a lookup return null and the following call fail.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_basketball_formation_type_4, null);
                RelativeLayout relativeLayout_4_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_1);
                TipNumberView tipNumberView_1 = relativeLayout_4_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());

                // Worked case: with fn = 2, a four-player row at i = 3 fails 3 <= 2 and gets
                // color_2F7DDD backgrounds.
                if (i <= fn) {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                ImageView imageView_1 = relativeLayout_4_1.findViewById(R.id.imageView_newsDetail_formation);
                TextView textView_1 = relativeLayout_4_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // Second slot, index 1.
                RelativeLayout relativeLayout_4_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_2);
                TipNumberView tipNumberView_2 = relativeLayout_4_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_2 = relativeLayout_4_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageView imageView_2 = relativeLayout_4_2.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                // Third slot, index 2.
                RelativeLayout relativeLayout_4_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_3);
                TipNumberView tipNumberView_3 = relativeLayout_4_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_3 = relativeLayout_4_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageView imageView_3 = relativeLayout_4_3.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);

                // Fourth slot, index 3, the last element of a size-4 list.
                RelativeLayout relativeLayout_4_4 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_4_4);
                TipNumberView tipNumberView_4 = relativeLayout_4_4.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_4.setNotifiText(datas.get(i).get(3).getShit_num());
                if (i <= fn) {
                    tipNumberView_4.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_4.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_4 = relativeLayout_4_4.findViewById(R.id.textView_newsDetail_formation_name);
                textView_4.setText(datas.get(i).get(3).getName());
                ImageView imageView_4 = relativeLayout_4_4.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(3).getPhoto(), imageView_4);
                // The row is sized only after its four slots are filled.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                // The row is added below any rows from earlier passes or earlier calls.
                linearLayout_formation.addView(linearLayout);
            } else if (datas.get(i).size() == 5) {
                // Five-player basketball row, the largest size handled. Larger rows reach no
                // branch and are not drawn.
                linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newsdetails_basketball_formation_type_5, null);

                RelativeLayout relativeLayout_5_1 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_1);
                TipNumberView tipNumberView_1 = relativeLayout_5_1.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_1.setNotifiText(datas.get(i).get(0).getShit_num());
                // Worked case: with fn = 4 and five rows, each row including this one at i = 4
                // passes 4 <= 4 and gets color_fe9e2e.
                if (i <= fn) {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_1.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_1 = relativeLayout_5_1.findViewById(R.id.textView_newsDetail_formation_name);
                textView_1.setText(datas.get(i).get(0).getName());
                ImageView imageView_1 = relativeLayout_5_1.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(0).getPhoto(), imageView_1);

                // Second slot, index 1.
                RelativeLayout relativeLayout_5_2 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_2);
                TipNumberView tipNumberView_2 = relativeLayout_5_2.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_2.setNotifiText(datas.get(i).get(1).getShit_num());
                if (i <= fn) {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_2.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_2 = relativeLayout_5_2.findViewById(R.id.textView_newsDetail_formation_name);
                textView_2.setText(datas.get(i).get(1).getName());
                ImageView imageView_2 = relativeLayout_5_2.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(1).getPhoto(), imageView_2);

                // Third slot, index 2.
                RelativeLayout relativeLayout_5_3 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_3);
                TipNumberView tipNumberView_3 = relativeLayout_5_3.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_3.setNotifiText(datas.get(i).get(2).getShit_num());
                if (i <= fn) {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_3.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_3 = relativeLayout_5_3.findViewById(R.id.textView_newsDetail_formation_name);
                textView_3.setText(datas.get(i).get(2).getName());
                ImageView imageView_3 = relativeLayout_5_3.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(2).getPhoto(), imageView_3);

                // Fourth slot, index 3.
                RelativeLayout relativeLayout_5_4 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_4);
                TipNumberView tipNumberView_4 = relativeLayout_5_4.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_4.setNotifiText(datas.get(i).get(3).getShit_num());
                if (i <= fn) {
                    tipNumberView_4.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_4.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_4 = relativeLayout_5_4.findViewById(R.id.textView_newsDetail_formation_name);
                textView_4.setText(datas.get(i).get(3).getName());
                ImageView imageView_4 = relativeLayout_5_4.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(3).getPhoto(), imageView_4);

                // Fifth slot, index 4, the last index this method reads.
                RelativeLayout relativeLayout_5_5 = linearLayout.findViewById(R.id.imageView_newsDetail_formation_5_5);
                TipNumberView tipNumberView_5 = relativeLayout_5_5.findViewById(R.id.tipNumberView_newsDetail_formation_number);
                tipNumberView_5.setNotifiText(datas.get(i).get(4).getShit_num());
                if (i <= fn) {
                    tipNumberView_5.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fe9e2e));
                } else {
                    tipNumberView_5.setBackgroundColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_2F7DDD));
                }
                TextView textView_5 = relativeLayout_5_5.findViewById(R.id.textView_newsDetail_formation_name);
                textView_5.setText(datas.get(i).get(4).getName());
                ImageView imageView_5 = relativeLayout_5_5.findViewById(R.id.imageView_newsDetail_formation);
                ImageLoader.loadImage(mContext, datas.get(i).get(4).getPhoto(), imageView_5);
                // Same row parameters as every other row in both methods, so mixed row sizes share
                // the container evenly.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

                // The final add of the loop body. After the last pass the container holds one new
                // row for each entry whose size was 1 to 5.
                linearLayout_formation.addView(linearLayout);
            }
        }
    }

}
