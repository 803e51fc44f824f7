package unnamed;

import java.util.Map;

/**
 * A Map that also exposes a default value through getDefault.
 */
public interface DefaultingMap extends Map, MappedMarker {
    Object getDefault();
}
