/*
 * Key made of up to three classes, compared by value so it can be used in hash-based lookups.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
  /**
   * Fields are public and mutable; changing them while the key sits in a hash map changes its hash
   * and loses the entry.
   */
  public Class<?> first;
  public Class<?> second;
  public Class<?> third;

  public MultiClassKey() { }

  public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || MultiClassKey.class != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    // first and second must be non-null, while third may be null on both sides.
    if (!this.first.equals(that.first)) {
      return false;
    }

    if (!this.second.equals(that.second)) {
      return false;
    }

    return Util.bothNullOrEqual(third, that.third);
  }

  @Override
  public int hashCode() {
    int result = this.first.hashCode();
    result = 31 * result + this.second.hashCode();
    // Example: hashes 5 and 7 with a null third give (5*31+7)*31+0 = 5022.
    result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + this.first + ", second=" + this.second + '}';
  }

}
