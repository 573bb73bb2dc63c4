package app.websocket;

//* 工作角色（客户端、服务端）
// *
// * CLIENT - 客户端
// * SERVER - 服务端
// */
public enum EndpointRole {
    /**
     * Exactly two roles; each end of a connection takes one.
     */
    CLIENT, SERVER
}
