/*
 * Interface with three calls: open with config and outputs, send flagged NAL units, and close.
 */
package unnamed;

public interface MessageChannel {
    void open(ChannelConfig config, ExtractorOutput output, TrackIdGenerator idGenerator);

    void send(int flags, NalUnit unit) throws ChannelException;

    void close();
}
