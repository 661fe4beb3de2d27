/*
 * Final subclass of BaseDrawable that adds no members, so it behaves as BaseDrawable does.
 */
package unnamed;

public final class TintedDrawable extends BaseDrawable{
}
