package unnamed;

/**
 * A map step of an Rx chain (RxJava's Function) taking and giving plain objects.
 */
public interface MapFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
