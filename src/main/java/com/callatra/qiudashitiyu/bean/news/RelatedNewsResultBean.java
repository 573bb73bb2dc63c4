/*
 * The class has getters but no setters or constructor, so its private fields can only be filled by
 * reflection-based decoding. The list sits two levels down, at getData().getData(), and either
 * level may be null.
 */
package com.callatra.qiudashitiyu.bean.news;

import java.util.List;

/**
 * Reply of app/news/newsListRelated: {code, message, data:RelatedNewsResult}, the news related to
 * an article.
 */
public class RelatedNewsResultBean {
    private int code;
    private String message;
    private RelatedNewsResult data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RelatedNewsResult getData() {
        return data;
    }

    public static class RelatedNewsResult {
        private List<RelatedNews> data;

        public List<RelatedNews> getData() {
            return data;
        }
    }

    public static class RelatedNews {
        private int nid;
        private String title;
        /**
         * icon is a list of Strings per item and may hold zero, one or several entries, so readers
         * check its size before taking the first.
         */
        private List<String> icon;

        public int getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getIcon() {
            return icon;
        }
    }
}
