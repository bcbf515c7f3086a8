/*
 * Builds a Typeface on API 29 and later from FontInfo entries read through a ContentResolver.
 * loadFontFamily opens each entry's uri, turns it into a Font with the entry's weight, slant and
 * TTC index, and gathers the fonts into one FontFamily. createTypeface wraps that family and
 * selects the member whose style is nearest to normal-weight upright, as measured by
 * styleDistance.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

public final class Api29TypefaceImpl extends TypefaceCompatBase {

    /**
     * Returns null when no font could be loaded, including for an empty array; the first loaded
     * font seeds the builder and later ones are added to it.
     */
    public static FontFamily loadFontFamily(FontInfo[] fontInfoArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontInfo fontInfo : fontInfoArr) {
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                // A null descriptor skips the entry without logging.
                if (openFileDescriptor == null) {
                    continue;
                }
                try {
                    Font font = new Font.Builder(openFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (Throwable th) {
                    try {
                        openFileDescriptor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                openFileDescriptor.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        return builder == null ? null : builder.build();
    }

    /**
     * Lower means closer: a slant mismatch costs 2 and each full 100 weight units cost 1. Normal
     * upright (400) against bold italic (700) gives 2 + 300/100 = 5; against upright 450 it gives
     * 0 + 50/100 = 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle other) {
        return (fontStyle.getSlant() == other.getSlant() ? 0 : 2) + Math.abs(fontStyle.getWeight() - other.getWeight()) / 100;
    }

    @Override // unnamed.TypefaceCompatBase
    public final Typeface createTypeface(Context context, FontInfo[] fontInfoArr) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamily = loadFontFamily(fontInfoArr, contentResolver);
            if (fontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(fontFamily);
            FontStyle fontStyle = new FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT);
            Font font = fontFamily.getFont(0);
            int bestDistance = styleDistance(fontStyle, font.getStyle());
            // The strict comparison keeps the earliest font on ties.
            for (int i = 1; i < fontFamily.getSize(); i++) {
                Font candidate = fontFamily.getFont(i);
                int candidateDistance = styleDistance(fontStyle, candidate.getStyle());
                if (bestDistance > candidateDistance) {
                    font = candidate;
                    bestDistance = candidateDistance;
                }
            }
            return builder.setStyle(font.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }
}
