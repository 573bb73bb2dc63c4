/*
 * Wraps one boolean, read by isSign() and written by setSign(); it defaults to false.
 */
package com.callatra.qiudashitiyu.bean.mine;

/**
 *
 * @describe: 是否签到实体对象
 */
public class IsSignBean {

    private boolean isSign;

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
