/*
 * Query result holding the userNotifications list. Equality, hash and string form all go through
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class UserNotificationsData implements com.apollographql.apollo.api.Query.Data {
    public final ArrayList userNotifications;

    public UserNotificationsData(ArrayList arrayList) {
        this.userNotifications = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserNotificationsData) {
                UserNotificationsData data = (UserNotificationsData) obj;
                // Two results are equal when their lists are equal element by element, in order.
                if (this.userNotifications.equals(data.userNotifications)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userNotifications.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(userNotifications=" + this.userNotifications + ")";
    }
}
