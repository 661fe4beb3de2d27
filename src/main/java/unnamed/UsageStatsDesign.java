package unnamed;

/** Shared values of the usage-statistics panels. */
public final class UsageStatsDesign {
    /** Passed where the panel background takes its night colour (blue grey 800). */
    public static final int CORNER_RADIUS = 0xFF37474F;

    /**
     * Holds constants only and is never instantiated.
     */
    private UsageStatsDesign() {
    }
}
