/*
 * Zero-argument callback that, when invoked, calls one of three static InvalidationTracker helpers
 * on the stored tracker and returns that helper's result. kind selects the helper: 0, 1, or any
 * other value.
 */
package unnamed;

import androidx.room.InvalidationTracker;

public final class InvalidationCall implements Function0 {
   public final int kind;

   public final InvalidationTracker tracker;

   public InvalidationCall(InvalidationTracker tracker, int kind) {
      this.kind = kind;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      InvalidationTracker tracker = this.tracker;
      switch (kind) {
         case 0:
            return InvalidationTracker.c(tracker);
         case 1:
            return InvalidationTracker.a(tracker);
         // Any kind other than 0 or 1, including negative values, lands here.
         default:
            return InvalidationTracker.b(tracker);
      }
   }
}
