package app.websocket;

/**
 * 握手匹配结果
 *
 * MATCHED -> 匹配
 * NOT_MATCHED -> 不匹配
 */
public enum HandshakeMatch {
    /**
     * Only two outcomes, so a switch on this needs no other case.
     */
    MATCHED, NOT_MATCHED
}
