// Stands in for MobileIMSDK's Protocal (net.x52im.mobileimsdk.server.protocal), which no registry serves here: one
// message as it travels through the IM relay.
package net.x52im.mobileimsdk.server.protocal;

public class Protocal {
    private final String from;
    private final String to;
    private final String dataContent;
    private final int typeu;
    private final String fp;

    public Protocal(String from, String to, String dataContent, int typeu, String fp) {
        this.from = from;
        this.to = to;
        this.dataContent = dataContent;
        this.typeu = typeu;
        this.fp = fp;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getDataContent() {
        return dataContent;
    }

    public int getTypeu() {
        return typeu;
    }

    public String getFp() {
        return fp;
    }
}
