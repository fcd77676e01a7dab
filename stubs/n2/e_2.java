// Stand-in for the pending-purchases setting handed to Play Billing's BillingClient constructor.
// Its argument means nothing here.
package n2;

public class e_2 {
    public e_2(int unused) {
    }
}
