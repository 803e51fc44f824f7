/*
 * Single-method contract for objects exposing a no-argument close method.
 */
package unnamed;

public interface ResourceHandle {

   void close();
}
