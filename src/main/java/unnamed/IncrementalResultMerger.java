/*
 * Builds one response map from a stream of responses in which later ones carry deferred parts. The
 * first call copies the whole response into dataMap. Each later call walks its incremental list,
 * merges each part's data into the map at that part's path under data, and records each merged
 * path and label. It then replaces the top-level errors and extensions with those gathered in this
 * call. The same map object is returned every time, and hasNext and isIncomplete report the flags
 * from the latest merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class IncrementalResultMerger {
    public final LinkedHashMap dataMap = new LinkedHashMap();
    /**
     * This is the same object as dataMap, so callers holding the returned map see later merges in
     * place.
     */
    public final LinkedHashMap dataMapView = dataMap;
    public final LinkedHashSet pathLabels = new LinkedHashSet();
    public final LinkedHashSet pathLabelsView = pathLabels;
    /**
     * Set when a later response has no incremental list and cleared when it has one; the first
     * response leaves it untouched.
     */
    public boolean incomplete;
    /**
     * Starts true. The first merge returns before reading hasNext, so the flag keeps this value
     * until a second response arrives.
     */
    public boolean hasNextPage = true;

    // The first response is taken as is; later ones are merged in from their "incremental" parts.
    public final LinkedHashMap merge(Map response) {
        LinkedHashMap map = dataMapView;
        // An empty map means no response has been stored yet, so the first one is copied whole and
        // no flags are read.
        if (map.isEmpty()) {
            dataMap.putAll(response);
            return map;
        }

        List incrementalList = null;
        Object object = response.get("incremental");
        if (object instanceof List) {
            incrementalList = (List) object;
        }

        if (incrementalList == null) {
            incomplete = true;
        } else {
            incomplete = false;
            List errors = new ArrayList();
            List extensions = new ArrayList();
            for (Object item : incrementalList) {
                Map item2 = (Map) item;
                Map data = (Map) item2.get("data");
                Object pathObj = item2.get("path");
                // Each part must carry a path and the stored map must already hold data. Otherwise
                // a NullPointerException stops the merge partway, leaving earlier parts of this
                // response applied.
                if (pathObj == null) throw new NullPointerException();
                List path = (List) pathObj;
                Object dataObj = map.get("data");
                if (dataObj == null) throw new NullPointerException();
                Map mergedData = (Map) dataObj;

                // A part without data can still contribute errors and extensions, but its path is
                // not recorded.
                if (data != null) {
                    Object currentObj = ObjectsUtil.valueAtPath(mergedData, path);
                    // The path must resolve to an existing value inside the stored data; that
                    // value is made a mutable map and the part's fields are merged into it.
                    if (currentObj == null) throw new NullPointerException();
                    Map current = ByteArrayConverter.asMutableMap(currentObj);
                    ObjectsUtil.mergeInto(current, data);

                    Object labelObj = item2.get("label");
                    String label = labelObj == null ? null : (String) labelObj;
                    pathLabels.add(new DeferredFragmentIdentifier(path, label));
                }

                Object errorsObj = item2.get("errors");
                List errorsList = null;
                if (errorsObj instanceof List) errorsList = (List) errorsObj;
                if (errorsList != null) {
                    CollectionUtils.addAll(errors, errorsList);
                }

                Object extObj = item2.get("extensions");
                Map extMap = null;
                if (extObj instanceof Map) extMap = (Map) extObj;
                if (extMap != null) extensions.add(extMap);
            }

            // Errors and extensions reflect only this call's parts. Keys left by an earlier merge
            // are removed when this response brings none.
            if (!errors.isEmpty()) {
                dataMap.put("errors", errors);
            } else {
                dataMap.remove("errors");
            }

            if (!extensions.isEmpty()) {
                // Extensions are wrapped under an incremental key that holds one map per part that
                // had any.
                Map ext = Collections.singletonMap("incremental", extensions);
                if (ext == null) throw new NullPointerException();
                dataMap.put("extensions", ext);
            } else {
                dataMap.remove("extensions");
            }
        }

        Object hasNextObj = response.get("hasNext");
        // A missing hasNext counts as false, which marks the stream as finished.
        hasNextPage = hasNextObj == null ? false : (Boolean) hasNextObj;

        return map;
    }

    public final LinkedHashSet getPathLabels() {
        return pathLabelsView;
    }

    public final boolean hasNext() {
        return hasNextPage;
    }

    public final boolean isIncomplete() {
        return incomplete;
    }
}
