package unnamed;

public final class UnitDensity implements z50 {
    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float l() {
        return 1.0f;
    }
}
