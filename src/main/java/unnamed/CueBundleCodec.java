/*
 * A mapping function whose behavior is picked by the type number given at construction. Types 1
 * and 2 are a matched pair: 2 turns a my0 cue into a Bundle holding its text, known span kinds,
 * alignments, numeric layout fields and a PNG-encoded bitmap, and 1 rebuilds a my0 from such a
 * Bundle, using sentinel defaults for absent keys. The other types are small accessors or
 * wrappers. Type 10 builds a nested instance of type 12, which lands in the default branch and
 * reads ItemKey.c.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class CueBundleCodec implements m92 {
    /**
     * Selects the branch in apply; any value without its own case, such as 12, falls to the final
     * ItemKey branch.
     */
    public final int type;

    @Override
    public final Object apply(Object input) {
        int i = this.type;
        switch(i) {
            case 0: {
                // The getClass call fails fast with NullPointerException on null input before the
                // simple class name is returned.
                yr1 item = (yr1)input;
                item.getClass();
                return item.getClass().getSimpleName();
            }
            case 1: {
                Bundle inputBundle = (Bundle)input;
                CharSequence text =
                    inputBundle.getCharSequence(my0.s);
                // Spans are restored only when both the text and the span list exist; the text is
                // then replaced by a SpannableString copy that receives them.
                if(text != null) {
                    ArrayList parcelableArrayList = inputBundle.getParcelableArrayList(my0.t);
                    if(parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        int length = parcelableArrayList.size();
                        for(int i1 = 0; i1 < length; ++i1) {
                            Object object = parcelableArrayList.get(i1);
                            // Each list entry is read for start, end, flags, a type code and a
                            // data bundle under the vy0 keys.
                            Bundle spanBundle = (Bundle)object;
                            int start =
                                spanBundle.getInt(vy0.a);
                            int end =
                                spanBundle.getInt(vy0.b);
                            int flags =
                                spanBundle.getInt(vy0.c);
                            // A missing type code reads as -1, which matches no case, so that span
                            // is dropped.
                            int spanType =
                                spanBundle.getInt(vy0.d, -1);
                            Bundle spanData =
                                spanBundle.getBundle(vy0.e);
                            // Span types 1-4 carry their own data; unknown types are skipped
                            switch(spanType) {
                                // Type 1 needs a string and an int; getClass throws if the data
                                // bundle is missing, and requireNonNull throws if the string is
                                // absent.
                                case 1: {
                                    spanData.getClass();
                                    String s =
                                        Objects.requireNonNull(spanData.getString(he5.c));
                                    int value =
                                        spanData.getInt(he5.d);
                                    he5 span =
                                        new he5(s, value);
                                    spannable.setSpan(span, start, end, flags);
                                    break;
                                }
                                case 2: {
                                    spanData.getClass();
                                    int first =
                                        spanData.getInt(oa6.d);
                                    int second =
                                        spanData.getInt(oa6.e);
                                    int third =
                                        spanData.getInt(oa6.f);
                                    oa6 span =
                                        new oa6(first, second, third);
                                    spannable.setSpan(span, start, end, flags);
                                    break;
                                }
                                // Type 3 carries no data, matching the null data bundle the
                                // encoder writes for iw2.
                                case 3: {
                                    spannable.setSpan(new iw2(), start, end, flags);
                                    break;
                                }
                                case 4:
                                    spanData.getClass();
                                    jw6 span =
                                        new jw6(Objects.requireNonNull(spanData.getString(jw6.b)));
                                    spannable.setSpan(span, start, end, flags);
                                    break;
                            }
                        }
                    }
                }
                Layout.Alignment alignment =
                    (Layout.Alignment)inputBundle.getSerializable(my0.u);
                Layout.Alignment alignment1 =
                    (Layout.Alignment)inputBundle.getSerializable(my0.v);
                Bitmap bitmap = (Bitmap)inputBundle.getParcelable(my0.w);
                // Image cues lose their text: a bitmap found directly, or decoded from the PNG
                // bytes, sets text to null. After decoding, a cue therefore holds text or an
                // image, not both.
                if(bitmap == null) {
                    byte[] bitmapBytes = inputBundle.getByteArray(my0.x);
                    if(bitmapBytes == null) {
                        bitmap = null;
                    }
                    else {
                        bitmap = BitmapFactory.decodeByteArray(
                            bitmapBytes,
                            0,
                            bitmapBytes.length
                        );
                        text = null;
                    }
                }
                else {
                    text = null;
                }
                // -3.4028235E38f (-Float.MAX_VALUE) and 0x80000000 (Integer.MIN_VALUE) fill every
                // field whose key is absent.
                float f1 = -3.4028235E38f;
                int i10 = 0x80000000;
                // Position and its type are read only as a pair: if either key is missing, both
                // keep their defaults.
                if(inputBundle.containsKey(my0.y)) {
                    String s1 = my0.z;
                    if(inputBundle.containsKey(s1)) {
                        f1 = inputBundle.getFloat(my0.y);
                        i10 = inputBundle.getInt(s1);
                    }
                }
                int i11 = 0x80000000;
                if(inputBundle.containsKey(my0.A)) {
                    i11 = inputBundle.getInt(my0.A);
                }
                float f2 = -3.4028235E38f;
                if(inputBundle.containsKey(my0.B)) {
                    f2 = inputBundle.getFloat(my0.B);
                }
                int i12 = 0x80000000;
                if(inputBundle.containsKey(my0.C)) {
                    i12 = inputBundle.getInt(my0.C);
                }
                float f3 = -3.4028235E38f;
                int i13 = 0x80000000;
                // Same pairing for E and D; the encoder writes cue.o under E and cue.n under D.
                if(inputBundle.containsKey(my0.E)) {
                    String s2 = my0.D;
                    if(inputBundle.containsKey(s2)) {
                        f3 = inputBundle.getFloat(my0.E);
                        i13 = inputBundle.getInt(s2);
                    }
                }
                float f4 = -3.4028235E38f;
                if(inputBundle.containsKey(my0.F)) {
                    f4 = inputBundle.getFloat(my0.F);
                }
                float f5 = -3.4028235E38f;
                if(inputBundle.containsKey(my0.G)) {
                    f5 = inputBundle.getFloat(my0.G);
                }
                boolean flag = inputBundle.containsKey(my0.H);
                // When H is absent, the fixed default is used and flag is already false.
                int i14 = inputBundle.getInt(my0.H, -16777216);
                if(!inputBundle.getBoolean(my0.I, false)) {
                    flag = false;
                }
                int i15 = 0x80000000;
                if(inputBundle.containsKey(my0.J)) {
                    i15 = inputBundle.getInt(my0.J);
                }
                // These last two fall back to 0 instead of the sentinels.
                float f6 = 0.0f;
                if(inputBundle.containsKey(my0.K)) {
                    f6 = inputBundle.getFloat(my0.K);
                }
                int i16 = 0;
                if(inputBundle.containsKey(my0.L)) {
                    i16 = inputBundle.getInt(my0.L);
                }
                // The arguments are positional and must follow the my0 constructor's parameter
                // order.
                return new my0(
                    text,
                    alignment,
                    alignment1,
                    bitmap,
                    f1,
                    i10,
                    i11,
                    f2,
                    i12,
                    i13,
                    f3,
                    f4,
                    f5,
                    flag,
                    i14,
                    i15,
                    f6,
                    i16
                );
            }
            case 2: {
                my0 cue =
                    (my0)input;
                Bundle bundle1 = new Bundle();
                CharSequence charSequence1 = cue.a;
                // Null text writes neither the text key nor the span key, so the decoder leaves
                // text null.
                if(charSequence1 != null) {
                    bundle1.putCharSequence(my0.s, charSequence1);
                    // Only Spanned text can carry spans. Each of the four known span classes is
                    // collected in turn; spans of any other class are not written.
                    if(charSequence1 instanceof Spanned) {
                        Spanned spanned =
                            (Spanned)charSequence1;
                        String spanStartKey = vy0.a;
                        ArrayList arrayList = new ArrayList();
                        he5[] textSpans =
                            spanned.getSpans(0, spanned.length(), he5.class);
                        for(int i17 = 0; i17 < textSpans.length; ++i17) {
                            he5 textSpan = textSpans[i17];
                            textSpan.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(he5.c, textSpan.a);
                            bundle2.putInt(he5.d, textSpan.b);
                            // vy0.a gets the source text, the span, its type code 1 and the data
                            // bundle; codes 1 to 4 here match the decoder's switch.
                            Bundle bundle3 = vy0.a(spanned, textSpan, 1, bundle2);
                            arrayList.add(bundle3);
                        }
                        oa6[] valueSpans =
                            spanned.getSpans(0, spanned.length(), oa6.class);
                        for(int i18 = 0; i18 < valueSpans.length; ++i18) {
                            oa6 valueSpan = valueSpans[i18];
                            valueSpan.getClass();
                            Bundle bundle4 = new Bundle();
                            bundle4.putInt(oa6.d, valueSpan.a);
                            bundle4.putInt(oa6.e, valueSpan.b);
                            bundle4.putInt(oa6.f, valueSpan.c);
                            Bundle bundle5 = vy0.a(spanned, valueSpan, 2, bundle4);
                            arrayList.add(bundle5);
                        }
                        iw2[] plainSpans =
                            spanned.getSpans(0, spanned.length(), iw2.class);
                        for(int i19 = 0; i19 < plainSpans.length; ++i19) {
                            iw2 plainSpan =
                                plainSpans[i19];
                            // iw2 spans pass a null data bundle because type 3 needs none.
                            Bundle bundle7 = vy0.a(spanned, plainSpan, 3, null);
                            arrayList.add(bundle7);
                        }
                        jw6[] stringSpans =
                            spanned.getSpans(0, spanned.length(), jw6.class);
                        for(int i20 = 0; i20 < stringSpans.length; ++i20) {
                            jw6 stringSpan = stringSpans[i20];
                            stringSpan.getClass();
                            Bundle bundle8 = new Bundle();
                            String s4 = stringSpan.a;
                            bundle8.putString(jw6.b, s4);
                            Bundle bundle9 = vy0.a(spanned, stringSpan, 4, bundle8);
                            arrayList.add(bundle9);
                        }
                        // The list key is written only when at least one span was found, so text
                        // without known spans round-trips with no span list.
                        if(!arrayList.isEmpty()) {
                            bundle1.putParcelableArrayList(my0.t, arrayList);
                        }
                    }
                }
                // Every numeric field is written, even at its sentinel value, so decoding finds
                // all keys and restores the values as they are.
                bundle1.putSerializable(my0.u, cue.b);
                bundle1.putSerializable(my0.v, cue.c);
                bundle1.putFloat(my0.y, cue.e);
                bundle1.putInt(my0.z, cue.f);
                bundle1.putInt(my0.A, cue.g);
                bundle1.putFloat(my0.B, cue.h);
                bundle1.putInt(my0.C, cue.i);
                bundle1.putInt(my0.D, cue.n);
                bundle1.putFloat(my0.E, cue.o);
                bundle1.putFloat(my0.F, cue.j);
                bundle1.putFloat(my0.G, cue.k);
                bundle1.putBoolean(my0.I, cue.l);
                bundle1.putInt(my0.H, cue.m);
                bundle1.putInt(my0.J, cue.p);
                bundle1.putFloat(my0.K, cue.q);
                bundle1.putInt(my0.L, cue.r);
                // Bitmaps are stored as PNG bytes rather than as a Parcelable; the quality
                // argument 0 has no effect on PNG, which is lossless.
                if(cue.d != null) {
                    Bitmap bitmap1 = cue.d;
                    ByteArrayOutputStream byteArrayOutputStream =
                        new ByteArrayOutputStream();
                    uq2.x(bitmap1.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle1.putByteArray(my0.x, byteArrayOutputStream.toByteArray());
                }
                return bundle1;
            }
            case 3: {
                return ((my0)input).r;
            }
            // Returns the start time, mapping -9223372036854775807 to 0.
            case 4: {
                TimeWindow timeWindow =
                    (TimeWindow)input;
                return timeWindow.startTimeUs == -9223372036854775807L ? 0L : timeWindow.startTimeUs;
            }
            case 5: {
                c86 source =
                    (c86)input;
                return new c31(source);
            }
            // Joins a and b with a colon and a space; for example, key and 5 give "key: 5".
            case 6: {
                de3 pair = (de3)input;
                return pair.a + ": " + pair.b;
            }
            // Returns the te6 input as it is after a cast; type 11 does the same.
            case 7: {
                te6 future =
                    (te6)input;
                return future;
            }
            case 8: {
                return ((TimeWindow)input).startTimeUs;
            }
            case 9: {
                return ((TimeWindow)input).durationUs;
            }
            // Maps the b list from l() with a type 12 instance, whose apply falls to the ItemKey
            // branch, then hands the result to y13.s.
            case 10: {
                return y13.s(ee7.L(((lv3)input).l().b, new CueBundleCodec(12)));
            }
            case 11:
                return (te6)input;
        }
        // Default for type 12 and every other unmatched type: casts the input to ItemKey and
        // returns its c.
        return ((ItemKey)input).c;
    }

    public CueBundleCodec(int n) {
        this.type = n;
    }

    /**
     * Fixes the type at 7, the branch that returns te6 input as it is.
     */
    public CueBundleCodec(f82 bundleCodecProvider) {
        this.type = 7;
    }
}
