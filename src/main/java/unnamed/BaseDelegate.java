/*
 * Abstract subclass of k73 that adds no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends k73 {
}
