/*
 * Adapts long arrays for tx4. d gives an array's length and j an empty array. g wraps an array in
 * an so3 whose count b starts at the array length. f reads one long at index from the decoder and
 * appends it to that builder. k writes the first count elements to the encoder, each together with
 * this.b.
 */
package unnamed;

public final class LongArrayAdapter extends tx4 {


    @Override
    public final int d(Object data) {
        long[] broadcastedArray = (long[]) data;

        return broadcastedArray.length;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void f(vp0 decoder, int index, Object builder) {
        so3 voice = (so3) builder;
        long element = decoder.C(
                this.b,
                index
        );
        rx4.c(voice);
        voice.a[voice.b++] = element;

    }

    @Override
    public final Object g(Object collection) {
        long[] input = (long[]) collection;
        so3 voice = new so3();
        voice.a = input;
        voice.b = input.length;
        voice.b(10);

        return voice;
    }

    @Override
    public final void k(wp0 encoder, Object data, int count) {
        long[] lArry = (long[]) data;
        for (int i = 0; i < count; i++) {
            encoder.j(this.b, i, lArry[i]);
        }

    }

    public LongArrayAdapter(zb3 elementSerializer) {
        super(elementSerializer);
    }

    /**
     * One shared adapter built over yo3.a.
     */
    public static final LongArrayAdapter instance = new LongArrayAdapter(
            yo3.a
    );


}
