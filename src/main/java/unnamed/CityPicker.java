/*
 * Marks a type as a city picker by extending hm1 without adding members.
 */
package unnamed;

public interface CityPicker extends hm1 {
}
