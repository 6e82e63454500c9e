package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Braintree Drop-in's DropInActivity, the payment screen. A billing stand-in that
 * answers unpaid: it finishes at once with RESULT_CANCELED and no data. It needs a manifest entry
 * to be started on a device.
 */
public class DropInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
