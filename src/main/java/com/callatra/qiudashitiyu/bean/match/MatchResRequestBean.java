/*
 * Paging request with public fields and no accessors. page starts at 0 and pageSize at 10.
 */
package com.callatra.qiudashitiyu.bean.match;

import request.EmptyRequestBean;

public class MatchResRequestBean extends EmptyRequestBean {
    public int match_type;
    public int page;
    public int pageSize = 10;
}
