package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for the name under which the Kotlin standard library's lazy() (kotlin.LazyKt) reached this code. */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }
}
