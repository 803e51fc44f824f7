/*
 * Integer ARGB color helpers: alpha compositing of two colors, replacing the alpha byte, and
 * converting CIE XYZ to sRGB. compositeColors computes the resulting alpha first and feeds it to
 * compositeChannel for red, green and blue.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal<double[]> threadLocalTemp = new ThreadLocal<>();

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // 255 minus the product of both transparencies scaled back to 0..255, e.g. 128 over 128
        // gives 255 - 127*127/255 = 255 - 63 = 192, and anything over an opaque background gives
        // 255.
        int compositeAlpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        int red = compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, compositeAlpha);
        int green = compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, compositeAlpha);
        int blue = compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, compositeAlpha);
        return Color.argb(compositeAlpha, red, green, blue);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // 16777215 is 0xFFFFFF, so the RGB bits are kept and the alpha goes into the top byte.
            return (color & 16777215) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }

    public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int compositeAlpha) {
        // A fully transparent result returns 0 and avoids dividing by zero.
        if (compositeAlpha == 0) {
            return 0;
        }
        // Foreground weighted by its alpha, background by its alpha times what the foreground lets
        // through, divided by compositeAlpha*255; e.g. red 200 at alpha 255 gives 200*255*255 /
        // (255*255) = 200.
        return (((foregroundChannel * 255) * foregroundAlpha) + ((backgroundChannel * backgroundAlpha) * (255 - foregroundAlpha))) / (compositeAlpha * 255);
    }

    // Converts CIE XYZ values to an sRGB color
    public static int xyzToColor(double x, double y, double z) {
        // Rows of the standard XYZ-to-linear-sRGB matrix; inputs are on a 0..100 scale, hence the
        // division.
        double linearR = ((x * 3.2406d) + (y * (-1.5372d)) + ((-0.4986d) * z)) / 100.0d;
        double linearG = (((-0.9689d) * x) + (y * 1.8758d) + (0.0415d * z)) / 100.0d;
        double linearB = ((x * 0.0557d) + (y * (-0.204d)) + (1.057d * z)) / 100.0d;
        // sRGB transfer curve: linear times 12.92 up to 0.0031308, otherwise 1.055 * v^(1/2.4) -
        // 0.055.
        double gammaR = linearR > 0.0031308d ? (Math.pow(linearR, 0.4166666666666667d) * 1.055d) - 0.055d : linearR * 12.92d;
        double gammaG = linearG > 0.0031308d ? (Math.pow(linearG, 0.4166666666666667d) * 1.055d) - 0.055d : linearG * 12.92d;
        double gammaB = linearB > 0.0031308d ? (Math.pow(linearB, 0.4166666666666667d) * 1.055d) - 0.055d : linearB * 12.92d;
        int roundedR = (int) Math.round(255.0d * gammaR);
        // Channels are clamped to 0..255 because out-of-gamut XYZ input yields values below 0 or
        // above 1.
        int red = roundedR < 0 ? 0 : roundedR > 255 ? 255 : roundedR;
        int roundedG = (int) Math.round(255.0d * gammaG);
        int green = roundedG < 0 ? 0 : roundedG > 255 ? 255 : roundedG;
        int roundedB = (int) Math.round(255.0d * gammaB);
        return Color.rgb(red, green, roundedB < 0 ? 0 : roundedB > 255 ? 255 : roundedB);
    }
}
