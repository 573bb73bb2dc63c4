/*
 * Decodes the tab list into NewsTab rows, each an id with a display title, kept in the order of
 * the reply.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

import base.BaseBean;

/**
 * Reply of app/news/getCategoryList: the news tabs (id is the category the list asks for).
 */
public class NewsTabResultBean extends BaseBean {
    private List<NewsTab> data;

    public List<NewsTab> getData() {
        return data;
    }

    public void setData(List<NewsTab> data) {
        this.data = data;
    }

    public static class NewsTab {
        /**
         * id stays 0 until set; nothing here rejects duplicate ids.
         */
        private int id;
        private String title;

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
    }
}
