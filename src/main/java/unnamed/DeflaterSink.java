/*
 * A ByteSink whose behaviour is fixed by the constructor chosen. In mode 0, write hands each
 * source segment to a java.util.zip.Deflater, and deflate drains the compressed output into the
 * Buffer2 behind a BufferedByteSink. flush forces a sync flush, and close finishes the stream,
 * ends the deflater and closes the target. In mode 1, writes go straight to the sink in a
 * ConnectionCodec's streams. Closing flushes it, detaches its timeout and sets the codec's state
 * to 3. The target and resource fields hold different types in each mode and are cast in every
 * method, so they must always match the mode.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

// Mode 0 deflates into a buffered sink; mode 1 forwards to the codec's sink.
public final class DeflaterSink implements ByteSink {
   /**
    * BufferedByteSink in mode 0, DelegatingTimeout in mode 1.
    */
   public final Object target;
   /**
    * The Deflater in mode 0, the ConnectionCodec in mode 1.
    */
   public final Object resource;
   /**
    * Makes close run its work only once. In mode 1 it also stops further writes and flushes.
    */
   public boolean closed;
   public final int mode;

   public DeflaterSink(Buffer2 buffer, Deflater deflater) {
      this.mode = 0;
      BufferedByteSink sink = new BufferedByteSink(buffer);
      this.target = sink;
      this.resource = deflater;
   }

   public DeflaterSink(ConnectionCodec codec) {
      this.mode = 1;
      this.resource = codec;
      // Wraps the codec sink's own timeout, so close can later swap it for TimeoutPolicy.NONE.
      this.target = new DelegatingTimeout(((BufferedByteSink)codec.streams.sink).sink.timeout());
   }

   @Override
   public void close() {
      try {
         int mode = this.mode;
         Object target = this.target;
         Object resource = this.resource;
         switch (mode) {
            case 0: {
               Deflater deflater = (Deflater)resource;
               // All three steps run even if an earlier one threw. Only the first error is kept
               // and rethrown after closed is set. For example, if finishing fails and end() also
               // fails, the finish error is the one seen.
               if (!this.closed) {
                  Throwable error;
                  try {
                     deflater.finish();
                     // finish() marks the end of input. deflate(false) then writes out whatever
                     // compressed output is still pending.
                     this.deflate(false);
                     error = null;
                  } catch (Throwable e) {
                     error = e;
                  }

                  try {
                     deflater.end();
                  } catch (Throwable e) {
                     if (error == null) {
                        error = e;
                     }
                  }

                  try {
                     ((BufferedByteSink)target).close();
                  } catch (Throwable e) {
                     if (error == null) {
                        error = e;
                     }
                  }

                  // Set before rethrowing, so a second close does not end the deflater or close
                  // the target again.
                  this.closed = true;
                  if (error != null) {
                     throw error;
                  }
               }

               return;
            }
            default: {
               ConnectionCodec codec = (ConnectionCodec)resource;
               if (!this.closed) {
                  // Marked closed before flushing, so a failing flush still leaves the sink
                  // closed.
                  this.closed = true;
                  ((BufferedByteSink)codec.streams.sink).flush();
                  DelegatingTimeout timeout = (DelegatingTimeout)target;
                  TimeoutPolicy delegate = timeout.delegate;
                  // NONE goes in first. The previous delegate then has its deadline and timeout
                  // cleared, which leaves the codec sink's timeout reset.
                  timeout.delegate = TimeoutPolicy.NONE;
                  delegate.clearDeadline();
                  delegate.clearTimeout();
                  codec.state = 3;
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         // rethrow passes any Throwable, checked or not, to the caller without wrapping it.
         throw rethrow(thrown);
      }
   }

   public void deflate(boolean syncFlush) {
      try {
         Deflater deflater = (Deflater)this.resource;
         BufferedByteSink sink = (BufferedByteSink)this.target;
         Buffer2 buffer = sink.buffer;

         while (true) {
            // Asks for at least one free byte. The 8192 - limit arithmetic assumes segments of
            // 8192 bytes.
            BufferSegment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            int deflated;
            try {
               if (syncFlush) {
                  // Flush mode 2 is Deflater.SYNC_FLUSH, which forces out all pending output.
                  deflated = deflater.deflate(data, limit, 8192 - limit, 2);
               } else {
                  deflated = deflater.deflate(data, limit, 8192 - limit);
               }
            } catch (IllegalStateException e) {
               // A deflater that has already been ended throws these; both become IOException.
               throw new IOException("Deflater already closed", e);
            } catch (NullPointerException e) {
               throw new IOException("Deflater already closed", e);
            }

            // Output was produced: the segment's limit and the buffer's size grow by the same
            // amount, the sink emits, and the loop asks again.
            if (deflated > 0) {
               segment.limit += deflated;
               buffer.size += (long)deflated;
               sink.emit();
               continue;
            }

            // No output and no input left means the deflater is drained. A writable segment that
            // received nothing is unlinked and recycled, so no empty segment stays in the buffer.
            // No output while input is still pending sends the loop round for another segment.
            if (deflater.needsInput()) {
               if (segment.pos == segment.limit) {
                  buffer.head = segment.pop();
                  SegmentRecycler.recycle(segment);
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public TimeoutPolicy timeout() {
      switch (this.mode) {
         case 0:
            // Mode 0 exposes the timeout of the sink the buffered sink wraps.
            return ((BufferedByteSink)this.target).sink.timeout();
         default:
            return (DelegatingTimeout)this.target;
      }
   }

   @Override
   public void flush() {
      switch (this.mode) {
         case 0:
            // Compressed bytes are forced out of the deflater before the buffered sink flushes
            // them downstream.
            this.deflate(true);
            ((BufferedByteSink)this.target).flush();
            break;
         default:
            // Flushing after close does nothing in mode 1.
            if (!this.closed) {
               ((BufferedByteSink)((ConnectionCodec)this.resource).streams.sink).flush();
            }
      }
   }

   @Override
   public void write(Buffer2 source, long byteCount) {
      int mode = this.mode;
      Object resource = this.resource;
      switch (mode) {
         case 0: {
            Deflater deflater = (Deflater)resource;
            // Fails unless byteCount lies within source.size.
            KotlinHelpers.checkOffsetAndCount(source.size, 0L, byteCount);

            long consumed;
            for (; byteCount > 0L; byteCount -= consumed) {
               BufferSegment head = source.head;
               head.getClass();
               // At most one segment is consumed per pass. Example: with byteCount 10000 and 8192
               // readable bytes in the head, 8192 go now and 1808 on the next pass.
               int count = (int)Math.min(byteCount, head.limit - head.pos);
               deflater.setInput(head.data, head.pos, count);
               // deflate runs until the deflater needs more input, so the segment's bytes are
               // fully consumed before the segment is advanced or recycled.
               this.deflate(false);
               long size = source.size;
               consumed = count;
               source.size = size - consumed;
               if ((head.pos += count) == head.limit) {
                  source.head = head.pop();
                  SegmentRecycler.recycle(head);
               }
            }

            // A zero-length input replaces the last segment's array, so the deflater no longer
            // refers to a recycled segment.
            deflater.setInput(ParcelWriter.emptyBytes, 0, 0);
            return;
         }
         default: {
            if (!this.closed) {
               OffsetChecks.checkOffsetAndCount(source.size, 0L, byteCount);
               ((BufferedByteSink)((ConnectionCodec)resource).streams.sink).write(source, byteCount);
            } else {
               StateChecks.fail("closed");
            }

            return;
         }
      }
   }

   @Override
   public String toString() {
      switch (this.mode) {
         case 0:
            return "DeflaterSink(" + (BufferedByteSink)this.target + ")";
         default:
            return super.toString();
      }
   }

   /**
    * The unchecked cast to T lets a checked exception escape without a throws clause. The declared
    * return type only lets callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
