package com.callatra.qiudashitiyu.bean.match;

import java.io.Serializable;

/**
 * One row of a basketball match's live score list (HTTP live info and the socket's livescore
 * frames). Its fields are read only by the score list adapter.
 */
public class LiveScore implements Serializable {
}
