/*
 * Callback through which the bridge hands its outgoing messages back to the host.
 */
package com.alipay.sdk.oneplus;

public abstract interface MessageCallback {
	public abstract void onMessage(BridgeMessage message);
}
