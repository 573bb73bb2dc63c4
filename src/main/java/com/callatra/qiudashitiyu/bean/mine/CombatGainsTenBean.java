/*
 * Serializable holder of three int counts, red, go and black, whose toString prints them in that
 * order. For red=3, go=1, black=6 it yields CombatGainsTenBean{red=3, go=1, black=6}.
 */
package com.callatra.qiudashitiyu.bean.mine;

import java.io.Serializable;

/**
 *
 * @describe: 收益场次的红、走、黑
 */
public class CombatGainsTenBean implements Serializable {
    /**
     * All counts default to 0, and no setter rejects negatives.
     */
    private int red;
    private int go;
    private int black;

    @Override
    public String toString() {
        return "CombatGainsTenBean{" +
                "red=" + red +
                ", go=" + go +
                ", black=" + black +
                '}';
    }


    public int getBlack() {
        return black;
    }

    public int getGo() {
        return go;
    }

    public int getRed() {
        return red;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public void setGo(int go) {
        this.go = go;
    }

    public void setRed(int red) {
        this.red = red;
    }
}
