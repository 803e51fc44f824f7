/*
 * Combines three ResultSnapshot inputs: blend asks selectIndex for an index and hands it, with all
 * three inputs, to blendFirst, leaving blendSecond for direct callers.
 */
package unnamed;

public interface TernaryBlender {
    ResultSnapshot blendFirst(long index, ResultSnapshot a, ResultSnapshot b, ResultSnapshot c);

    default ResultSnapshot blend(ResultSnapshot a, ResultSnapshot b, ResultSnapshot c) {
        return blendFirst(selectIndex(a, b, c), a, b, c);
    }

    ResultSnapshot blendSecond(long index, ResultSnapshot a, ResultSnapshot b, ResultSnapshot c);

    boolean isEnabled();

    long selectIndex(ResultSnapshot a, ResultSnapshot b, ResultSnapshot c);
}
