/*
 * Applies inset values to the platform builder inherited from InsetsBuilderBase, one inset type
 * index at a time.
 */
package unnamed;

public class InsetsApplier extends InsetsBuilderBase {

    public InsetsApplier() {
    }

    public InsetsApplier(InsetsCompat insetsCompat) {
        super(insetsCompat);
    }

    @Override
    public void applyInsetsAt(int index, InsetValues insets) {
        platformBuilder.setInsets(InsetTypes.toPlatformType(index), insets.toPlatformInsets());
    }

}
