package a9;

/** Stand-in for the obfuscated name under which Math.min reached this code. */
public final class g_2 {
    private g_2() {
    }

    public static int b(int a, int b) {
        return Math.min(a, b);
    }
}
