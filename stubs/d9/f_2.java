package d9;

import kotlin.text.StringsKt;

/** Stand-in for the obfuscated name of the Kotlin standard library's string functions (kotlin.text.StringsKt). */
public final class f_2 {
    private f_2() {
    }

    /** StringsKt.equals with its default-argument mask, as the compiler calls it. */
    public static boolean j(String a, String b, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** StringsKt.startsWith with its default-argument mask, as the compiler calls it. */
    public static boolean s(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
