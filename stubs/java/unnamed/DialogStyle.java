package unnamed;

/** Stands in for Compose's FontWeight under the name some app files use (FontWeight is one): strong = Bold, medium = Medium. */
public interface DialogStyle {
    DialogStyle strong = new FontWeight(700);
    DialogStyle medium = FontWeight.Medium;
}
