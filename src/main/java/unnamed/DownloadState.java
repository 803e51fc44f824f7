/*
 * Mutable record holding a session, a connection, zeroed byte and retry counters, and its own
 * ChunkBuffer.
 */
package unnamed;

public final class DownloadState {
    public Session session;
    public Connection connection;
    public long bytesSent = 0;
    public int retryCount = 0;
    public final ChunkBuffer buffer = new ChunkBuffer();

}
