/*
 * CallbackSink whose empty onEvent drops every event it receives.
 */
package unnamed;

public final class NoOpCallbackHandler extends FocusState implements CallbackSink {
    @Override
    public final void onEvent(CallbackEvent event) {

    }
}
