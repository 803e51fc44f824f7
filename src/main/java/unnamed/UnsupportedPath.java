/*
 * Singleton PathOperations in which every method throws UnsupportedOperationException: drawing,
 * building, transforming, resetting and even isEmpty. INSTANCE can fill any slot typed
 * PathOperations, but no method may ever be called on it. isEmpty returns void here and throws
 * rather than answering.
 */
package unnamed;

public final class UnsupportedPath implements PathOperations {
    /**
     * The class has no fields, so this one shared object serves every caller.
     */
    public static final UnsupportedPath INSTANCE = new UnsupportedPath();

    @Override
    public final void quadTo(float x, float y, float cx, float cy, DrawPaint paint) {

        // The exception carries no message, so a stack trace shows only the exception type and the
        // method that threw it.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(DrawBitmap imageBitmap, long j, long j2, long j3, DrawPaint paint) {
        throw new UnsupportedOperationException();

    }

    @Override
    public final void setScale(float scale) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void addPath(RoundedPath roundedPath, DrawPaint paint) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void addRect(FocusTarget focusTarget, DrawPaint paint) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] fArr) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void setPath(RoundedPath roundedPath) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint paint) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColor(float f, long j, DrawPaint paint) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
        throw new UnsupportedOperationException();

    }

    @Override
    public final void translate(float x1, float y1, float x2, float y2) {

        throw new UnsupportedOperationException();
    }

    @Override
    public final void isEmpty() {

        throw new UnsupportedOperationException();
    }
}
