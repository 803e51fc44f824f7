/*
 * Disposable factory that turns an ExtrasView into a Deferred through create.
 */
package unnamed;

public interface TaskFactory
   extends Disposable {

   Deferred create(ExtrasView extraView);
}
