/*
 * Single-method interface that maps a MapperInput to a result object.
 */
package unnamed;

public interface ResultMapper {
    Object map(MapperInput input);
}
