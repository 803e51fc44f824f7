/*
 * Declares key, label, type, schema and name accessors, plus writer binding.
 */
package unnamed;

public interface LookupColumn {
    String getKey();
    String getLabel();
    MutationAdapter getType();
    FieldDefinition getSchema();
    void bindView(VariableWriter writer, ScalarAdapterSet scalarAdapters);
    String name();
}
