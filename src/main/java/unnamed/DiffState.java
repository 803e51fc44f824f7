/*
 * Three constants, None, New and Removed; declaration order fixes ordinals.
 */
package unnamed;

public enum DiffState {
    None,
    New,
    Removed
}
