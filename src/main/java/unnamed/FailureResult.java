/*
 * Failure result whose output data is always OutputData.EMPTY. Equality requires the exact same
 * class and equal output data, and the hash combines the output data with the class name.
 */
package unnamed;

public final class FailureResult extends BaseResult {

    public final OutputData outputData;

    public FailureResult() {
        this.outputData = OutputData.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // The class name's hash is multiplied by 31 and then added to the output data's hash.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
