/*
 * Holds the text of a guide together with three float positions for laying it out. It acts as a
 * Serializable value object whose equality, hash and string form cover all four fields.
 */
package com.telvedex.app.android.feature.guide;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TextConfig implements Serializable {
    private final String guideText;
    private final float textEnd;
    private final float textStart;
    private final float textTop;

    /**
     * Only the text is checked for null. The floats are stored as given, with no range check and
     * no ordering between start and end.
     */
    public TextConfig(String guideText, float textStart, float textEnd, float textTop) {
        Intrinsics.checkNotNullParameter(guideText, "guideText");
        this.guideText = guideText;
        this.textStart = textStart;
        this.textEnd = textEnd;
        this.textTop = textTop;
    }

    public final String getGuideText() {
        return this.guideText;
    }

    public final float getTextEnd() {
        return this.textEnd;
    }

    public final float getTextStart() {
        return this.textStart;
    }

    public final float getTextTop() {
        return this.textTop;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextConfig) {
                TextConfig textConfig = (TextConfig) obj;
                // Float.compare makes NaN equal to NaN and keeps 0.0f distinct from -0.0f. A
                // bitwise float test like this is what lets equal objects share a hash.
                if (Intrinsics.areEqual(this.guideText, textConfig.guideText) && Float.compare(this.textStart, textConfig.textStart) == 0 && Float.compare(this.textEnd, textConfig.textEnd) == 0 && Float.compare(this.textTop, textConfig.textTop) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.guideText;
        // Mixes the text hash and the raw float bits with factor 31, in field order: text, start,
        // end, top. Using floatToIntBits matches the Float.compare used in equals.
        return ((((((str != null ? str.hashCode() : 0) * 31) + Float.floatToIntBits(this.textStart)) * 31) + Float.floatToIntBits(this.textEnd)) * 31) + Float.floatToIntBits(this.textTop);
    }

    @Override
    public String toString() {
        // For example, the result is TextConfig(guideText=Hi, textStart=1.0, textEnd=2.0,
        // textTop=3.0) for those values.
        StringBuilder sb = new StringBuilder();
        sb.append("TextConfig(guideText=");
        sb.append(this.guideText);
        sb.append(", textStart=");
        sb.append(this.textStart);
        sb.append(", textEnd=");
        sb.append(this.textEnd);
        sb.append(", textTop=");
        sb.append(this.textTop);
        sb.append(")");
        return sb.toString();
    }
}
