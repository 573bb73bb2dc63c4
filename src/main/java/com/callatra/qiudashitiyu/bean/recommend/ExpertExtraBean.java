/*
 * Public-field holder, with no accessors, for one expert's extra figures, including a list of
 * Integer records.
 */
package com.callatra.qiudashitiyu.bean.recommend;

import java.util.List;

public class ExpertExtraBean {
    public int expert_id; //专家id
    public String recent;
    public int maxRed; //最高连红
    public List<Integer> records; //投注记录
    public int hitRate;
}
