/*
 * Plain stand-in for the billing service (no store here). Billing is supported and nothing is
 * owned: only a test's own call to GivePurchaseForTest hands it a purchase.
 */
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class BillingManager3 {
    private final java.util.Map<Object, Object> purchases = new java.util.HashMap<>();
    private BA ba;
    private String eventName;

    /** For tests only. */
    public void GivePurchaseForTest(String productId) {
        purchases.put(productId, productId);
    }

    public void Initialize(BA ba, String eventName, String key) {
        this.ba = ba;
        this.eventName = eventName;
        BA.post(() -> ba.raiseEvent(this, eventName + "_billingsupported", true, ""));
    }

    /** Raises Name_OwnedProducts(Success, Purchases) with the owned products by their id. */
    public void GetOwnedProducts() {
        Map owned = new Map();
        owned.Initialize();
        owned.getObject().putAll(purchases);
        BA.post(() -> ba.raiseEvent(this, eventName + "_ownedproducts", true, owned));
    }
}
