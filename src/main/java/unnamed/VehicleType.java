/*
 * Three constants declared in the order CAR, MOTOR, HEAVY, which gives them ordinals 0 to 2.
 */
package unnamed;

public enum VehicleType {
    CAR,
    MOTOR,
    HEAVY
}
