/*
 * Pairs an RtpPacket with a timestamp in milliseconds.
 */
package unnamed;

public final class TimedValue {
    public final RtpPacket value;
    public final long timestampMillis;

    public TimedValue(RtpPacket value, long timestampMillis) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
}
