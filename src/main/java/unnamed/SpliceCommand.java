/*
 * Base for splice commands whose toString reports the concrete subclass's simple name.
 */
package unnamed;

public abstract class SpliceCommand implements BlockAssetProvider {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
