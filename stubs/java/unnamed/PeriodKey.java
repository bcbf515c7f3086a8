package unnamed;

/** Stands in for Media3's MediaPeriodId: names a period by its uid. */
public final class PeriodKey {

    public final Object periodUid;

    public PeriodKey(Object periodUid) {
        this.periodUid = periodUid;
    }

    /** The same id for another period uid. */
    public PeriodKey copyWithPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new PeriodKey(newPeriodUid);
    }
}
