package com.callatra.qiudashitiyu.bean;

import com.callatra.qiudashitiyu.bean.mine.HeadSettingListResultBean;

import java.util.List;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Both constructors only forward their arguments to the matching SectionEntity constructor. Neither sets any
 * field below, so those fields stay null or 0 until the setters run.
 */
public class HeadImageListBean extends SectionEntity {
    /**
     * The element type is the nested HeadSettingListResultBean.HeadListResult.HeadResult, so
     * changes to that nested class change this list's contents.
     */
    private List<HeadSettingListResultBean.HeadListResult.HeadResult> avatarList;
    private String create_time;
    private int id;
    private int is_del;
    private String modify_time;
    private int sort;
    private String type_name;

    public HeadImageListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * headResult is passed straight to SectionEntity; avatarList is not filled from it.
     */
    public HeadImageListBean(HeadSettingListResultBean.HeadListResult.HeadResult headResult) {
        super(headResult);
    }

    public List<HeadSettingListResultBean.HeadListResult.HeadResult> getAvatarList() {
        return avatarList;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getModify_time() {
        return modify_time;
    }

    public int getSort() {
        return sort;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAvatarList(List<HeadSettingListResultBean.HeadListResult.HeadResult> avatarList) {
        this.avatarList = avatarList;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
