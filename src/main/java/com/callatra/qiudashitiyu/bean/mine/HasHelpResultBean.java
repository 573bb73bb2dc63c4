package com.callatra.qiudashitiyu.bean.mine;

/**
 * Whether the user may still help a friend with an invite code: count above 0 shows the help row.
 */
public class HasHelpResultBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
