package unnamed;

/**
 * Fixed-size buffer of 20 samples and their timestamps.
 */
public final class SampleRing {
    /**
     * Values and times are parallel arrays; slot i of each belongs to the same sample.
     */
    public final float[] values = new float[20];
    public final long[] times = new long[20];
    public float sum = 0f;
    public int count = 0;
    public int index = 0;
}
