package w8;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the obfuscated name of the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics). */
public final class m_2 {
    private m_2() {
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
