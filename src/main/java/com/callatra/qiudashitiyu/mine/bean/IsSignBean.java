package com.callatra.qiudashitiyu.mine.bean;

/**
 * Holds one boolean, read with isSign and written with setSign, which is false until set.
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
