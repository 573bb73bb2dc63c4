/*
 * Holds the tab list of a category reply. Each VideoTab is Serializable, so a whole tab can be put
 * into an Intent extra and read back in the screen it opens.
 */
package com.callatra.qiudashitiyu.bean.video;

import java.io.Serializable;
import java.util.List;

import base.BaseBean;

/**
 * Reply of app/news/getCategoryList with type 2: the video tabs. A tab travels to
 * VideoListActivity as a Serializable extra.
 */
public class VideoTabResultBean extends BaseBean {
    private List<VideoTab> data;

    public List<VideoTab> getData() {
        return data;
    }

    public void setData(List<VideoTab> data) {
        this.data = data;
    }

    /**
     * It declares no serialVersionUID, so Java computes a default one from the class shape, and
     * changing its fields changes that id.
     */
    public static class VideoTab implements Serializable {
        private int id;
        private String title;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * img has a getter but no setter, so only code that writes the field directly can fill it.
         */
        public String getImg() {
            return img;
        }
    }
}
