/*
 * Holds one page of product entries together with a pager number, each entry a record of id, name,
 * subtitle, price, units, image and spe values. The list and pager are set and read through plain
 * accessors. toString prints pager first, then the list, whose text is built from each entry's own
 * toString.
 */
package com.callatra.qiudashitiyu.bean;

import java.util.List;

public class BuyerHomePagesListResult {
    private List<BuyerHomePagesResult> list;
    /**
     * pager has package access with no modifier, so code in this package can also read and write
     * it directly, bypassing the accessors.
     */
    int pager;

    /**
     * Package-private and non-static, so code outside this package cannot name the element type
     * returned by getList, and creating one needs an enclosing instance, as in outer.new
     * BuyerHomePagesResult().
     */
    class BuyerHomePagesResult{
        private int id;
        private String name;
        private String subtitle;
        /**
         * price and net_weight are doubles, so decimal amounts such as 0.1 are held as the nearest
         * binary value rather than exactly.
         */
        private double price;
        private String measure;
        private String img;
        private double net_weight;
        private String net_measure;
        private int spe;

        /**
         * price is printed in quotes while net_weight is not, though both are doubles; a price of
         * 12.5 appears as price='12.5'.
         */
        @Override
        public String toString() {
            return "BuyerHomePagesResult{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", price='" + price + '\'' +
                    ", measure='" + measure + '\'' +
                    ", img='" + img + '\'' +
                    ", net_weight=" + net_weight +
                    ", net_measure='" + net_measure + '\'' +
                    ", spe=" + spe +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getMeasure() {
            return measure;
        }

        public String getName() {
            return name;
        }

        public String getNet_measure() {
            return net_measure;
        }

        public double getNet_weight() {
            return net_weight;
        }

        public double getPrice() {
            return price;
        }

        public int getSpe() {
            return spe;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNet_measure(String net_measure) {
            this.net_measure = net_measure;
        }

        public void setNet_weight(double net_weight) {
            this.net_weight = net_weight;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSpe(int spe) {
            this.spe = spe;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }

    @Override
    public String toString() {
        return "BuyerHomePagesListResult{" +
                "pager=" + pager +
                ", list=" + list +
                '}';
    }

    public List<BuyerHomePagesResult> getList() {
        return list;
    }

    public int getPager() {
        return pager;
    }

    public void setList(List<BuyerHomePagesResult> list) {
        this.list = list;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }
}
