/*
 * Static checks on an annotated target within an annotation context, plus one shared
 * EqualityMatcher created when the class loads.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;

public abstract class AnnotationUtils {
    public static final EqualityMatcher DEFAULT_MATCHER = new EqualityMatcher(3);

    /**
     * True when config.alwaysMatch is set or any annotation is a MarkerAnnotation; a null or empty
     * list gives false.
     */
    public static final boolean hasMarkerAnnotation(AnnotationContext annotationContext, AnnotatedTarget annotatedTarget) {
        if (!annotationContext.config.alwaysMatch) {
            List annotations = annotatedTarget.getAnnotations();
            if (annotations != null && !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                // The scan stops at the first MarkerAnnotation, and reaching the end of the list
                // returns false.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof MarkerAnnotation));
                return true;
            }
            return false;
        }
        return true;
    }

    public static final void checkEquality(AnnotationContext annotationContext, AnnotatedTarget annotatedTarget) {
        Intrinsics.areEqual(annotatedTarget.getKind(), TargetKind.CLASS);
    }
}
