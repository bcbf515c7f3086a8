/*
 * Immutable RTP packet record whose header fields and payload are copied out of an
 * RtpPacketBuilder in the constructor. Equality and hashing use the same five header fields and
 * leave the payload out, so two packets that differ only in payload bytes compare equal. Sequence
 * numbers are 16-bit and wrap through getNextSequenceNumber.
 */
package unnamed;

import java.util.Locale;

public final class RtpPacket {
    public final byte payloadType;
    public final int ssrc;
    public final int sequenceNumber;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final boolean marker;
    public final byte[] payload;
    public final long timestamp;

    public static int getNextSequenceNumber(int sequenceNumber) {
        // floorMod keeps the result in 0..65535 even for negative input: 65535 gives 0, and -5
        // gives 65532.
        return Math.floorMod(sequenceNumber + 1, 65536);
    }

    public RtpPacket(RtpPacketBuilder builder) {
        this.marker = builder.marker;
        this.payloadType = builder.payloadType;
        this.sequenceNumber = builder.sequenceNumber;
        this.timestamp = builder.timestamp;
        this.ssrc = builder.ssrc;
        // The builder's array reference is stored here without a copy.
        this.payload = builder.payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (RtpPacket.class != other.getClass()) {
            return false;
        } else {
            RtpPacket packet = (RtpPacket) other;
            // The payload is left out here, matching hashCode, so equal packets always hash alike.
            return this.payloadType == packet.payloadType && this.sequenceNumber == packet.sequenceNumber && this.marker == packet.marker && this.timestamp == packet.timestamp && this.ssrc == packet.ssrc;
        }
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31, the usual seed, and the fields are folded in the same order equals
        // checks them.
        int result = (this.payloadType + 527) * 31 + this.sequenceNumber;
        result = result * 31 + (this.marker ? 1 : 0);
        long ts = this.timestamp;
        // The 64-bit timestamp is reduced to 32 bits by XOR-ing its high half into its low half
        // before mixing.
        result = (result * 31 + (int) (ts ^ ts >>> 32)) * 31 + this.ssrc;
        return result;
    }

    @Override
    public String toString() {
        Object[] args = {this.payloadType, this.sequenceNumber, this.timestamp, this.ssrc, this.marker};
        // Locale.US keeps the digits ASCII, and ssrc is printed in hex; a byte payloadType above
        // 127 prints as negative.
        return String.format(Locale.US, "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", args);
    }
}
