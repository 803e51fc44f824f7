/*
 * Builds the parameters list for reportComment once, when the class loads. The list combines an
 * optional string result type, an argument bound to the variable named input, and a one-entry list
 * holding an id definition of ID type.
 */
package unnamed;

import java.util.List;

/**
 * Field selections for the {@code reportComment} operation.
 */
public abstract class ReportCommentSpec {
    public static final List parameters;

    static {
        FieldType IdType = new FieldType(IdTypes.ID);
        // The same EmptyValue instance fills the id definition's three trailing slots and the
        // third argument of the build call.
        EmptyValue IdPathToken = EmptyValue.instance;
        FieldDefinition PathParameter = new FieldDefinition("id", IdType, IdPathToken, IdPathToken, IdPathToken);

        List pathParameters = BundleBuilder.listOf(PathParameter);

        FieldType ResultType = OptionTypeFactory.create(TypeConstants.STRING);
        NamedVariable InputVariable = new NamedVariable("input");
        VariableArgument InputArgument = new VariableArgument(InputVariable);

        parameters = BooleanHasher.build(
                "reportComment",
                ResultType,
                IdPathToken,
                BooleanHasher.input(Types.STRING, InputArgument),
                pathParameters
        );
    }
}
