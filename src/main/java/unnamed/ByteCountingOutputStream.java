/*
 * Output stream that keeps no bytes and only adds to the public count how many bytes each write
 * received.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {

   public long count;

   @Override
   public final void write(byte[] b, int off, int len) {
      // The off + len < 0 test catches int overflow of the sum.
      if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
         throw new IndexOutOfBoundsException();
      }
      count += len;
   }

   @Override
   public final void write(byte[] b) {
      count += b.length;
   }

   @Override
   public final void write(int b) {
      ++count;
   }
}
