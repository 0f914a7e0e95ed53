// Stand-in for the Play Store's billing service, which isn't here. It answers unpaid: billing
// is supported, nothing is owned or was ever bought, and every buy is refused as cancelled.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService extends IInAppBillingService.Stub {
    private static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;

    private static Bundle response(int code, String... emptyLists) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        for (String list : emptyLists) {
            bundle.putStringArrayList(list, new ArrayList<String>());
        }
        return bundle;
    }

    public int isBillingSupported(int api, String pkg, String type) {
        return OK;
    }

    public int isBillingSupportedExtraParams(int api, String pkg, String type, Bundle extras) {
        return OK;
    }

    public int stub(int api, String pkg, String type) {
        return OK;
    }

    public Bundle getSkuDetails(int api, String pkg, String type, Bundle skus) {
        return response(OK, "DETAILS_LIST");
    }

    public Bundle getPurchases(int api, String pkg, String type, String token) {
        return response(OK, "INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST");
    }

    public Bundle getPurchaseHistory(int api, String pkg, String type, String token, Bundle extras) {
        return response(OK, "INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST");
    }

    /**
     * The Play Store returns code 0 with a BUY_INTENT for a buyable sku; these three buy calls
     * return only USER_CANCELED and no intent.
     */
    public Bundle getBuyIntent(int api, String pkg, String sku, String type, String payload) {
        return response(USER_CANCELED);
    }

    public Bundle getBuyIntentExtraParams(int api, String pkg, String sku, String type, String payload, Bundle extras) {
        return response(USER_CANCELED);
    }

    public Bundle getBuyIntentToReplaceSkus(int api, String pkg, List<String> oldSkus, String sku, String type, String payload) {
        return response(USER_CANCELED);
    }

    public int consumePurchase(int api, String pkg, String purchaseToken) {
        return ITEM_NOT_OWNED;
    }
}
