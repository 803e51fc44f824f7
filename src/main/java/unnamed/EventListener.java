/*
 * Callback interface that receives an event's source together with its arguments.
 */
package unnamed;

public interface EventListener {
   void onEvent(EventSource source, EventArgs args);
}
