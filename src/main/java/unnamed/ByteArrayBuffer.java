/*
 * Keeps bytes in a growable array whose first count entries are in use. ensureCapacity grows the
 * array, and getValue returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends Counter {
   public byte[] buffer;

   public int count;

   @Override
   public final Object getValue() {
      return Arrays.copyOf(buffer, count);
   }

   @Override
   public final void ensureCapacity(int required) {
      byte[] current = buffer;
      int length = current.length;
      if (length < required) {
         // The array grows to at least double its length. With length 8, required 10 becomes 16,
         // while required 20 stays 20.
         int doubled = length * 2;
         if (required < doubled) {
            required = doubled;
         }

         buffer = Arrays.copyOf(current, required);
      }
   }

   @Override
   public final int getCount() {
      return count;
   }
}
