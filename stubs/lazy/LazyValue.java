package lazy;

import kotlin.Lazy;

/** Stand-in for the name under which the Kotlin standard library's kotlin.Lazy reached this code. */
public final class LazyValue<T> {
    private final Lazy<T> lazy;

    LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public T getValue() {
        return lazy.getValue();
    }
}
