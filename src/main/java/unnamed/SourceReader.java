/*
 * Reader that decodes a DataSource lazily. The InputStreamReader is created on the first read,
 * with the charset chosen by IoUtils.resolveCharset from the source and the given charset. It is
 * then reused for every later read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final DataSource source;
    public final Charset charset;
    public boolean closed;
    public InputStreamReader streamReader;

    public SourceReader(DataSource dataSource, Charset charset) {
        // Both arguments are required; a null source or charset throws a NullPointerException
        // through throw null.
        if (dataSource == null) {
            throw null;
        }
        this.source = dataSource;
        if (charset == null) {
            throw null;
        }
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        // If a read already opened the stream reader, closing it closes the stream. Before any
        // read, the source itself is closed, since no reader wraps it yet.
        InputStreamReader inputStreamReader = this.streamReader;
        if (inputStreamReader != null) {
            inputStreamReader.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cArr, int i, int i2) throws IOException {
        if (cArr == null) {
            throw null;
        }
        // After close, read reports end of stream (-1).
        if (this.closed) {
            ErrorUtils.warn("Stream closed");
            return -1;
        }
        InputStreamReader inputStreamReader = this.streamReader;
        // The source stream is opened only here, on the first read, so constructing a SourceReader
        // touches no data.
        if (inputStreamReader == null) {
            DataSource dataSource = this.source;
            inputStreamReader = new InputStreamReader(dataSource.inputStream(), IoUtils.resolveCharset(dataSource, this.charset));
            this.streamReader = inputStreamReader;
        }
        return inputStreamReader.read(cArr, i, i2);
    }
}
