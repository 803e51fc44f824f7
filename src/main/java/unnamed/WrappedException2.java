/*
 * Unchecked exception pairing a message with its cause, so callers need not declare it.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {

   public WrappedException2(String message, Throwable cause) {
      super(message, cause);
   }
}
