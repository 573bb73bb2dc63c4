package app.websocket;

//* 数据帧操作类型
// */
public enum FrameOpcode {
    /**
     * ordinal() values 0 to 5 are not the protocol's frame opcode numbers.
     */
    CONTINUOUS,     // 消息中间帧
    TEXT,           // 文本消息
    BINARY,         // 二进制消息
    PING,           // PING操作
    PONG,           // PONG操作
    CLOSING;        // 连接关闭消息
}
