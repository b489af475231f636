package v8;

/** Stand-in for the obfuscated name of the Kotlin runtime's kotlin.jvm.functions.Function0. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
