/*
 * Stand-in for the app-store billing service (not rebuilt here): no payment can go through, so
 * every purchase answers unpaid.
 */
package billing;

public class BillingService {
    public static boolean purchase(String productId) {
        return false;
    }
}
