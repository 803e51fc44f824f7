/*
 * Holds a flow, a chip binding and a view state; the Function0 argument is only null-checked and
 * is not stored.
 */
package unnamed;

public final class ViewStateHolder {
    public final Flow dependency;
    public final ChipBinding config;
    public final ViewState state;

    public ViewStateHolder(Flow flow, ChipBinding cfgCard, ViewState viewStateVar, Function0 function0) {
        function0.getClass();
        this.dependency = flow;
        this.config = cfgCard;
        this.state = viewStateVar;
    }
}
