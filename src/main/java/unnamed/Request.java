/*
 * Interface for a request that exposes its callback, metadata, source and parent, along with
 * readiness and cancellation.
 */
package unnamed;

public interface Request {
    RequestHandle getCallback();

    Request getParent();

    RequestHandle getMetadata();

    RequestSource getSource();

    boolean isReady();

    void cancel();
}
