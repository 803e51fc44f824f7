/*
 * Maps one rr4 request to a result typed only as Object.
 */
package unnamed;

public interface RequestTransformer {
    Object transform(rr4 request);
}
