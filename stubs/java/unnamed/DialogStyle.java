package unnamed;

/** Stands in for Compose's FontWeight under the name some app files use (hl0 is one): strong = Bold, medium = Medium. */
public interface DialogStyle {
    DialogStyle strong = new hl0(700);
    DialogStyle medium = hl0.n;
}
