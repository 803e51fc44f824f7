/*
 * Operations a schema supplies for messages handled as plain objects: merging, freezing,
 * initialization checks, writing, stream parsing, and creating, comparing, hashing and sizing
 * unknown-field sets.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
   void mergeFrom(Object message, Object other);

   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   UnknownFields newInstance();

   boolean fieldsEqual(UnknownFields unknown1, UnknownFields unknown2);

   int computeHashCode(UnknownFields unknownFields);

   void writeTo(Object message, CodedWriter writer);

   void mergeFromStream(Object message, CodedInput input, ExtensionRegistry registry) throws IOException;

   int getSerializedSize(UnknownFields unknownFields);
}
