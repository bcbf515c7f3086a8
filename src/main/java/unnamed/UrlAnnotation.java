/*
 * Link annotation carrying a URL and optional styles, with value equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation extends LinkAnnotation {
    public final LinkStyles styles;
    public final String url;

    public UrlAnnotation(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // url is compared with equals, so it must be non-null on this side, while styles goes
        // through areEqual and may be null on either side.
        if ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url)) {
            return Intrinsics.areEqual(this.styles, ((UrlAnnotation) obj).styles);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        LinkStyles styles = this.styles;
        return (hashCode + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Shows only the url, so two annotations that differ only in styles print the same.
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }
}
