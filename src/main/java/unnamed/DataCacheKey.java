/*
 * Combines a source key and a signature key into one composite cache key. Its digest, equality and
 * hash all depend on both parts, in that order.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Order matters here, because feeding the signature first would give a different digest
        // for the same pair.
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        // Both parts are dereferenced without checks, so they must be non-null here and in
        // hashCode.
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: part hashes 2 and 5 give 31*2+5 = 67.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey + ", signature=" + signature
                + '}';
    }
}
