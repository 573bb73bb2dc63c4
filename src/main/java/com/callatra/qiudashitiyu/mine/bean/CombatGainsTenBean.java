/*
 * Serializable holder of three int counters named red, go and black, with plain getters and
 * setters. ExpertBean carries one as its combat_gains_ten field.
 */
package com.callatra.qiudashitiyu.mine.bean;

import java.io.Serializable;

public class CombatGainsTenBean implements Serializable {

    private int black;
    private int go;
    private int red;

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

    @Override
    public String toString() {
        // Prints the fields in the order red, go, black, which is the reverse of their declaration
        // order.
        return "CombatGainsTenBean{" +
                "red=" + red +
                ", go=" + go +
                ", black=" + black +
                '}';
    }
}
