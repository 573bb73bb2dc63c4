/*
 * Holds a BaseBean response whose data carries a first index entry, a now index entry and a list
 * of index entries, each with the same five string values: Handicap, LeftIndex, CenterIndex,
 * RightIndex and Day. The first and now types map lowercase fields to capitalised JSON keys
 * through Gson's SerializedName. The list type matches the same keys by naming its fields in
 * capitals. All values stay strings as received; nothing here parses or compares them, so callers
 * convert them and deal with nulls.
 */
package com.callatra.qiudashitiyu.bean.ai;

import base.BaseBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AiOddBean extends BaseBean {
    /**
     * Null until setData runs. getData returns this reference rather than a copy.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * first_index and now_index are distinct types with identical fields and no shared parent.
         * A field added to one must be added by hand to the other and to IndexListDTO.
         */
        private FirstIndexDTO first_index;
        /**
         * Kept in the order it was set; nothing here sorts entries by Day.
         */
        private List<IndexListDTO> index_list;
        private NowIndexDTO now_index;

        public FirstIndexDTO getFirst_index() {
            return first_index;
        }

        public List<IndexListDTO> getIndex_list() {
            return index_list;
        }

        public NowIndexDTO getNow_index() {
            return now_index;
        }

        public void setFirst_index(FirstIndexDTO first_index) {
            this.first_index = first_index;
        }

        public void setIndex_list(List<IndexListDTO> index_list) {
            this.index_list = index_list;
        }

        public void setNow_index(NowIndexDTO now_index) {
            this.now_index = now_index;
        }

        /**
         * Each SerializedName ties a field to a capitalised key, so the Java field name can change
         * freely. The annotation value must match the key exactly, case included.
         */
        public static class FirstIndexDTO {
            @SerializedName("Handicap")
            private String handicap;
            @SerializedName("LeftIndex")
            private String leftIndex;
            @SerializedName("Day")
            private String day;
            @SerializedName("RightIndex")
            private String rightIndex;
            @SerializedName("CenterIndex")
            private String centerIndex;

            public String getCenterIndex() {
                return centerIndex;
            }

            public String getDay() {
                return day;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getLeftIndex() {
                return leftIndex;
            }

            public String getRightIndex() {
                return rightIndex;
            }

            public void setCenterIndex(String centerIndex) {
                this.centerIndex = centerIndex;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setLeftIndex(String leftIndex) {
                this.leftIndex = leftIndex;
            }

            public void setRightIndex(String rightIndex) {
                this.rightIndex = rightIndex;
            }
        }

        /**
         * Same fields and key mapping as FirstIndexDTO, but it is a separate type. A NowIndexDTO
         * can't be passed where a FirstIndexDTO is expected, so code reading both handles them
         * separately.
         */
        public static class NowIndexDTO {
            @SerializedName("Handicap")
            private String handicap;
            @SerializedName("LeftIndex")
            private String leftIndex;
            @SerializedName("Day")
            private String day;
            @SerializedName("RightIndex")
            private String rightIndex;
            @SerializedName("CenterIndex")
            private String centerIndex;

            public String getCenterIndex() {
                return centerIndex;
            }

            public String getDay() {
                return day;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getLeftIndex() {
                return leftIndex;
            }

            public String getRightIndex() {
                return rightIndex;
            }

            public void setCenterIndex(String centerIndex) {
                this.centerIndex = centerIndex;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setLeftIndex(String leftIndex) {
                this.leftIndex = leftIndex;
            }

            public void setRightIndex(String rightIndex) {
                this.rightIndex = rightIndex;
            }
        }

        /**
         * With no SerializedName here, Gson's default naming uses the capitalised field names
         * themselves as keys. Renaming a field to lowercase would stop it matching "CenterIndex"
         * and the other keys.
         */
        public static class IndexListDTO {
            private String CenterIndex;
            private String Day;
            private String Handicap;
            private String RightIndex;
            private String LeftIndex;

            public String getCenterIndex() {
                return CenterIndex;
            }

            public String getDay() {
                return Day;
            }

            public String getHandicap() {
                return Handicap;
            }

            public String getLeftIndex() {
                return LeftIndex;
            }

            public String getRightIndex() {
                return RightIndex;
            }

            /**
             * Each parameter differs from its field only in case, so the bare assignment reaches
             * the field without this. If a parameter were renamed to exactly match its field, the
             * assignment would hit the parameter and the field would stay unset.
             */
            public void setCenterIndex(String centerIndex) {
                CenterIndex = centerIndex;
            }

            public void setDay(String day) {
                Day = day;
            }

            public void setHandicap(String handicap) {
                Handicap = handicap;
            }

            public void setLeftIndex(String leftIndex) {
                LeftIndex = leftIndex;
            }

            public void setRightIndex(String rightIndex) {
                RightIndex = rightIndex;
            }
        }
    }


}
