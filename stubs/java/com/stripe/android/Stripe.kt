// Stand-in for com.stripe.android.Stripe (stripe-android, not served in a usable version). Payment:
// no Stripe server is reached; the client is made from the publishable key and does nothing more.
package com.stripe.android

import android.content.Context

class Stripe(context: Context, publishableKey: String)
