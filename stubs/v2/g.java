// Stand-in for a constant of Play Billing's shaded list helper; callers only read it.
package v2;

public final class g {
    public static final int d = 0;

    private g() {
    }
}
