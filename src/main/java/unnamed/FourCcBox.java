/*
 * Abstract base for boxes that carry a type code and a mutable flags word. Subclasses supply the
 * offset and size figures. When type is 2, toString prints the flags as four characters.
 */
package unnamed;

public abstract class FourCcBox {
   public final int type;
   public int flags;

   public FourCcBox(int flags, int type) {
      this.type = type;
      this.flags = flags;
   }

   public FourCcBox() {
      // This constructor leaves flags at 0.
      this.type = 0;
   }

   public abstract int getOffset();

   public abstract int getHeaderSize();

   public abstract int getDataSize();

   public abstract int getChildCount();

   public abstract int getSize();

   // Spells the four bytes of the value as characters, high byte first.
   public static String fourCcToString(int value) {
      return "" + (char)(value >> 24 & 0xff) + (char)(value >> 16 & 0xff) + (char)(value >> 8 & 0xff) + (char)(value & 0xff);
   }

   public void addFlags(int mask) {
      // Adds bits with OR; bits already set are never cleared.
      this.flags = mask | this.flags;
   }

   public boolean hasFlags(int mask) {
      // True only when every bit in mask is set. Example: with flags 0b0110, mask 0b0010 gives
      // true and mask 0b0011 gives false.
      return (this.flags & mask) == mask;
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 2:
            return fourCcToString(this.flags);
         default:
            return super.toString();
      }
   }
}
