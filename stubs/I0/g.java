// Stand-in for Play Billing's BillingResult: b is the response code (0 OK, 1 user canceled).
package I0;

public class g {

    public final int b;

    /**
     * No debug message, unlike BillingResult.
     */
    public g(int responseCode) {
        this.b = responseCode;
    }
}
