package unnamed;

/** Stands in for an unidentified library's adapter base that EmptyAdapter extends; no members of it are called. */
public class AdapterBase {
}
