/*
 * Supplies an angle, typed only as Object, through getAngle.
 */
package unnamed;

public interface AngleSource {

    Object getAngle();
}
