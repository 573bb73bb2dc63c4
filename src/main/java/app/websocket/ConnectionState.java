package app.websocket;

/**
 * 连接状态
 *
 * NOT_YET_CONNECTED : 初始状态
 * OPEN : 已连接
 * CLOSING : 关闭中
 * CLOSED : 已关闭
 */
public enum ConnectionState {
    /**
     * Listed in lifecycle order; keep that order when adding states.
     */
    NOT_YET_CONNECTED, OPEN, CLOSING, CLOSED
}
