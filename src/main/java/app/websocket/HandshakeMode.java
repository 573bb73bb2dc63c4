package app.websocket;

//* 握手类型
// *
// * NONE, ONEWAY, TWOWAY
// */
public enum HandshakeMode {
    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    NONE, ONEWAY, TWOWAY
}
