/*
 * Builds, once at class load, one field definition named deactivateAd. It returns a boolean result
 * and takes two arguments, adId and reason, each read from an input key, and definitions holds it
 * as a list.
 */
package unnamed;

import java.util.List;

public abstract class AdActionDefinitions {
    public static final List definitions;

    static {
        DelegatingFont resultType = new DelegatingFont(BooleanType.a);
        zm0[] arguments = new zm0[2];
        InputKey adIdKey    = new InputKey("adId");
        PresentField adIdPresent = new PresentField(adIdKey);
        arguments[0] = new zm0(Types.q, adIdPresent);
        InputKey reasonKey      = new InputKey("reason");
        PresentField reasonPresent = new PresentField(reasonKey);
        arguments[1] = new zm0(Types.r, reasonPresent);
        List deactivateArgs = BundleBuilder.C(arguments);
        // The same zl1.r value fills both option slots of the field definition.
        zl1 emptyOptions = zl1.r;
        an0 deactivateField = new an0(
                "deactivateAd", resultType, emptyOptions, deactivateArgs, emptyOptions
        );
        definitions = BundleBuilder.B(deactivateField);
    }
}
