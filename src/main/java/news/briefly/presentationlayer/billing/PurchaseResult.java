/*
 * Pairs a list of purchases with a list of errors, where each PurchaseError keeps the Throwable
 * and the purchase type it concerns. Both lists are public mutable fields, stored as passed in
 * without copying.
 */
package news.briefly.presentationlayer.billing;

import java.util.List;

public class PurchaseResult {

    public List<PurchaseInfo> purchases;
    public List<PurchaseError> errors;

    public PurchaseResult(List<PurchaseInfo> purchases, List<PurchaseError> errors) {
        this.purchases = purchases;
        this.errors = errors;
    }

    public static class PurchaseError{
        public Throwable error;
        public PurchaseInfo.Type type;

        public PurchaseError(Throwable error, PurchaseInfo.Type type) {
            this.error = error;
            this.type = type;
        }
    }
}
