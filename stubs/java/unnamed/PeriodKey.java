package unnamed;

/** Stands in for Media3's MediaPeriodId: names a period by its uid (a). */
public final class PeriodKey {

    public final Object a;

    public PeriodKey(Object periodUid) {
        this.a = periodUid;
    }

    /** The same id for another period uid. */
    public PeriodKey b(Object newPeriodUid) {
        return a.equals(newPeriodUid) ? this : new PeriodKey(newPeriodUid);
    }
}
