/*
 * Supplies a value and judges a text range against a ji6.
 */
package unnamed;

public interface kl1 {

	Object a();

	boolean b(CharSequence text, int start, int end, ji6 match);
}
