/*
 * Names four layout passes: measurement and placement, each in a lookahead form and a regular
 * form.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    LayoutPass() {}
}
