/*
 * Talks to the Play in-app billing service at API version 3. queryPurchases reads owned
 * subscriptions and then one-time items. launchSubscriptions starts the buy flow for each
 * subscription sku returned. onActivityResult turns the returned purchase data into a PurchaseInfo
 * for a PurchaseCallback, so the activity that launched the flow must pass its own
 * onActivityResult arguments here.
 */
package news.briefly.presentationlayer.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.gentech.betterme.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingHelper {
    /**
     * Results with this request code are reported as one-time (INAPP) purchases; the subscription
     * flow below starts its buy intents with 1002 instead.
     */
    private static final int PURCHASE_REQUEST_CODE = 1001;

    /**
     * Each purchase type is queried in its own try, so a RemoteException on the subscription query
     * still lets the one-time query run; failures go into the result's error list instead of being
     * thrown.
     */
    public PurchaseResult queryPurchases(Context context, com.android.vending.billing.IInAppBillingService billingService) {
        List<PurchaseInfo> purchasesResult = new ArrayList<>();
        List<PurchaseResult.PurchaseError> purchaseErrorList = new ArrayList<>();

        try {
            // A null continuation token asks for the first page of owned items only.
            Bundle ownedItems = billingService.getPurchases(3, context.getPackageName(),
                    "subs", (String) null);

            int response = ownedItems.getInt("RESPONSE_CODE");

            // 0 is the billing OK code; 3 (billing unavailable) only shows a toast and adds
            // neither a purchase nor an error, and any other code adds nothing.
            if (response == 0) {
                ArrayList<String> ownedSkus =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                timber.log.Timber.d("checkSubscription ownedSkus %s", ownedSkus);

                timber.log.Timber.d("checkSubscription purchaseDataList %s", purchaseDataList);

                // Only the first owned sku is recorded, stamped with the time of this query: two
                // owned subscriptions still give one PurchaseInfo.
                if (purchaseDataList != null && !purchaseDataList.isEmpty()) {
                    purchasesResult.add(new PurchaseInfo(
                            PurchaseInfo.Type.SUBSCRIPTION,
                            ownedSkus.get(0),
                            System.currentTimeMillis())
                    );
                }

            } else if(response == 3){
                Toast.makeText(context, context.getString(R.string.activity_boarding_billing_account),
                        Toast.LENGTH_SHORT).show();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            purchaseErrorList.add(new PurchaseResult.PurchaseError(e, PurchaseInfo.Type.SUBSCRIPTION));
        }

        // Same query for one-time items, whose first sku is recorded as INAPP.
        try {
            Bundle ownedItems = billingService.getPurchases(3, context.getPackageName(),
                    "inapp", (String) null);

            int response = ownedItems.getInt("RESPONSE_CODE");
            if (response == 0) {
                ArrayList<String> ownedSkus =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String>  purchaseDataList =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String>  signatureList =
                        ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                String continuationToken =
                        ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                timber.log.Timber.d("performMakePurchase %s", ownedSkus);

                if (purchaseDataList != null && !purchaseDataList.isEmpty()) {
                    purchasesResult.add(new PurchaseInfo(
                            PurchaseInfo.Type.INAPP,
                            ownedSkus.get(0),
                            System.currentTimeMillis())
                    );
                }
            } else if(response == 3){
                Toast.makeText(context, context.getString(R.string.activity_boarding_billing_account),
                        Toast.LENGTH_SHORT).show();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            purchaseErrorList.add(new PurchaseResult.PurchaseError(e, PurchaseInfo.Type.INAPP));
        }

        return new PurchaseResult(purchasesResult, purchaseErrorList);
    }

    /**
     * Asks for details of the single hard-coded subscription sku and, for every detail entry
     * returned, requests a buy intent and starts it with request code 1002. Remote, JSON and send
     * failures are only printed, so the caller gets no signal of them.
     */
    public void launchSubscriptions(Activity activity, com.android.vending.billing.IInAppBillingService billingService) {
        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("betterme_fitness_9.99m");
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

        try {
            Bundle subSkuDetails = billingService.getSkuDetails(3, activity.getPackageName(), "subs", querySkus);
            int response = subSkuDetails.getInt("RESPONSE_CODE");

            if (response == 0) {
                ArrayList<String> responseList = subSkuDetails.getStringArrayList("DETAILS_LIST");

                for (String thisResponse : responseList) {

                    JSONObject object = new JSONObject(thisResponse);
                    String sku = object.getString("productId");
                    timber.log.Timber.d("Available subscription: " + sku, new Object[0]);

                    // The buy intent is requested for the subscription type with a fixed developer
                    // payload string.
                    Bundle buyIntentBundle = billingService.getBuyIntent(
                            3,
                            activity.getPackageName(),
                            sku,
                            "subs",
                            "qweKRqq+JTFn4uQZbPiQJo4pf9RzJ");

                    // BUY_INTENT holds a PendingIntent; its IntentSender is started with no
                    // fill-in flags.
                    PendingIntent subIntent = buyIntentBundle.getParcelable("BUY_INTENT");

                    activity.startIntentSenderForResult(subIntent.getIntentSender(), 1002,
                            new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
                }

            }
        } catch (RemoteException e1) {
            e1.printStackTrace();
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only request codes 1001 and 1002 and ignores any other. An OK result's
     * INAPP_PURCHASE_DATA JSON must carry productId, otherwise onError gets the JSONException; a
     * result that is not OK calls onCancel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, PurchaseCallback callack) {
        if (requestCode == PURCHASE_REQUEST_CODE) {

            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

            if (resultCode == Activity.RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    timber.log.Timber.d("User bought bought the " + sku, new Object[0]);
                    callack.onSuccess(new PurchaseInfo(PurchaseInfo.Type.INAPP, sku, System.currentTimeMillis()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    callack.onError(e);
                }
            } else {
                callack.onCancel();
            }
        }
        // The subscription branch reads only the purchase data, and its timestamp is the time of
        // this callback.
        if (requestCode == 1002) {

            if (resultCode == Activity.RESULT_OK) {
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    timber.log.Timber.d("User subscribed " + sku, new Object[0]);
                    callack.onSuccess(new PurchaseInfo(PurchaseInfo.Type.SUBSCRIPTION, sku, System.currentTimeMillis()));
                } catch (JSONException e) {
                    callack.onError(e);
                }
            } else {
                callack.onCancel();
            }
        }
    }

    /**
     * For each handled result exactly one of these methods is called.
     */
    public interface PurchaseCallback{
        void onCancel();
        void onSuccess(PurchaseInfo purchaseInfo);
        void onError(Exception e);
    }
}
