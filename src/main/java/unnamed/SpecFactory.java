/*
 * Builds a SpecImpl from the context, name and callback in params.
 */
package unnamed;

public final class SpecFactory {

    public final Spec create(Spec.Params params) {
        return new SpecImpl(params.context, params.name, params.callback);
    }

}
