/*
 * Accepts timestamped blocks of float samples and can be asked to flush.
 */
package unnamed;

public interface AudioSink {
    void writeSamples(long timestamp, float[] samples);

    void flush();
}
