/*
 * Groups one PrimaryStore built from the given factory with seven DispatchFunction3 instances. All
 * eight are created eagerly in the constructor, and each DispatchFunction3 gets its own
 * consecutive code from 23 to 29.
 */
package unnamed;

public final class DependencyHolder {
    public final PrimaryStore primaryStore;
    public final DispatchFunction3 poolB;
    public final DispatchFunction3 poolC;
    public final DispatchFunction3 poolD;
    public final DispatchFunction3 poolE;
    public final DispatchFunction3 poolF;
    public final DispatchFunction3 poolG;

    public final DispatchFunction3 poolH;

    public DependencyHolder(StoreFactory factory) {
        this.primaryStore = new PrimaryStore(factory);
        this.poolB = new DispatchFunction3(23);
        this.poolC = new DispatchFunction3(24);
        this.poolD = new DispatchFunction3(25);
        this.poolE = new DispatchFunction3(26);
        this.poolF = new DispatchFunction3(27);
        this.poolG = new DispatchFunction3(28);
        this.poolH = new DispatchFunction3(29);
    }
}
