/*
 * Three-valued flag with a separate state for not yet initialized.
 */
package unnamed;

public enum TriState {
  Yes,
  No,
  NotInitialized;
}
