/*
 * Resume state for Repository.load: invokeSuspend records the delivered result, sets the sign bit
 * of label, and calls load again with null arguments and this continuation. The L$ and I$0 fields
 * are public slots for the receiving code; nothing here reads or writes them.
 */
package unnamed;

public final class LocationRepositoryContinuation extends ContinuationImpl2 {
    public Repository L$0;
    public LocationModel L$1;
    public LocationConfig L$2;
    public LocationState L$3;
    public Object L$4;
    public DecodeOptions L$5;
    public LoadResult L$6;
    public int I$0;
    public int label;
    public Object result;
    public final Repository this$0;

    public LocationRepositoryContinuation(Repository repository, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Repository.load(this.this$0, null, null, null, null, null, null, this);
    }
}
