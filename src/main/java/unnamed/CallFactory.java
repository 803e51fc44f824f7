/*
 * Creates a ListingDataSource from a request, options and a timeout.
 */
package unnamed;

public interface CallFactory extends VoidCallback {

    ListingDataSource createCall(fp3 request, rt3 options, long timeout);
}
