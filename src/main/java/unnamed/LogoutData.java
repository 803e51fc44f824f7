package unnamed;

public final class LogoutData implements OperationData {
    public final String logout;

    public LogoutData(String logout) {
        this.logout = logout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutData)) {
            return false;
        }
        return this.logout.equals(((LogoutData) obj).logout);
    }

    @Override
    public final int hashCode() {
        return this.logout.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat3("Data(logout=", this.logout, ")");
    }
}
