/*
 * Single-method interface that turns a SourceValue into a ConvertedValue.
 */
package unnamed;

public interface Converter {
   ConvertedValue convert(SourceValue source);
}
