/*
 * Mutable holder for one UserSession; it is null until a session is assigned.
 */
package unnamed;

public final class SessionHolder {
    public UserSession session;
}
