package k8;

/** Stand-in for the obfuscated name of the Kotlin standard library's kotlin.Lazy. */
public interface g_2<T> extends kotlin.Lazy<T> {
}
