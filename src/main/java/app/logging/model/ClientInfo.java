package app.logging.model;

/**
 * The kind of client and its Android details.
 */
public final class ClientInfo extends ClientInfoCarrier {
    public final Object clientType;
    public final ClientInfoBase androidClientInfo;

    public ClientInfo(Object clientType, ClientInfoBase androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
