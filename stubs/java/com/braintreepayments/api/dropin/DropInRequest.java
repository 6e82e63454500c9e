package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Braintree Drop-in's DropInRequest: builds the Intent that opens the payment
 * screen. The screen is the DropInActivity stand-in, which never pays (it answers cancelled).
 */
public class DropInRequest {

    public static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";

    private String clientToken;

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class).putExtra(EXTRA_CLIENT_TOKEN, clientToken);
    }
}
