package unnamed;

/** Stands in for Media3's RtpPacket.Builder: the header fields and payload of a packet to build. */
public final class RtpPacketBuilder {

    public boolean marker;
    public byte payloadType;
    public int sequenceNumber;
    public long timestamp;
    public int ssrc;
    public byte[] payload = RtpPacket.EMPTY_BYTES;
}
